package internal;

/**
 * <h1>ResultDelivery</h1>
 * <p>Marks what delivers request results to their listeners.</p>
 *
 */
public interface ResultDelivery {
}

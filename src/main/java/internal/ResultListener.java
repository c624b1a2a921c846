package internal;

/**
 * <h1>ResultListener</h1>
 * <p>Receives a finished result.</p>
 *
 */
public interface ResultListener {
    void onResult(Object obj);
}

package internal;

/**
 * <h1>EventPayload</h1>
 * <p>Marks the payload of an event.</p>
 *
 */
public interface EventPayload {
}

package internal;

/**
 * <h1>EventHandler</h1>
 * <p>Handles an event payload sent to a target.</p>
 *
 */
public interface EventHandler {
    void handleEvent(Object obj, EventTarget target);
}

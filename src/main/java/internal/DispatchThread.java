package internal;

/**
 * <h1>DispatchThread</h1>
 * <p>A thread that dispatches requests; it is told to stop with stopped and an interrupt.</p>
 *
 */
public class DispatchThread extends Thread {
    public volatile boolean stopped;
}

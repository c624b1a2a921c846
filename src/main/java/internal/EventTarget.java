package internal;

/**
 * <h1>EventTarget</h1>
 * <p>Marks a receiver of events.</p>
 *
 */
public interface EventTarget {
}

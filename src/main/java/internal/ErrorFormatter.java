package internal;

/**
 * <h1>ErrorFormatter</h1>
 * <p>Describes an error for display or logging.</p>
 *
 */
public interface ErrorFormatter {
    Object describeError(Object obj);
}

package errors;

/**
 * <h1>FailureHandler</h1>
 * <p>Rethrows the cause of a failure to the caller.</p>
 *
 */
public final class FailureHandler {

    private FailureHandler() {
    }

    /**
     * Runtime exceptions and errors are thrown as they are; a checked exception is thrown wrapped
     * in a RuntimeException whose cause it is.
     */
    public static void handle(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }
}

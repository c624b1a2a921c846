package result;

/**
 * <h1>FailedResult</h1>
 * <p>The result of work that failed, carrying what it failed with.</p>
 *
 */
public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}

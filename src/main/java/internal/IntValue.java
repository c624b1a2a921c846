package internal;

/**
 * <h1>IntValue</h1>
 * <p>An immutable boxed int.</p>
 *
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}

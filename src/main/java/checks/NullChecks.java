package checks;

/**
 * <h1>NullChecks</h1>
 * <p>Null checks for values that must not be null. Each one throws a NullPointerException.</p>
 *
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * For the result of an expression, e.g. "singletonList(element) must not be null".
     */
    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * For a parameter declared non-null, e.g. "Parameter specified as non-null is null: rv".
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * For a value already found null at the call site; callers follow it with "throw null" so
     * the compiler sees the path end.
     */
    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}

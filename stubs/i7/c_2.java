// Stand-in for the Realtime Database client's error (DatabaseError).
package i7;

public final class c_2 {
    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}

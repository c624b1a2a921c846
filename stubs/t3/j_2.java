// Stand-in for the mobile ads SDK: a load error (code and message).
package t3;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "Ad load error " + a + ": " + b;
    }
}

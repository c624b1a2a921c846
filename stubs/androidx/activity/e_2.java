// Stand-in for the AndroidX string helper that appends two parts to a builder and returns the text.
package androidx.activity;

public class e_2 {
    public static String d(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

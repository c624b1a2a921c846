// Stand-in for the mobile ads SDK: the switches that allow background start-up and loading.
package d5;

public final class sq {
    public static final jp.Flag a = new jp.Flag(false);
    public static final jp.Flag b = new jp.Flag(false);
    public static final jp.Flag i = new jp.Flag(false);
}

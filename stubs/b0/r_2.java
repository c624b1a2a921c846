// Stand-in for AndroidX Core's NotificationCompat.BigTextStyle: the expanded text of a notification.
package b0;

public class r_2 {
    public CharSequence b;
}

// Stand-in for Firebase Cloud Messaging's RemoteMessage: the message's extras, its data map (built
// by the caller) and its notification part.
package o8;

import android.os.Bundle;

public final class d0_2 {

    /** The notification part of a message. */
    public static final class Notification {
        /** The body text. */
        public final String a;

        Notification(String body) {
            a = body;
        }
    }

    public final Bundle s;
    public r.b_2<String, String> t;
    private Notification notification;

    public d0_2(Bundle extras) {
        s = extras;
    }

    /** The notification part, or null when the message has none. */
    public Notification F() {
        if (notification == null) {
            for (String key : s.keySet()) {
                if (key.startsWith("gcm.notification.")) {
                    notification = new Notification(s.getString("gcm.notification.body"));
                    break;
                }
            }
        }
        return notification;
    }
}

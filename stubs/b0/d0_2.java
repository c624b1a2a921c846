// Stand-in for AndroidX Core's NotificationManagerCompat: the system notification manager, and the
// side channel that queues notifications for side-channel listeners.
package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public static final Object f = new Object();
    public static c_2 g;

    public final NotificationManager b;

    public d0_2(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification to hand to the side channel. */
    public static class a_2 {
        public final String packageName;
        public final Notification notification;

        public a_2(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    /** The side channel: message 0 carries an a_2 task, kept until a listener takes it. */
    public static class c_2 {
        public final Context context;
        public final List<a_2> queued = new ArrayList<>();
        public final Handler t;

        public c_2(Context context) {
            this.context = context;
            t = new Handler(Looper.getMainLooper(), message -> {
                if (message.what == 0) {
                    queued.add((a_2) message.obj);
                    return true;
                }
                return false;
            });
        }
    }
}

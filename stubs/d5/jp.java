// Stand-in for the mobile ads SDK: its flags. They have fixed values here, so the SDK starts and
// loads on the calling thread.
package d5;

import android.content.Context;

public final class jp {
    /** Start on a background thread. */
    public static final Flag H7 = new Flag(false);
    /** Load rewarded ads on a background thread. */
    public static final Flag I7 = new Flag(false);

    /** Loads the flags; fixed values leave nothing to load. */
    public static void b(Context context) {
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }
}

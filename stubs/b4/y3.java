// Stand-in for the mobile ads SDK: turns a request into the form sent for an app.
package b4;

import android.content.Context;

public final class y3 {
    public static h2_2 a(Context context, h2_2 request) {
        return new h2_2(context.getPackageName());
    }
}

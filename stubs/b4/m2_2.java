// Stand-in for the mobile ads SDK: starts the SDK on the second executor's thread, as l2_2 does.
package b4;

import android.content.Context;

public final class m2_2 extends l2_2 {
    public m2_2(p2_2 manager, Context context, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}

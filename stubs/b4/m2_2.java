// Stand-in for the mobile ads SDK: starts the SDK on the second executor's thread, as l2_2 does.
package b4;

import android.content.Context;

public final class m2_2 extends l2_2 {
    public m2_2(p2_2 manager, Context context, t3.m_2 listener) {
        super(manager, context, listener);
    }
}

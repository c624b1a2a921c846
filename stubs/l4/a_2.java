// Stand-in for the mobile ads SDK: a rewarded interstitial ad. Showing it reports shown, grants
// its reward, then reports dismissed.
package l4;

import android.app.Activity;

import t3.q_2;

public abstract class a_2 {
    public final c_2 reward;
    private a1.a_2 contentCallback;

    protected a_2(c_2 reward) {
        this.reward = reward;
    }

    public void a(a1.a_2 callback) {
        contentCallback = callback;
    }

    public void b(Activity activity, q_2 listener) {
        if (contentCallback != null) {
            contentCallback.o();
        }
        listener.c(reward);
        if (contentCallback != null) {
            contentCallback.g();
        }
    }
}

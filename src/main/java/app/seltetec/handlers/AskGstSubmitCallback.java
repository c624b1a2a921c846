/*
 * One object serving three callbacks, each casting owner to a different type. Its onFinished path
 * sends the question typed on AskGstActivityScreen once the ad is done.
 */
package app.seltetec.handlers;

import android.preference.PreferenceManager;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.AskGstActivityScreen;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;

// owner 的类型取决于被调用的是哪个接口方法
public final class AskGstSubmitCallback implements
        s5.e_2,
        h8.a_2.a_3,
        AdsManager.OnAdFinishedListener {

    public final Object owner;

    public AskGstSubmitCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object result) {
        ((n7.h_2) this.owner).a(
                ((c7.a_2) result).a());
    }

    @Override
    public void c(h8.b_2 provider) {
        CrashlyticsNativeComponentDeferredProxy.a(
                (CrashlyticsNativeComponentDeferredProxy) this.owner, provider);
    }

    @Override
    public void onFinished() {
        AskGstActivityScreen screen = (AskGstActivityScreen) this.owner;
        // Reads the stored device id from the default shared preferences; if none was saved, the
        // literal "key" is sent instead.
        String androidId = PreferenceManager.getDefaultSharedPreferences(screen)
                .getString("Android_Id", "key");
        // Uses the screen's current response, randomness and page settings plus whatever text is
        // in the input box at this moment.
        screen.fetchAnswer(screen.response, screen.randomness, androidId, screen.currentPage, screen.messageInput.getText().toString());
    }
}

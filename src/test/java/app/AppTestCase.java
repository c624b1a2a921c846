package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.norsaVia.seltetec.AdsManager;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up for the app's tests: the process-wide ad state starts fresh for every test, as it
 * would in a new process, and a few helpers drive the main looper and the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public final void freshProcess() {
        AdsManager.interstitialAd = null;
        AdsManager.appOpenAd = null;
        AdsManager.adCounter = -1;
        AdsManager.interstitialShownCount = 0;
        AdsManager.startInterstitialShown = false;
        AdsManager.appOpenManager = null;
        AdsManager.initListener = null;
        AdsManager.isAdShowing = false;
        AdsManager.AppDialogs.crossPackage = "";
        AdsManager.AppOpenManager.isShowingAd = false;
        AdsManager.AdLoader.interstitialAd = null;
        AdsManager.AdLoader.rewardedInterstitialAd = null;
        AdsManager.AdLoader.nativeAds.clear();
        AdsManager.AdLoader.interstitialDialog = null;
        AdsManager.AdLoader.maxRetries = 3;
        AdsManager.AdLoader.rewardedState = "IDLE";
        AdsManager.AdLoader.rewardedLoaded = false;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's own preferences file, the one AdsManager.PrefsHelper reads. */
    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
    }

    /** Stores settings as the database would: alternating keys and values (String, Integer or Boolean). */
    protected static void settings(Object... keysAndValues) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, (String) value);
            }
        }
        editor.commit();
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Starts the stand-in server (once per test run) unless another process already serves port 80. */
    protected static void server() {
        try {
            server.StandInServer.start(80);
        } catch (java.io.UncheckedIOException portTaken) {
            // The README's start command, or another test run, is serving the same data.
        }
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs posted work, with short real waits for background requests, until done holds. */
    protected static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the app");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static String startedClass(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}

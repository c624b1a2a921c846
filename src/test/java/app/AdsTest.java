/*
 * Robolectric tests of the ad code reached through AdsManager. Each test sets remote settings
 * through the base class, opens a screen, and lets queued work run with idle before it checks
 * counters and cached ads. Interstitial tests trace the show interval, the start id, the play cap
 * and the back-press switch. Native tests check the ad cache and the screen's container. App-open
 * tests move an activity controller to the background and back. Push tests start the messaging
 * service with an intent of extras.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chatbotgpt.chatwithgptai.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.AdsManager.AdLoader;
import com.norsaVia.seltetec.activity.ExitGptActivityScreen;
import com.norsaVia.seltetec.activity.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Interstitial schedule and caps, native ads, the app-open ad and push messages. */
public class AdsTest extends AppTestCase {

    /**
     * A one-element array so that the lambda below can increment it. JUnit builds a new test
     * object for each test, so the count starts at zero every time.
     */
    private final int[] finished = new int[1];
    private final AdsManager.OnAdFinishedListener listener = () -> finished[0]++;

    /**
     * Opens the exit screen, which these tests use as the host for showing ads and for the native
     * container.
     */
    private static ExitGptActivityScreen screen() {
        return open(ExitGptActivityScreen.class);
    }

    @Test
    public void interstitialShowsOnEveryNthCallBehindTheLoadingDialog() {
        settings("key_id_showicon", 2, "key_id_interstitial", "inter", "key_id_start_interstitial", "start");
        ExitGptActivityScreen activity = screen();
        // Trace with an interval of 2. The first call, at counter 0, finishes the listener at once
        // and opens no dialog. The second call shows the loading dialog and holds the listener
        // until idle lets the ad run and close.
        AdsManager.adCounter = 0; // as seeded by key_id_start_count 1
        AdLoader.showInterstitial(activity, listener);
        assertEquals(1, finished[0]);
        assertNull(AdLoader.interstitialDialog);

        AdLoader.showInterstitial(activity, listener);
        assertTrue(AdLoader.interstitialDialog.isShowing());
        assertEquals(1, finished[0]);
        idle();
        assertFalse(AdLoader.interstitialDialog.isShowing());
        assertEquals(2, finished[0]);
        assertEquals(1, AdsManager.interstitialShownCount);
        assertFalse(AdsManager.isAdShowing);

        // The third call finishes at once and the fourth shows an ad. That takes finished from 2
        // to 4 and the shown count from 1 to 2.
        AdLoader.showInterstitial(activity, listener);
        AdLoader.showInterstitial(activity, listener);
        idle();
        assertEquals(4, finished[0]);
        assertEquals(2, AdsManager.interstitialShownCount);
    }

    @Test
    public void zeroIntervalAndThePlayCapStopInterstitials() {
        // An interval of 0 blocks every interstitial. key_allowed_play 1 allows at most one show
        // later on.
        settings("key_id_showicon", 0, "key_id_interstitial", "inter", "key_allowed_play", 1);
        ExitGptActivityScreen activity = screen();
        AdLoader.showInterstitial(activity, listener);
        idle();
        assertEquals(0, AdsManager.interstitialShownCount);

        // With an interval of 1, every call is a candidate. After one show the cap stops the next
        // one, so three finishes are counted: one from the interval-0 call and two here.
        settings("key_id_showicon", 1);
        AdLoader.showInterstitial(activity, listener);
        idle();
        AdLoader.showInterstitial(activity, listener);
        idle();
        assertEquals(1, AdsManager.interstitialShownCount);
        assertEquals(3, finished[0]);
    }

    @Test
    public void startIdServesOnlyTheFirstInterstitialAndAnEmptyIdSkips() {
        // Only the start id is set, so it serves the first ad and no id is left for later calls.
        settings("key_id_showicon", 1, "key_id_start_interstitial", "start");
        ExitGptActivityScreen activity = screen();
        AdLoader.showInterstitial(activity, listener);
        idle();
        assertEquals(1, AdsManager.interstitialShownCount);

        // The second call finishes the listener at once and holds no interstitial, and idle brings
        // no further show.
        AdLoader.showInterstitial(activity, listener);
        assertEquals(2, finished[0]);
        assertNull(AdLoader.interstitialAd);
        idle();
        assertEquals(1, AdsManager.interstitialShownCount);
    }

    @Test
    public void backInterstitialOnlyWhenAllowed() {
        settings("key_id_interstitial", "inter");
        ExitGptActivityScreen activity = screen();
        // Without key_allow_back, the back interstitial only finishes the listener.
        AdsManager.showBackInterstitial(activity, listener);
        idle();
        assertEquals(1, finished[0]);
        assertEquals(0, AdsManager.interstitialShownCount);

        settings("key_allow_back", true);
        AdsManager.showBackInterstitial(activity, listener);
        idle();
        assertEquals(2, finished[0]);
        assertEquals(1, AdsManager.interstitialShownCount);
    }

    @Test
    public void loadedNativeAdsAreCached() {
        // With no native id set, loading adds nothing, even after idle.
        AdLoader.loadNativeAd(app());
        idle();
        assertTrue(AdLoader.nativeAds.isEmpty());

        settings("key_id_native", "native");
        // The ad arrives only after idle, through the loaded listener that appends it to
        // nativeAds.
        AdLoader.loadNativeAd(app());
        assertTrue(AdLoader.nativeAds.isEmpty());
        idle();
        assertEquals(1, AdLoader.nativeAds.size());
    }

    @Test
    public void cachedNativeAdFillsTheScreenContainer() {
        settings("key_id_native", "native", "key_enable_native_start", true);
        AdLoader.loadNativeAd(app());
        idle();
        // Opening the screen takes this ad out of the cache and puts its view in the container as
        // the first child.
        NativeAd ad = AdLoader.nativeAds.get(0);
        ViewGroup container = screen().findViewById(R.id.container_native_item);
        TextView headline = container.getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals(ad.getHeadline(), headline.getText().toString());
        assertFalse(AdLoader.nativeAds.contains(ad));
    }

    @Test
    public void nativeContainerIsHiddenWithoutAnAdOrWithAdsOff() {
        settings("key_id_native", "native", "key_enable_native_start", true);
        // Opening the screen with an empty cache hides the container. An ad still lands in the
        // cache after idle.
        ViewGroup container = screen().findViewById(R.id.container_native_item);
        assertEquals(View.GONE, container.getVisibility());
        idle();
        assertEquals(1, AdLoader.nativeAds.size());

        // With key_playVideo false, a new screen hides an empty container and leaves the cached ad
        // untouched.
        settings("key_playVideo", false);
        container = screen().findViewById(R.id.container_native_item);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(1, AdLoader.nativeAds.size());
    }

    /**
     * Pauses and stops the activity, then brings it back to the foreground, which is when the
     * app-open manager may show its ad.
     */
    private static void toForeground(ActivityController<?> controller) {
        controller.pause().stop();
        controller.restart().start().resume();
    }

    /**
     * Replaces the shared manager with one bound to this activity and waits until its ad has
     * loaded.
     */
    private static AdsManager.AppOpenManager loadedAppOpen(ActivityController<?> controller) {
        AdsManager.appOpenManager = new AdsManager.AppOpenManager(controller.get());
        AdsManager.appOpenManager.loadAd();
        idle();
        assertNotNull(AdsManager.appOpenManager.appOpenAd);
        return AdsManager.appOpenManager;
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsAndIsReloaded() {
        settings("key_id_app_open", "open");
        ActivityController<ExitGptActivityScreen> controller =
                Robolectric.buildActivity(ExitGptActivityScreen.class).setup();
        AdsManager.AppOpenManager manager = loadedAppOpen(controller);
        AppOpenAd shown = manager.appOpenAd;
        toForeground(controller);
        // Showing the ad replaces the held ad at once, and idle lets a fresh ad load.
        assertNotSame(shown, manager.appOpenAd);
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotShown() {
        settings("key_id_app_open", "open");
        ActivityController<ExitGptActivityScreen> controller =
                Robolectric.buildActivity(ExitGptActivityScreen.class).setup();
        AdsManager.AppOpenManager manager = loadedAppOpen(controller);
        AppOpenAd old = manager.appOpenAd;
        // Moves the load time back by 14,400,000 ms plus 1,000 ms, one second past the four-hour
        // limit. The old ad must then stay unshown.
        manager.loadTime -= 4 * 60 * 60 * 1000 + 1000;
        toForeground(controller);
        assertSame(old, manager.appOpenAd);
    }

    @Test
    public void appOpenAdIsNeverShownOverTheSplash() {
        offline();
        // A cross message holds start-up on the splash, whose splash ad step made the manager.
        settings("key_id_app_open", "open", "key_cross_msg", "x[{\"message\":\"m\",\"pkg\":\"p\"}]x");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        AdsManager.appOpenManager.loadAd();
        idle();
        AppOpenAd loaded = AdsManager.appOpenManager.appOpenAd;
        assertNotNull(loaded);
        // The splash is in front when the app returns, so the loaded ad stays in place.
        toForeground(controller);
        assertSame(loaded, AdsManager.appOpenManager.appOpenAd);
    }

    /**
     * Extras alternate key and value, so the count must be even.
     */
    private static void push(String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Creates the messaging service and delivers the intent to it through startCommand.
        Robolectric.buildService(AdsManager.MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void notificationMessageIsPosted() {
        push("gcm.notification.body", "Hello there");
        assertEquals(1, notifications().size());
        assertEquals("Hello there", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(p1.k_2.c(app()).results.isEmpty());
    }

    @Test
    public void dataPayloadEnqueuesTheWorkerButReservedKeysDoNot() throws Exception {
        // An intent that holds only reserved keys such as google.sent_time and from does not count
        // as a data payload.
        push("google.sent_time", "1", "from", "sender");
        assertTrue(p1.k_2.c(app()).results.isEmpty());

        // A single ordinary key does count: it adds exactly one result, that result is the success
        // class checked below, and no notification is posted.
        push("k", "v");
        assertEquals(1, p1.k_2.c(app()).results.size());
        assertTrue(p1.k_2.c(app()).results.get(0).get() instanceof androidx.work.ListenableWorker.a_2.c_2);
        assertTrue(notifications().isEmpty());
    }
}

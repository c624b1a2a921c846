/*
 * Screen tests for the entry path and exits: start screen links, the back-press exit dialog and
 * its settings, the two intro screens, the five-page walkthrough and Welcome back. Each test
 * writes the settings it needs into the app's preferences, opens a screen, clicks through it and
 * checks the next started intent, dialogs, toasts and whether the screen finished. Interstitial
 * steps are checked in two phases: nothing starts on the click, and after the looper runs one ad
 * has been shown and the next screen starts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chatbotgpt.chatwithgptai.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ChooseModelMainActivityScreen;
import com.norsaVia.seltetec.activity.ConfigureActivity;
import com.norsaVia.seltetec.activity.ExitGptActivityScreen;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_1;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_2;
import com.norsaVia.seltetec.activity.Welcome_back;
import com.norsaVia.seltetec.activity.start_Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Start screen, back/exit, intro screens, model walkthrough and Welcome back. */
public class NavigationTest extends AppTestCase {

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void assertStarted(Class<?> type) {
        assertEquals(type.getName(), startedClass(nextStarted()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void startGoesThroughTheInterstitialToTheWalkthrough() {
        // With an interstitial id set, the click starts nothing; running the looper shows one
        // interstitial, then the walkthrough starts and the start screen finishes.
        settings("key_id_interstitial", "inter");
        start_Screen s = open(start_Screen.class);
        click(s, R.id.ic_start);
        assertNull(nextStarted()); // the ad is still loading
        idle();
        assertEquals(1, AdsManager.interstitialShownCount);
        assertStarted(ChooseModelMainActivityScreen.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void shareRatePolicyAndMoreAppsOpenTheirPages() {
        // Share wraps a send intent in a chooser whose text ends with the store details link;
        // policy opens the stored URL, rate the market details page, and more apps a market search
        // for the stored developer name.
        settings("key_policy_url", "https://example.com/policy", "key_dev_name", "Acme");
        start_Screen s = open(start_Screen.class);
        click(s, R.id.ic_spart_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=ai.chatbotgpt.chatwithgptai"));
        click(s, R.id.ic_spart_policy);
        assertEquals("https://example.com/policy", nextStarted().getDataString());
        click(s, R.id.ic_spart_rate);
        assertEquals("market://details?id=ai.chatbotgpt.chatwithgptai", nextStarted().getDataString());
        click(s, R.id.ic_spart_more);
        assertEquals("market://search?q=pub:Acme", nextStarted().getDataString());
    }

    @Test
    public void missingSettingsToastAndRateFallsBackToTheWeb() {
        // With no policy URL or developer name stored, each button toasts instead of starting
        // anything.
        start_Screen s = open(start_Screen.class);
        click(s, R.id.ic_spart_policy);
        assertEquals("No policy URL found.", ShadowToast.getTextOfLatestToast());
        click(s, R.id.ic_spart_more);
        assertEquals("No more apps to show.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Only a browser is installed: the market link has no activity, the web page has.
        String web = "http://play.google.com/store/apps/details?id=ai.chatbotgpt.chatwithgptai";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web page's view intent resolves, and checkActivities makes starting an
        // unresolvable intent fail, so rate must fall back from the market link to the web link.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app()).checkActivities(true);
        click(s, R.id.ic_spart_rate);
        assertEquals(web, nextStarted().getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoStaysAndYesExits() {
        // The first back shows the dialog and No only closes it; a second back shows a new dialog
        // whose Yes closes it and finishes the screen.
        start_Screen s = open(start_Screen.class);
        s.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.iv_no).performClick();
        assertFalse(d.isShowing());
        assertFalse(s.isFinishing());
        s.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.iv_yes).performClick();
        assertFalse(d.isShowing());
        assertTrue(s.isFinishing());
    }

    @Test
    public void exitSettingsChooseTheExitScreenOrClose() {
        // With key_is_exit_dialog false, back from Welcome back opens the exit screen instead of a
        // dialog; both its Yes and No finish it.
        settings("key_is_exit_dialog", false);
        open(Welcome_back.class).onBackPressed();
        assertStarted(ExitGptActivityScreen.class);
        assertNull(ShadowDialog.getLatestDialog());
        ExitGptActivityScreen yes = open(ExitGptActivityScreen.class);
        click(yes, R.id.ic_yes);
        assertTrue(yes.isFinishing());
        ExitGptActivityScreen no = open(ExitGptActivityScreen.class);
        click(no, R.id.ic_No);
        assertTrue(no.isFinishing());

        // With key_show_exit also false, back from the walkthrough just finishes, with no exit
        // screen and no dialog.
        settings("key_show_exit", false);
        ChooseModelMainActivityScreen m = open(ChooseModelMainActivityScreen.class);
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertNull(nextStarted());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogShowsTheNativeAdWhenEnabled() {
        // idle lets the start screen's own ad load run before back is pressed, so the exit dialog
        // finds an ad and shows it as a NativeAdView in its container.
        settings("key_enable_native_start", true, "key_id_native", "native");
        start_Screen s = open(start_Screen.class);
        idle(); // the screen's own load fills the cache
        s.onBackPressed();
        ViewGroup c = ShadowDialog.getLatestDialog().findViewById(R.id.container_native_item);
        assertEquals(View.VISIBLE, c.getVisibility());
        assertTrue(c.getChildAt(0) instanceof NativeAdView);

        // Turning the switch off hides the container on the next dialog even though an ad was
        // already loaded.
        settings("key_enable_native_start", false);
        s.onBackPressed();
        c = ShadowDialog.getLatestDialog().findViewById(R.id.container_native_item);
        assertEquals(View.GONE, c.getVisibility());
    }

    @Test
    public void introScreensContinueThroughTheInterstitial() {
        settings("key_id_interstitial", "inter");
        // The first intro's Continue starts nothing until the looper runs and one interstitial has
        // been shown.
        GptIntro_ActivityScreen_1 one = open(GptIntro_ActivityScreen_1.class);
        click(one, R.id.ic_Continue);
        assertNull(nextStarted());
        idle();
        assertEquals(1, AdsManager.interstitialShownCount);
        assertStarted(GptIntro_ActivityScreen_2.class);
        assertTrue(one.isFinishing());

        GptIntro_ActivityScreen_2 two = open(GptIntro_ActivityScreen_2.class);
        click(two, R.id.ic_Continue); // second call of the schedule: no ad
        assertStarted(start_Screen.class);
        assertTrue(two.isFinishing());
    }

    @Test
    public void walkthroughPagesToStartAndWelcomeBack() {
        // Each page shows its number out of 5 and the same count of completed progress segments,
        // read by reflection; only the last page labels its button Start.
        ChooseModelMainActivityScreen m = open(ChooseModelMainActivityScreen.class);
        for (int page = 1; page <= 5; page++) {
            assertEquals(page + "/5", text(m, R.id.ic_page_num));
            assertEquals(page, (int) ReflectionHelpers.getField(m.progressBar, "completedSegments"));
            assertEquals(page == 5, "Start".equals(text(m, R.id.ic_next)));
            if (page < 5) {
                click(m, R.id.ic_next_button);
            }
        }
        // Four Next clicks leave the pager on index 4, the fifth page, with the visited flag still
        // unset; the fifth click sets it, starts Welcome back and finishes.
        assertEquals(4, m.viewPager.getCurrentItem());
        assertFalse(prefs().getBoolean("intro_screen_visited", false));
        click(m, R.id.ic_next_button);
        assertTrue(prefs().getBoolean("intro_screen_visited", false));
        assertStarted(Welcome_back.class);
        assertTrue(m.isFinishing());
    }

    @Test
    public void visitedWalkthroughSkipsUnlessForced() {
        // Once visited, the walkthrough finishes at once and hands on to Welcome back;
        // key_show_force_intro_screens overrides that and shows page 1.
        settings("intro_screen_visited", true);
        assertTrue(open(ChooseModelMainActivityScreen.class).isFinishing());
        assertStarted(Welcome_back.class);

        settings("key_show_force_intro_screens", true);
        ChooseModelMainActivityScreen m = open(ChooseModelMainActivityScreen.class);
        assertFalse(m.isFinishing());
        assertNull(nextStarted());
        assertEquals("1/5", text(m, R.id.ic_page_num));
    }

    @Test
    public void welcomeBackShowsTheModelAndNextOpensConfiguration() {
        settings("key_id_interstitial", "inter");
        // The model name shown is the device's Build.MODEL; Next waits for one interstitial, then
        // opens configuration while Welcome back stays open.
        Welcome_back w = open(Welcome_back.class);
        assertEquals(Build.MODEL, text(w, R.id.ic_model_name));
        click(w, R.id.ic_next_button);
        assertNull(nextStarted());
        idle();
        assertEquals(1, AdsManager.interstitialShownCount);
        assertStarted(ConfigureActivity.class);
        assertFalse(w.isFinishing());
    }

    @Test
    public void updateDialogStopsTheWalkthroughAndIntroBeforeTheirContent() {
        // The update check comes before the visited skip.
        settings("key_app_version_code", 6, "intro_screen_visited", true);
        // A stored key_app_version_code of 6 brings up the alert dialog; the page number view is
        // absent, so the content is not there, and nothing is started or finished.
        ChooseModelMainActivityScreen m = open(ChooseModelMainActivityScreen.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(m.findViewById(R.id.ic_page_num));
        assertFalse(m.isFinishing());
        assertNull(nextStarted());

        // Resetting the alert shadow makes sure the dialog checked next belongs to the first intro
        // screen, which is also stopped before its Continue button exists.
        ShadowAlertDialog.reset();
        GptIntro_ActivityScreen_1 one = open(GptIntro_ActivityScreen_1.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(one.findViewById(R.id.ic_Continue));
    }
}

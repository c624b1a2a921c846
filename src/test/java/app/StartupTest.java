/*
 * Drives the splash and start screens under Robolectric and checks which screen each start-up path
 * opens, what it writes to the default preferences and which dialogs it shows. Each test picks
 * offline or server mode and seeds settings through the base-class helpers, then opens an activity
 * and runs posted work with idle or idleUntil. It then reads the started intents one at a time
 * with nextStarted. ShadowAlertDialog keeps its latest dialog across opens, so tests that expect a
 * fresh dialog, or none, reset it first.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.GeoLocationCallback;
import com.norsaVia.seltetec.activity.ChooseModelMainActivityScreen;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_1;
import com.norsaVia.seltetec.activity.SplashActivity;
import com.norsaVia.seltetec.activity.start_Screen;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The splash walks through to the next screen with its settings, ads and messages. */
public class StartupTest extends AppTestCase {

    @Test
    public void offlineStartOpensTheStartScreen() {
        offline();
        open(SplashActivity.class);
        assertEquals(start_Screen.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void nextScreenFollowsTheExtraScreenAndStartSettings() {
        offline();
        // With no location and no lists stored, nothing matches: the extra screens stay on.
        settings("key_show_extra_screens", true);
        open(SplashActivity.class);
        // With the extra screens on, the intro screen is started instead of start_Screen.
        assertEquals(GptIntro_ActivityScreen_1.class.getName(), startedClass(nextStarted()));
        // A stored location that no list names keeps the extra screens on.
        settings("my_country", "US", "my_state", "CA", "my_city", "San Jose");
        open(SplashActivity.class);
        assertEquals(GptIntro_ActivityScreen_1.class.getName(), startedClass(nextStarted()));

        // With both flags off, the splash skips both the intro and the start screen. The null read
        // at the end shows that the three opens together queued only the three screens already
        // read.
        settings("key_show_extra_screens", false, "key_show_start", false);
        open(SplashActivity.class);
        assertEquals(ChooseModelMainActivityScreen.class.getName(), startedClass(nextStarted()));
        assertNull(nextStarted());
    }

    @Test
    public void onlineStartSavesLocationAndSettingsThenCrossMessageOkOpensStoreAndNextScreen() {
        server();
        user("StartupTest-online");
        open(SplashActivity.class);
        // The location and settings replies arrive through posted work, so the test runs the
        // looper until the cross-message dialog appears. That dialog is the last step before the
        // next screen.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("IN|GJ|Surat", prefs().getString("my_country", "") + "|" + prefs().getString("my_state", "")
                + "|" + prefs().getString("my_city", ""));
        assertEquals("standin-interstitial-splash", prefs().getString("key_id_splash", ""));
        assertEquals("http://localhost/", prefs().getString("key_base_url", ""));
        assertTrue(prefs().getString("key_cross_msg", "").contains("com.example.writerai"));
        // The state GJ is in the database's state list: the location interval (2) replaces 3.
        assertEquals(2, prefs().getInt("key_id_showicon", 0));
        assertFalse(prefs().getBoolean("key_show_extra_screens", true));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try Writer AI, our new writing assistant.", shadowOf(dialog).getMessage().toString());
        // While the cross message is showing, no screen has been started: the next screen waits
        // for the dialog's answer.
        assertNull(nextStarted());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // awaitNextScreen takes the newest intent first, so start_Screen comes out here and the
        // store intent, started before it by the OK button, comes out on the next read.
        assertEquals(start_Screen.class.getName(), awaitNextScreen());
        assertEquals("market://details?id=com.example.writerai", nextStarted().getDataString());
        // The server's starting balance for a user it has not seen (stubs/data/balances.json).
        assertEquals(100, prefs().getInt("key_tokens", -1));
    }

    @Test
    public void splashAdTypeFollowsKeyIsSplashOpenAndAnEmptyIdSkipsIt() {
        offline();
        // App-open ad chosen: the next screen waits for its load callback on the looper.
        settings("key_is_splash_open", true, "key_id_splash_app_open", "open-unit", "key_id_splash", "");
        // A null result means create itself started nothing; the screen only follows once the ad's
        // load callback runs on the looper.
        assertNull(splashNextScreenBeforeLooper());
        idle();
        assertEquals(start_Screen.class.getName(), startedClass(nextStarted()));
        // Interstitial chosen: the same with its own unit id.
        settings("key_is_splash_open", false, "key_id_splash_app_open", "", "key_id_splash", "inter-unit");
        assertNull(splashNextScreenBeforeLooper());
        idle();
        assertEquals(start_Screen.class.getName(), startedClass(nextStarted()));
        // Interstitial chosen with an empty id: no ad, the next screen at once.
        settings("key_id_splash_app_open", "open-unit", "key_id_splash", "");
        assertEquals(start_Screen.class.getName(), splashNextScreenBeforeLooper());
    }

    @Test
    public void aLocationInAnyListSwitchesTheIntervalAndTurnsOffExtraScreens() {
        offline();
        // Worked case: the country IN is not in PK,BD and the state GJ is not in MH. The city
        // Surat matches "surat " once trimmed and compared without case. That one match sets
        // key_id_showicon from 3 to the location interval 2.
        settings("key_show_extra_screens", true, "key_id_showicon", 3, "key_show_icon_location", 2,
                "key_country_list", "PK,BD", "key_state_list", "MH", "key_city_list", "Mumbai, surat ",
                "my_country", "IN", "my_state", "GJ", "my_city", "Surat");
        open(SplashActivity.class);
        assertEquals(start_Screen.class.getName(), startedClass(nextStarted()));
        assertEquals(2, prefs().getInt("key_id_showicon", 0));
        // The stored list and the queried value are both trimmed and compared without case, so "
        // bd" matches the BD in "PK,BD".
        assertTrue(AdsManager.isLocationMatch(app(), "COUNTRY", " bd"));
        assertTrue(AdsManager.isLocationMatch(app(), "STATE", "mh"));
        assertFalse(AdsManager.isLocationMatch(app(), "COUNTRY", "IN"));
    }

    @Test
    public void aShortOrNonArrayCrossMessageFallsThroughToTheNextScreen() {
        offline();
        // The two inputs are a one-character "[" and a quoted JSON string holding an object,
        // neither of which is an array. Each must start the next screen without a dialog.
        for (String msg : new String[] {"[", "\"{\"message\":\"m\",\"pkg\":\"p\"}\""}) {
            settings("key_cross_msg", msg);
            open(SplashActivity.class);
            assertEquals(start_Screen.class.getName(), startedClass(nextStarted()));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void updateDialogOnTheStartScreenUpdatesOrExits() {
        // A stored version code of 6 makes start_Screen show the update dialog.
        settings("key_app_version_code", 6);
        start_Screen screen = open(start_Screen.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the store page for the app's package and finishes the screen.
        assertEquals("https://play.google.com/store/apps/details?id=ai.chatbotgpt.chatwithgptai", nextStarted().getDataString());
        assertTrue(screen.isFinishing());

        screen = open(start_Screen.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // The negative button finishes the screen without starting anything.
        assertNull(nextStarted());

        // The reset clears the earlier dialogs so that the null check below sees only what this
        // open shows.
        ShadowAlertDialog.reset();
        settings("key_app_version_code", 5);
        assertFalse(open(start_Screen.class).isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedBalanceRepliesStoreZeroAndStillOpenTheNextScreen() throws IOException {
        server();
        offline();
        user("StartupTest-balance");
        int closed;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves that port
        // with no listener, so the balance request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Nothing listens on the closed port; the stand-in server answers 404 under /nope/.
        for (String url : new String[] {"http://localhost:" + closed + "/", "http://localhost/nope/"}) {
            // Seeding 7 makes the 0 read afterwards show that the failed reply wrote zero, rather
            // than the key simply being absent.
            settings("key_base_url", url, "key_tokens", 7);
            open(SplashActivity.class);
            assertEquals(start_Screen.class.getName(), awaitNextScreen());
            assertEquals(0, prefs().getInt("key_tokens", -1));
        }
    }

    @Test
    public void aFailedLocationLookupKeepsTheStoredLocationAndStartUpGoesOn() {
        server();
        offline();
        settings("my_country", "US");
        // The activity is only created, so the location callbacks below can be driven by hand. The
        // nextStarted call discards anything that create queued.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        nextStarted();
        // No reply at all: the stored location stays, the database settings are read and
        // start-up reaches their cross message.
        new GeoLocationCallback(splash).onFailure(null, new IOException("no route"));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("US", prefs().getString("my_country", ""));
        // A failed lookup's reply has no location fields: the same.
        ShadowAlertDialog.reset();
        com.google.gson.JsonObject failed = new com.google.gson.JsonObject();
        failed.addProperty("status", "fail");
        new GeoLocationCallback(splash).onResponse(null, retrofit2.Response.success(failed));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("US", prefs().getString("my_country", ""));
    }

    /** Runs posted work until a screen is started; the queue gives the newest intent first. */
    private static String awaitNextScreen() {
        // Peeking leaves the intent on the queue, so nextStarted can still take it after the wait.
        idleUntil(() -> startedClass(shadowOf(app()).peekNextStartedActivity()) != null);
        return startedClass(nextStarted());
    }

    private static String splashNextScreenBeforeLooper() {
        // No looper run follows create, so only the work that create does synchronously is seen.
        Robolectric.buildActivity(SplashActivity.class).create();
        return startedClass(nextStarted());
    }

    private static void user(String id) {
        // commit writes synchronously, so the id is stored before the activity reads Android_Id.
        // The server keys its balance on this id.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("Android_Id", id).commit();
    }
}

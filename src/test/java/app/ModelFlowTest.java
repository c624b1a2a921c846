/*
 * Screen tests for the model flow: ConfigureActivity picks a model and its settings, ReviewAcivity
 * shows them, AskGstActivityScreen sends the question and GptResponseActivityScreen types out the
 * answer, each step passing its choices on as intent extras that later tests supply directly.
 * Tests that reach the backend start the local server, store a random user id in the default
 * preferences and point key_base_url at localhost, then compare the stored coin balance with the
 * one the server reports. Helpers at the end build the ask intent, submit a question and wait for
 * a reply or a toast, open the rewarded countdown and fake a swipe.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.chatbotgpt.chatwithgptai.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.AskGstActivityScreen;
import com.norsaVia.seltetec.activity.ConfigureActivity;
import com.norsaVia.seltetec.activity.GptResponseActivityScreen;
import com.norsaVia.seltetec.activity.ReviewAcivity;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.TokenStore;

/** Model configuration, review, question, rewarded coins and the answer screen. */
public class ModelFlowTest extends AppTestCase {

    /**
     * With an interstitial id stored, leaving for the review is expected to show exactly one
     * interstitial.
     */
    @Test
    public void carouselAndCustomiseDialogOpenTheReview() {
        settings("key_id_interstitial", "inter");
        ConfigureActivity a = open(ConfigureActivity.class);
        swipe(a.findViewById(R.id.pager), 300); // rightward: the next model
        // The first model's panel hides and the second's shows, which is how the test knows the
        // pager moved to page 1.
        assertEquals(View.GONE, a.findViewById(R.id.configure_fregment).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.configure_fregment2).getVisibility());

        // The customise dialog is titled and illustrated for the second model, with its position
        // marker ic_pos2 visible.
        a.findViewById(R.id.ic_bottom).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.ai_v2_title), text(d.findViewById(R.id.ic_title)));
        assertEquals(R.drawable.ic_ai_brainiac_customize, res(d.findViewById(R.id.ic_image)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ic_pos2).getVisibility());
        IndicatorSeekBar size = d.findViewById(R.id.ic_response);
        IndicatorSeekBar random = d.findViewById(R.id.ic_randomness);
        // The labels stop at their ends: size 5000 reads as the 1024 ceiling and 0 as the 10
        // floor, and randomness 150 reads as 100 % while 70 is shown as is.
        size.setProgress(5000f);
        assertEquals("< 1024 Chars", text(d.findViewById(R.id.ic_chars)));
        size.setProgress(0f);
        assertEquals("< 10 Chars", text(d.findViewById(R.id.ic_chars)));
        size.setProgress(300f);
        random.setProgress(150f);
        assertEquals(" 100 %", text(d.findViewById(R.id.ic_randomness_text)));
        random.setProgress(70f);
        assertEquals(" 70 %", text(d.findViewById(R.id.ic_randomness_text)));
        // Continue must close the dialog and, once the looper runs, start the review with page 1
        // and the last values set on each bar, 300 and 70, not the out-of-range ones tried before.
        d.findViewById(R.id.ic_Continue).performClick();
        idle();
        assertFalse(d.isShowing());
        Intent review = nextStarted();
        assertEquals(ReviewAcivity.class.getName(), startedClass(review));
        assertEquals(1, review.getIntExtra("currentPage", -1));
        assertEquals(300, review.getIntExtra("ic_response_", -1));
        assertEquals(70, review.getIntExtra("ic_randomness_", -1));
        assertEquals(1, AdsManager.interstitialShownCount);

        // Cancel closes the dialog without starting anything, and swiping back the other way shows
        // the first panel again.
        a.findViewById(R.id.ic_bottom).performClick();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ic_cancel).performClick();
        assertFalse(d.isShowing());
        assertNull(nextStarted());
        swipe(a.findViewById(R.id.pager), -300);
        assertEquals(View.VISIBLE, a.findViewById(R.id.configure_fregment).getVisibility());
    }

    @Test
    public void reviewShowsTheModelAndAskCarriesItsStrings() {
        settings("key_id_interstitial", "inter");
        // Page 2 selects the third model, so its strings and stats are expected: power 06/10,
        // token use x5.25, and the size and randomness extras echoed back.
        ReviewAcivity r = open(ReviewAcivity.class, new Intent(app(), ReviewAcivity.class)
                .putExtra("currentPage", 2).putExtra("ic_response_", 300).putExtra("ic_randomness_", 70));
        assertEquals(r.getString(R.string.ai_v3_title), text(r.findViewById(R.id.ic_title)));
        assertEquals(r.getString(R.string.ai_v3_intro), text(r.findViewById(R.id.ic_info)));
        assertEquals("06/10", text(r.findViewById(R.id.ic_Power_text)));
        assertEquals("x5.25", text(r.findViewById(R.id.T_Consumption_text)));
        assertEquals("<300 Chars", text(r.findViewById(R.id.Response_Size_text)));
        assertEquals("70%", text(r.findViewById(R.id.ic_Randomness_text)));
        // Only the marker for the current page is visible.
        assertEquals(View.VISIBLE, r.findViewById(R.id.ic_pos3).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.ic_pos1).getVisibility());

        // Going on passes the model's request name text-curie-001 rather than its title, with its
        // power and consumption strings and the unchanged size and randomness.
        r.findViewById(R.id.ic_bottom).performClick();
        idle();
        Intent ask = nextStarted();
        assertEquals(AskGstActivityScreen.class.getName(), startedClass(ask));
        assertEquals("text-curie-001", ask.getStringExtra("currentPage"));
        assertEquals("06/10", ask.getStringExtra("ic_Power_"));
        assertEquals("x5.25", ask.getStringExtra("T_Consumption_"));
        assertEquals(300, ask.getIntExtra("ic_response_", -1));
        assertEquals(70, ask.getIntExtra("ic_randomness_", -1));
        assertEquals(1, AdsManager.interstitialShownCount);
    }

    @Test
    public void askChecksInputThenShowsTheBackendAnswer() throws Exception {
        // server() tolerates a port already served, and user() gives this test a fresh random id,
        // so the balance read back belongs to this test alone.
        server();
        String user = user();
        settings("key_base_url", "http://localhost/", "key_id_interstitial", "inter");
        TokenStore.saveTokens(100, app());
        AskGstActivityScreen a = open(AskGstActivityScreen.class, ask("text-ada-001", 300, 20));
        // An empty query is refused with a toast; 241 characters is one past the 240 limit, shown
        // as 241/240 with a Limit toast, and clearing resets the counter to 0/240.
        a.findViewById(R.id.ic_bottom).performClick();
        assertEquals("Please Input Query", ShadowToast.getTextOfLatestToast());
        a.messageInput.setText("x".repeat(241));
        assertEquals("241/240", text(a.findViewById(R.id.ic_text_count)));
        assertEquals("Limit", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ic_clear).performClick();
        assertEquals("0/240", text(a.findViewById(R.id.ic_text_count)));

        // The answer screen gets the full reply as ic_queey, the ask screen finishes, one
        // interstitial is shown, and the stored coins are replaced by the server's balance.
        Intent answer = submit(a, "Why is the sky blue?");
        assertEquals(GptResponseActivityScreen.class.getName(), startedClass(answer));
        assertTrue(answer.getStringExtra("ic_queey").contains("Why is the sky blue?"));
        assertTrue(a.isFinishing());
        assertEquals(1, AdsManager.interstitialShownCount);
        assertEquals(serverBalance(user), TokenStore.getTokens(app()));
    }

    @Test
    public void answerRequestCarriesTheUserAndTheChosenSettings() throws Exception {
        server();
        String user = user();
        settings("key_base_url", "http://localhost/");
        TokenStore.saveTokens(100, app());
        String answer = submit(open(AskGstActivityScreen.class, ask("text-curie-001", 300, 70)), "Rain?")
                .getStringExtra("ic_queey");
        // The reply is checked by prefix and substring: it names the model and the randomness as a
        // fraction (70 becomes 0.7) and echoes the question and the size limit.
        assertTrue(answer, answer.startsWith("[text-curie-001, randomness 0.7] You asked: \"Rain?\". "));
        assertTrue(answer, answer.contains("up to 300 characters"));
        // The backend charged this user, so the balance stored is the one it now holds.
        assertEquals(serverBalance(user), TokenStore.getTokens(app()));

        TokenStore.saveTokens(1, app()); // the curie answer overdrew the balance: one coin to ask again
        // Randomness under 10 is scaled by 10, not 100; the length cuts the answer.
        answer = submit(open(AskGstActivityScreen.class, ask("text-ada-001", 30, 5)), "Snow?")
                .getStringExtra("ic_queey");
        // Randomness 5 gives 0.5, and a size of 30 keeps just the 30-character prefix
        // "[text-ada-001, randomness 0.5]", which is the whole expected reply.
        assertEquals("[text-ada-001, randomness 0.5]", answer);
    }

    @Test
    public void noBaseUrlOrFailedReplyOpensNoAnswer() {
        // No key_base_url is stored yet, so submitting gives no answer screen, only the toast.
        server();
        user();
        TokenStore.saveTokens(7, app());
        AskGstActivityScreen a = open(AskGstActivityScreen.class, ask("text-ada-001", 300, 20));
        assertNull(submit(a, "Hi"));
        assertEquals("Something went prong.", ShadowToast.getTextOfLatestToast());
        settings("key_base_url", "http://localhost/");
        // A refused answer and a failed request give the send arrow back, with a message.
        a = open(AskGstActivityScreen.class, ask("no-such-model", 300, 20));
        assertNull(submit(a, "Hi"));
        assertEquals(View.VISIBLE, a.arrowImage.getVisibility());
        assertEquals("Error while executing your request.", ShadowToast.getTextOfLatestToast());
        settings("key_base_url", "http://localhost:1/");
        a = open(AskGstActivityScreen.class, ask("text-ada-001", 300, 20));
        // Resetting toasts makes sure the message read next comes from this request and not from
        // the identical one just before.
        ShadowToast.reset();
        assertNull(submit(a, "Hi"));
        assertEquals(View.VISIBLE, a.arrowImage.getVisibility());
        assertEquals("Error while executing your request.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Neither failure changed the stored balance of 7.
        assertEquals(7, TokenStore.getTokens(app()));
    }

    @Test
    public void negativeBalanceCountsDownThenRewardBuysCoins() throws Exception {
        server();
        String user = user();
        // A negative balance makes sending open the countdown dialog instead of asking; the
        // character classes in the patterns allow for whether the first tick has already run.
        settings("key_base_url", "http://localhost/", "key_id_rewarded", "rewarded");
        TokenStore.saveTokens(-5, app());
        AskGstActivityScreen a = open(AskGstActivityScreen.class, ask("text-ada-001", 100, 20));
        Dialog d = countdown(a);
        TextView count = d.findViewById(R.id.ic_count);
        assertTrue(text(count).matches("Showing AD in [45] seconds\\.\\.\\."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(count).matches("Showing AD in [23] seconds\\.\\.\\."));
        assertTrue(d.isShowing());
        // Six seconds in all passes the end of the count, so the dialog closes and the rewarded ad
        // runs; the balance is then polled until it leaves -5, must match the server's, and is
        // shown with a T suffix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(d.isShowing());
        idleUntil(() -> TokenStore.getTokens(app()) != -5);
        assertEquals(serverBalance(user), TokenStore.getTokens(app()));
        assertEquals(TokenStore.getTokens(app()) + "T", text(a.coinText));
    }

    @Test
    public void cancelOrContinueStopsTheCountdown() {
        settings("key_id_rewarded", "rewarded");
        TokenStore.saveTokens(-5, app());
        AskGstActivityScreen a = open(AskGstActivityScreen.class, ask("text-ada-001", 100, 20));
        // Both buttons are tried on one screen: each must close the dialog and stop the count, so
        // six seconds later no rewarded ad has loaded and no toast has appeared.
        for (int button : new int[]{R.id.ic_cancel, R.id.ic_Continue}) {
            Dialog d = countdown(a);
            d.findViewById(button).performClick();
            assertFalse(d.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertFalse(AdsManager.AdLoader.rewardedLoaded); // no ad was shown
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        TokenStore.saveTokens(0, app()); // no coins left: the countdown too
        assertTrue(countdown(open(AskGstActivityScreen.class, ask("text-ada-001", 100, 20))).isShowing());
    }

    @Test
    public void countdownWithNoRewardedAdReloadsInstead() {
        // No rewarded id is stored, so when the count ends there is no ad: the dialog closes with
        // the reload toast, the arrow returns and the balance stays at -5.
        TokenStore.saveTokens(-5, app());
        AskGstActivityScreen a = open(AskGstActivityScreen.class, ask("text-ada-001", 100, 20));
        Dialog d = countdown(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(d.isShowing());
        assertEquals("Loading Video Failed, Reloading Video Ad.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.arrowImage.getVisibility());
        assertEquals(-5, TokenStore.getTokens(app()));
    }

    @Test
    public void answerScreenTypesTheAnswerAndMovesOn() {
        settings("key_id_interstitial", "inter");
        TokenStore.saveTokens(42, app());
        // The ask intent is retargeted with setClass, so the answer screen gets the same model
        // extras plus the answer text.
        GptResponseActivityScreen s = open(GptResponseActivityScreen.class, ask("text-ada-001", 300, 20)
                .setClass(app(), GptResponseActivityScreen.class).putExtra("ic_queey", "Rain is water."));
        TextView typed = s.findViewById(R.id.ic_autotype);
        // Right after opening only part of the text is typed; two seconds of looper time finish
        // it.
        assertTrue(text(typed).length() < "Rain is water.".length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Rain is water.", text(typed));
        // The stored balance of 42 is shown with the T/Token suffix.
        assertEquals("42T/Token", text(s.findViewById(R.id.ic_Response)));
        View bar = s.findViewById(R.id.ic_like_dislike);
        // Like and dislike each hide the feedback bar; it is made visible again in between so the
        // second click is checked on its own.
        s.findViewById(R.id.ic_like).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        bar.setVisibility(View.VISIBLE);
        s.findViewById(R.id.ic_unlike).performClick();
        assertEquals(View.GONE, bar.getVisibility());

        // Continue asks again with the same model, power and size extras and finishes this screen.
        s.findViewById(R.id.ic_Continue).performClick();
        Intent again = nextStarted();
        assertEquals(AskGstActivityScreen.class.getName(), startedClass(again));
        assertEquals("text-ada-001", again.getStringExtra("currentPage"));
        assertEquals("01/10", again.getStringExtra("ic_Power_"));
        assertEquals(300, again.getIntExtra("ic_response_", -1));
        assertTrue(s.isFinishing());

        // Opened with no extras, the screen still changes model, going back to configuration
        // through one interstitial.
        s = open(GptResponseActivityScreen.class);
        s.findViewById(R.id.ic_changemodel).performClick();
        idle();
        assertEquals(ConfigureActivity.class.getName(), startedClass(nextStarted()));
        assertEquals(1, AdsManager.interstitialShownCount);
        assertTrue(s.isFinishing());
    }

    /**
     * Builds the intent the review screen would send, with fixed power and consumption strings.
     */
    private static Intent ask(String model, int size, int randomness) {
        return new Intent(app(), AskGstActivityScreen.class).putExtra("currentPage", model)
                .putExtra("ic_Power_", "01/10").putExtra("T_Consumption_", "x1.0")
                .putExtra("ic_response_", size).putExtra("ic_randomness_", randomness);
    }

    /** Types the question and sends it; the answer screen's intent once the reply is in, or null. */
    private static Intent submit(AskGstActivityScreen a, String question) {
        // The toast count is taken before the click, so the wait ends on a new toast or a started
        // activity; a failed reply thus yields null instead of a timeout.
        a.messageInput.setText(question);
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.ic_bottom).performClick();
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return nextStarted();
    }

    /**
     * idle first lets the screen finish starting; then any non-empty question is sent and the
     * latest dialog returned, which is the countdown when the balance is zero or below.
     */
    private static Dialog countdown(AskGstActivityScreen a) {
        idle();
        a.messageInput.setText("Hi");
        a.findViewById(R.id.ic_bottom).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Four events 20 ms apart move x from 100 in thirds of dx, so dx 300 ends at 400; a positive
     * dx drags right and a negative one left.
     */
    private static void swipe(View v, int dx) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], 100 + dx * i / 3f, 50, 0));
        }
        idle();
    }

    /**
     * The id stored under Android_Id is the one serverBalance later asks the server about.
     */
    private static String user() {
        String user = "tc-" + UUID.randomUUID();
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("Android_Id", user).commit();
        return user;
    }

    private static int serverBalance(String user) throws Exception {
        try (InputStream in = new URL("http://localhost/balance?user=" + user).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject().get("totalTokens").getAsInt();
        }
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Reads which drawable resource the ImageView's image was created from, to compare with an
     * R.drawable id.
     */
    private static int res(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }
}

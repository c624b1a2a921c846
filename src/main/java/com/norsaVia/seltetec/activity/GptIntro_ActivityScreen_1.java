/*
 * Runs the first intro screen. It tints the system bars, then asks AppDialogs.showUpdateDialog
 * whether an update dialog took over; only when it did not does it build the layout, show or hide
 * the native ad slot from a saved flag, and wire the continue button. Continue goes through
 * AdLoader.showInterstitial with an IntroNavigationTask that wraps a Navigator, so moving on is
 * left to that task. Back press picks between an exit dialog, the exit screen or closing the whole
 * task, based on two saved flags that both default to true.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.AdsManager.AdLoader;
import com.norsaVia.seltetec.AdsManager.AppDialogs;
import com.norsaVia.seltetec.AdsManager.PrefsHelper;

import app.seltetec.handlers.IntroNavigationTask;

public class GptIntro_ActivityScreen_1 extends AppCompatActivity {

    /**
     * Holds the screen for IntroNavigationTask, which opens the second intro screen from it.
     */
    public class Navigator {
        /**
         * Bound when the Navigator is built, so it stays tied to the activity instance that
         * created it.
         */
        public final GptIntro_ActivityScreen_1 activity = GptIntro_ActivityScreen_1.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from colouring the bars is only printed, so it never stops the screen from
        // being built.
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            View decorView = window.getDecorView();
            // Only the light-status-bar bit is cleared and the other visibility flags are kept, so
            // the status-bar icons are not drawn in the dark style.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When showUpdateDialog returns true, no layout is set, so no views or listeners exist on
        // this screen.
        if (!AppDialogs.showUpdateDialog(this)) {
            setContentView(R.layout.screen_view_gpt_intro_screen_1);

            // The flag defaults to false, so when nothing has been saved the native ad container
            // is hidden.
            if (PrefsHelper.getBoolean(this, "key_enable_native_start", false)) {
                AdsManager.showNativeAd(this);
            } else {
                findViewById(R.id.container_native_item).setVisibility(View.GONE);
            }

            findViewById(R.id.ic_Continue).setOnClickListener(v -> {
                AdLoader.showInterstitial(this, new IntroNavigationTask(new Navigator()));
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Both flags default to true, so when nothing has been saved, back shows the exit dialog;
        // with key_show_exit false, finishAffinity closes this activity and those below it in the
        // same task.
        if (PrefsHelper.getBoolean(this, "key_show_exit", true)) {
            if (PrefsHelper.getBoolean(this, "key_is_exit_dialog", true)) {
                AppDialogs.showExitDialog(this);
            } else {
                Intent intent = new Intent(this, ExitGptActivityScreen.class);
                startActivity(intent);
            }
        } else {
            finishAffinity();
        }
    }
}

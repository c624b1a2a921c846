/*
 * Runs the second intro screen. It tints the system bars, always sets its layout, and shows or
 * hides the native ad slot from the saved "key_enable_native_start" flag. Continue passes an
 * IntroScreenTwoAdCallback built from this activity to AdLoader.showInterstitial. Back press
 * follows the same saved-flag choice between exit dialog, exit screen and finishAffinity as the
 * first intro screen.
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

import callbacks.IntroScreenTwoAdCallback;

public class GptIntro_ActivityScreen_2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bar colouring failures are only printed, so the layout below is still set.
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the first intro screen, there is no update-dialog check here, so the layout is
        // always set.
        setContentView(R.layout.screen_view_gpt_intro_screen_2);

        // With no saved value the flag reads false and the ad container is hidden.
        if (PrefsHelper.getBoolean(this, "key_enable_native_start", false)) {
            AdsManager.showNativeAd(this);
        } else {
            findViewById(R.id.container_native_item).setVisibility(View.GONE);
        }

        findViewById(R.id.ic_Continue).setOnClickListener(v -> {
            AdLoader.showInterstitial(this, new IntroScreenTwoAdCallback(this));
        });
    }

    @Override
    public void onBackPressed() {
        // Both flags default to true: with nothing saved, back shows the exit dialog.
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

/*
 * Asks the user to confirm leaving the app. Yes runs finishAffinity, while No and the back key
 * return to the previous screen with default back handling. A native ad is shown only when
 * key_enable_native_start is stored as true; otherwise its container is hidden.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norsaVia.seltetec.AdsManager;

public class ExitGptActivityScreen extends AppCompatActivity {
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the bars like the other screens; a failure is printed and ignored so the layout
        // still loads.
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(ExitGptActivityScreen.this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(ExitGptActivityScreen.this, R.color.colorbackground));
            View decorView = window.getDecorView();
            int systemUiVisibilityFlags = decorView.getSystemUiVisibility();
            systemUiVisibilityFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibilityFlags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.screen_view_exit_gpt);
        // The flag defaults to false, so with nothing stored the ad slot is hidden.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_enable_native_start", false)) {
            AdsManager.showNativeAd(this);

        } else {
            findViewById(R.id.container_native_item).setVisibility(View.GONE);
        }
        findViewById(R.id.ic_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and the activities below it in the task that share its
                // affinity.
                finishAffinity();

            }
        });
        findViewById(R.id.ic_No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ExitGptActivityScreen.super.onBackPressed();

            }
        });

    }

    /**
     * Static entry point for other classes to run default back handling on this screen.
     */
    public static void closeScreen(ExitGptActivityScreen screen) {
        screen.callSuperBackPressed();
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}

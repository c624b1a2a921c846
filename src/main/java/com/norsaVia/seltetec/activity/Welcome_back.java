/*
 * Shows the device model name and styles the system bars. On Next, it shows an interstitial
 * through AdsManager and passes a WelcomeBackNavigation built from the Navigator listener, which
 * carries this activity. On Back, two stored flags decide whether to show an exit dialog, open
 * ExitGptActivityScreen, or close the task's activities.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.seltetec.handlers.WelcomeBackNavigation;

import com.norsaVia.seltetec.AdsManager;

/**
 * The Welcome_back class shows the welcome back screen with the device model name
 * and a button that continues after an interstitial ad.
 */


public class Welcome_back extends AppCompatActivity {

    /**
     * The Next click listener, handed to WelcomeBackNavigation with the screen it opens from.
     */
    public abstract class Navigator implements View.OnClickListener {
        /**
         * This is captured when the listener is created, so WelcomeBackNavigation, given only the
         * listener, can reach the enclosing screen.
         */
        public final Welcome_back activity = Welcome_back.this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_welcome_back);


        TextView icModelName = findViewById(R.id.ic_model_name);

        String model = Build.MODEL;
        icModelName.setText(model);
        // The model string is logged at error level under TAGMODEL each time the screen is
        // created.
        Log.e("TAGMODEL", "onCreate: " + model);

        View icNextButton = findViewById(R.id.ic_next_button);


        icNextButton.setOnClickListener(new Navigator() {
            @Override
            public final void onClick(View view) {
                // Inside this anonymous class, this is the Navigator listener, not the activity,
                // which is why the listener carries the activity field.
                AdsManager.AdLoader.showInterstitial(Welcome_back.this, new WelcomeBackNavigation(this));
            }
        });

    }


    @Override
    public final void onBackPressed() {
        // Both flags default to true, so with nothing stored Back shows the exit dialog. When
        // key_show_exit is false, finishAffinity closes this screen and the ones beneath it in the
        // task.
        if (AdsManager.PrefsHelper.getBoolean(Welcome_back.this, "key_show_exit", true)) {
            if (AdsManager.PrefsHelper.getBoolean(Welcome_back.this, "key_is_exit_dialog", true)) {
                AdsManager.AppDialogs.showExitDialog(Welcome_back.this);
            } else {
                startActivity(new Intent(Welcome_back.this, ExitGptActivityScreen.class));
            }
        } else {
            finishAffinity();
        }
    }
}

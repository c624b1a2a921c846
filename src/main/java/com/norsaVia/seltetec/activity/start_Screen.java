/*
 * Lays out the start screen edge to edge and picks status icon contrast from the background color.
 * It then wires the buttons: Start shows an interstitial before StartScreenNavigation runs, and
 * the others share the app, open the stored policy URL, open the store listing or search the store
 * for the stored developer name. An update dialog can take over before any layout is set. Back
 * follows the same two-flag exit rule as the welcome back screen.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.seltetec.handlers.StartScreenNavigation;

import com.norsaVia.seltetec.AdsManager;

/**
 * The start_Screen class represents the initial screen of the application.
 * It provides functionality for starting various activities, sharing the app, and managing user interactions.
 * Additionally, it handles system UI visibility and navigation bar color.
 */

public class start_Screen extends AppCompatActivity {

    /**
     * The Start click listener, handed to StartScreenNavigation with the screen it opens from.
     */
    public abstract class Navigator implements View.OnClickListener {
        /**
         * This lets StartScreenNavigation, given only the listener, reach this screen.
         */
        public final start_Screen activity = start_Screen.this;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentApiVersion = Build.VERSION.SDK_INT;

        // These layout flags let content draw under the status bar. Clearing
        // FLAG_TRANSLUCENT_STATUS is needed for setStatusBarColor to take effect, and a
        // transparent color lets the layout show through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // When showUpdateDialog returns true, onCreate stops here: no content view, native ad or
        // click listener is set.
        if (AdsManager.AppDialogs.showUpdateDialog(start_Screen.this)) {
            return;
        }
        Window window1 = getWindow();
        window1.setNavigationBarColor(ContextCompat.getColor(start_Screen.this, R.color.colorbackground));

        int navBarColor = getColor(R.color.colorbackground);
        if (currentApiVersion >= Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            // The flags are read and modified rather than replaced, so the layout flags set
            // earlier are kept.
            int flags = decorView.getSystemUiVisibility();
            int red = Color.red(navBarColor);
            int green = Color.green(navBarColor);
            int blue = Color.blue(navBarColor);
            // The value is one minus the luma, so bright colors give small numbers. White (255,
            // 255, 255) gives 0 and sets the light-status-bar flag for dark icons, while black
            // gives 1 and clears it for light icons. Only API 26 and above reach this step.
            double lightness = 1 - ((0.299 * red + 0.587 * green + 0.114 * blue) / 255);

            if (lightness < 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // Set status bar icons to dark
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // Set status bar icons to light
            }

            decorView.setSystemUiVisibility(flags);
        }
        setContentView(R.layout.activity_start_screen);


        // The native ad shows only when this flag is stored as true; otherwise its container is
        // GONE and takes no space.
        if (AdsManager.PrefsHelper.getBoolean(start_Screen.this, "key_enable_native_start", false)) {
            AdsManager.showNativeAd(start_Screen.this);
        } else {
            findViewById(R.id.container_native_item).setVisibility(View.GONE);
        }

        View icStart = findViewById(R.id.ic_start);
        View icSpartShare = findViewById(R.id.ic_spart_share);
        View icSpartPolicy = findViewById(R.id.ic_spart_policy);
        View icSpartRate = findViewById(R.id.ic_spart_rate);
        View icSpartMore = findViewById(R.id.ic_spart_more);

        icStart.setOnClickListener(new Navigator() {
            @Override
            public final void onClick(View v) {
                AdsManager.AdLoader.showInterstitial(start_Screen.this, new StartScreenNavigation(this));
            }
        });


        icSpartShare.setOnClickListener(v -> {
            // Any failure while building or starting the chooser is printed and ignored.
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = getString(R.string.app_name);
                shareMessage = shareMessage + "\nhttps://play.google.com/store/apps/details?id=ai.chatbotgpt.chatwithgptai";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(intent, "Share App using"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        icSpartPolicy.setOnClickListener(v -> {
            try {
                String url = AdsManager.PrefsHelper.getString(start_Screen.this, "key_policy_url");
                // An empty URL shows a toast instead. FLAG_ACTIVITY_NEW_TASK opens the viewer in
                // its own task, and an exception, such as no app to handle the URL, is printed and
                // ignored.
                if (!url.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(start_Screen.this, "No policy URL found.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        icSpartRate.setOnClickListener(v -> {
            try {
                // The market scheme needs a store app; without one, ActivityNotFoundException is
                // thrown and the web listing opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "ai.chatbotgpt.chatwithgptai")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ai.chatbotgpt.chatwithgptai")));
            }
        });


        icSpartMore.setOnClickListener(v -> {
            String devName = AdsManager.PrefsHelper.getString(start_Screen.this, "key_dev_name");
            // The stored developer name fills a publisher search in the store; an empty name shows
            // a toast instead.
            if (!devName.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:" + devName));
                startActivity(intent);
            } else {
                Toast.makeText(start_Screen.this, "No more apps to show.", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public final void onBackPressed() {
        // With both flags unset, Back shows the exit dialog.
        if (AdsManager.PrefsHelper.getBoolean(start_Screen.this, "key_show_exit", true)) {
            if (AdsManager.PrefsHelper.getBoolean(start_Screen.this, "key_is_exit_dialog", true)) {
                AdsManager.AppDialogs.showExitDialog(start_Screen.this);
            } else {
                startActivity(new Intent(start_Screen.this, ExitGptActivityScreen.class));
            }
        } else {
            finishAffinity();
        }
    }

}

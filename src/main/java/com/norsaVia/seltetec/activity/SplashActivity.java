/*
 * Styles the system bars, resets the shared static ad state in AdsManager, runs a guarded
 * initialization on the shared p2_2 instance, then decides how the splash finishes. When online, a
 * Retrofit request is queued and GeoLocationCallback handles completion; when offline, the
 * listener is called directly. openNextScreen picks the next activity from stored preference flags
 * and finishes the splash. onCreate must assign initListener before either completion path runs.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b4.l2_2;
import b4.m2_2;
import b4.o2_2;
import b4.p;
import b4.p2_2;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.GeoLocationCallback;
import com.norsaVia.seltetec.InitializationListener;
import com.google.gson.Gson;

import d5.c70;
import d5.jp;
import d5.m70;
import d5.sq;
import d5.ty;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import splash.SplashInitListener;

/**
 * The SplashActivity class is responsible for displaying the initial splash screen of the application.
 * It sets up the splash screen, initializes necessary components, and transitions to the next screen.
 * Additionally, it checks for network availability and configures the system UI.
 */

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the light-status-bar bit makes the status icons draw light over the background
        // color; any failure is only printed, so the layout below still loads.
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

        setContentView(R.layout.activity_splash);

        // These static values are reset each time the splash is created, so ad counting starts
        // again from here.
        SplashInitListener splashInitListener = new SplashInitListener(this);
        AdsManager.adCounter = -1;
        AdsManager.interstitialShownCount = 0;
        AdsManager.initListener = splashInitListener;

        // Mobile Ads SDK initialization
        Context applicationContext = getApplicationContext();
        InitializationListener initCompleteListener = new InitializationListener();
        p2_2 settingManager = p2_2.b();
        // The labeled block lets each guard leave the whole sequence at once. If c is already
        // true, the listener is only queued on b; if d is true, a() runs instead; otherwise c is
        // set true and the listener is queued before initializing, so a later call that finds c
        // true only queues its listener.
        initializeMobileAds:
        {
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(initCompleteListener);
                    break initializeMobileAds;
                }
                if (settingManager.d) {
                    settingManager.a();
                    break initializeMobileAds;
                }
                settingManager.c = true;
                settingManager.b.add(initCompleteListener);
            }
            if (applicationContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // If sq.a.d() and the jp.H7 setting both hold, an l2_2 task goes to c70.a; otherwise,
            // if sq.b.d() and that setting hold, an m2_2 task goes to c70.b; in any other case
            // settingManager.d runs right here on the main thread.
            synchronized (settingManager.e) {
                try {
                    settingManager.e(applicationContext);
                    settingManager.f.u2(new o2_2(settingManager));
                    settingManager.f.y2(new ty());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    // A RemoteException is handed to m70.h and does not stop the steps that
                    // follow.
                    m70.h("MobileAdsSettingManager initialization failed", e);
                }
                jp.b(applicationContext);
                if ((Boolean) sq.a.d() && (Boolean) p.d.c.a(jp.H7)) {
                    m70.b("Initializing on bg thread");
                    c70.a.execute(new l2_2(settingManager, applicationContext, initCompleteListener));
                } else if ((Boolean) sq.b.d() && (Boolean) p.d.c.a(jp.H7)) {
                    c70.b.execute(new m2_2(settingManager, applicationContext, initCompleteListener));
                } else {
                    m70.b("Initializing on calling thread");
                    settingManager.d(applicationContext);
                }
            }
        }

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);

        // The device counts as offline when the active network is null, or when it does not report
        // itself both available and connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected();

        // Online, completion is handed to GeoLocationCallback after the ip-api lookup. Offline,
        // onComplete is called at once so the splash never waits. That call casts initListener, so
        // it must still hold the SplashInitListener set above.
        if (isConnected) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit requires the base URL to end with a slash, and the Gson converter parses
            // the JSON reply.
            builder.baseUrl("http://ip-api.com/");
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            Retrofit retrofit = builder.build();

            AdsManager.ConfigApi api = retrofit.create(AdsManager.ConfigApi.class);
            api.fetchConfig().enqueue(new GeoLocationCallback(this));
        } else {
            ((SplashInitListener) AdsManager.initListener).onComplete();
        }

    }

    public final void openNextScreen() {
        // With nothing stored, the defaults (false and true) open start_Screen, and the extra
        // screens win when both flags are true. Every branch calls finish(), so Back from the next
        // screen does not return to the splash.
        boolean showExtraScreens = AdsManager.PrefsHelper.getBoolean(SplashActivity.this, "key_show_extra_screens", false);

        if (showExtraScreens) {

            startActivity(new Intent(SplashActivity.this, GptIntro_ActivityScreen_1.class));
            finish();

        } else if (AdsManager.PrefsHelper.getBoolean(SplashActivity.this, "key_show_start", true)) {
            startActivity(new Intent(SplashActivity.this, start_Screen.class));
            finish();
        } else {

            Intent intent = new Intent(SplashActivity.this, ChooseModelMainActivityScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }
    }
}

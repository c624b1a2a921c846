/*
 * Runs the app's ads, startup dialogs and push notifications from values kept in one
 * SharedPreferences file, which PrefsHelper reads and writes. initDatabase attaches an
 * ActivityBoundListener to the "V3" node of a Firebase Realtime Database. showSplashAd then loads
 * a splash app-open or interstitial ad, or falls through to showCrossMessage, which ends startup
 * through initListener. Later screens call showInterstitial, showBackInterstitial and
 * populateNativeAd, which share static counters, one loading dialog and a queue of preloaded
 * native ads. AppOpenManager shows an app-open ad each time the process returns to the foreground,
 * and MyFirebaseMessagingService turns incoming messages into a notification that reopens
 * SplashActivity.
 */
package com.norsaVia.seltetec;

import ai.chatbotgpt.chatwithgptai.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b4.h2_2;
import b4.p;
import b4.q3_2;
import b4.y3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.norsaVia.seltetec.activity.SplashActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.messaging.FirebaseMessagingService;

import d5.c70;
import d5.g40;
import d5.j10;
import d5.jp;
import d5.m70;
import d5.p40;
import d5.q40;
import d5.sq;
import d5.ur;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import n7.m_2;
import n7.r0_2;
import n7.u0_2;
import n7.w_2;
import n7.y;

import o8.d0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s7.j_2;
import s7.k_2;

import u4.l_2;

public final class AdsManager {

    public static InterstitialAd interstitialAd;
    public static AppOpenAd appOpenAd;
    /**
     * showSplashAd resets adCounter, and showInterstitial increments it before it tests it.
     * Without a splash reset, the first call raises -1 to 0, and 0 passes the modulo test.
     * interstitialShownCount is compared against the key_allowed_play cap.
     */
    public static int adCounter = -1, interstitialShownCount = 0;
    /**
     * The first showInterstitial call that reaches key selection sets this flag. Only that call
     * may use the start interstitial unit.
     */
    public static boolean startInterstitialShown;
    /**
     * showSplashAd creates this once and reuses it, so the lifecycle callbacks and observer are
     * registered only one time.
     */
    public static AppOpenManager appOpenManager;
    /**
     * showCrossMessage casts this to splash.SplashInitListener. It must hold such an instance
     * before the splash flow can end, or the cast throws.
     */
    public static AdsInitListener initListener;
    /**
     * AppOpenManager.onStart reads this flag and does nothing while it is true.
     */
    public static boolean isAdShowing;

    /**
     * Holds static dialogs that either block the app (update) or close it (exit), plus the package
     * name taken from the cross-promotion message.
     */
    public static final class AppDialogs {

        /**
         * showCrossMessage fills this from the "pkg" field of the first cross-message entry. It
         * stays empty until then.
         */
        public static String crossPackage = "";

        /**
         * Shows the dialog and returns true only when the stored version code is above 5. An
         * absent key falls back to 5, so it returns false. For example, a stored 6 shows the
         * dialog and 5 does not.
         */
        public static boolean showUpdateDialog(AppCompatActivity activity) {
            if (PrefsHelper.getInt(5, activity, "key_app_version_code") > 5) {
                new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog)
                        .setTitle("Update Your App")
                        .setMessage("New App Version is Available on Play Store, Please Update to access this app.")
                        .setCancelable(false)
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            // The dialog cannot be cancelled, so Update and Exit are the only ways
                            // to leave it.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=ai.chatbotgpt.chatwithgptai");
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    // finishAffinity runs after the try/catch whether or not the
                                    // store listing opened, so tapping Update always closes the
                                    // app's task.
                                    activity.startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                                }
                                activity.finishAffinity();
                            }
                        })
                        .setNegativeButton("Exit", new listeners.ExitClickListener(activity))
                        .setIcon(android.R.drawable.ic_dialog_alert).show();
                return true;
            }
            return false;
        }

        /**
         * Builds a titleless, non-cancellable dialog from R.layout.dialog_exit. Only its two
         * buttons dismiss it.
         */
        public static void showExitDialog(AppCompatActivity activity) {
            final Dialog dialog = new Dialog(activity, R.style.FullWidthDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            TextView btn_no = dialog.findViewById(R.id.iv_no);
            TextView btn_yes = dialog.findViewById(R.id.iv_yes);

            // The native slot is filled only when key_enable_native_start is true, which defaults
            // to false. populateNativeAd can still hide the slot if ads are off or the queue is
            // empty.
            if (PrefsHelper.getBoolean(activity, "key_enable_native_start", false)) {
                AdLoader.populateNativeAd(activity, dialog.findViewById(R.id.container_native_item));
            } else {
                dialog.findViewById(R.id.container_native_item).setVisibility(View.GONE);
            }

            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finishAffinity closes this activity and the activities below it in the same
                    // task. The dialog is dismissed afterwards so it is not left attached to a
                    // finishing window.
                    activity.finishAffinity();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * A Retrofit endpoint that issues a GET on the relative path "json" against the base URL of
     * whichever Retrofit instance creates it. The body is parsed into a Gson JsonObject.
     */
    public interface ConfigApi {
        @retrofit2.http.GET("json")
        retrofit2.Call<com.google.gson.JsonObject> fetchConfig();
    }

    /**
     * Resolves the Realtime Database instance for the default app, creates its repo on first use,
     * and registers a listener tied to the activity for the "V3" child. It throws
     * DatabaseException when no URL can be determined or when the URL carries a path.
     */
    public static void initDatabase(Activity activity) {
        y6.d_2 app = y6.d_2.d();
        app.b();
        // The configured database URL is read from app.c.c. The app.b() calls run before each read
        // of app.c.
        String databaseUrl = app.c.c;
        if (databaseUrl == null) {
            // No database URL configured, derive it from the project id
            app.b();
            if (app.c.g == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            app.b();
            // The URL is built from the https scheme, the value of app.c.g and the
            // "-default-rtdb.firebaseio.com" suffix. For app.c.g "demo", the host becomes
            // demo-default-rtdb.firebaseio.com.
            databaseUrl = androidx.activity.e_2.d(builder, app.c.g, "-default-rtdb.firebaseio.com");
        }
        i7.d_2 database;
        // Lookup runs under a class-wide lock so concurrent callers resolve the same database
        // component. An empty URL string throws as well.
        synchronized (i7.d_2.class) {
            if (!TextUtils.isEmpty(databaseUrl)) {
                i7.e_2 component = app.c(i7.e_2.class);
                l_2.i(component, "Firebase Database component is not present.");
                q7.e_2 parsedUrl = q7.i_2.d(databaseUrl);
                // Only a root URL is accepted. A URL whose parsed path part is non-empty is
                // rejected with the path in the message.
                if (parsedUrl.b.isEmpty()) {
                    database = component.a(parsedUrl.a);
                } else {
                    throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
                }
            } else {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
        }
        // database.c is created lazily under the instance lock, so the first caller builds it and
        // later callers reuse it.
        synchronized (database) {
            if (database.c == null) {
                database.a.getClass();
                database.c = y.a(database.b, database.a);
            }
        }
        w_2 repo = database.c;

        // Listen for the ad configuration stored under "V3"
        m_2 rootPath = m_2.v;
        j_2 defaultParams = j_2.f;
        // The "V3" key goes through one of two q7.j_2 checks, depending on whether the root path
        // is empty, before it is appended to the root path.
        if (rootPath.isEmpty()) {
            q7.j_2.b("V3");
        } else {
            q7.j_2.a("V3");
        }
        m_2 path = rootPath.f(new m_2("V3"));
        i7.b_2 reference = new i7.b_2(repo, path);
        ActivityBoundListener configListener = new ActivityBoundListener(activity, reference);
        // The registration combines the repo, the activity-bound listener and a query spec built
        // from the "V3" path and reference.c.
        r0_2 registration = new r0_2(repo, configListener, new k_2(path, reference.c));
        u0_2 zombieManager = u0_2.b;
        // Under the lock of u0_2.b's map, the registration is recorded in a list keyed by itself.
        // When registration.f.b() is false, it is also recorded under a second registration
        // derived from the same path, so a lookup by either key finds it.
        synchronized (zombieManager.a) {
            List<n7.k_2> list = zombieManager.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                zombieManager.a.put(registration, list);
            }
            list.add(registration);
            if (!registration.f.b()) {
                r0_2 defaultRegistration = registration.a(k_2.a(registration.f.a));
                List<n7.k_2> list2 = zombieManager.a.get(defaultRegistration);
                if (list2 == null) {
                    list2 = new ArrayList<>();
                    zombieManager.a.put(defaultRegistration, list2);
                }

                list2.add(registration);
            }

            // The registration is flagged and then stored with the manager that now tracks it. The
            // two preceding q7.i_2.c calls receive whether registration.a is unset and whether
            // registration.b is still null.
            registration.c = true;
            q7.i_2.c(!registration.a.get());
            q7.i_2.c(registration.b == null);
            registration.b = zombieManager;
        }

        // Nothing above attaches the listener to the repo. It is attached only by this call, which
        // passes the reference and registration to repo.h.
        repo.h(new i7.i_2(reference, registration));
    }

    /**
     * Sets up counters and location overrides, then loads exactly one splash ad or goes straight
     * to showCrossMessage. The chosen load callback receives the activity.
     */
    public static void showSplashAd(Activity activity) {
        // With the default start count of 1, adCounter becomes 0, so the next showInterstitial
        // call counts from 1.
        adCounter = PrefsHelper.getInt(1, activity, "key_id_start_count") - 1;
        String country = PrefsHelper.getString(activity, "my_country");
        String state = PrefsHelper.getString(activity, "my_state");
        String city = PrefsHelper.getString(activity, "my_city");
        // If the stored country, state or city appears in its configured list, the interstitial
        // interval is replaced by key_show_icon_location (default 1) and extra screens are turned
        // off. With an interval of 1, every showInterstitial call passes the modulo check.
        if (isLocationMatch(activity, "COUNTRY", country) || isLocationMatch(activity, "STATE", state) || isLocationMatch(activity, "CITY", city)) {
            AdsManager.PrefsHelper.saveInt(AdsManager.PrefsHelper.getInt(1, activity, "key_show_icon_location"), activity, "key_id_showicon");
            AdsManager.PrefsHelper.saveBoolean(activity, "key_show_extra_screens", false);
        }
        // With key_playVideo false, no ad or app-open manager is set up and startup continues
        // through showCrossMessage.
        if (PrefsHelper.getBoolean(activity, "key_playVideo", true)) {
            if (appOpenManager == null) {
                appOpenManager = new AppOpenManager(activity);
            }
            // A native ad request starts here so that one may be queued before the exit dialog or
            // a screen calls populateNativeAd.
            AdLoader.loadNativeAd(activity);

            // key_is_splash_open chooses an app-open splash ad over an interstitial. In either
            // branch an empty unit key skips loading and continues startup.
            if (PrefsHelper.getBoolean(activity, "key_is_splash_open", false)) {
                listeners.SplashAppOpenLoadCallback callback = new listeners.SplashAppOpenLoadCallback(activity);
                String key = PrefsHelper.getString(activity, "key_id_splash_app_open");
                if (!key.isEmpty()) {
                    AdRequest.Builder ad_builder = new AdRequest.Builder();
                    AppOpenAd.load(activity, key, new AdRequest(ad_builder), callback);
                } else {
                    showCrossMessage(activity);
                }
            } else {
                String key = PrefsHelper.getString(activity, "key_id_splash");
                if (!key.isEmpty()) {
                    AdRequest.Builder ad_builder = new AdRequest.Builder();
                    InterstitialAd.load(activity, key, new AdRequest(ad_builder), new listeners.SplashInterstitialLoadCallback(activity));
                } else {
                    showCrossMessage(activity);
                }
            }
        } else {
            showCrossMessage(activity);
        }
    }

    public static void showNativeAd(AppCompatActivity activity) {
        AdLoader.populateNativeAd(activity, (ViewGroup) activity.findViewById(R.id.container_native_item));
    }

    // Checks the value against the comma-separated list saved for the given location type
    public static boolean isLocationMatch(Context context, String type, String value) {
        String listKey;
        // An unknown type returns false before any preference is read.
        switch (type) {
            case "CITY":
                listKey = "key_city_list";
                break;
            case "STATE":
                listKey = "key_state_list";
                break;
            case "COUNTRY":
                listKey = "key_country_list";
                break;
            default:
                return false;
        }
        // Splitting an empty string yields one empty element; empty items are skipped, so an empty
        // list or an empty stored location never matches. A null value throws here.
        String[] items = PrefsHelper.getString(context, listKey).split(",");
        for (String item : items) {
            // Both sides are trimmed and lower-cased. For a stored list " Spain,us" and value "US
            // ", the item "us" equals "us", so the method returns true.
            if (!item.trim().isEmpty() && item.trim().toLowerCase().equals(value.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // Shows the cross-promotion message if one is configured, otherwise continues startup
    public static void showCrossMessage(Context context) {
        // The context must be an AppCompatActivity instance, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) context;
        if (!PrefsHelper.getString(activity, "key_cross_msg").isEmpty()) {
            try {
                String crossMsg = PrefsHelper.getString(activity, "key_cross_msg");
                // The first and last characters of the stored text are stripped before JSON
                // parsing, so at least three characters are needed. For example,
                // "([{"message":"Hi","pkg":"p"}])" yields a one-element array.
                if (crossMsg.length() >= 3) {
                    JSONArray array = new JSONArray(crossMsg.substring(1, crossMsg.length() - 1));
                    // Only the first array element is used. A missing "message" or "pkg" field
                    // throws JSONException, which is caught, and startup then continues at the end
                    // of the method.
                    if (array.length() >= 1) {
                        JSONObject jsonObject = array.getJSONObject(0);
                        String message = jsonObject.getString("message");
                        AppDialogs.crossPackage = jsonObject.getString("pkg");
                        new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Dialog)
                                .setTitle(activity.getString(R.string.app_name) + "- (Ad)")
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("OK", new listeners.CrossMessageClickListener(activity))
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                        // Returning here skips onInitFinished. On this path, startup continues
                        // only from the OK button's CrossMessageClickListener.
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ((splash.SplashInitListener) initListener).onInitFinished();
    }

    /**
     * When key_allow_back is false (the default), the listener runs at once. Otherwise the back
     * press goes through the same counter and cap checks as any other interstitial.
     */
    public static void showBackInterstitial(AppCompatActivity activity, OnAdFinishedListener listener) {
        ArrayList<NativeAd> ads = AdLoader.nativeAds;
        if (PrefsHelper.getBoolean(activity, "key_allow_back", false)) {
            AdLoader.showInterstitial(activity, listener);
        } else {
            listener.onFinished();
        }
    }

    /**
     * Keeps one app-open ad cached and shows it whenever the whole process comes back to the
     * foreground. Activity callbacks track which activity to show it on.
     */
    public static class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
        public AppOpenAd appOpenAd = null;
        public Activity currentActivity;
        public final Application application;
        public long loadTime = 0;
        public static boolean isShowingAd = false;

        /**
         * Registering both the per-activity callbacks and the process observer is needed. onStart
         * receives process-wide foreground events, while currentActivity comes only from the
         * activity callbacks.
         */
        public AppOpenManager(Activity activity) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        /**
         * On success, stores the ad, attaches its dismiss callback and stamps the load time. A
         * failure leaves appOpenAd unchanged, so a later onStart calls loadAd again.
         */
        public final class AppOpenManagerHost extends AppOpenAd.AppOpenAdLoadCallback {
            public final AppOpenManager appOpenManager = AppOpenManager.this;

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                appOpenAd.setFullScreenContentCallback(new AppOpenDismissCallback(this));
                // isAdAvailable compares this stamp against the current time, so it must be set
                // together with appOpenAd.
                loadTime = new Date().getTime();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {

            }
        }

        /**
         * Requests a new ad only when no fresh one is cached. A null or empty key makes this a
         * no-op.
         */
        public final void loadAd() {
            if (isAdAvailable()) {
                return;
            }
            AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenManagerHost();
            String key = PrefsHelper.getString(application, "key_id_app_open");
            if (key != null && !key.isEmpty()) {
                AdRequest.Builder ad_builder = new AdRequest.Builder();
                AppOpenAd.load(application, key, new AdRequest(ad_builder), callback);
            }
        }

        // A loaded ad is only used within four hours of loading
        public final boolean isAdAvailable() {
            boolean loaded = appOpenAd != null;
            long diff = new Date().getTime() - loadTime;
            boolean show = false;
            // Four hours is 14,400,000 ms, which fits in an int. An ad loaded 3 hours ago gives
            // 10,800,000 and is usable, while one loaded 5 hours ago is not.
            if (diff < 1000 * 60 * 60 * 4) {
                show = true;
            }
            return loaded && show;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            // Nothing is shown or loaded while another ad is showing or while SplashActivity is in
            // front.
            if (AdsManager.isAdShowing || ((currentActivity instanceof SplashActivity))) {
                return;
            }
            if (!isShowingAd && isAdAvailable()) {
                appOpenAd.show(currentActivity);
            } else {
                // When no fresh ad is available, one is requested and can be shown at the next
                // foreground event.
                loadAd();
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Any destroyed activity clears the reference, even when it is not the one stored.
            currentActivity = null;
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }
    }

    /**
     * Loads and shows interstitial, rewarded-interstitial and native ads. These methods use the
     * AdLoader fields below, not the same-named fields of AdsManager.
     */
    public static final class AdLoader {
        /**
         * Inside AdLoader, an unqualified interstitialAd refers to this field. showInterstitial
         * and InterstitialHost write here, not to AdsManager.interstitialAd.
         */
        public static InterstitialAd interstitialAd;
        public static RewardedInterstitialAd rewardedInterstitialAd;
        public static ArrayList<NativeAd> nativeAds = new ArrayList<>();
        public static LoadingDialog interstitialDialog = null;
        public static int maxRetries = 3;
        /**
         * rewardedState holds one of "IDLE", "LOADING" or "FAILED" in the code shown. While it is
         * "LOADING", new load calls are ignored. "FAILED" lets a later call try again.
         */
        public static String rewardedState = "IDLE";
        public static boolean rewardedLoaded = false;

        public static void loadRewardedAd(Context context) {
            // A load starts only when no rewarded ad is held and none is in flight. The state is
            // set before any work, so a re-entrant call is rejected.
            if (rewardedInterstitialAd == null && !rewardedState.equals("LOADING")) {
                rewardedState = "LOADING";
                String key = PrefsHelper.getString(context, "key_id_rewarded");
                if (!key.isEmpty()) {
                    AdRequest.Builder ad_builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(ad_builder);
                    AdLoadRetryCallback adLoadCallback = new AdLoadRetryCallback(context);
                    // The message passed to l_2.d says this load must be called on the main UI
                    // thread.
                    l_2.d("#008 Must be called on the main UI thread.");
                    jp.b(context);
                    // When both flags read from sq.i and jp.I7 are true, the load is handed to the
                    // c70.b executor. The method returns with the state still "LOADING".
                    if (((Boolean) sq.i.d()).booleanValue() && ((Boolean) p.d.c.a(jp.I7)).booleanValue()) {
                        c70.b.execute(new l4.b_2(context, key, adRequest, adLoadCallback));
                        return;
                    }
                    m70.b("Loading on UI thread");
                    // Otherwise the request is issued inline. A null rewardedLoader.a or a
                    // RemoteException marks the state "FAILED".
                    p40 rewardedLoader = new p40(context, key);
                    h2_2 request = adRequest.a;
                    try {
                        g40 ad = rewardedLoader.a;
                        if (ad != null) {
                            ad.A2(y3.a(rewardedLoader.b, request), new q40(adLoadCallback, rewardedLoader));
                        } else {
                            rewardedState = "FAILED";
                        }
                    } catch (RemoteException e) {
                        m70.i("#007 Could not call remote method.", e);
                        rewardedState = "FAILED";
                    }
                } else {
                    // An empty rewarded unit key marks the load "FAILED" without sending a
                    // request.
                    rewardedState = "FAILED";
                }
            }
        }

        /**
         * Takes the oldest queued native ad, which removes it from the queue, binds it into a
         * fresh R.layout.ads_unified_item view and puts that view into the container. The
         * container is hidden when ads are off or the queue is empty.
         */
        public static void populateNativeAd(AppCompatActivity activity, ViewGroup view) {
            if (!PrefsHelper.getBoolean(activity, "key_playVideo", true)) {
                view.setVisibility(View.GONE);
                return;
            } else if (!nativeAds.isEmpty()) {
                NativeAd unifiedNativeAd = nativeAds.remove(0);
                // The layout is inflated with a null root, so the container's addView supplies its
                // layout parameters.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_unified_item, null);
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                if (adView.getMediaView() != null) {
                    adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
                }

                // A missing body or call to action is set INVISIBLE, which keeps its space in the
                // layout. A missing icon is set GONE, which removes it.
                if (unifiedNativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                }

                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }

                if (unifiedNativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                // setNativeAd is called only after every asset view is registered and filled.
                adView.setNativeAd(unifiedNativeAd);
                // Any earlier ad view in the container is removed, so the container holds at most
                // one ad.
                view.removeAllViews();
                view.addView(adView);
            } else {
                view.setVisibility(View.GONE);
            }
            // Every call that gets past the key_playVideo check requests one replacement native
            // ad, including calls that found the queue empty.
            loadNativeAd(activity);
        }

        /**
         * Builds a native ad loader for key_id_native and sends one request. An empty key returns
         * without requesting anything, and nothing here prevents overlapping requests.
         */
        public static void loadNativeAd(Context context) {
            String key = PrefsHelper.getString(context, "key_id_native");
            if (key.isEmpty()) {
                return;
            }
            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, key);
            listeners.NativeAdLoadedListener listener = new listeners.NativeAdLoadedListener(context);
            try {
                // The NativeAdLoadedListener is passed to the loader through builder.b.t1. A
                // RemoteException here, or in the next two steps, is only logged, and loading
                // still proceeds.
                builder.b.t1(new j10(listener));
            } catch (RemoteException e) {
                m70.h("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public final void onAdFailedToLoad(LoadAdError error) {

                }
            };
            try {
                builder.b.W0(new q3_2(adListener));
            } catch (RemoteException e2) {
                m70.h("Failed to set AdListener.", e2);
            }
            try {
                // Native ad options are set from a fixed ur argument list before the loader is
                // built.
                builder.b.O2(new ur(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                m70.h("Failed to specify native ad options", e);
            }
            com.google.android.gms.ads.AdLoader adLoader = builder.build();
            AdRequest.Builder ad_builder = new AdRequest.Builder();
            adLoader.loadAd(new AdRequest(ad_builder));
        }

        /**
         * Gates each interstitial through a chain of checks. The listener is called exactly once
         * on every path that returns early, and on load failure, so the caller's flow always
         * resumes.
         */
        public static void showInterstitial(AppCompatActivity activity, OnAdFinishedListener listener) {
            // The counter is incremented before every check, so calls skipped because ads are off
            // still count toward the interval.
            AdsManager.adCounter++;
            if (!PrefsHelper.getBoolean(activity, "key_playVideo", true)) {
                listener.onFinished();
                return;
            }

            int adsIcon = PrefsHelper.getInt(3, activity, "key_id_showicon");
            // An interval of 0 would make the modulo below throw ArithmeticException, so it skips
            // the ad instead.
            if (adsIcon == 0) {
                listener.onFinished();
                return;
            }

            // With the default interval of 3 and adCounter starting at 0, calls raise the counter
            // to 1, 2 and 3, and only the third loads an ad.
            if (AdsManager.adCounter % adsIcon != 0) {
                listener.onFinished();
                return;
            }

            int allowedPlay = PrefsHelper.getInt(10, activity, "key_allowed_play");
            // Once the shown count reaches key_allowed_play (default 10), the cached ad is dropped
            // and every further call just continues.
            if (AdsManager.interstitialShownCount >= allowedPlay) {
                interstitialAd = null;
                listener.onFinished();
                return;
            }
            String key = "";
            // The start unit, or the regular unit if the start key is empty, is tried only once.
            // The flag is set even if both keys are empty.
            if (!AdsManager.startInterstitialShown) {
                key = PrefsHelper.getString(activity, "key_id_start_interstitial");
                if (key.isEmpty()) {
                    key = PrefsHelper.getString(activity, "key_id_interstitial");
                }
                AdsManager.startInterstitialShown = true;
            } else {
                key = PrefsHelper.getString(activity, "key_id_interstitial");
            }

            if (key.isEmpty()) {
                listener.onFinished();
            } else {
                // Each load creates a new LoadingDialog and overwrites the shared reference. The
                // failure callback dismisses whichever dialog that reference points to.
                interstitialDialog = new LoadingDialog(activity);
                interstitialDialog.show();
                AdRequest.Builder ad_builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(ad_builder);
                InterstitialAdLoadCallback callback = new InterstitialHost(activity, listener);
                // The load uses the application context, while InterstitialHost shows the ad on
                // the activity it keeps.
                InterstitialAd.load(activity.getApplicationContext(), key, adRequest, callback);
            }
        }

        /**
         * Connects one interstitial load to the activity that will display it and the listener
         * that resumes the caller's flow.
         */
        public static final class InterstitialHost extends InterstitialAdLoadCallback {
            public final AppCompatActivity activity;
            public final OnAdFinishedListener finishedListener;

            public InterstitialHost(AppCompatActivity activity, OnAdFinishedListener finishedListener) {
                this.activity = activity;
                this.finishedListener = finishedListener;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
                // The ad is shown as soon as it loads. This callback does not dismiss the loading
                // dialog or call the listener.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // On failure, the ad reference is cleared, the shared loading dialog is dismissed
                // if it is showing, and the flow resumes. The listener is null-checked first.
                interstitialAd = null;
                Dialog dialog = interstitialDialog;
                if (dialog != null && dialog.isShowing()) {
                    interstitialDialog.dismiss();
                }
                if (finishedListener != null) {
                    finishedListener.onFinished();
                }
            }
        }
    }

    /**
     * A non-cancellable "Loading Ad.." box built in code without a layout file. It closes only
     * through dismiss.
     */
    public static final class LoadingDialog extends Dialog {

        @Override
        public final void onDetachedFromWindow() {
            super.onDetachedFromWindow();
        }

        public LoadingDialog(Context context) {
            super(context);
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // RoundRectShape takes eight radii, an x/y pair for each corner, so all four corners
            // are rounded by 15 px.
            ShapeDrawable sd = new ShapeDrawable(new RoundRectShape(new float[]{15, 15, 15, 15, 15, 15, 15, 15}, null, null));
            sd.getPaint().setColor(Color.parseColor("#292929"));
            // These sizes, the 32 x 32 progress bar and the paddings are raw pixels, not dp, so
            // the box's physical size changes with screen density.
            int width = 230;
            int width_fraction = 230;

            RelativeLayout layout = new RelativeLayout(getContext());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    width, width_fraction
            );
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layout.setBackground(sd);

            LinearLayout linearLayout = new LinearLayout(getContext());

            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            contentParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            linearLayout.setPadding(20, 20, 20, 20);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            ProgressBar progressBar = new ProgressBar(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    32, 32
            );
            progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

            linearLayout.addView(progressBar, layoutParams);

            AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), null);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            appCompatTextView.setText("Loading Ad..");
            appCompatTextView.setPadding(0, 10, 0, 0);
            appCompatTextView.setTextColor(Color.WHITE);
            appCompatTextView.setGravity(4);
            appCompatTextView.setTextSize(11.0f);
            appCompatTextView.setTypeface(Typeface.DEFAULT_BOLD);

            linearLayout.addView(appCompatTextView, textParams);

            layout.addView(linearLayout, contentParams);
            setContentView(layout, params);
            Window window = getWindow();
            // The window background is made transparent, so only the rounded dark box is visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    /**
     * Every method opens the same private preferences file. Writes use apply(), which commits
     * asynchronously, and getString returns "" for an absent key.
     */
    public static final class PrefsHelper {
        public static void saveBoolean(Context context, String key, boolean value) {
            SharedPreferences settings = context.getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
            settings.edit().putBoolean(key, value).apply();
        }

        public static void saveString(Activity context, String key, String value) {
            SharedPreferences settings = context.getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
            settings.edit().putString(key, value).apply();
        }

        /**
         * The int value is the first argument here and in getInt, unlike the boolean and string
         * methods.
         */
        public static void saveInt(int value, Context context, String key) {
            SharedPreferences settings = context.getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
            settings.edit().putInt(key, value).apply();
        }

        public static boolean getBoolean(Context context, String key, boolean defaultValue) {
            SharedPreferences settings = context.getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
            return settings.getBoolean(key, defaultValue);
        }

        public static String getString(Context context, String key) {
            SharedPreferences settings = context.getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
            return settings.getString(key, "");
        }

        public static int getInt(int defaultValue, Context context, String key) {
            SharedPreferences settings = context.getSharedPreferences("ai.chatbotgpt.chatwithgptai", Context.MODE_PRIVATE);
            return settings.getInt(key, defaultValue);
        }
    }

    public interface AdsEventListener {

    }

    /**
     * Called when an ad has finished or was skipped, so the caller can continue its own flow.
     */
    public interface OnAdFinishedListener {
        void onFinished();
    }

    public interface AdsInitListener {
    }

    /**
     * A WorkManager worker that MyFirebaseMessagingService enqueues for messages with data. doWork
     * returns a new ListenableWorker.a_2.c_2 instance without doing any other work.
     */
    public static class MyWorker extends Worker {
        public MyWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public final ListenableWorker.a_2 doWork() {
            return new ListenableWorker.a_2.c_2();
        }
    }

    /**
     * Handles incoming FCM messages: it may enqueue MyWorker and post a notification that reopens
     * the app at SplashActivity.
     */
    public static class MyFirebaseMessagingService extends FirebaseMessagingService {

        @Override
        public final void e() {
        }

        @Override
        public final void d(d0_2 remoteMessage) {

            // The data map is built once and cached in remoteMessage.t. It keeps only String
            // values and drops keys starting with "google." or "gcm." and the keys "from",
            // "message_type" and "collapse_key".
            if (remoteMessage.t == null) {
                BaseBundle bundle = remoteMessage.s;
                r.b_2 data = new r.b_2<>();

                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String text = (String) value;
                        if (!(key.startsWith("google.")
                                || key.startsWith("gcm.")
                                || key.equals("from")
                                || key.equals("message_type")
                                || key.equals("collapse_key"))) {
                            data.put(key, text);
                        }
                    }
                }
                remoteMessage.t = data;
            }

            // When t.u is positive, a one-time MyWorker request is enqueued with the WorkManager
            // instance for the application context.
            if (remoteMessage.t.u > 0) {
                o1.k_2 workRequest = new o1.k_2.a_2(MyWorker.class).a();
                p1.k_2 instance = p1.k_2.c(getApplicationContext());
                instance.getClass();
                instance.a(Collections.singletonList(workRequest)).a();
            }

            // A notification is posted only when remoteMessage.F() is non-null. Its field a
            // supplies the title, the text and the big-text body.
            if (remoteMessage.F() != null) {

                String message = remoteMessage.F().a;
                Intent intent = new Intent(this, SplashActivity.class);
                // These flags start the splash screen in a new task and clear any existing task,
                // so tapping the notification restarts the app from the splash screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_IMMUTABLE satisfies the requirement, from Android 12 on, that every
                // PendingIntent declares its mutability.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                b0.s_2 builder = new b0.s_2(this, "fcm_default_channel");
                String string = getString(R.string.app_name);
                builder.s.tickerText = b0.s_2.b(string);
                Notification notification = builder.s;
                long parse = 0;
                notification.when = 0;
                builder.c(false);
                builder.e = b0.s_2.b(message);
                builder.f = b0.s_2.b(message);
                builder.g = pendingIntent;
                builder.e(defaultSoundUri);

                b0.r_2 bigTextStyle = new b0.r_2();
                bigTextStyle.b = b0.s_2.b(message);
                builder.f(bigTextStyle);

                String time = String.valueOf(System.currentTimeMillis());
                try {
                    // Parsing the millisecond string back yields the same value, so when is set to
                    // the current time.
                    parse = new Date(Long.parseLong(time)).getTime();
                } catch (Exception unused) {
                }

                builder.s.when = parse;
                builder.s.icon = R.mipmap.ic_launcher;
                builder.j = 0;

                b0.d0_2 notificationManager = new b0.d0_2(this);
                // Channels exist only from API 26 on. The channel id matches the one given to the
                // builder, so the notification is routed to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    NotificationChannel notificationChannel = new NotificationChannel("fcm_default_channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.b.createNotificationChannel(notificationChannel);
                    }

                }
                Notification built = builder.a();
                Bundle extras = built.extras;
                if (extras == null || !extras.getBoolean("android.support.useSideChannel", false)) {
                    // Tag null and id 0 are used every time, so each new message replaces the
                    // previous notification instead of adding one.
                    notificationManager.b.notify(null, 0, built);
                } else {
                    // In the side-channel case, the notification is posted through the shared
                    // b0.d0_2.g handler, created once under the b0.d0_2.f lock. Any existing
                    // notification with id 0 is then cancelled.
                    b0.d0_2.a_2 task = new b0.d0_2.a_2(getPackageName(), built);
                    synchronized (b0.d0_2.f) {
                        if (b0.d0_2.g == null) {
                            b0.d0_2.g = new b0.d0_2.c_2(getApplicationContext());
                        }
                        b0.d0_2.g.t.obtainMessage(0, task).sendToTarget();
                    }
                    notificationManager.b.cancel(null, 0);
                }
            }
        }
    }

    /**
     * A Serializable holder of ad unit ids, which default to empty strings, along with text
     * fields, counts, flags and location lists with fixed defaults. Being Serializable, it can be
     * placed in an Intent or Bundle as one extra.
     */
    public static final class AdConfig implements Serializable {

        //admob
        public String adIdOpen = "";
        public String adIdSplash = "";
        public String adIdSplashOpen = "";
        public String adIdStart = "";
        public String adIdInter = "";
        public String adIdBanner = "";
        public String adIdNative = "";
        public String adIdRewarded = "";

        public String bPolicy = "";
        public String bDevEmail = "";
        public String bDevName = "";
        public String bMsg = "";
        public int bVersionCode = 5;
        public int dAdsCount = 3;
        public int dAdsStartCount = 1;
        public int dAllowedPlay = 25;
        public boolean dPlayVideo = true;
        public boolean dAllowBack = false;
        public boolean dIsSplashOpen = false;
        public boolean dShowStart = true;
        public boolean dIsExitDialog = true;
        public boolean dShowExit = true;
        public String eCountryList = "";
        public String eStateList = "";
        public String eCityList = "";
        public int dPreloadLimit = 2;
        public boolean dShowExtraScreens = false;
        public int dAdsCountLocation = 1;
        public boolean dEnableNativeStart = false;
        public boolean dEnableForceIntroScreens = false;
        public String dBaseUrl = "";
    }


}

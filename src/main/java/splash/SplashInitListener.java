package splash;

import android.preference.PreferenceManager;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.SplashActivity;
import com.google.gson.Gson;

import api.ApiInterface;

import app.seltetec.handlers.SplashTokenCallback;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Drives the splash: onComplete runs once the start-up settings are in, onInitFinished once the
 * splash ad and cross message are done.
 */
public final class SplashInitListener implements AdsManager.AdsInitListener {
    public final SplashActivity activity;

    public SplashInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onComplete() {
        AdsManager.showSplashAd(activity);
    }

    /**
     * Every outcome of the balance request opens the next screen. With no base URL stored, no
     * request is sent and the next screen opens at once.
     */
    public final void onInitFinished() {
        String baseUrl = AdsManager.PrefsHelper.getString(activity, "key_base_url");
        if (baseUrl.isEmpty()) {
            activity.openNextScreen();
            return;
        }
        // Falls back to "key" when no Android_Id has been stored.
        String androidId = PreferenceManager.getDefaultSharedPreferences(activity).getString("Android_Id", "key");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        ApiInterface apiInterface = builder.build().create(ApiInterface.class);
        apiInterface.getBalance(androidId).enqueue(new SplashTokenCallback(activity));
    }
}

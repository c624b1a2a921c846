/*
 * Handles the end of a rewarded interstitial. On dismissal it drops the held ad and, if
 * AdLoader.rewardedLoaded is set, sends a "Reward" coin request for this device's stored
 * Android_Id, with CoinCallback handling the reply. Either way it sets rewardedState to IDLE and
 * loads the next ad for the stored screen. The Retrofit client is built on each dismissal from
 * key_base_url, which ActivityBoundListener saves.
 */
package com.norsaVia.seltetec;

import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.norsaVia.seltetec.activity.AskGstActivityScreen;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import api.CoinApi;
import reward.CoinCallback;
import reward.RewardAdHandler;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final AdsManager.AdsEventListener listener;
    public final AppCompatActivity screen;

    /**
     * The listener must be a RewardAdScreenHost, because onAdDismissedFullScreenContent casts it
     * back.
     */
    public RewardedAdDismissCallback(AskGstActivityScreen screen, RewardAdHandler.RewardAdScreenHost listener) {
        this.listener = listener;
        this.screen = screen;
    }
    @Override public final void onAdImpression() {}
    @Override public final void onAdClicked() {}
    @Override public final void onAdShowedFullScreenContent() {}
    @Override public final void onAdDismissedFullScreenContent() {
        AdsManager.AdLoader.rewardedInterstitialAd = null;
        if (AdsManager.AdLoader.rewardedLoaded) {
            // The screen used for the grant comes from the listener's handler, not from the screen
            // field that the reload uses.
            AskGstActivityScreen activity = ((RewardAdHandler.RewardAdScreenHost) listener).handler.screen;
            // When no Android_Id is stored, the literal "key" is returned and sent as the id.
            String androidId = PreferenceManager.getDefaultSharedPreferences(activity).getString("Android_Id", "key");
            String baseUrl = AdsManager.PrefsHelper.getString(activity, "key_base_url");
            // An empty base URL skips the request. Retrofit's baseUrl would reject an empty string
            // with IllegalArgumentException.
            if (baseUrl.isEmpty()) {
                Toast.makeText(activity, "Something went prong.", Toast.LENGTH_SHORT).show();
            } else {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(baseUrl);
                Gson gson = new Gson();
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                builder.build().create(CoinApi.class).getcoin(androidId, "Reward").enqueue(new CoinCallback(activity));
            }
        }
        // IDLE is set whether or not a reward was requested, before the next load starts.
        AdsManager.AdLoader.rewardedState = "IDLE";
        AdsManager.AdLoader.loadRewardedAd(screen);
    }
    /**
     * A failed show clears the ad and reloads without touching rewardedState or granting coins.
     */
    @Override public final void onAdFailedToShowFullScreenContent() {
        AdsManager.AdLoader.rewardedInterstitialAd = null;
        AdsManager.AdLoader.loadRewardedAd(screen);
    }

}

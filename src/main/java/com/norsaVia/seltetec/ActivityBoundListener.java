/*
 * Copies each field of the AdsManager.AdConfig read from the callback argument into
 * AdsManager.PrefsHelper storage, one fixed key per field, then calls onComplete on
 * AdsManager.initListener. Both callback methods end with that same onComplete call, so start-up
 * goes on after a stored config, a null value or an error. AdsManager.initListener must hold a
 * SplashInitListener when either method runs, or the cast throws ClassCastException. The activity
 * serves only as the Context for the writes, and dependencies is stored but not read here.
 */
package com.norsaVia.seltetec;

import android.app.Activity;

import i7.l_2;

import splash.SplashInitListener;

/**
 * Saves the "V3" settings to the preference keys the app reads, then continues start-up through
 * AdsManager.initListener. A cancelled read continues the same way, keeping the stored values.
 */
public final class ActivityBoundListener implements l_2 {
    public final Activity activity;
    public final i7.b_2 dependencies;

    public ActivityBoundListener(Activity activity, i7.b_2 dependencies) {
        this.activity = activity;
        this.dependencies = dependencies;
    }

    @Override
    public final void b(i7.a_2 snapshot) {
        AdsManager.AdConfig config = snapshot.getValue(AdsManager.AdConfig.class);
        // With no value under "V3", nothing is saved and the stored values are kept.
        if (config != null) {
            // These key strings must match whatever later reads them through PrefsHelper. A reader
            // with a mismatched key keeps seeing its old value, with no error.
            AdsManager.PrefsHelper.saveString(activity, "key_id_app_open", config.adIdOpen);
            AdsManager.PrefsHelper.saveString(activity, "key_id_splash", config.adIdSplash);
            AdsManager.PrefsHelper.saveString(activity, "key_id_splash_app_open", config.adIdSplashOpen);
            AdsManager.PrefsHelper.saveString(activity, "key_id_start_interstitial", config.adIdStart);
            AdsManager.PrefsHelper.saveString(activity, "key_id_interstitial", config.adIdInter);
            AdsManager.PrefsHelper.saveString(activity, "key_id_native", config.adIdNative);
            AdsManager.PrefsHelper.saveString(activity, "key_id_rewarded", config.adIdRewarded);
            AdsManager.PrefsHelper.saveString(activity, "key_policy_url", config.bPolicy);
            AdsManager.PrefsHelper.saveString(activity, "key_dev_name", config.bDevName);
            AdsManager.PrefsHelper.saveString(activity, "key_cross_msg", config.bMsg);
            // saveInt takes the value first and then the Context and key, unlike saveString and
            // saveBoolean, which take the Context first.
            AdsManager.PrefsHelper.saveInt(config.bVersionCode, activity, "key_app_version_code");
            AdsManager.PrefsHelper.saveInt(config.dAdsCount, activity, "key_id_showicon");
            AdsManager.PrefsHelper.saveInt(config.dAdsStartCount, activity, "key_id_start_count");
            AdsManager.PrefsHelper.saveInt(config.dAllowedPlay, activity, "key_allowed_play");
            AdsManager.PrefsHelper.saveBoolean(activity, "key_playVideo", config.dPlayVideo);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_allow_back", config.dAllowBack);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_is_splash_open", config.dIsSplashOpen);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_show_start", config.dShowStart);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_is_exit_dialog", config.dIsExitDialog);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_show_exit", config.dShowExit);
            AdsManager.PrefsHelper.saveString(activity, "key_country_list", config.eCountryList);
            AdsManager.PrefsHelper.saveString(activity, "key_state_list", config.eStateList);
            AdsManager.PrefsHelper.saveString(activity, "key_city_list", config.eCityList);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_show_extra_screens", config.dShowExtraScreens);
            AdsManager.PrefsHelper.saveInt(config.dAdsCountLocation, activity, "key_show_icon_location");
            AdsManager.PrefsHelper.saveBoolean(activity, "key_enable_native_start", config.dEnableNativeStart);
            AdsManager.PrefsHelper.saveBoolean(activity, "key_show_force_intro_screens", config.dEnableForceIntroScreens);
            // RewardedAdDismissCallback reads key_base_url to build its Retrofit client. If it is
            // empty there, a toast is shown and no coin request is made.
            AdsManager.PrefsHelper.saveString(activity, "key_base_url", config.dBaseUrl);
        }
        ((SplashInitListener) AdsManager.initListener).onComplete();
    }

    /**
     * The error argument is ignored. Start-up continues exactly as it does after a read that
     * yields null.
     */
    @Override
    public final void a(i7.c_2 error) {
        ((SplashInitListener) AdsManager.initListener).onComplete();
    }
}

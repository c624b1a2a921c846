package com.norsaVia.seltetec;

import android.app.Activity;

import com.google.gson.i_2;

import ga.b0_2;

/**
 * Every outcome ends in initDatabase, so the database starts whether the lookup succeeds or not.
 */
public final class GeoLocationCallback implements ga.d_2<i_2> {
    public final Activity activity;

    public GeoLocationCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(ga.b_2<i_2> call, b0_2<i_2> response) {
        i_2 body = response.b;
        // A null body, or one without the location fields (a failed lookup), skips saving, so
        // previously stored location values are kept.
        if (body == null || body.s.get("countryCode") == null || body.s.get("region") == null
                || body.s.get("city") == null) {
            AdsManager.initDatabase(activity);
            return;
        }
        String countryCode = body.s.get("countryCode").f();
        String region = response.b.s.get("region").f();
        String city = response.b.s.get("city").f();

        // The values are stored under my_country, my_state and my_city.
        AdsManager.PrefsHelper.saveString(activity, "my_country", countryCode);
        AdsManager.PrefsHelper.saveString(activity, "my_state", region);
        AdsManager.PrefsHelper.saveString(activity, "my_city", city);
        AdsManager.initDatabase(activity);
    }

    @Override
    public final void a(ga.b_2<i_2> call, Throwable throwable) {
        throwable.printStackTrace();
        AdsManager.initDatabase(activity);
    }
}

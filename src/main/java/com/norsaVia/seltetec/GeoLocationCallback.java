/*
 * Takes the JSON body of a location lookup and saves countryCode, region and city under
 * my_country, my_state and my_city. Every path then calls AdsManager.initDatabase once with the
 * same activity: a saved result, a skipped body and a network failure alike. Start-up therefore
 * moves on whatever the lookup returns.
 */
package com.norsaVia.seltetec;

import android.app.Activity;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GeoLocationCallback implements Callback<JsonObject> {
    public final Activity activity;

    public GeoLocationCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        // A null body, or one without the location fields (a failed lookup), skips saving, so
        // previously stored location values are kept.
        if (body == null || body.get("countryCode") == null || body.get("region") == null
                || body.get("city") == null) {
            AdsManager.initDatabase(activity);
            return;
        }
        String countryCode = body.get("countryCode").getAsString();
        // response.body() returns the same object as body, so these two reads see the fields
        // already checked above.
        String region = response.body().get("region").getAsString();
        String city = response.body().get("city").getAsString();

        // All three values are written only once all three are present, so stored location keys
        // are never left partly updated.
        AdsManager.PrefsHelper.saveString(activity, "my_country", countryCode);
        AdsManager.PrefsHelper.saveString(activity, "my_state", region);
        AdsManager.PrefsHelper.saveString(activity, "my_city", city);
        AdsManager.initDatabase(activity);
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable throwable) {
        // A network failure only prints the stack trace. The stored location keys stay as they
        // were.
        throwable.printStackTrace();
        AdsManager.initDatabase(activity);
    }
}

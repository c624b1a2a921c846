/*
 * Fetches the starting token balance for the splash screen. A 200 reply's balance is stored, while
 * any other status or a network failure stores zero. The next screen opens in every case.
 */
package app.seltetec.handlers;

import com.norsaVia.seltetec.activity.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.UserBalanceResponse;

import storage.TokenStore;

public final class SplashTokenCallback implements Callback<UserBalanceResponse> {

    public final SplashActivity activity;

    public SplashTokenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserBalanceResponse> call, Response<UserBalanceResponse> response) {
        if (response.isSuccessful() && response.code() == 200) {
            // Only an exact 200 reaches this branch; other 2xx codes fall through to the zero
            // branch, so the stored balance is never left from an earlier run.
            TokenStore.saveTokens(response.body().getTotalTokens(), activity);
        } else {
            TokenStore.saveTokens(0, activity);
        }
        activity.openNextScreen();
    }

    @Override
    public void onFailure(Call<UserBalanceResponse> call, Throwable error) {
        TokenStore.saveTokens(0, activity);
        activity.openNextScreen();
    }
}

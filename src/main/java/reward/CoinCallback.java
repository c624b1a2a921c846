/*
 * Handles the backend's reply to a coin request. On a successful 200 reply it saves the returned
 * total through TokenStore and redraws the question screen's coin label. Failed calls and other
 * replies are only logged.
 */
package reward;

import android.util.Log;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.UserBalanceResponse;

import storage.TokenStore;

/**
 * Stores the balance the backend returns after a reward and shows it on the question screen.
 */
public final class CoinCallback implements Callback<UserBalanceResponse> {
    public final AskGstActivityScreen activity;

    public CoinCallback(AskGstActivityScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<UserBalanceResponse> call, Throwable error) {
        Log.d("TAGRESPONSE", "onFailure: " + error);
    }

    @Override
    public void onResponse(Call<UserBalanceResponse> call, Response<UserBalanceResponse> response) {
        if (response.isSuccessful() && response.code() == 200) {
            // The label is then read back through TokenStore rather than taken from the body, with
            // a T appended. A total of 120 shows as "120T".
            TokenStore.saveTokens(response.body().getTotalTokens(), activity);
            activity.coinText.setText(TokenStore.getTokens(activity) + "T");
        } else {
            // Any other reply leaves the stored balance and the label unchanged.
            Log.d("TAGRESPONSE", "response.body    " + response.body());
        }
    }
}

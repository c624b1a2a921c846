package reward;

import android.util.Log;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;

import models.UserBalanceResponse;

import storage.TokenStore;

/**
 * Stores the balance the backend returns after a reward and shows it on the question screen.
 */
public final class CoinCallback implements ga.d_2<UserBalanceResponse> {
    public final AskGstActivityScreen activity;

    public CoinCallback(AskGstActivityScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(ga.b_2<UserBalanceResponse> call, Throwable error) {
        Log.d("TAGRESPONSE", "onFailure: " + error);
    }

    @Override
    public void b(ga.b_2<UserBalanceResponse> call, ga.b0_2<UserBalanceResponse> response) {
        if (response.a() && response.a.u == 200) {
            TokenStore.saveTokens(response.b.getTotalTokens(), activity);
            activity.coinText.setText(TokenStore.getTokens(activity) + "T");
        } else {
            Log.d("TAGRESPONSE", "response.body    " + response.b);
        }
    }
}

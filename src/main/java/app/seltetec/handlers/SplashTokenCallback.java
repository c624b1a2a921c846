package app.seltetec.handlers;

import com.norsaVia.seltetec.activity.SplashActivity;

import models.UserBalanceResponse;

import storage.TokenStore;

/**
 * Every outcome moves on to the next screen. A non-200 reply or a network failure stores a balance
 * of 0.
 */
public final class SplashTokenCallback implements ga.d_2<UserBalanceResponse> {

    public final SplashActivity activity;

    public SplashTokenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ga.b_2<UserBalanceResponse> call, ga.b0_2<UserBalanceResponse> response) {
        if (response.a() && response.a.u == 200) {
            TokenStore.saveTokens(response.b.getTotalTokens(), activity);
        } else {
            TokenStore.saveTokens(0, activity);
        }
        activity.openNextScreen();
    }

    @Override
    public void a(ga.b_2<UserBalanceResponse> call, Throwable error) {
        TokenStore.saveTokens(0, activity);
        activity.openNextScreen();
    }
}

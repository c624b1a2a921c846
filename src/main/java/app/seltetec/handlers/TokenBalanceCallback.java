package app.seltetec.handlers;

import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;

import models.UserBalanceResponse;

import storage.TokenStore;

/**
 * Refreshes the token balance before a question is sent. Sending happens only when the server
 * answers with HTTP 200 and the balance is above zero; any other outcome gives the send arrow back.
 */
public final class TokenBalanceCallback implements ga.d_2<UserBalanceResponse> {

    public final AskGstActivityScreen screen;

    public TokenBalanceCallback(AskGstActivityScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(ga.b_2<UserBalanceResponse> call, Throwable error) {
        Log.d("TAGRESPONSE", "onFailure: " + error);
        Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
        screen.progressBar.setVisibility(8);
        screen.arrowImage.setVisibility(0);
    }

    @Override
    public void b(ga.b_2<UserBalanceResponse> call, ga.b0_2<UserBalanceResponse> response) {
        if (response.a() && response.a.u == 200) {
            // The balance is saved first, so the check below reads the value the server just
            // returned.
            TokenStore.saveTokens(response.b.getTotalTokens(), screen);
            Log.d("TAG111", "onResponse: '" + TokenStore.getTokens(screen));
            if (TokenStore.getTokens(screen) > 0) {
                String androidId = PreferenceManager.getDefaultSharedPreferences(screen)
                        .getString("Android_Id", "key");
                screen.fetchAnswer(screen.response, screen.randomness, androidId, screen.currentPage, screen.messageInput.getText().toString());
            } else {
                Toast.makeText(screen, "Coin is not enough", Toast.LENGTH_SHORT).show();
            }
            // Restores the send arrow whichever branch ran above. 8 is View.GONE and 0 is
            // View.VISIBLE.
            screen.progressBar.setVisibility(8);
            screen.arrowImage.setVisibility(0);
        } else {
            Log.d("TAGRESPONSE", "response.body    " + response.b);
            Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
            screen.progressBar.setVisibility(8);
            screen.arrowImage.setVisibility(0);
        }
    }
}

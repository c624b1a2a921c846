/*
 * Balance check run before a question is sent from AskGstActivityScreen. The fresh total from the
 * server is stored, then read back from TokenStore to decide whether fetchAnswer runs. A transport
 * failure, a non-200 status and an empty balance each end with a toast and the send arrow
 * restored.
 */
package app.seltetec.handlers;

import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.UserBalanceResponse;

import storage.TokenStore;

/**
 * Refreshes the token balance before a question is sent. Sending happens only when the server
 * answers with HTTP 200 and the balance is above zero; any other outcome gives the send arrow back.
 */
public final class TokenBalanceCallback implements Callback<UserBalanceResponse> {

    public final AskGstActivityScreen screen;

    public TokenBalanceCallback(AskGstActivityScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Call<UserBalanceResponse> call, Throwable error) {
        // Transport-level failure: nothing is stored, and the progress bar is swapped back to the
        // arrow so the user can retry.
        Log.d("TAGRESPONSE", "onFailure: " + error);
        Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
        screen.progressBar.setVisibility(View.GONE);
        screen.arrowImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<UserBalanceResponse> call, Response<UserBalanceResponse> response) {
        // Only an exact 200 takes this path; other 2xx codes are treated as errors.
        if (response.isSuccessful() && response.code() == 200) {
            TokenStore.saveTokens(response.body().getTotalTokens(), screen);
            Log.d("TAG111", "onResponse: '" + TokenStore.getTokens(screen));
            // The check uses the value read back from TokenStore rather than the body, so a stored
            // 0 shows "Coin is not enough" and sends nothing.
            if (TokenStore.getTokens(screen) > 0) {
                // A missing device id falls back to the literal "key", the same default
                // AskGstSubmitCallback uses.
                String androidId = PreferenceManager.getDefaultSharedPreferences(screen)
                        .getString("Android_Id", "key");
                screen.fetchAnswer(screen.response, screen.randomness, androidId, screen.currentPage, screen.messageInput.getText().toString());
            } else {
                Toast.makeText(screen, "Coin is not enough", Toast.LENGTH_SHORT).show();
            }
            // Restores the send arrow whichever branch ran above.
            screen.progressBar.setVisibility(View.GONE);
            screen.arrowImage.setVisibility(View.VISIBLE);
        } else {
            Log.d("TAGRESPONSE", "response.body    " + response.body());
            Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
            screen.progressBar.setVisibility(View.GONE);
            screen.arrowImage.setVisibility(View.VISIBLE);
        }
    }
}

package app.seltetec.handlers;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;
import com.norsaVia.seltetec.activity.GptResponseActivityScreen;

import models.GptResponse;

import storage.TokenStore;

/**
 * Handles the answer to a question. The constructor fields are the settings used for that request
 * and are forwarded to the result screen.
 */
public final class GptResponseCallback implements ga.d_2<GptResponse> {

    public final AskGstActivityScreen screen;
    public final int randomness;
    public final int response;
    public final String currentPage;
    public final String message;

    public GptResponseCallback(AskGstActivityScreen screen, int randomness, int response, String currentPage, String message) {
        this.screen = screen;
        this.randomness = randomness;
        this.response = response;
        this.currentPage = currentPage;
        this.message = message;
    }

    @Override
    public void a(ga.b_2<GptResponse> call, Throwable error) {
        Log.d("TAGRESPONSE", "onFailure: " + error);
        Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
        screen.progressBar.setVisibility(8);
        screen.arrowImage.setVisibility(0);
    }

    @Override
    public void b(ga.b_2<GptResponse> call, ga.b0_2<GptResponse> result) {
        if (result.a() && result.a.u == 200) {
            // The spinner is hidden before the null check, so it also clears when the body carries
            // no answer.
            screen.progressBar.setVisibility(8);
            screen.arrowImage.setVisibility(0);
            if (result.b == null || result.b.getAnswer() == null) {
                Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
                return;
            }
            // These extra keys and value types are what the result screen receives, so renaming
            // one here drops that value there.
            Intent intent = new Intent(screen, GptResponseActivityScreen.class);
            intent.putExtra("ic_randomness_", randomness);
            intent.putExtra("ic_response_", response);
            intent.putExtra("currentPage", currentPage);
            intent.putExtra("ic_Power_", screen.power);
            intent.putExtra("T_Consumption_", screen.tokenConsumption);
            intent.putExtra("message", message);
            intent.putExtra("ic_queey", result.b.getAnswer());
            screen.startActivity(intent);
            screen.finish();
            // finish() only schedules the close and does not stop this method, so the token count
            // is still stored.
            TokenStore.saveTokens(result.b.getTokens(), screen);
        } else {
            Log.d("TAGRESPONSE", "onResponse: !  2000" + result.b);
            Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
            screen.progressBar.setVisibility(8);
            screen.arrowImage.setVisibility(0);
        }
    }
}

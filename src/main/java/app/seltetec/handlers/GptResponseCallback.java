/*
 * Retrofit callback for the question request made from AskGstActivityScreen. On an HTTP 200 with
 * an answer, it opens GptResponseActivityScreen with the question settings and the answer, closes
 * the asking screen, and stores the returned token count. Every failure path shows the same error
 * toast and swaps the progress bar back to the send arrow.
 */
package app.seltetec.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norsaVia.seltetec.activity.AskGstActivityScreen;
import com.norsaVia.seltetec.activity.GptResponseActivityScreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.GptResponse;

import storage.TokenStore;

public final class GptResponseCallback implements Callback<GptResponse> {

    public final AskGstActivityScreen screen;
    public final int randomness;
    public final int response;
    public final String currentPage;
    public final String message;

    /**
     * Randomness, response, page and message are captured when the callback is built, so the
     * extras carry the values from send time.
     */
    public GptResponseCallback(AskGstActivityScreen screen, int randomness, int response, String currentPage, String message) {
        this.screen = screen;
        this.randomness = randomness;
        this.response = response;
        this.currentPage = currentPage;
        this.message = message;
    }

    @Override
    public void onFailure(Call<GptResponse> call, Throwable error) {
        Log.d("TAGRESPONSE", "onFailure: " + error);
        Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
        screen.progressBar.setVisibility(View.GONE);
        screen.arrowImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<GptResponse> call, Response<GptResponse> result) {
        // isSuccessful alone accepts any 2xx status; the extra check narrows this branch to
        // exactly 200, so 201 or 204 take the error branch.
        if (result.isSuccessful() && result.code() == 200) {
            screen.progressBar.setVisibility(View.GONE);
            screen.arrowImage.setVisibility(View.VISIBLE);
            // A 200 with no body or a null answer still counts as an error; the arrow is already
            // restored above, so returning here leaves the screen usable.
            if (result.body() == null || result.body().getAnswer() == null) {
                Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(screen, GptResponseActivityScreen.class);
            intent.putExtra("ic_randomness_", randomness);
            intent.putExtra("ic_response_", response);
            intent.putExtra("currentPage", currentPage);
            // Power and token consumption are read from the screen when the reply arrives, unlike
            // the settings captured at construction.
            intent.putExtra("ic_Power_", screen.power);
            intent.putExtra("T_Consumption_", screen.tokenConsumption);
            intent.putExtra("message", message);
            intent.putExtra("ic_queey", result.body().getAnswer());
            screen.startActivity(intent);
            // The asking screen is finished so Back from the answer screen does not return to it.
            screen.finish();
            TokenStore.saveTokens(result.body().getTokens(), screen);
        } else {
            Log.d("TAGRESPONSE", "onResponse: !  2000" + result.body());
            Toast.makeText(screen, "Error while executing your request.", Toast.LENGTH_SHORT).show();
            screen.progressBar.setVisibility(View.GONE);
            screen.arrowImage.setVisibility(View.VISIBLE);
        }
    }
}

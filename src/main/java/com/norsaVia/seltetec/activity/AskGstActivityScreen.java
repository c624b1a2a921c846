/*
 * Takes a typed query and, on submit, sends it through an ad before any answer is requested.
 * onCreate reads the model settings from the launching intent and wires the character counter, the
 * clear button and the back arrow. It also preloads a rewarded ad when the token balance is 0 or
 * below. On submit, a positive balance shows an interstitial with AskGstSubmitCallback; otherwise
 * a bottom dialog with a countdown is shown, next to a rewarded-ad request. fetchAnswer builds a
 * Retrofit client from the stored base URL, sends the query and hands the reply to
 * GptResponseCallback. The hardware back press goes through an ad first, while the static helpers
 * and the on-screen back arrow run default back handling directly.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import api.ApiInterface;

import storage.TokenStore;

import app.seltetec.handlers.AdCountdownCancelListener;
import app.seltetec.handlers.AdCountdownDismissListener;
import app.seltetec.handlers.AdCountdownTimer;
import app.seltetec.handlers.AdLoadFailureHandler;
import app.seltetec.handlers.AskGstSubmitCallback;
import app.seltetec.handlers.GptResponseCallback;

import com.norsaVia.seltetec.AdsManager;
import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AskGstActivityScreen extends AppCompatActivity {

    /**
     * Settings taken from the launching intent; with no extras the ints stay 0 and the strings
     * stay null.
     */
    public int randomness;
    public int response;
    public String power;
    public String tokenConsumption;
    public String currentPage;
    public RelativeLayout bottomBar;
    public ProgressBar progressBar;
    public EditText messageInput;
    public TextView countText;
    public TextView coinText;
    public LinearLayout clearButton;
    public ImageView arrowImage;
    /**
     * Holds the countdown started for the rewarded-ad dialog; it stays null until a submit happens
     * with a balance of 0 or below.
     */
    public CountDownTimer countDownTimer = null;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_view_ask_togpt_model);
        AdsManager.showNativeAd(this);
        // Paints the status and navigation bars in the background color and clears the
        // light-status-bar flag so status icons draw light; any failure is printed and skipped so
        // the screen still loads.
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(AskGstActivityScreen.this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(AskGstActivityScreen.this, R.color.colorbackground));
            View decorView = window.getDecorView();
            int systemUiVisibilityFlags = decorView.getSystemUiVisibility();
            systemUiVisibilityFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibilityFlags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Preloading here gives the rewarded ad time to load before the user submits with no
        // tokens left.
        if (TokenStore.getTokens(this) <= DEFAULT_INDEX) {
            AdsManager.AdLoader.loadRewardedAd(this);
        }

        // Extras are read only when a bundle is present; a key missing from a non-null bundle
        // falls back to 0 for the ints and null for the strings.
        if (getIntent().getExtras() != null) {
            randomness = getIntent().getIntExtra("ic_randomness_", DEFAULT_INDEX);
            response = getIntent().getIntExtra("ic_response_", DEFAULT_INDEX);
            currentPage = getIntent().getStringExtra("currentPage");
            power = getIntent().getStringExtra("ic_Power_");
            tokenConsumption = getIntent().getStringExtra("T_Consumption_");

        }
        Log.d("TAGINTENT", "Input_query ic_response_: " + randomness);

        countText = findViewById(R.id.ic_text_count);
        clearButton = findViewById(R.id.ic_clear);
        messageInput = findViewById(R.id.ic_message);
        progressBar = findViewById(R.id.ic_progress);
        bottomBar = findViewById(R.id.ic_bottom);
        arrowImage = findViewById(R.id.ic_arrow);
        coinText = findViewById(R.id.ic_coin);

        // Inside the lambda, super reaches the superclass back handling, so the on-screen arrow
        // skips the interstitial that the overridden onBackPressed shows.
        findViewById(R.id.ic_back).setOnClickListener(view -> {
            super.onBackPressed();
        });


        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The limit only warns and keeps the extra text: typing 245 characters shows the
                // toast and the counter reads 245/240.
                if (240 < editable.length()) {
                    Toast.makeText(AskGstActivityScreen.this, "Limit", Toast.LENGTH_SHORT).show();
                }
                countText.setText(editable.length() + "/" + 240);
            }
        });
        coinText.setText(TokenStore.getTokens(this) + "T");
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageInput.getText().clear();
                // Resets the counter together with the text so the label reads 0/240 right after
                // clearing.
                countText.setText(0 + "/" + 240);
            }
        });

        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a truly empty field stops here; text made only of spaces is not equal to ""
                // and goes on to submit.
                if (messageInput.getText().toString().equals("")) {
                    Toast.makeText(AskGstActivityScreen.this, "Please Input Query", Toast.LENGTH_SHORT).show();
                } else {
                    // The spinner replaces the arrow before either path runs, so the pending
                    // submit is visible whichever ad follows.
                    progressBar.setVisibility(View.VISIBLE);
                    arrowImage.setVisibility(View.GONE);
                    // A balance above 0 takes the interstitial path; the rewarded-ad dialog opens
                    // for a balance of 0 or below, the one preloaded for in onCreate.
                    if (TokenStore.getTokens(AskGstActivityScreen.this) > DEFAULT_INDEX) {
                        AdsManager.AdLoader.showInterstitial(AskGstActivityScreen.this, new AskGstSubmitCallback(AskGstActivityScreen.this));
                    } else {
                        // The rewarded ad is requested again because the onCreate preload ran only
                        // if the balance was already 0 or below when the screen opened, and it may
                        // have dropped since.
                        AdsManager.AdLoader.loadRewardedAd(AskGstActivityScreen.this);
                        TextView textViewCount;
                        Dialog dialog = new Dialog(AskGstActivityScreen.this, R.style.RoundedCornersDialog);
                        dialog.setContentView(R.layout.shoe_reword_ads_dialog);
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.setCancelable(true);
                        textViewCount = dialog.findViewById(R.id.ic_count);

                        dialog.findViewById(R.id.ic_cancel).setOnClickListener(new AdCountdownCancelListener(AskGstActivityScreen.this, dialog));
                        dialog.findViewById(R.id.ic_Continue).setOnClickListener(new AdCountdownDismissListener(AskGstActivityScreen.this, dialog));

                        // The timer is given the dialog and its count label, and is kept in
                        // countDownTimer so it outlives this click handler.
                        countDownTimer = new AdCountdownTimer(AskGstActivityScreen.this, textViewCount, dialog).start();
                        dialog.show();
                    }


                }
            }
        });

    }



    /**
     * Takes the response length and randomness as ints and sends both as strings along with user,
     * model and question; the callback also receives the original ints, model and question.
     */
    public final void fetchAnswer(int length, int randomness, String user, String model, String question) {
        String base_url = AdsManager.PrefsHelper.getString(AskGstActivityScreen.this, "key_base_url");
        // Without a stored base URL no client can be built, so the call ends with a toast and
        // sends no request.
        if (base_url.isEmpty()) {
            Toast.makeText(this, "Something went prong.", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new Retrofit client is built on every call, with a Gson converter to decode the reply.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(base_url);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        ApiInterface apiInterface = builder.build().create(ApiInterface.class);
        // Randomness is scaled into a small decimal: 5 gives "0.5", 70 gives "0.7", 100 gives
        // "1.0".
        double ratio = (randomness <= 9) ? 10.0 : 100.0;
        String temperature = String.valueOf(randomness / ratio);
        // The request runs asynchronously through enqueue, so the answer arrives in
        // GptResponseCallback and not as a return value here.
        apiInterface.getans(user, String.valueOf(length), model, temperature, question).enqueue(new GptResponseCallback(AskGstActivityScreen.this, randomness, length, model, question));

    }

    /**
     * Static entry point that runs default back handling on the given screen and skips the back
     * ad; onBackClicked does exactly the same.
     */
    public static void closeScreen(AskGstActivityScreen screen) {
        screen.callSuperBackPressed();
    }

    public static void onBackClicked(AskGstActivityScreen screen) {
        screen.callSuperBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The back press is routed through a back interstitial, with an AdLoadFailureHandler built
        // on this screen; default back handling is not run directly here.
        AdsManager.showBackInterstitial(this, new AdLoadFailureHandler(this));
    }

    // Runs the default back handling, bypassing the ad shown by onBackPressed().
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}

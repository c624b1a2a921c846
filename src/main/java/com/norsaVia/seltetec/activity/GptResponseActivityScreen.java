/*
 * Shows the answer for one model. onCreate reads the generation settings, model name, query and
 * message from the launching intent, picks a model picture from the name, passes the query to the
 * auto-type view and keeps its ScrollView pinned to the bottom as the text changes. Continue
 * reopens AskGstActivityScreen with the same settings and finishes this screen. Change-model shows
 * an interstitial carrying a ConfigureNavigationTask. The system back press goes through
 * showBackInterstitial with a ResponseCacheLoader, while the static goBack helpers let outside
 * code run the base back handling without this override.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dragankrstic.autotypetextview.AutoTypeTextView;
import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.AdsManager.AdLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import storage.TokenStore;

import app.seltetec.handlers.ConfigureNavigationTask;
import app.seltetec.handlers.ResponseCacheLoader;

public class GptResponseActivityScreen extends AppCompatActivity {

    /**
     * Holds the screen for ConfigureNavigationTask, which opens the configuration and closes it.
     */
    public class CloseListener {
        public final GptResponseActivityScreen activity = GptResponseActivityScreen.this;
    }

    /**
     * These stay 0 or null when the intent has no extras, and the five settings among them are
     * forwarded unchanged on Continue.
     */
    public int randomness;
    public int responseSize;
    public String currentPage;
    public String power;
    public String tokenConsumption;
    public String message;
    public String query;
    public AutoTypeTextView autoTypeText;
    public TextView responseText;
    public RelativeLayout likeDislikeLayout;
    public ImageView modelImage;
    public TextView messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout-fullscreen plus layout-stable let the content draw behind the status bar while
        // the insets stay fixed.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // FLAG_TRANSLUCENT_STATUS overrides any status bar colour, so it must be cleared for the
        // colour set below to take effect.
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        // A transparent bar lets the content underneath show through.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.screen_view_gpt_model_response);

        // The native ad is shown every time here, with no saved-flag check as on the intro
        // screens.
        AdsManager.showNativeAd(this);

        responseText = findViewById(R.id.ic_Response);
        autoTypeText = findViewById(R.id.ic_autotype);
        messageText = findViewById(R.id.ic_message);
        modelImage = findViewById(R.id.ic_image);
        likeDislikeLayout = findViewById(R.id.ic_like_dislike);

        // Inside the lambda, super refers to AppCompatActivity, so the header back button skips
        // the interstitial in this class's onBackPressed.
        findViewById(R.id.ic_back).setOnClickListener(v -> {super.onBackPressed();});

        // Like and unlike both only hide the row; nothing is recorded.
        findViewById(R.id.ic_like).setOnClickListener(v -> {
            likeDislikeLayout.setVisibility(View.GONE);
        });

        findViewById(R.id.ic_unlike).setOnClickListener(v -> {
            likeDislikeLayout.setVisibility(View.GONE);
        });

        // If a key is missing from the extras, the int reads come back as 0 and the string reads
        // as null.
        if (getIntent().getExtras() != null) {
            randomness = getIntent().getIntExtra("ic_randomness_", 0);
            responseSize = getIntent().getIntExtra("ic_response_", 0);
            currentPage = getIntent().getStringExtra("currentPage");
            power = getIntent().getStringExtra("ic_Power_");
            tokenConsumption = getIntent().getStringExtra("T_Consumption_");
            query = getIntent().getStringExtra("ic_queey");
            message = getIntent().getStringExtra("message");
        }

        // Objects.equals accepts a null name; a null or unmatched name leaves the picture set by
        // the layout.
        if (Objects.equals(currentPage, "text-ada-001")) {
            modelImage.setImageResource(R.drawable.ic_ai_genie_v_one_conversation);
        } else if (Objects.equals(currentPage, "text-davinci-003")) {
            modelImage.setImageResource(R.drawable.ic_gpt_maverick_conversation);
        } else if (Objects.equals(currentPage, "text-babbage-001")) {
            modelImage.setImageResource(R.drawable.ic_ai_brainiac_conversation);
        } else if (Objects.equals(currentPage, "text-curie-001")) {
            modelImage.setImageResource(R.drawable.ic_gpt_thinker_conversation);
        }

        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + randomness);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + responseSize);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + currentPage);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + power);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + tokenConsumption);
        Log.d("TAGINTENT", "OutPutAcivity onCreate: " + message);

        autoTypeText.setTypingSpeed(50);
        autoTypeText.b(11, query);

        // The stored token count is shown with a suffix; for example, 120 becomes "120T/Token".
        responseText.setText(TokenStore.getTokens(this) + "T/Token");
        messageText.setText(message);
        // Lets the auto-type view scroll its own text.
        autoTypeText.setMovementMethod(new ScrollingMovementMethod());

        ScrollView scrollView = findViewById(R.id.ic_scrro);
        // After each text change the outer ScrollView jumps to its bottom, so the newest text
        // stays in view.
        autoTypeText.addTextChangedListener(new ScrollToEndWatcher(scrollView));

        findViewById(R.id.ic_Continue).setOnClickListener(v -> {
            // Only the five settings are forwarded, not query or message; finish() removes this
            // screen, so back from the question screen does not return here.
            Intent intent = new Intent(this, AskGstActivityScreen.class);
            intent.putExtra("ic_randomness_", randomness);
            intent.putExtra("ic_response_", responseSize);
            intent.putExtra("currentPage", currentPage);
            intent.putExtra("ic_Power_", power);
            intent.putExtra("T_Consumption_", tokenConsumption);
            startActivity(intent);
            finish();
        });

        findViewById(R.id.ic_changemodel).setOnClickListener(v -> {
            // CloseListener gives the task access to this activity.
            AdLoader.showInterstitial(this, new ConfigureNavigationTask(new CloseListener()));
        });
    }

    // Goes back without the ad shown by onBackPressed.
    public static void goBackWithoutAd(GptResponseActivityScreen screen) {
        screen.callSuperOnBackPressed();
    }

    /**
     * Does the same as goBackWithoutAd: it runs the base back handling and skips the interstitial.
     */
    public static void goBackFromButton(GptResponseActivityScreen screen) {
        screen.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The system back press does not close the screen directly; it hands a ResponseCacheLoader
        // for this screen to showBackInterstitial.
        AdsManager.showBackInterstitial(this, new ResponseCacheLoader(this));
    }

    /**
     * A static method cannot call super, so this private bridge lets the static helpers reach the
     * base onBackPressed.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

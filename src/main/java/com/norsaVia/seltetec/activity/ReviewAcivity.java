/*
 * Shows a chosen model before asking. It reads randomness, response size and an integer model
 * index from the intent. For indices 0 to 3 it fills the picture, title, description, power and
 * consumption bars and exactly one position marker. Tapping the bottom bar builds an intent for
 * AskGstActivityScreen that carries that model's power and consumption strings, its name under
 * "currentPage" (0 ada, 1 babbage, 2 curie, 3 davinci, matching the pictures the response screen
 * picks by name) and the two settings. The intent is passed to an IntentLaunchAction through
 * AdLoader.showInterstitial. The system back press goes through showBackInterstitial with a
 * ReviewNavigationTask, and the static goBack helpers run the base back handling.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.AdsManager.AdLoader;

import storage.TokenStore;

import app.seltetec.handlers.ReviewNavigationTask;
import app.seltetec.handlers.IntentLaunchAction;

public class ReviewAcivity extends AppCompatActivity {

    /**
     * Holds the screen for IntentLaunchAction, which starts the question screen from it.
     */
    public class IntentLauncher {
        public final ReviewAcivity activity = ReviewAcivity.this;
    }

    /**
     * All three stay 0 when there are no extras, so a bare intent shows model index 0.
     */
    public int randomness;
    public int responseSize;
    public int modelIndex;

    public TextView titleText;
    public TextView infoText;
    public TextView randomnessText;
    public TextView responseSizeText;
    public ProgressBar randomnessProgress;
    public ProgressBar responseProgress;
    public LinearLayout bottomLayout;
    public ProgressBar powerProgress;
    public ProgressBar consumptionProgress;
    public TextView powerText;
    public TextView tokenConsumptionText;
    public TextView coinText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorbackground));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_review_acivity);

        if (getIntent().getExtras() != null) {
            randomness = getIntent().getIntExtra("ic_randomness_", 0);
            responseSize = getIntent().getIntExtra("ic_response_", 0);
            // Here the "currentPage" key is read as an int index; any value other than 0 to 3
            // matches none of the branches below, leaving the layout's own picture, texts and
            // markers.
            modelIndex = getIntent().getIntExtra("currentPage", 0);
        }

        ImageView modelImage = findViewById(R.id.ic_image);
        if (modelIndex == 0) {
            modelImage.setImageResource(R.drawable.ic_ai_genie_v_one_conversation);
        } else if (modelIndex == 3) {
            modelImage.setImageResource(R.drawable.ic_gpt_maverick_conversation);
        } else if (modelIndex == 1) {
            modelImage.setImageResource(R.drawable.ic_ai_brainiac_conversation);
        } else if (modelIndex == 2) {
            modelImage.setImageResource(R.drawable.ic_gpt_thinker_conversation);
        }

        // In the lambda, super refers to AppCompatActivity, so the header back button skips the
        // interstitial.
        findViewById(R.id.ic_back).setOnClickListener(v -> {super.onBackPressed();});

        titleText = findViewById(R.id.ic_title);
        infoText = findViewById(R.id.ic_info);
        bottomLayout = findViewById(R.id.ic_bottom);
        randomnessText = findViewById(R.id.ic_Randomness_text);
        responseSizeText = findViewById(R.id.Response_Size_text);
        powerText = findViewById(R.id.ic_Power_text);
        tokenConsumptionText = findViewById(R.id.T_Consumption_text);
        coinText = findViewById(R.id.ic_coin);
        powerProgress = findViewById(R.id.ic_Power_progress);
        consumptionProgress = findViewById(R.id.ic_Consumption_progress);
        randomnessProgress = findViewById(R.id.ic_Randomness_progress);
        responseProgress = findViewById(R.id.ic_Response_progress);

        randomnessProgress.setProgress(randomness);
        responseProgress.setProgress(responseSize);
        coinText.setText(TokenStore.getTokens(this) + "T");
        // The labels use the raw values; for example, randomness 40 shows "40%" and response size
        // 200 shows "<200 Chars".
        randomnessText.setText(randomness + "%");
        responseSizeText.setText("<" + responseSize + " Chars");

        // Each branch sets the power bar to ten times the numerator of its "NN/10" text (01 gives
        // 10, 06 gives 60, 10 gives 100) and shows only the marker for its index.
        if (modelIndex == 0) {
            titleText.setText(R.string.ai_v1_title);
            infoText.setText(R.string.ai_v1_intro);
            powerText.setText("01/10");
            powerProgress.setProgress(10);
            tokenConsumptionText.setText("x1.0");
            consumptionProgress.setProgress(2);
            findViewById(R.id.ic_pos1).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_pos2).setVisibility(View.GONE);
            findViewById(R.id.ic_pos3).setVisibility(View.GONE);
            findViewById(R.id.ic_pos4).setVisibility(View.GONE);
        } else if (modelIndex == 3) {
            titleText.setText(R.string.ai_v4_title);
            infoText.setText(R.string.ai_v4_intro);
            powerText.setText("10/10");
            powerProgress.setProgress(100);
            tokenConsumptionText.setText("x50.0");
            consumptionProgress.setProgress(100);
            findViewById(R.id.ic_pos1).setVisibility(View.GONE);
            findViewById(R.id.ic_pos2).setVisibility(View.GONE);
            findViewById(R.id.ic_pos3).setVisibility(View.GONE);
            findViewById(R.id.ic_pos4).setVisibility(View.VISIBLE);
        } else if (modelIndex == 1) {
            powerText.setText("02/10");
            powerProgress.setProgress(20);
            tokenConsumptionText.setText("x1.25");
            consumptionProgress.setProgress(3);
            titleText.setText(R.string.ai_v2_title);
            infoText.setText(R.string.ai_v2_intro);
            findViewById(R.id.ic_pos1).setVisibility(View.GONE);
            findViewById(R.id.ic_pos2).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_pos3).setVisibility(View.GONE);
            findViewById(R.id.ic_pos4).setVisibility(View.GONE);
        } else if (modelIndex == 2) {
            powerText.setText("06/10");
            powerProgress.setProgress(60);
            tokenConsumptionText.setText("x5.25");
            consumptionProgress.setProgress(10);
            titleText.setText(R.string.ai_v3_title);
            infoText.setText(R.string.ai_v3_intro);
            findViewById(R.id.ic_pos1).setVisibility(View.GONE);
            findViewById(R.id.ic_pos2).setVisibility(View.GONE);
            findViewById(R.id.ic_pos3).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_pos4).setVisibility(View.GONE);
        }

        bottomLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, AskGstActivityScreen.class);
            // These strings must match the ones shown above for the same index; for an index
            // outside 0 to 3 no model extras are added, and only the two settings go with the
            // intent.
            if (modelIndex == 0) {
                intent.putExtra("ic_Power_", "01/10");
                intent.putExtra("T_Consumption_", "x1.0");
                intent.putExtra("currentPage", "text-ada-001");
            } else if (modelIndex == 3) {
                intent.putExtra("ic_Power_", "10/10");
                intent.putExtra("T_Consumption_", "x50.0");
                intent.putExtra("currentPage", "text-davinci-003");
            } else if (modelIndex == 1) {
                intent.putExtra("ic_Power_", "02/10");
                intent.putExtra("T_Consumption_", "x1.25");
                intent.putExtra("currentPage", "text-babbage-001");
            } else if (modelIndex == 2) {
                intent.putExtra("ic_Power_", "06/10");
                intent.putExtra("T_Consumption_", "x5.25");
                intent.putExtra("currentPage", "text-curie-001");
            }
            intent.putExtra("ic_randomness_", randomness);
            intent.putExtra("ic_response_", responseSize);
            // The intent is not started here; IntentLaunchAction gets it along with an
            // IntentLauncher for this screen.
            AdLoader.showInterstitial(this, new IntentLaunchAction(new IntentLauncher(), intent));
        });
    }

    // Goes back without the ad shown by onBackPressed.
    public static void goBackWithoutAd(ReviewAcivity acivity) {
        acivity.callSuperOnBackPressed();
    }

    /**
     * Same as goBackWithoutAd: it runs the base back handling without the interstitial.
     */
    public static void goBackFromButton(ReviewAcivity acivity) {
        acivity.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The system back press is routed through the back interstitial with a
        // ReviewNavigationTask for this screen instead of closing it.
        AdsManager.showBackInterstitial(this, new ReviewNavigationTask(this));
    }

    /**
     * A static method cannot call super, so this private bridge gives the static helpers the base
     * onBackPressed.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

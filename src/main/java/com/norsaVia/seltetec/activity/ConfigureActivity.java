/*
 * Lets the user pick one of four models from a carousel and set its response length and randomness
 * before moving on. The carousel shows modelImages through ModelImageAdapter and
 * CarouselController. When scrolling settles, the one info section of four that matches the
 * position is shown. The bottom button opens a customize dialog for the current position, with two
 * seek bars whose listeners receive this activity and a label. Continue hands the position and the
 * dialog to ShowAdThenReviewListener, and each opening of the dialog resets selectedResponse and
 * selectedRandomness to 100 and 20.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import alirezat775.lib.carouselview.CarouselLayoutManager;
import alirezat775.lib.carouselview.CarouselView;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ModelImageAdapter;
import storage.TokenStore;
import app.seltetec.handlers.CharCountSeekListener;
import app.seltetec.handlers.DialogDismissClickListener;
import app.seltetec.handlers.PercentSeekListener;
import app.seltetec.handlers.ShowAdThenReviewListener;

import carousel.CarouselController;

import com.norsaVia.seltetec.AdsManager;
import com.warkiz.widget.IndicatorSeekBar;

public class ConfigureActivity extends AppCompatActivity {
    public CarouselView carouselView;

    public TextView coinText;
    /**
     * Reset to 100 and 20 each time the customize dialog opens, whatever was chosen in an earlier
     * opening.
     */
    public int selectedRandomness, selectedResponse;

    /**
     * Static entry point that runs default back handling on the given activity and skips the back
     * ad.
     */
    public static void onBackClicked(ConfigureActivity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // In the lambda, super reaches the superclass back handling, so the callback does not
        // re-enter this override and show another ad.
        AdsManager.showBackInterstitial(this, () -> super.onBackPressed());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Runs the default back handling, bypassing the ad shown by onBackPressed().
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same bar styling as the other screens: background-colored bars and light status icons,
        // with any failure printed and ignored.
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(ConfigureActivity.this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(ConfigureActivity.this, R.color.colorbackground));
            View decorView = window.getDecorView();
            int systemUiVisibilityFlags = decorView.getSystemUiVisibility();
            systemUiVisibilityFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibilityFlags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.screen_view_configure_model);
        AdsManager.showNativeAd(this);

        carouselView = findViewById(R.id.pager);
        coinText = findViewById(R.id.ic_coin);
        // Calls super directly, so the on-screen back arrow skips the back interstitial.
        findViewById(R.id.ic_back).setOnClickListener(view -> {
            super.onBackPressed();
        });



        // modelImages is an instance field set before onCreate runs, so it is already filled here
        // although it is declared at the end of the class.
        ModelImageAdapter modelImageAdapter = new ModelImageAdapter(modelImages);
        CarouselController carouselController = new CarouselController(ConfigureActivity.this, carouselView, modelImageAdapter);
        // Orientation 0 is tried first, and 1 only when the controller's uri is still null
        // afterwards.
        carouselController.applyOrientation(0, true);
        if (carouselController.uri == null) {
            carouselController.applyOrientation(1, true);
        }
        // The cast yields null when both attempts left uri null, and the check then skips the
        // assignment.
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) carouselController.uri;
        if (carouselLayoutManager != null) {
            carouselLayoutManager.H = true;
        }
        carouselView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                // Sections switch only once scrolling has stopped (state 0, RecyclerView's idle
                // state), not during a fling.
                if (!(state == 0)) {
                    return;
                }
                int RECYCLER_CURRENT_POS = ((LinearLayoutManager) carouselView.getLayoutManager()).K0();
                // Exactly one of the four sections is visible for positions 0 to 3; any other
                // position leaves them as they were.
                if (RECYCLER_CURRENT_POS == 0) {
                    findViewById(R.id.configure_fregment).setVisibility(View.VISIBLE);
                    findViewById(R.id.configure_fregment2).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment3).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment4).setVisibility(View.GONE);

                } else if (RECYCLER_CURRENT_POS == 1) {
                    findViewById(R.id.configure_fregment).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment2).setVisibility(View.VISIBLE);
                    findViewById(R.id.configure_fregment3).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment4).setVisibility(View.GONE);

                } else if (RECYCLER_CURRENT_POS == 2) {
                    findViewById(R.id.configure_fregment).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment2).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment3).setVisibility(View.VISIBLE);
                    findViewById(R.id.configure_fregment4).setVisibility(View.GONE);

                } else if (RECYCLER_CURRENT_POS == 3) {
                    findViewById(R.id.configure_fregment).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment2).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment3).setVisibility(View.GONE);
                    findViewById(R.id.configure_fregment4).setVisibility(View.VISIBLE);

                }
                Log.i("RECY_POS", "" + RECYCLER_CURRENT_POS);
            }
        });
        coinText.setText(TokenStore.getTokens(ConfigureActivity.this) + "T");
        findViewById(R.id.ic_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAGRESPONSE", "onClick: " + ((LinearLayoutManager) carouselView.getLayoutManager()).K0());
                // The position is read once per click and fixes the dialog's title, image and
                // visible block, as well as the value handed to Continue.
                int RECYCLER_CURRENT_POS = ((LinearLayoutManager) carouselView.getLayoutManager()).K0();
                Dialog dialog = new Dialog(ConfigureActivity.this, R.style.RoundedCornersDialog);
                dialog.setContentView(R.layout.customize_dialog);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Cancelable, so the back key can close it without Continue; the cancel button
                // gets a DialogDismissClickListener for this dialog.
                dialog.setCancelable(true);

                TextView title_;
                TextView responseTex_;
                TextView rendomText_;

                IndicatorSeekBar responseSeekBar;
                IndicatorSeekBar percentSeekBar;
                ImageView imageView;

                title_ = dialog.findViewById(R.id.ic_title);
                imageView = dialog.findViewById(R.id.ic_image);
                responseTex_ = dialog.findViewById(R.id.ic_chars);
                rendomText_ = dialog.findViewById(R.id.ic_randomness_text);
                responseSeekBar = dialog.findViewById(R.id.ic_response);
                percentSeekBar = dialog.findViewById(R.id.ic_randomness);

                dialog.findViewById(R.id.ic_cancel).setOnClickListener(new DialogDismissClickListener(dialog));

                // Branches run 0, 3, 1, 2, but each tests one exact position, so their order does
                // not matter; a position outside 0 to 3 keeps the layout's default title and
                // image.
                if (RECYCLER_CURRENT_POS == 0) {
                    title_.setText(R.string.ai_v1_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.ic_ai_genie_v_one_customize);

                } else if (RECYCLER_CURRENT_POS == 3) {
                    title_.setText(R.string.ai_v4_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_gpt_maverick_customize);
                } else if (RECYCLER_CURRENT_POS == 1) {
                    title_.setText(R.string.ai_v2_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.ic_ai_brainiac_customize);
                } else if (RECYCLER_CURRENT_POS == 2) {
                    title_.setText(R.string.ai_v3_title);
                    dialog.findViewById(R.id.ic_pos1).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos2).setVisibility(View.GONE);
                    dialog.findViewById(R.id.ic_pos3).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.ic_pos4).setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.ic_gpt_thinker_customize);

                }
                // Response range 10 to 1024, starting at 100; the field is set to the same default
                // so it matches the bar before any drag.
                int  MAX_TOKEN = 1024;
                int  MIN_TOKEN = 10;
                int  DEFAULT_TOKEN = 100;
                selectedResponse = DEFAULT_TOKEN;
                responseSeekBar.setMax((float) MAX_TOKEN);
                responseSeekBar.setMin((float) MIN_TOKEN);
                responseSeekBar.setProgress(DEFAULT_TOKEN);
                TextView finalResponseTex_ = responseTex_;
                responseSeekBar.setOnSeekChangeListener(new CharCountSeekListener(ConfigureActivity.this, finalResponseTex_));

                // Randomness range 0 to 100, starting at 20, with the field set to match so both
                // agree until the user drags.
                int  MAX_PERCENT = 100;
                int  MIN_PERCENT = 0;
                int  DEFAULT_PERCENT = 20;
                selectedRandomness = DEFAULT_PERCENT;
                percentSeekBar.setMax((float) MAX_PERCENT);
                percentSeekBar.setMin((float) MIN_PERCENT);
                percentSeekBar.setProgress(DEFAULT_PERCENT);
                TextView finalRendomText_ = rendomText_;
                percentSeekBar.setOnSeekChangeListener(new PercentSeekListener(ConfigureActivity.this, finalRendomText_));

                // Continue is handed the activity, the position read at click time and this
                // dialog.
                dialog.findViewById(R.id.ic_Continue).setOnClickListener(new ShowAdThenReviewListener(ConfigureActivity.this, RECYCLER_CURRENT_POS, dialog));
                dialog.show();

            }
        });
    }

    /**
     * Four images, one for each carousel position 0 to 3, the same positions the section switching
     * and the dialog branches check; adding a model needs a new branch in both.
     */
    public int[] modelImages = new int[]{
            R.drawable.ic_ai_genie_v_one,
            R.drawable.ic_ai_brainiac,
            R.drawable.ic_gpt_thinker,
            R.drawable.ic_gpt_maverick
    };
}

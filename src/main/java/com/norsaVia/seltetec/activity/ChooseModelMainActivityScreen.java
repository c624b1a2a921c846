/*
 * Runs a five-page intro on first launch and sends returning users straight to Welcome_back.
 * onCreate may stop early for the update dialog; otherwise it either forwards and finishes, or
 * builds the pager, its adapter and the Next button. The page-change listener updates the "n/5"
 * label and the segmented bar through updatePage. On the last page it turns Next into Start, which
 * records intro_screen_visited and shows an interstitial with MetricsCleanupCallback. Back presses
 * end in the exit dialog, the exit screen or finishAffinity, chosen by stored flags.
 */
package com.norsaVia.seltetec.activity;

import ai.chatbotgpt.chatwithgptai.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.seltetec.handlers.MetricsCleanupCallback;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.SwipeDisabledViewPager;

import java.util.ArrayList;

public class ChooseModelMainActivityScreen extends AppCompatActivity {
    public SwipeDisabledViewPager viewPager;
    public int[] layouts;
    public LinearLayout nextButton;
    public TextView nextText;
    public static final int DEFAULT_INDEX = 0;

    public SegmentedProgressBar progressBar;
    public TextView pageNumText;
    public ImageView arrowImage;

    @Override
    public final void onBackPressed() {
        // Both flags default to true, so with nothing stored the exit dialog opens; with
        // key_show_exit false, finishAffinity closes this activity and those below it in the task.
        if (AdsManager.PrefsHelper.getBoolean(this, "key_show_exit", true)) {
            if ((AdsManager.PrefsHelper.getBoolean(this, "key_is_exit_dialog", true))) {
                AdsManager.AppDialogs.showExitDialog(this);
            } else {
                startActivity(new Intent(this, ExitGptActivityScreen.class));
            }

        } else {
            finishAffinity();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(ChooseModelMainActivityScreen.this, R.color.colorbackground));
            window.setNavigationBarColor(ContextCompat.getColor(ChooseModelMainActivityScreen.this, R.color.colorbackground));
            View decorView = window.getDecorView();
            int systemUiVisibilityFlags = decorView.getSystemUiVisibility();
            systemUiVisibilityFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibilityFlags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the update dialog is shown, onCreate returns before any layout is set, so none of
        // the views are bound.
        if (AdsManager.AppDialogs.showUpdateDialog(this)) {
            return;
        }
        // The intro is skipped only when it was visited before and not forced;
        // key_show_force_intro_screens set to true shows it again even after Start was tapped.
        if (!AdsManager.PrefsHelper.getBoolean(this, "key_show_force_intro_screens", false) && AdsManager.PrefsHelper.getBoolean(this, "intro_screen_visited", false)) {
            startActivity(new Intent(this, Welcome_back.class));
            finish();
        } else {
            setContentView(R.layout.screen_view_main);
            progressBar = findViewById(R.id.progressbar);
            nextText = findViewById(R.id.ic_next);
            pageNumText = findViewById(R.id.ic_page_num);
            arrowImage = findViewById(R.id.ic_arrow);
            // Called after pageNumText and progressBar are found, since updatePage writes to both;
            // the first page shows 1/5.
            updatePage(DEFAULT_INDEX);
            viewPager = findViewById(R.id.pager);
            nextButton = findViewById(R.id.ic_next_button);
            // Five layouts, matching the fixed count of 5 that the adapter returns and the "/5" in
            // updatePage; changing one of the three means changing all of them.
            layouts = new int[]{R.layout.fragment_intro_fregment, R.layout.fragment_intro_fregment2, R.layout.fragment_intro_fregment3, R.layout.fragment_intro_fregment4, R.layout.fragment_intro_fregment5,};

            IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();
            viewPager.setAdapter(introPagerAdapter);
            // register the page change listener in the pager's listener list
            if (viewPager.l0 == null) {
                viewPager.l0 = new ArrayList<>();
            }
            viewPager.l0.add(pageChangeListener);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Next only moves forward: from index 3 it goes to 4, and at index 4 nothing
                    // happens because 5 is not below layouts.length.
                    int currentPage = viewPager.getCurrentItem() + 1;
                    if (currentPage < layouts.length) {
                        viewPager.setCurrentItem(currentPage);
                    }
                }
            });
        }

    }

    /**
     * Of the methods shown below, one returns the page count 5 and one inflates layouts[i] into
     * the container and returns the view. One removes that view again, and one treats a view and
     * an object as matching only when they are the same instance.
     */
    public final class IntroPagerAdapter extends n1.a_2 {
        @Override
        public int d() {
            return 5;
        }

        @Override
        public Object f(ViewGroup window, int i) {
            // Inflated with attachToRoot false and then added by hand, so the returned view is the
            // exact one the container holds and the removal below can find it.
            View inflate = LayoutInflater.from(viewPager.getContext()).inflate(ChooseModelMainActivityScreen.this.layouts[i], window, false);
            window.addView(inflate);
            return inflate;

        }

        @Override
        public void l(ViewGroup viewGroup, int i, @NonNull Object obj) {
            View view = (View) obj;
            viewGroup.removeView(view);
        }

        @Override
        public boolean g(@NonNull View view, @NonNull Object object) {
            return view == object;

        }

    }

    /**
     * The page-change listener, holding the screen whose pages it follows.
     */
    public abstract class PageListener implements n1.b_2.h_2 {
        public final ChooseModelMainActivityScreen activity = ChooseModelMainActivityScreen.this;
    }

    /**
     * The last page's Start click listener, handed to MetricsCleanupCallback with its page listener.
     */
    public abstract class NextPageListener implements View.OnClickListener {
        public final PageListener page;

        public NextPageListener(PageListener page) {
            this.page = page;
        }
    }

    /**
     * Only the int callback acts, and it passes the new position to updatePage; the other two
     * callbacks are empty.
     */
    public n1.b_2.h_2 pageChangeListener = new PageListener() {
        @Override
        public void b() {
        }

        @Override
        public void a() {

        }

        @Override
        public void c(int i) {
            ChooseModelMainActivityScreen.this.updatePage(i);
            // The last index is 4; reaching it swaps the button's text, color, icon, background
            // and click handler, and nothing here swaps them back.
            if (i == ChooseModelMainActivityScreen.this.layouts.length - 1) {
                ChooseModelMainActivityScreen.this.nextText.setText("Start");
                ChooseModelMainActivityScreen.this.nextText.setTextColor(Color.WHITE);
                ChooseModelMainActivityScreen.this.arrowImage.setImageResource(R.drawable.ic_in_arrow);

                ChooseModelMainActivityScreen.this.nextButton.setBackgroundResource(R.drawable.query_screen_start_bg);
                // The new listener replaces the advance-one-page handler and is built with this
                // page listener, whose activity field holds the screen.
                ChooseModelMainActivityScreen.this.nextButton.setOnClickListener(new NextPageListener(this) {
                    @Override
                    public void onClick(View view) {
                        // The flag is saved before the interstitial is requested, so it is
                        // recorded whatever the ad does; later launches then go to Welcome_back
                        // unless forced.
                        AdsManager.PrefsHelper.saveBoolean(ChooseModelMainActivityScreen.this, "intro_screen_visited", true);
                        AdsManager.AdLoader.showInterstitial(ChooseModelMainActivityScreen.this, new MetricsCleanupCallback(this));
                    }
                });
            }
        }
    };


    /**
     * Maps a zero-based pager position to the label and the bar: position 2 gives "3/5" and three
     * completed segments out of five.
     */
    public final void updatePage(int position) {
        int pageNumber = position + 1;
        pageNumText.setText(pageNumber + "/5");
        progressBar.setSegmentCount(5);
        progressBar.setCompletedSegments(pageNumber);
        // stop the progress bar's drawing timer if it is running
        u2.b_2 drawingTimer = progressBar.v;
        if (drawingTimer.b == 1) {
            drawingTimer.b = 2;
            drawingTimer.a.removeCallbacksAndMessages(null);
        }

    }

}

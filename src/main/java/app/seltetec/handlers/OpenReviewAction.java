/*
 * Runs once an interstitial finishes: opens ReviewAcivity from the ConfigureActivity held by the
 * click listener, passing the chosen randomness, response length and page number.
 */
package app.seltetec.handlers;

import android.content.Intent;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ReviewAcivity;

public final class OpenReviewAction implements AdsManager.OnAdFinishedListener {

    public final ShowAdThenReviewListener owner;
    public final int page;

    public OpenReviewAction(ShowAdThenReviewListener owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onFinished() {
        ShowAdThenReviewListener listener = this.owner;
        int currentPage = this.page;
        Intent intent = new Intent(listener.activity, ReviewAcivity.class);
        // Randomness and response are read from the activity at this moment, not when the ad was
        // requested; the page comes from this object's own field.
        intent.putExtra("ic_randomness_", listener.activity.selectedRandomness);
        intent.putExtra("ic_response_", listener.activity.selectedResponse);
        intent.putExtra("currentPage", currentPage);
        // ConfigureActivity is not finished here, so Back from the review screen returns to it.
        listener.activity.startActivity(intent);
    }
}

package com.norsaVia.seltetec;

import android.app.Activity;

import i7.l_2;

/**
 * Only stores the activity and dependencies. It overrides no methods of l_2.
 */
public final class ActivityBoundListener implements l_2 {
    public final Activity activity;
    public final i7.b_2 dependencies;

    public ActivityBoundListener(Activity activity, i7.b_2 dependencies) {
        this.activity = activity;
        this.dependencies = dependencies;
    }
}

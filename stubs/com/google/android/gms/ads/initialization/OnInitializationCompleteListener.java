// Stand-in for the mobile ads SDK: the listener that hears the SDK has finished starting.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface OnInitializationCompleteListener {
    /** Start-up is done; status maps each adapter's name to its state. */
    default void onInitializationComplete(Map<String, String> status) {
    }
}

package com.norsaVia.seltetec;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Declares no members of its own. It only supplies an OnInitializationCompleteListener instance.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
}

/*
 * Forwards lifecycle events to AppOpenManager. Only ON_START is acted on, and it calls onStart.
 * Calls made with onAny set return at once, so nothing is forwarded for them.
 */
package com.norsaVia.seltetec;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AdsManager_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AdsManager.AppOpenManager appOpenManager;

  public AdsManager_AppOpenManager_LifecycleAdapter(AdsManager.AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With no logger there is no duplicate check, and onStart runs for every ON_START passed in.
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched
        Integer calls = (Integer) logger.a.get("onStart");
        int mask = calls != null ? calls : 0;
        // Bit 1 of the stored mask marks onStart as already dispatched. The bit is written before
        // the check, so a second ON_START through the same logger is skipped.
        boolean wasCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}

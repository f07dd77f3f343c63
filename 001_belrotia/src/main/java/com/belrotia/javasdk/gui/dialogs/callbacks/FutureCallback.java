/*
 * Runs a stored Runnable at most once, and only after both called() has supplied it and
 * enableCallback() has been invoked, in either order. A second called() before enabling replaces
 * the first runnable. All methods synchronize on this instance.
 */
package com.belrotia.javasdk.gui.dialogs.callbacks;

import com.belrotia.javasdk.api.validation.Preconditions;

public class FutureCallback {

  private Runnable runnable;

  protected synchronized void called(Runnable runnable) {
    Preconditions.checkNotNull(runnable, "runnable should not be null");
    this.runnable = runnable;
    callIfEnabledAndNotCalledYet();
  }

  private boolean isEnabled = false;

  private boolean hasCalledCallback = false;

  public synchronized void enableCallback() {
    this.isEnabled = true;
    callIfEnabledAndNotCalledYet();
  }

  private synchronized void callIfEnabledAndNotCalledYet() {
    if (!isEnabled) {
      return;
    }
    if (hasCalledCallback) {
      return;
    }
    if (runnable != null) {
      // The flag is set before run(), so a reentrant call from inside the runnable cannot run it
      // again.
      hasCalledCallback = true;
      runnable.run();
    }
  }
}

/*
 * Base dialog callback that forwards cancellation to a wrapped DialogCallback and allows both OK
 * and Cancel by default. Subclasses provide onOk.
 */
package com.belrotia.javasdk.gui.dialogs.callbacks;

public abstract class AbstractDialogCallback implements DefaultDialogCallback {

  private final DialogCallback callback;

  public AbstractDialogCallback(DialogCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onCancel() {
    callback.onCancel();
  }

  @Override
  public boolean onBeforeCancel() {
    return true;
  }

  @Override
  public boolean onBeforeOk() {
    return true;
  }
}

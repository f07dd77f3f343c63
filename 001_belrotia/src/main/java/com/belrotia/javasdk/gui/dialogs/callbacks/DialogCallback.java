/*
 * Smallest dialog callback, notified only when the dialog is cancelled.
 */
package com.belrotia.javasdk.gui.dialogs.callbacks;

public interface DialogCallback {

  void onCancel();

}

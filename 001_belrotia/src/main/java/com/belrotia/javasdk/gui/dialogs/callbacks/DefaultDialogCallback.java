/*
 * Adds veto hooks; returning false from either one keeps the dialog open.
 */
package com.belrotia.javasdk.gui.dialogs.callbacks;

public interface DefaultDialogCallback extends OkCancelDialogCallback {
  
  boolean onBeforeOk();
  
  boolean onBeforeCancel();

}

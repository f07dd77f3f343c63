/*
 * Adds an OK notification to DialogCallback; NULL ignores both OK and cancel for callers needing
 * no reaction.
 */
package com.belrotia.javasdk.gui.dialogs.callbacks;

public interface OkCancelDialogCallback
    extends DialogCallback {
  
  public static final OkCancelDialogCallback NULL = new OkCancelDialogCallback() {
    @Override
    public void onOk() {
    }
    
    @Override
    public void onCancel() {
    }
  };
  void onOk();


}

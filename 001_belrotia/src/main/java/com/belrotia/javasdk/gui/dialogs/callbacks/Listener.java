/*
 * Single-method event callback; NULL is a shared instance that ignores events.
 */
package com.belrotia.javasdk.gui.dialogs.callbacks;

public interface Listener {

  public static final Listener NULL = new Listener() {
    @Override
    public void onEvent() {
      // do nothing here.
    }
  };
  
  void onEvent();

}

package com.belrotia.javasdk.gui.dialogs;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;

/**
 * Dialogs with a window close button. DefaultPresenter routes it to the cancel path.
 */
public interface HasDialogCloseButton {

  /**
   * Returns the ButtonHandler for the button that closes the dialog. It's the
   * X in the upper right corner on Windows.
   */
  @CacheResult
  @WrapWithSyncProxy
  ButtonHandler getXButtonHandler();

}

/*
 * Creates the about-command callback used by the GUI, returning a DefaultAboutCommandCallback
 * after checking that each dependency is non-null.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.localization.Localizer;

public class GuiControllerCallbackFactory {
  /**
   * Each call builds a new DefaultAboutCommandCallback; the null checks here fail before the
   * constructor repeats them.
   */
  public AboutCommandCallback createAboutCommandCallback(Localizer localizer, BelrotiaFactory belrotiaFactory,
                                                         MessageBoxDialogPresenter messageBoxPresenter) {
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
    Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
    return new DefaultAboutCommandCallback(localizer, belrotiaFactory, messageBoxPresenter);
  }
}

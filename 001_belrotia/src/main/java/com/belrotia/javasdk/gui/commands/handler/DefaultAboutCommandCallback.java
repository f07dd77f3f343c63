/*
 * Default about-dialog behaviour. It builds a localized title and a text that embeds the version
 * reported by the BelrotiaFactory, and shows them in an information message box through the
 * MessageBoxDialogPresenter.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class DefaultAboutCommandCallback implements AboutCommandCallback {

  private final Localizer localizer;
  private final MessageBoxDialogPresenter messageBoxPresenter;
  private final BelrotiaFactory belrotiaFactory;

  /**
   * The constructor is protected, so code outside subclasses and this package gets instances
   * through a factory such as GuiControllerCallbackFactory; all three dependencies must be
   * non-null.
   */
  protected DefaultAboutCommandCallback(Localizer localizer, BelrotiaFactory belrotiaFactory,
                                        MessageBoxDialogPresenter messageBoxPresenter) {
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
    Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
    this.messageBoxPresenter = messageBoxPresenter;
    this.belrotiaFactory = belrotiaFactory;
    this.localizer = localizer;
  }

  @Override
  public void showAboutDialog(String sdkVersion, String sdkBuildNumber) {
    // The version in the text comes from belrotiaFactory.getVersion(), read when the dialog is
    // shown.
    String message = Identifier.AboutDialog_Text.toString(localizer, belrotiaFactory.getVersion());
    String title = Identifier.AboutDialog_Title.toString(localizer);

    // The dialog is shown with the Info icon and OkCancelDialogCallback.NULL as its result
    // callback.
    messageBoxPresenter.presentMessageBoxDialog(
        new MessageBoxPresenter.MessageBoxModel(title, message).withIcon(MessageBoxIcon.Info),
        OkCancelDialogCallback.NULL
    );
  }

}

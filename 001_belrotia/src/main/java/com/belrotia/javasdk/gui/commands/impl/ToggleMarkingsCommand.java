/*
 * Provides a localized, checkable menu or toolbar command that toggles the display of markings in
 * the current document session. It gives its base class the text, tooltip and image identifiers,
 * and builds a click handler from the session controller provider. Its enabled and checked states
 * are read from the controller each time they are queried. Nothing is cached in the command, so
 * the states track the session's current marking state.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.ToggleMarkingsClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class ToggleMarkingsCommand extends AbstractNotifingLocalizedCommand
    implements Command {

  private final DocumentSessionControllerProvider documentSessionControllerProvider;

  public ToggleMarkingsCommand(Localizer localizer,
      ImageResourceLoader imageUrlProvider, boolean isShowText, DocumentSessionControllerProvider documentSessionControllerProvider,
      Listener commandFinishedListener) {
    super(localizer, imageUrlProvider, isShowText, commandFinishedListener);
    // Checked once here because every later query and handler dereferences the provider without a
    // further check.
    Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");
    this.documentSessionControllerProvider = documentSessionControllerProvider;
  }

  @Override
  public ClickHandler getClickHandlerInternal() {
    // A new handler is built on every call and shares only the provider with this command.
    return new ToggleMarkingsClickHandler(documentSessionControllerProvider);
  }

  @Override
  public CommandType getType() {
    return CommandType.ToggleMarkings;
  }

  @Override
  protected Identifier getTextIdentifier() {
    return Identifier.MenuCommands_ToggleMarkings;
  }

  @Override
  protected Identifier getToolTipIdentifier() {
    return Identifier.MenuCommands_ToggleMarkings_ToolTip;
  }

  @Override
  protected Images getImage() {
    return Images.ToggleMarkings;
  }

  @Override
  public boolean isEnabled() {
    // The controller is looked up through the provider on every call rather than being kept in a
    // field.
    DocumentSessionController documentSessionController = this.documentSessionControllerProvider.getDocumentSessionController();
    // Both conditions must hold: for example, wasMarked() true with a marking count of 0 still
    // leaves the command disabled.
    return (documentSessionController.wasMarked() && documentSessionController.getMarkingCount() > 0);
  }
  
  @Override
  public boolean isChecked() {
    return this.documentSessionControllerProvider.getDocumentSessionController().isMarkingsDisplayed();
  }

  @Override
  public boolean canBeChecked() {
    // Always checkable; the check mark itself comes from isMarkingsDisplayed() in isChecked().
    return true;
  }  
}

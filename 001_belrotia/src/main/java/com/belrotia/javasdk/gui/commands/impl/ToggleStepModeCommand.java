/*
 * Provides a localized, checkable command that switches step mode on or off for the current
 * document session. It gives its base class fixed text, tooltip and image identifiers, and builds
 * a click handler from the session controller provider. Its checked state mirrors whether the
 * controller is in step mode. It is enabled only while the controller reports that step mode is
 * supported.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.ToggleStepModeCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class ToggleStepModeCommand extends AbstractNotifingLocalizedCommand
    implements Command {

  private final DocumentSessionControllerProvider documentSessionControllerProvider;

  public ToggleStepModeCommand(Localizer localizer,
      ImageResourceLoader imageUrlProvider, boolean isShowText, DocumentSessionControllerProvider documentSessionControllerProvider,
      Listener commandFinishedListener) {
    super(localizer, imageUrlProvider, isShowText, commandFinishedListener);
    // Rejected at construction, since isChecked, isEnabled and the click handler all use the
    // provider unchecked.
    Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");
    this.documentSessionControllerProvider = documentSessionControllerProvider;
  }

  @Override
  public ClickHandler getClickHandlerInternal() {
    // A fresh handler per call, holding the same provider, so it acts on whatever controller the
    // provider yields when clicked.
    return new ToggleStepModeCommandClickHandler(this.documentSessionControllerProvider);
  }

  @Override
  public CommandType getType() {
    return CommandType.ToggleStepMode;
  }

  @Override
  protected Identifier getTextIdentifier() {
    return Identifier.Commands_StepMode;
  }

  @Override
  protected Identifier getToolTipIdentifier() {
    return Identifier.Commands_StepMode_ToolTip;
  }

  @Override
  protected Images getImage() {
    return Images.ToggleStepMode;
  }

  @Override
  public boolean isChecked() {
    // Read live from the controller on each call, so the check mark follows step mode changes made
    // elsewhere.
    return this.documentSessionControllerProvider.getDocumentSessionController().isStepMode();
  }
  
  @Override
  public boolean isEnabled() {
    // Enablement depends on support rather than on the current mode, so a supported session can be
    // toggled both on and off.
    return this.documentSessionControllerProvider.getDocumentSessionController().isSupportsStepMode();
  }

  @Override
  public boolean canBeChecked() {
    return true;
  }

}

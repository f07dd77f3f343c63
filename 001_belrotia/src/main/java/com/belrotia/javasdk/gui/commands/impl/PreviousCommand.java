/*
 * Navigation command that moves to the previous marking. Clicks go to a
 * PreviousCommandClickHandler built around the document session controller provider. The same
 * provider drives isEnabled, which reads the marking count from the current controller on every
 * call, so the state follows the session as it changes. PreviousMainMenuCommand inherits
 * everything here and replaces only the enable rule.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.PreviousCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class PreviousCommand extends AbstractNotifingLocalizedCommand {

    private final DocumentSessionControllerProvider documentSessionControllerProvider;

    public PreviousCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText,
                           DocumentSessionControllerProvider documentSessionControllerProvider, Listener commandFinishedListener) {
        // The show-text flag is taken from the caller here, unlike the marking entries that fix it
        // to true.
        super(localizer, imageResourceLoader, isShowText, commandFinishedListener);
        Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");
        this.documentSessionControllerProvider = documentSessionControllerProvider;
    }

    @Override
    public ClickHandler getClickHandlerInternal() {
        // Uses the accessor rather than the field, so an override of
        // getCheckControllerCallbackProvider in a subclass also changes the provider the handler
        // receives.
        return new PreviousCommandClickHandler(getCheckControllerCallbackProvider());
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_Previous;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        return Identifier.Commands_Previous_ToolTip;
    }

    @Override
    protected Images getImage() {
        return Images.Previous;
    }

    @Override
    public boolean isEnabled() {
        // Requires at least two markings: a count of 1 gives false and a count of 2 gives true.
        // The controller is looked up anew each time.
        return getCheckControllerCallbackProvider().getDocumentSessionController().getMarkingCount() > 1;
    }

    @Override
    public CommandType getType() {
        return CommandType.Previous;
    }

    /**
     * Protected hook through which PreviousMainMenuCommand reaches the document session
     * controller.
     */
    protected DocumentSessionControllerProvider getCheckControllerCallbackProvider() {
        return documentSessionControllerProvider;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }
}

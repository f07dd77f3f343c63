/*
 * Navigation command that moves to the next marking. Clicks go to a NextCommandClickHandler built
 * around the document session controller provider. The same provider feeds isEnabled, which asks
 * the current controller for its marking count on each call, so the state follows the session
 * instead of being fixed at construction. NextMainMenuCommand reuses all of this and replaces only
 * the enable rule.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.NextCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class NextCommand extends AbstractNotifingLocalizedCommand {

    private final DocumentSessionControllerProvider documentSessionControllerProvider;

    public NextCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText,
                       DocumentSessionControllerProvider documentSessionControllerProvider, Listener commandFinishedListener) {
        // Whether text is shown comes from the caller here, unlike the marking entries that force
        // it on.
        super(localizer, imageResourceLoader, isShowText, commandFinishedListener);
        Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");
        this.documentSessionControllerProvider = documentSessionControllerProvider;
    }

    @Override
    public ClickHandler getClickHandlerInternal() {
        // Goes through the accessor rather than the field, so a subclass that overrides
        // getCheckControllerCallbackProvider changes the provider the handler receives.
        return new NextCommandClickHandler(getCheckControllerCallbackProvider());
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_Next;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        return Identifier.Commands_Next_ToolTip;
    }

    @Override
    protected Images getImage() {
        return Images.Next;
    }

    @Override
    public boolean isEnabled() {
        // Requires more than one marking: a count of 0 or 1 gives false and a count of 2 gives
        // true. The controller is fetched from the provider again on each call.
        return getCheckControllerCallbackProvider().getDocumentSessionController().getMarkingCount() > 1;
    }

    @Override
    public CommandType getType() {
        return CommandType.Next;
    }

    /**
     * Protected hook that NextMainMenuCommand uses to reach the document session controller.
     */
    protected DocumentSessionControllerProvider getCheckControllerCallbackProvider() {
        return documentSessionControllerProvider;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }
}

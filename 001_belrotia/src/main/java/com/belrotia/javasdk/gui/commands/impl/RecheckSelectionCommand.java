/*
 * Command that rechecks the current selection. A click is handled by a
 * RecheckSelectionCommandClickHandler given the recheck session provider. The same provider
 * decides enablement: each isEnabled call fetches a recheck request and asks its document session
 * controller whether anything was marked. The enabled state therefore follows the session rather
 * than a stored flag.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.checking.inline.RecheckSessionProvider;
import com.belrotia.javasdk.gui.commands.handler.RecheckSelectionCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class RecheckSelectionCommand extends AbstractNotifingLocalizedCommand implements Command {

    private final RecheckSessionProvider recheckSessionProvider;

    public RecheckSelectionCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText,
                                   RecheckSessionProvider recheckSessionProvider,
                                   Listener commandFinishedListener) {
        // The base constructor receives the listener before it is null-checked on the next line,
        // because Java requires super to come first.
        super(localizer, imageResourceLoader, isShowText, commandFinishedListener);
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
        Preconditions.checkNotNull(recheckSessionProvider, "recheckSessionProvider should not be null");
        this.recheckSessionProvider = recheckSessionProvider;
    }


    @Override
    public ClickHandler getClickHandlerInternal() {
        // Each call builds a new handler around the same provider.
        return new RecheckSelectionCommandClickHandler(recheckSessionProvider);
    }

    @Override
    public CommandType getType() {
        // Unlike the marking entries, this command reports a dedicated type, Recheck.
        return CommandType.Recheck;
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_RecheckSelection;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        return Identifier.Commands_RecheckSelection_ToolTip;
    }

    @Override
    protected Images getImage() {
        return Images.Recheck;
    }

    @Override
    public boolean isEnabled() {
        // A recheck request is obtained from the provider on every call. The command stays
        // disabled until that request's document session controller reports wasMarked as true.
        return recheckSessionProvider.provideRecheckRequest().getDocumentSessionController().wasMarked();
    }

    @Override
    public boolean canBeChecked() {
        // The command never reports a checked state.
        return false;
    }
}

/*
 * Context-menu entry that ignores a set of flags across the document. A click hands the flags and
 * the inline check session controller to an IgnoreMarkingClickHandler. Its constructor and every
 * override match IgnoreMarkingCommand except the text identifier, so both reach the same handler
 * type with whatever flag set the caller supplies. Changes to the shared behaviour have to be made
 * in both classes.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.IgnoreMarkingClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Set;

public class IgnoreInWholeDocumentCommand extends AbstractNotifingLocalizedCommand implements Command {

    private final Set<Flag> flags;
    private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;

    public IgnoreInWholeDocumentCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, Listener finishedListener,
                                        Set<Flag> flags, InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
        // Text display is fixed to true rather than taken from the caller; getImage returns
        // Images.NULL, so the localized label is the entry's only content.
        super(localizer, imageResourceLoader, true, finishedListener);
        Preconditions.checkNotNull(flags, "flags should not be null");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");
        // The set is stored by reference, not copied. Changes the caller makes to it before
        // getClickHandlerInternal runs are seen by the new handler.
        this.flags = flags;
        this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
    }

    @Override
    public CommandType getType() {
        // Reports CommandType.NULL, the same as the other marking entries in this package,
        // IgnoreMarkingCommand and MoreSuggestionsCommand.
        return CommandType.NULL;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        // A new handler is built from the stored references on every call.
        return new IgnoreMarkingClickHandler(flags, inlineCheckDocumentSessionController);
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_IgnoreInWholeDocument;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        // There is no tooltip; Identifier.NULL is returned instead of a null reference.
        return Identifier.NULL;
    }

    @Override
    protected Images getImage() {
        return Images.NULL;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }
}

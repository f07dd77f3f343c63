/*
 * Provides one context-menu entry that replaces text across the whole document with a single
 * suggestion. The constructor builds the click handler once through
 * ReplaceInWholeDocumentCommandWithQuestionClickHandler.create, handing it the active flag, the
 * flag set, the suggestion, the session controller, the message box presenter and the localizer.
 * The visible label is the suggestion's surface text rather than a localized string. The enabled
 * state is read from the controller's inline check callback for the stored key each time it is
 * asked. The entry has no sub commands and cannot be checked.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.commands.handler.ReplaceInWholeDocumentCommandWithQuestionClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.util.TextUtil;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ReplaceInTheWholeDocumentCommand extends AbstractNotifingLocalizedCommand {

    private final Suggestion suggestion;
    private final ClickHandler replaceInWholeDocumentCommandWithQuestionClickHandler;
    private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;
    private final Key key;

    public ReplaceInTheWholeDocumentCommand(
            final Localizer localizer,
            final ImageResourceLoader imageResourceLoader,
            final Listener afterClickListener, final Flag activeFlag,
            final Set<Flag> flags, final Key key,
            final InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
            final MessageBoxDialogPresenter messageBoxPresenter,
            final Suggestion suggestion) {
        // The literal true fills the slot that ShowReportCommand fills with isShowText.
        super(localizer, imageResourceLoader, true, afterClickListener);

        // Only the suggestion, controller and key are checked here; the presenter, activeFlag and
        // flags go on to the handler factory as given.
        Preconditions.checkNotNull(suggestion, "suggestion should not be null");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController,
                "inlineCheckDocumentSessionController should not be null");
        Preconditions.checkNotNull(key, "key should not be null");

        this.key = key;
        this.suggestion = suggestion;
        this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;

        // The handler is created once, so every click on this entry reuses the same instance; the
        // localizer comes from the base class through getLocalizer().
        this.replaceInWholeDocumentCommandWithQuestionClickHandler = ReplaceInWholeDocumentCommandWithQuestionClickHandler
                .create(activeFlag, flags, suggestion, inlineCheckDocumentSessionController,
                        messageBoxPresenter, getLocalizer());
    }

    @Override
    public CommandType getType() {
        return CommandType.ReplaceInWholeDocument;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        return this.replaceInWholeDocumentCommandWithQuestionClickHandler;
    }

    @Override
    public String getText() {
        // Because the label is built from suggestion.getSurface() after TextUtil has replaced
        // protected spaces, quotes and symbols, getTextIdentifier below returns Identifier.NULL.
        return TextUtil.replaceProtectedSpacesAndQuoteAndSymbol(suggestion.getSurface());
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.NULL;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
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

    @Override
    public List<Command> getCommands() {
        return Collections.emptyList();
    }

    @Override
    public boolean isEnabled() {
        // This is evaluated on every call, so the entry follows the current read-only state of the
        // key: a read-only key gives false and disables the entry.
        return !inlineCheckDocumentSessionController.getInlineCheckCallback().isReadOnly(key);
    }
}

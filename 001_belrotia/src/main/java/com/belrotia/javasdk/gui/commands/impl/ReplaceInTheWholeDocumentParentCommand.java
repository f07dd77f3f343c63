/*
 * Builds a parent menu entry whose children are ReplaceInTheWholeDocumentCommand instances, one
 * for each suggestion that has a group id other than SuggestionGroupId.NULL. All children share
 * the localizer, image loader, listener, flags, key, controller and presenter given here, and
 * differ only in their suggestion. The children are created in the constructor, in the order of
 * the suggestions list. The parent has no command type and no click action of its own. Its label
 * comes from a localized identifier, and getCommands exposes the children.
 */
package com.belrotia.javasdk.gui.commands.impl;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.SuggestionGroupId;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.List;
import java.util.Set;

public class ReplaceInTheWholeDocumentParentCommand extends AbstractNotifingLocalizedCommand {

    private final List<Command> subCommands;

    public ReplaceInTheWholeDocumentParentCommand(
            final Localizer localizer,
            final ImageResourceLoader imageResourceLoader,
            final Listener afterClickListener,
            final Flag activeFlag,
            final Set<Flag> flags,
            final Key key,
            final InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
            final MessageBoxDialogPresenter messageBoxPresenter,
            final List<Suggestion> suggestions) {
        // The literal true fills the slot that ShowReportCommand fills with isShowText.
        super(localizer, imageResourceLoader, true, afterClickListener);

        // The key is not checked here, but each child checks it, so a null key fails as soon as
        // the first grouped suggestion is reached.
        Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
        Preconditions.checkNotNull(activeFlag, "activeFlag should not be null");
        Preconditions.checkNotNull(flags, "flags should not be null");
        Preconditions.checkNotNull(suggestions, "suggestions should not be null");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController,
                "inlineCheckDocumentSessionController should not be null");

        // The list is filled once and never rebuilt; if no suggestion has a group, it stays empty.
        subCommands = ListFactory.newList();
        // only suggestions that belong to a group get a sub command
        for (final Suggestion suggestion : suggestions) {
            // The test uses equals against the NULL sentinel. For example, suggestions A (group
            // g1), B (SuggestionGroupId.NULL) and C (group g2) give children for A and then C.
            if (!SuggestionGroupId.NULL.equals(suggestion.getGroupId())) {
                subCommands.add(
                        new ReplaceInTheWholeDocumentCommand(
                                localizer,
                                imageResourceLoader,
                                afterClickListener,
                                activeFlag,
                                flags,
                                key,
                                inlineCheckDocumentSessionController,
                                messageBoxPresenter,
                                suggestion));
            }
        }
    }

    @Override
    public CommandType getType() {
        // CommandType.NULL and ClickHandler.NULL below mark this entry as a container; clicking it
        // performs no replacement itself.
        return CommandType.NULL;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        return ClickHandler.NULL;
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_ReplaceInWholeDocumentwith;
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
        // The field itself is returned, not a copy, so callers see the list built in the
        // constructor.
        return this.subCommands;
    }
}

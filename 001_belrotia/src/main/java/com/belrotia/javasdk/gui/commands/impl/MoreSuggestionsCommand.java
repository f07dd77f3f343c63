/*
 * Submenu entry that groups replacement suggestions. The constructor turns each Suggestion into a
 * ReplaceCommand, and getCommands exposes those as children. The entry itself does nothing when
 * clicked, because its handler is ClickHandler.NULL. Choosing a child runs that child's
 * ReplaceCommandClickHandler with the shared flag, key and controller. Children are built once, so
 * the list reflects only the suggestions passed at construction.
 */
package com.belrotia.javasdk.gui.commands.impl;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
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

public class MoreSuggestionsCommand extends AbstractNotifingLocalizedCommand {

    private final List<Command> subCommands;

    public MoreSuggestionsCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, Listener commandFinishedListener,
                                  Flag flag, Key key,
                                  InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
                                  List<Suggestion> suggestions) {
        // Text display is fixed on; the entry has no image of its own.
        super(localizer, imageResourceLoader, true, commandFinishedListener);
        Preconditions.checkNotNull(flag, "flag should not be null");
        Preconditions.checkNotNull(key, "key should not be null");
        // An empty suggestions list passes this check and yields a submenu with no children.
        Preconditions.checkNotNull(suggestions, "suggestions should not be null");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");
        // The flag, key and controller are not stored on this command; they live only inside the
        // child commands.
        subCommands = ListFactory.newList();
        for (Suggestion suggestion : suggestions) {
            // Each child is labelled with its suggestion's surface text and gets the same finished
            // listener. For two suggestions, two ReplaceCommands are appended in iteration order,
            // both sharing one flag, key and controller.
            subCommands.add(new ReplaceCommand(suggestion.getSurface(), flag, suggestion, inlineCheckDocumentSessionController,
                    commandFinishedListener, key));
        }
    }

    @Override
    public CommandType getType() {
        return CommandType.NULL;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        // Clicking the parent itself does nothing; the replacements are carried out by the
        // children.
        return ClickHandler.NULL;
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_MoreSuggestions;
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
        // Returns the stored list itself, not a copy, so a caller that modifies it changes this
        // menu's children.
        return subCommands;
    }

    @Override
    public boolean isIndented() {
        // Reported as indented, like its ReplaceCommand children, which also return true.
        return true;
    }
}

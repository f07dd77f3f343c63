/*
 * Provides one context-menu entry that adds the word behind a spelling flag to the user, document
 * or ruleset dictionary. The constructor turns the scope into a localized label identifier and
 * builds a single SubmitDictionaryEntryCommandClickHandler. That handler receives the flag, the
 * session controller, the check adapter, the check settings and the scope, and it is reused for
 * every click. The command has no type of its own, no sub commands, no tooltip and no image.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.SubmitDictionaryEntryCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collections;
import java.util.List;

public class SubmitDictionaryEntryCommand extends AbstractNotifingLocalizedCommand {

    private final SubmitDictionaryEntryCommandClickHandler submitDictionaryEntryCommandClickHandler;
    /**
     * This holds the label identifier chosen from the scope; getTextIdentifier returns it.
     */
    private final Identifier identifier;

    public SubmitDictionaryEntryCommand(
            final Localizer localizer,
            final ImageResourceLoader imageResourceLoader,
            final Listener afterClickListener,
            final SpellingFlag flag,
            final InlineCheckDocumentSessionController inlineCheckDocumentSessionController, final CheckAdapter checkAdapter,
            final CheckSettings checkSettings,
            final DictionaryScope scope) {
        super(localizer, imageResourceLoader, true, afterClickListener);

        // Only the flag and controller are checked here; checkAdapter, checkSettings and scope
        // reach the handler as given.
        Preconditions.checkNotNull(flag, "flag should not be null");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController,
                "inlineCheckDocumentSessionController should not be null");
        // The scope is resolved during construction, so an unsupported scope fails while the menu
        // is being built rather than when the entry is displayed. A null scope makes the enum
        // switch throw a NullPointerException.
        this.identifier = getIdentifier(scope);
        // One handler per command is created here and returned by every getClickHandlerInternal
        // call.
        this.submitDictionaryEntryCommandClickHandler = new SubmitDictionaryEntryCommandClickHandler(flag,
                inlineCheckDocumentSessionController, checkAdapter,
                checkSettings, scope);

    }

    @Override
    public CommandType getType() {
        return CommandType.NULL;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        return this.submitDictionaryEntryCommandClickHandler;
    }

    private static Identifier getIdentifier(DictionaryScope scope) {
        // Each supported scope maps to its own label. For example, DictionaryScope.DOCUMENT gives
        // Commands_AddToDocumentDictionary.
        switch (scope) {
        case USER:
            return Identifier.Commands_AddToUserDictionary;
        case DOCUMENT:
            return Identifier.Commands_AddToDocumentDictionary;
        case RULESET:
            return Identifier.Commands_AddToRulesetDictionary;
        default:
            // This is reached by any DictionaryScope constant other than the three above; the
            // message includes the scope that was not handled.
            throw new IllegalStateException("com.belrotia.javasdk.api.valueimpl.DictionaryScope " + scope);
        }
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
    protected Identifier getTextIdentifier() {
        return identifier;
    }

}

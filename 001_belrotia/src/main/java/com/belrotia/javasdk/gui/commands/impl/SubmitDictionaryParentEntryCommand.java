/*
 * Builds the parent "add to dictionary" menu entry, with one SubmitDictionaryEntryCommand child
 * for each dictionary the check-time client properties allow. The allowed names come from
 * getAddToDictionaryDictionaries. When that collection is empty, all three known names are used.
 * The names are then tested in a fixed order: user, document, ruleset. Each match adds a child
 * with the matching DictionaryScope, and all children share the same flag, controller, adapter,
 * settings and listener. The parent itself has no type and no click action and only holds the
 * children.
 */
package com.belrotia.javasdk.gui.commands.impl;

import belrotia.ListFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class SubmitDictionaryParentEntryCommand extends AbstractNotifingLocalizedCommand {

    /**
     * These strings are compared against the names from the client properties; a permitted name
     * other than these three gets no child entry.
     */
    static final String DICTIONARY_USER = "user";
    static final String DICTIONARY_DOCUMENT = "document";
    static final String DICTIONARY_RULESET = "rules";
    /**
     * Used when the properties name no dictionaries, so all three children are built.
     */
    private static final Set<String> DEFAULT_DICTIONARIES = SetFactory.newSet(DICTIONARY_USER, DICTIONARY_DOCUMENT, DICTIONARY_RULESET);

    private final List<Command> subCommands;

    public SubmitDictionaryParentEntryCommand(
            final Localizer localizer, final ImageResourceLoader imageResourceLoader,
            final Listener afterClickListener, final SpellingFlag flag,
            final InlineCheckDocumentSessionController inlineCheckDocumentSessionController, final CheckAdapter checkAdapter,
            final CheckSettings checkSettings, final ClientProperties checkTimeClientProperties) {
        super(localizer, imageResourceLoader, true, afterClickListener);

        // Every argument except the flag-specific ones is checked here, so a missing collaborator
        // fails before any child is created.
        Preconditions.checkNotNull(flag, "flag should not be null");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController,
                "inlineCheckDocumentSessionController should not be null");
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        Preconditions.checkNotNull(checkTimeClientProperties, "checkTimeClientProperties should not be null");
        Preconditions.checkNotNull(checkAdapter, "checkAdapter should not be null");
        Preconditions.checkNotNull(afterClickListener, "afterClickListener should not be null");
        Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");

        // This is looked up once per construction, so later changes to the client properties do
        // not affect an existing menu.
        final Collection<String> permittedDictionaries = getPermittedDictionaries(checkTimeClientProperties);

        // The list is filled only in the constructor, and getCommands returns it directly.
        subCommands = ListFactory.newList();

        // The three checks run in the fixed order user, document, ruleset, whatever order the
        // properties list the names in. For example, ["rules", "user"] gives a USER child and then
        // a RULESET child, and no DOCUMENT child.
        if (permittedDictionaries.contains(DICTIONARY_USER)) {
            subCommands.add(new SubmitDictionaryEntryCommand(
                    localizer,
                    imageResourceLoader,
                    afterClickListener,
                    flag,
                    inlineCheckDocumentSessionController,
                    checkAdapter, checkSettings,
                    DictionaryScope.USER));
        }

        // The document dictionary child is added only when the name "document" is permitted.
        if (permittedDictionaries.contains(DICTIONARY_DOCUMENT)) {
            subCommands.add(new SubmitDictionaryEntryCommand(
                    localizer,
                    imageResourceLoader,
                    afterClickListener,
                    flag,
                    inlineCheckDocumentSessionController,
                    checkAdapter, checkSettings,
                    DictionaryScope.DOCUMENT));
        }

        // Note that the ruleset constant is the string "rules", so that is the name the properties
        // must use.
        if (permittedDictionaries.contains(DICTIONARY_RULESET)) {
            subCommands.add(new SubmitDictionaryEntryCommand(
                    localizer,
                    imageResourceLoader,
                    afterClickListener,
                    flag,
                    inlineCheckDocumentSessionController,
                    checkAdapter, checkSettings,
                    DictionaryScope.RULESET));
        }

    }

    // falls back to all default dictionaries when the properties name none
    private static Collection<String> getPermittedDictionaries(final ClientProperties checkTimeClientProperties) {
        // The collection from the properties is returned as is when it is not empty, so the shared
        // DEFAULT_DICTIONARIES set is used only as the fallback.
        final Collection<String> permittedDictionaries = checkTimeClientProperties.getAddToDictionaryDictionaries();

        if (!permittedDictionaries.isEmpty()) {
            return permittedDictionaries;
        } else {
            return DEFAULT_DICTIONARIES;
        }
    }

    @Override
    public CommandType getType() {
        // CommandType.NULL and ClickHandler.NULL below mean that clicking the parent itself does
        // nothing; the work is done by the children.
        return CommandType.NULL;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        return ClickHandler.NULL;
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_AddToDictionary;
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
        // The live list is returned; if no permitted name matched, it is empty.
        return this.subCommands;
    }

}

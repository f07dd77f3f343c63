/*
 * Builds the ordered list of context-menu commands shown for a marked spot in an inline check,
 * using the set of flags at that spot. create first adds the navigation commands. When several
 * flags overlap, it then adds ignore and edit commands that cover the whole marking. After that it
 * adds one block per flag, in FlagTypeComparator order: separator, help lines, ignore,
 * whole-document ignore, replace suggestions, delete word, and contribute or dictionary commands
 * that depend on privileges. The injected ContextMenuCommandFactory creates every command except
 * the overflow-suggestions command, and the marking controller's similar-flag counts decide the
 * occurrence labels and whether whole-document variants appear.
 */
package com.belrotia.javasdk.gui.commands.factories;

import com.google.common.collect.Collections2;
import belrotia.ListFactory;
import com.google.common.base.Predicate;

import com.belrotia.javasdk.api.report.ExtractionFlag;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.SuggestionGroupId;
import com.belrotia.javasdk.api.report.TermCandidateFlag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.MarkingController;
import com.belrotia.javasdk.gui.commands.impl.MoreSuggestionsCommand;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.inlinecheck.FlagUtil;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the {@link ContextMenuCommandListFactory}-interface.
 */
public class ContextMenuCommandListFactoryImpl implements
        ContextMenuCommandListFactory {

    /**
     * Suggestions past this count for one flag go into a single overflow command instead of the
     * top level of the menu, as done in createReplaceCommands.
     */
    private static final int MAX_NUMBER_OF_TOP_LEVEL_SUGGESTIONS = 5;

    private final Localizer localizer;

    private final WebPagePresenter webPagePresenter;

    private final ContextMenuCommandFactory commandFactory;

    private final ImageResourceLoader imageResourceLoader;

    /**
     * Used only by the set-menu-position command, which is added only while the session is in step
     * mode.
     */
    private final SetContextMenuPresenter contextMenuPositionPresenter;

    /**
     * Read each time a menu is built; it decides whether the contribute-term and
     * submit-dictionary-entry commands appear.
     */
    private final CachedPrivileges checkTimePrivileges;

    /**
     * Every dependency is required; a null argument fails a precondition check here before any
     * field is assigned.
     */
    public ContextMenuCommandListFactoryImpl(final ContextMenuCommandFactory commandFactory,
                                             final WebPagePresenter webPagePresenter, final Localizer localizer,
                                             final ImageResourceLoader imageResourceLoader,
                                             final SetContextMenuPresenter contextMenuPositionPresenter,
                                             final CachedPrivileges checkTimePrivileges) {

        Preconditions.checkNotNull(commandFactory, "commandFactory should not be null");

        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");

        Preconditions.checkNotNull(localizer, "localizer should not be null");

        Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");

        Preconditions.checkNotNull(contextMenuPositionPresenter, "contextMenuPositionPresenter should not be null");

        Preconditions.checkNotNull(checkTimePrivileges, "checkTimePrivileges should not be null");

        this.webPagePresenter = webPagePresenter;

        this.localizer = localizer;

        this.commandFactory = commandFactory;

        this.imageResourceLoader = imageResourceLoader;

        this.contextMenuPositionPresenter = contextMenuPositionPresenter;

        this.checkTimePrivileges = checkTimePrivileges;
    }

    /**
     * Returns an empty list when key is null or flags is empty, so a spot with no marking gets no
     * menu. Otherwise the next-stepping listener goes to ignore-marking, replace and delete-word
     * commands. The reshow listener goes to the toggle, ignore, whole-document and dictionary
     * commands. The stop-stepping listener goes to navigation, edit, help and contribute-term
     * commands.
     */
    public List<Command> create(final Set<Flag> flags, final Key key,
                                final Listener stopSteppingCommandFinishedListener,
                                final Listener reshowCommandFinishedListener,
                                final Listener nextSteppingCommandFinishedListener,
                                final InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {

        if (key == null)
            return Collections.emptyList();
        if (flags.isEmpty())
            return Collections.emptyList();

        Preconditions.checkNotNull(flags, "flags should not be null");

        Preconditions.checkNotNull(nextSteppingCommandFinishedListener,
                "nextSteppingCommandFinishedListener should not be null");

        Preconditions.checkNotNull(reshowCommandFinishedListener,
                "reshowCommandFinishedListener should not be null");

        Preconditions.checkNotNull(stopSteppingCommandFinishedListener,
                "stopSteppingCommandFinishedListener should not be null");

        Preconditions.checkNotNull(inlineCheckDocumentSessionController,
                "inlineCheckControllerCallback should not be null");


        // Commands are appended in display order and the list is returned as built, so navigation
        // entries always come first.
        final List<Command> commands = ListFactory.newArrayList();


        createNavigationCommands(stopSteppingCommandFinishedListener,
                reshowCommandFinishedListener, commands, new CheckControllerCallbackProviderAdapter(inlineCheckDocumentSessionController));

        // More than one flag at the same key counts as an overlapping marking; this switches each
        // flag's block between whole-marking and single-flag variants.
        final boolean isOverlappingMarking = flags.size() > 1;

        // With overlap, ignore-marking and edit-marking take the whole flag set, so they are added
        // once, above the per-flag blocks.
        if (isOverlappingMarking) {
            commands.add(commandFactory.createIgnoreMarkingCommand(flags,
                    nextSteppingCommandFinishedListener, inlineCheckDocumentSessionController));

            commands.add(commandFactory.createEditMarkingCommand(flags, key,
                    stopSteppingCommandFinishedListener, inlineCheckDocumentSessionController));
        }

        // Flags are visited in FlagTypeComparator priority; for example, a grammar flag and a
        // spelling flag produce the spelling block first. Each block starts with a separator.
        for (final Flag flag : FlagTypeComparator.sort(flags)) {
            commands.add(commandFactory.createSeparator());

            // Each line of the description becomes its own help entry, so "A\nB" yields two lines.
            final String[] descriptionLines = flag.getDescription().split("\n");

            commands.addAll(createHelpCommands(flag, descriptionLines,
                    stopSteppingCommandFinishedListener, inlineCheckDocumentSessionController.getMarkingController()));

            commands.add(commandFactory.createIgnoreFlagCommand(flag,
                    reshowCommandFinishedListener, inlineCheckDocumentSessionController));

            // With overlap, the whole-document ignore is checked per flag. With a single flag, the
            // first element of flags is this same flag, and the edit command is added inside the
            // loop, which runs only once.
            if (isOverlappingMarking) {
                addIgnoreInWholeDocumentIfNeeded(reshowCommandFinishedListener,
                        inlineCheckDocumentSessionController, commands, flag);
            } else {
                addIgnoreInWholeDocumentIfNeeded(reshowCommandFinishedListener,
                        inlineCheckDocumentSessionController, commands,
                        ListFactory.newArrayList(flags).get(0));

                commands.add(commandFactory.createEditMarkingCommand(flags, key,
                        stopSteppingCommandFinishedListener,
                        inlineCheckDocumentSessionController));
            }

            // Replace entries appear only when the flag has suggestions and none of them is a
            // delete-word suggestion. A localized "replace with" label, built as a no-op command,
            // heads them.
            if (!flag.getSuggestions().isEmpty() && !FlagUtil.hasDeleteWordSuggestion(flag)) {
                commands.add(commandFactory.createNoOpCommand(Identifier.Commands_ReplaceWith.toString(localizer), false));

                commands.addAll(createReplaceCommands(flag, key,
                        inlineCheckDocumentSessionController,
                        nextSteppingCommandFinishedListener));

                // Replace-in-whole-document is offered only when exactly one flag is marked at
                // this key.
                if (!isOverlappingMarking) {
                    addReplaceInWholeDocumentIfNeeded(reshowCommandFinishedListener,
                            inlineCheckDocumentSessionController, commands, ListFactory.newArrayList(flags).get(0), key);
                }
            }

            if (FlagUtil.isNeedsDeleteWordCommand(flag)) {
                commands.add(commandFactory.createDeleteWordCommand(flag,
                        key,
                        inlineCheckDocumentSessionController,
                        nextSteppingCommandFinishedListener));
            }

            // The contribute-term and submit-dictionary-entry commands each need both the matching
            // flag type and the matching privilege.
            if (isTermCandidate(flag)) {
                addContributeTermCommandIfIsPriviliged(stopSteppingCommandFinishedListener, inlineCheckDocumentSessionController, commands, flag);
            }

            if (isSpellingFlag(flag)) {
                addSubmitDictionaryEntryCommandIfIsPriviliged(reshowCommandFinishedListener, inlineCheckDocumentSessionController, commands, flag);
            }
        }

        return commands;
    }


    /**
     * Adds nothing when the cached privileges lack contribute-terms. The cast to TermCandidateFlag
     * holds because the caller checks isTermCandidate first.
     */
    private void addContributeTermCommandIfIsPriviliged(final Listener stopSteppingCommandFinishedListener,
                                                        final InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
                                                        final List<Command> commands,
                                                        final Flag flag) {
        if (!checkTimePrivileges.hasContributeTerms()) {
            return;
        }

        commands.add(commandFactory.createContributeTermCommand((TermCandidateFlag) flag,
                inlineCheckDocumentSessionController,
                stopSteppingCommandFinishedListener,
                webPagePresenter));
    }

    /**
     * Follows the same pattern for spelling flags and the submit-dictionary-entry privilege, with
     * the SpellingFlag cast guarded by isSpellingFlag in the caller.
     */
    private void addSubmitDictionaryEntryCommandIfIsPriviliged(final Listener reshowCommandFinishedListener,
                                                               final InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
                                                               final List<Command> commands,
                                                               final Flag flag) {
        if (!checkTimePrivileges.hasSubmitDictionaryEntry()) {
            return;
        }

        commands.add(commandFactory.createSubmitDictionaryEntryCommand((SpellingFlag) flag,
                inlineCheckDocumentSessionController,
                reshowCommandFinishedListener));
    }

    /**
     * The marking controller must report more than one similar flag; a count of 0 or 1 adds
     * nothing. The command then receives the whole similar set rather than the single flag.
     */
    private void addIgnoreInWholeDocumentIfNeeded(
            final Listener reshowCommandFinishedListener,
            final InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
            final List<Command> commands, final Flag flag) {

        final Set<Flag> similarFlags = inlineCheckDocumentSessionController.getMarkingController().getSimilarFlags(flag);

        if (similarFlags.size() > 1) {
            commands.add(commandFactory.createIgnoreInWholeDocumentCommand(
                    similarFlags, reshowCommandFinishedListener,
                    inlineCheckDocumentSessionController));
        }

    }

    /**
     * Adds the command only when there are at least two similar flags and at least one suggestion
     * has a group id other than SuggestionGroupId.NULL. The full suggestion list is passed on, not
     * only the filtered suggestions.
     */
    private void addReplaceInWholeDocumentIfNeeded(Listener reshowCommandFinishedListener,
                                                   InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
                                                   List<Command> commands, Flag flag, Key key) {
        Set<Flag> similarFlags = inlineCheckDocumentSessionController.getMarkingController().getSimilarFlags(flag);

        if (similarFlags.size() > 1) {
            // Collections2.filter gives a live filtered view of the suggestions; only its size is
            // used here.
            Collection<Suggestion> withGroupId = Collections2.filter(flag.getSuggestions(), new Predicate<Suggestion>() {
                @Override
                public boolean apply(Suggestion input) {
                    return !SuggestionGroupId.NULL.equals(input.getGroupId());
                }
            });

            if (withGroupId.size() > 0) {
                commands.add(commandFactory.createReplaceInWholeDocumentCommand(flag,
                        similarFlags,
                        key,
                        reshowCommandFinishedListener,
                        inlineCheckDocumentSessionController,
                        (flag.getSuggestions())));
            }
        }
    }

    /**
     * Next and previous come first, then the step-mode toggle. The menu-position command is
     * appended only while the session controller reports step mode.
     */
    private void createNavigationCommands(
            final Listener stopSteppingCommandFinishedListener,
            final Listener reshowCommandFinishedListener, final List<Command> commands,
            final DocumentSessionControllerProvider documentSessionControllerProvider) {

        commands.add(commandFactory.createNextCommand(true, documentSessionControllerProvider,
                stopSteppingCommandFinishedListener));

        commands.add(commandFactory.createPreviousCommand(true, documentSessionControllerProvider,
                stopSteppingCommandFinishedListener));

        commands.add(commandFactory.createToggleStepModeCommand(documentSessionControllerProvider,
                reshowCommandFinishedListener));

        // The adapter passed in wraps the inline-check controller, so this reads the step mode of
        // that controller's session.
        if (documentSessionControllerProvider.getDocumentSessionController().isStepMode()) {
            commands.add(commandFactory.createSetMenuPositionCommand(
                    reshowCommandFinishedListener, contextMenuPositionPresenter,
                    documentSessionControllerProvider));
        }
    }


    /**
     * Checks both the declared type and the runtime class, so a flag typed TERMCANDIDATE but of
     * another class is not treated as a term candidate, and the later cast cannot fail.
     */
    private static boolean isTermCandidate(Flag flag) {
        return FlagType.TERMCANDIDATE.equals(flag.getType())
                && TermCandidateFlag.class.isInstance(flag);
    }

    /**
     * Uses the same double check for spelling flags, which protects the SpellingFlag cast in
     * addSubmitDictionaryEntryCommandIfIsPriviliged.
     */
    private static boolean isSpellingFlag(Flag flag) {
        return FlagType.SPELLING.equals(flag.getType())
                && SpellingFlag.class.isInstance(flag);
    }

    /**
     * Extraction and spelling flags each get exactly one help entry. Extraction uses the
     * extraction status text in a local help command, and spelling uses getHelpCommandTitle plus
     * the occurrence suffix. Every other flag gets one entry per description line.
     */
    private List<Command> createHelpCommands(final Flag flag, final String[] descriptionLines,
                                             final Listener commandFinishedListener,
                                             final MarkingController markingController) {

        if (FlagType.EXTRACTION.equals(flag.getType())) {
            final ExtractionFlag extractionFlag = (ExtractionFlag) flag;

            return ListFactory.asList(commandFactory.createLocalHelpCommand(
                    extractionFlag.getExtractionStatus().toString(), true, false, flag,
                    webPagePresenter, getHelpImage(), commandFinishedListener));
        }

        if (FlagType.SPELLING.equals(flag.getType())) {
            final String text = addOccurrenceIfNeeded(getHelpCommandTitle(flag), markingController, flag);

            return ListFactory.asList(commandFactory.createHelpCommand(text, true, false,
                    flag, webPagePresenter, getHelpImage(), commandFinishedListener));
        }

        final String firstCommandWithOccurrenceText = getFirstHelpCommandText(flag, descriptionLines, markingController);


        final List<Command> helpCommands = ListFactory.newArrayList();
        // Only the first entry carries the help image and the occurrence suffix. Later lines pass
        // a null image and the opposite pair of boolean arguments.
        helpCommands.add(commandFactory.createHelpCommand(firstCommandWithOccurrenceText, true,
                false, flag, webPagePresenter, getHelpImage(), commandFinishedListener));


        for (int i = 1; i < descriptionLines.length; i++) {
            final Command helpCommand = commandFactory.createHelpCommand(descriptionLines[i],
                    false, true, flag, webPagePresenter, null, commandFinishedListener);
            helpCommands.add(helpCommand);
        }

        return helpCommands;
    }

    /**
     * For term candidates, the first description line is wrapped in the localized new-term text;
     * other types use the line unchanged. In both cases the occurrence suffix is added afterwards.
     */
    private String getFirstHelpCommandText(Flag flag, String[] descriptionLines, MarkingController markingController) {
        final String firstCommandText;

        if (FlagType.TERMCANDIDATE.equals(flag.getType())) {
            firstCommandText = Identifier.ContextMenu_NEW_TERM.toString(localizer, descriptionLines[0]);
        } else {
            firstCommandText = descriptionLines[0];
        }

        final String firstCommandWithOccurrenceText = addOccurrenceIfNeeded(firstCommandText, markingController, flag);
        return firstCommandWithOccurrenceText;
    }

    /**
     * Appends a localized occurrence count when the marking controller finds more than one similar
     * flag. For example, 3 similar flags turn "Typo" into "Typo (" plus the localized text for "3"
     * plus ")". With 0 or 1 similar flags the text is returned unchanged.
     */
    private String addOccurrenceIfNeeded(String text, final MarkingController markingController, final Flag flag) {
        final int similarFlagCount = markingController.getSimilarFlags(flag).size();

        if (similarFlagCount <= 1) {
            return text;
        }

        return text + " (" + Identifier.Commands_Occurrences.toString(localizer, "" + similarFlagCount) + ")";
    }

    private URL getHelpImage() {
        return imageResourceLoader.getImageUrl(Images.Command_FalgHelp);
    }

    /**
     * Prefers the flag's own description. An empty description falls back to a localized
     * duplicated-word label when FlagUtil reports a duplicated word, and otherwise to a generic
     * spelling label.
     */
    private String getHelpCommandTitle(Flag flag) {
        Preconditions.checkNotNull(flag, "flag should not be null");

        if (flag.getDescription().length() > 0) {
            return flag.getDescription();
        }

        if (FlagUtil.isDuplicatedWordFlag(flag)) {
            return Identifier.Commands_DuplicatedWord.toString(localizer);
        }

        return Identifier.Commands_Spelling.toString(localizer);
    }

    /**
     * Splits the suggestions at MAX_NUMBER_OF_TOP_LEVEL_SUGGESTIONS. With 7 suggestions, indices 0
     * to 4 become replace commands and 5 to 6 go into one MoreSuggestionsCommand. With 5 or fewer,
     * all are top level and no overflow command is added.
     */
    private Collection<Command> createReplaceCommands(final Flag flag,
                                                      final Key key,
                                                      final InlineCheckDocumentSessionController inlineCheckControllerCallback,
                                                      final Listener commandFinishedListener) {

        Preconditions.checkNotNull(flag, "flag should not be null");

        Preconditions.checkNotNull(inlineCheckControllerCallback,
                "inlineCheckControllerCallback should not be null");

        Preconditions.checkNotNull(commandFinishedListener,
                "commandFinishedListener should not be null");

        final List<Suggestion> suggestions = flag.getSuggestions();

        final List<Suggestion> topLevelSuggestions;
        final List<Suggestion> moreSuggestions;

        if (suggestions.size() > MAX_NUMBER_OF_TOP_LEVEL_SUGGESTIONS) {
            // subList returns views backed by the flag's suggestion list, not copies.
            topLevelSuggestions = suggestions.subList(0, MAX_NUMBER_OF_TOP_LEVEL_SUGGESTIONS);
            moreSuggestions = suggestions.subList(MAX_NUMBER_OF_TOP_LEVEL_SUGGESTIONS, suggestions.size());
        } else {
            topLevelSuggestions = suggestions;
            moreSuggestions = ListFactory.newArrayList();
        }

        Collection<Command> replaceCommands = ListFactory.newArrayList();

        for (final Suggestion suggestion : topLevelSuggestions) {
            replaceCommands.add(commandFactory.createReplaceCommand(suggestion.getSurface(), flag,
                    suggestion, inlineCheckControllerCallback, commandFinishedListener, key));
        }

        if (!moreSuggestions.isEmpty()) {
            replaceCommands.add(new MoreSuggestionsCommand(localizer, imageResourceLoader, commandFinishedListener,
                    flag, key, inlineCheckControllerCallback, moreSuggestions));
        }

        return replaceCommands;
    }
}

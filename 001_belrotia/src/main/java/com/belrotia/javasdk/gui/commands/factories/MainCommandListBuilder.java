/*
 * Records which main commands to show, plus strategies and callbacks, through chained with-calls;
 * build then turns that selection into command objects via MainCommandFactory. The result has up
 * to three groups in a fixed order: check commands, session commands, then help and about. A
 * separator appears only between two non-empty groups. Subclasses decide isShowText and may
 * override how the check group is built. The one SessionProvider given at construction is passed
 * wherever the factory asks for any kind of session provider.
 */
package com.belrotia.javasdk.gui.commands.factories;

import belrotia.ListFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.sessions.SessionProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class MainCommandListBuilder {

    /**
     * Each constant selects one command for build. The order of the constants has no effect; the
     * create methods below fix the list order.
     */
    public enum Commands {
        InlineCheck, Options, About, CorrectionDialogCheck, ShowReport, Next, Previous, Recheck, ToggleMarkings, ToggleStepMode,
        Help
    }

    private final MainCommandFactory commandFactory;
    /**
     * Being a set, a command added twice appears once. build reads the set each time it is called,
     * so later with-calls change what the next build returns.
     */
    private final Set<Commands> showCommands = SetFactory.<Commands>newSet();

    /**
     * Defaults handed to both check commands until withShowOptionsStrategy or
     * withShowResultStrategy replaces them.
     */
    private ShowOptionsStrategy showOptionsStrategy = ShowOptionsStrategy.OnInvalidOptions;
    private ShowResultStrategy showResultStrategy = ShowResultStrategy.Always;

    /**
     * Both stay null until withHelp or withAbout sets them, and are read only when the matching
     * command is selected.
     */
    private HelpCommandCallback helpCommandCallback;
    private AboutCommandCallback aboutCommandCallback;
    private final SessionProvider sessionProvider;

    public MainCommandListBuilder(final MainCommandFactory commandFactory, final SessionProvider sessionProvider) {
        Preconditions.checkNotNull(commandFactory, "commandFactory should not be null");
        Preconditions.checkNotNull(sessionProvider, "sessionProvider should not be null");
        this.commandFactory = commandFactory;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Groups are merged right to left: session commands with help commands first, then the check
     * group in front. With InlineCheck, Next and Help selected the result is [inline, separator,
     * next, separator, help]. With only InlineCheck and Help it is [inline, separator, help],
     * because the empty middle group adds no separator. Each call builds new command objects and
     * returns an unmodifiable list.
     */
    public List<Command> build(final Listener commandFinishedListener) {
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        final List<Command> mergeList = mergeAndAddSeparatorIfNeeded(
                createCheckCommands(isShowText(), showCommands, commandFinishedListener),

                mergeAndAddSeparatorIfNeeded(
                        createOtherCommands(commandFinishedListener),

                        createHelpCommands(commandFinishedListener)));

        return Collections.unmodifiableList(mergeList);
    }

    /**
     * Help is placed before About whatever order withHelp and withAbout were called in.
     */
    private List<Command> createHelpCommands(final Listener commandFinishedListener) {
        List<Command> commands = ListFactory.newList();
        if (showCommands.contains(Commands.Help)) {
            commands.add(commandFactory.createHelpCommand(isShowText(), commandFinishedListener, helpCommandCallback));
        }
        if (showCommands.contains(Commands.About)) {
            commands.add(commandFactory.createAboutCommand(isShowText(), commandFinishedListener, aboutCommandCallback));
        }
        return commands;
    }

    /**
     * Copies both inputs into a new list, so neither is changed. The separator is added only when
     * both sides have commands, which keeps separators from leading, trailing or doubling up when
     * a group is empty.
     */
    private List<Command> mergeAndAddSeparatorIfNeeded(final List<Command> commands, final List<Command> addAll) {
        final List<Command> merged = ListFactory.newList();
        merged.addAll(commands);
        if (!commands.isEmpty() && !addAll.isEmpty()) {
            merged.add(commandFactory.createSeparatorCommand());
        }
        merged.addAll(addAll);
        return merged;
    }

    /**
     * Fixed order: recheck, step mode, options, previous, next, markings, report. This order holds
     * regardless of the order of the with-calls.
     */
    private List<Command> createOtherCommands(final Listener commandFinishedListener) {
        final ArrayList<Command> commands = ListFactory.newList();

        if (showCommands.contains(Commands.Recheck)) {
            commands.add(commandFactory.createRecheckSelectionCommand(isShowText(), sessionProvider, commandFinishedListener));
        }
        if (showCommands.contains(Commands.ToggleStepMode)) {
            commands.add(commandFactory.createToggleStepThroughModeCommand(isShowText(), sessionProvider, commandFinishedListener));
        }
        if (showCommands.contains(Commands.Options)) {
            commands.add(commandFactory.createShowOptionsCommand(isShowText(), commandFinishedListener, sessionProvider));
        }
        if (showCommands.contains(Commands.Previous)) {
            commands.add(commandFactory.createPreviousCommand(isShowText(), sessionProvider, commandFinishedListener));
        }
        if (showCommands.contains(Commands.Next)) {
            commands.add(commandFactory.createNextCommand(isShowText(), sessionProvider, commandFinishedListener));
        }
        if (showCommands.contains(Commands.ToggleMarkings)) {
            commands.add(commandFactory.createToggleMarkingsCommand(isShowText(), sessionProvider, commandFinishedListener));
        }

        if (showCommands.contains(Commands.ShowReport)) {
            commands.add(commandFactory.createShowReportCommand(isShowText(), sessionProvider, commandFinishedListener));
        }
        return commands;
    }

    /**
     * Takes the text flag and the set as parameters rather than reading them, so a subclass can
     * call it with a different flag. Inline check comes before the correction-dialog check.
     */
    protected List<Command> createCheckCommands(final boolean isShowText, final Set<Commands> showCommands,
            final Listener commandFinishedListener) {
        final List<Command> commands = ListFactory.newList();
        if (showCommands.contains(Commands.InlineCheck)) {
            commands.add(commandFactory.createCheckInlineCommand(isShowText, showOptionsStrategy,
                    showResultStrategy, sessionProvider, commandFinishedListener));
        }
        if (showCommands.contains(Commands.CorrectionDialogCheck)) {
            commands.add(commandFactory.createCheckWithCorrectionDialogCommand(isShowText, showOptionsStrategy,
                showResultStrategy, sessionProvider, commandFinishedListener));
        }
        return commands;
    }

    /**
     * Supplies the text flag for the help, about and session groups. The check group gets it only
     * through what build passes to createCheckCommands.
     */
    protected abstract boolean isShowText();

    public MainCommandListBuilder withCheckInline() {
        showCommands.add(Commands.InlineCheck);
        return this;
    }

    public MainCommandListBuilder withOptions() {
        showCommands.add(Commands.Options);
        return this;
    }

    /**
     * Selecting About again keeps one set entry but replaces the stored callback with the latest
     * argument.
     */
    public MainCommandListBuilder withAbout(final AboutCommandCallback aboutCommandCallback) {
        showCommands.add(Commands.About);
        this.aboutCommandCallback = aboutCommandCallback;
        return this;
    }

    /**
     * Both callbacks are checked before anything is added, so a null argument leaves the selection
     * unchanged.
     */
    public MainCommandListBuilder withAllCommands(AboutCommandCallback aboutCommandCallback,
            HelpCommandCallback helpCommandCallback) {
        Preconditions.checkNotNull(aboutCommandCallback, "aboutCommandCallback should not be null");
        Preconditions.checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");
        withCheckInline();
        withCheckWithCorrectionDialog();
        withRecheckSelection();
        withToggleStepThroughMode();
        withOptions();
        withStepPrevious();
        withStepNext();
        withToggleMarkings();
        withShowReport();
        withAbout(aboutCommandCallback);
        withHelp(helpCommandCallback);
        return this;
    }

    public MainCommandListBuilder withCheckWithCorrectionDialog() {
        showCommands.add(Commands.CorrectionDialogCheck);
        return this;
    }

    /**
     * The only method that removes a selection. Called after withAllCommands, it drops the
     * correction-dialog check from the next build.
     */
    public MainCommandListBuilder withoutCheckWithCorrectionDialog() {
        showCommands.remove(Commands.CorrectionDialogCheck);
        return this;
    }

    public MainCommandListBuilder withShowReport() {
        showCommands.add(Commands.ShowReport);
        return this;
    }

    public MainCommandListBuilder withStepNext() {
        showCommands.add(Commands.Next);
        return this;
    }

    public MainCommandListBuilder withStepPrevious() {
        showCommands.add(Commands.Previous);
        return this;
    }

    public MainCommandListBuilder withRecheckSelection() {
        showCommands.add(Commands.Recheck);
        return this;
    }

    public MainCommandListBuilder withToggleMarkings() {
        showCommands.add(Commands.ToggleMarkings);
        return this;
    }

    public MainCommandListBuilder withToggleStepThroughMode() {
        showCommands.add(Commands.ToggleStepMode);
        return this;
    }

    /**
     * The callback is checked before Help is added, so a null callback never leaves Help selected
     * without one.
     */
    public MainCommandListBuilder withHelp(final HelpCommandCallback helpCommandCallback) {
        Preconditions.checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");

        showCommands.add(Commands.Help);
        this.helpCommandCallback = helpCommandCallback;
        return this;
    }

    /**
     * Affects only the two check commands. A list already built keeps the strategy values passed
     * when its commands were created.
     */
    public MainCommandListBuilder withShowOptionsStrategy(final ShowOptionsStrategy showOptionsStrategy) {
        Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        this.showOptionsStrategy = showOptionsStrategy;
        return this;
    }

    public MainCommandListBuilder withShowResultStrategy(final ShowResultStrategy showResultStrategy) {
        Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
        this.showResultStrategy = showResultStrategy;
        return this;
    }
}

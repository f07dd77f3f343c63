/*
 * Builds the individual command objects that the main-menu and toolbar command lists are made
 * from. Each create method checks its required arguments with Preconditions and then constructs
 * one command. It passes along the collaborators held since construction, the caller's isShowText
 * flag and the finished listener. The fields are final and no method changes them, so the create
 * methods can be called in any order and any number of times. Every call but the separator builds
 * a new command object.
 */
package com.belrotia.javasdk.gui.commands.factories;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSessionProvider;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSessionProvider;
import com.belrotia.javasdk.gui.checking.inline.RecheckSessionProvider;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;
import com.belrotia.javasdk.gui.commands.impl.AboutCommand;
import com.belrotia.javasdk.gui.commands.impl.CheckInlineCommand;
import com.belrotia.javasdk.gui.commands.impl.CheckWithCorrectionDialogCommand;
import com.belrotia.javasdk.gui.commands.impl.HelpCommand;
import com.belrotia.javasdk.gui.commands.impl.NextMainMenuCommand;
import com.belrotia.javasdk.gui.commands.impl.PreviousMainMenuCommand;
import com.belrotia.javasdk.gui.commands.impl.RecheckSelectionCommand;
import com.belrotia.javasdk.gui.commands.impl.ShowOptionsCommand;
import com.belrotia.javasdk.gui.commands.impl.ShowReportCommand;
import com.belrotia.javasdk.gui.commands.impl.ToggleMarkingsCommand;
import com.belrotia.javasdk.gui.commands.impl.ToggleStepModeCommand;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.SeparatorCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Localizer;

/**
 * Shared by every command list builder. The localizer and image loader go to every command but the
 * separator; guiCheckController goes only to the check, options, about and help commands.
 */
public class MainCommandFactory {

    private final Localizer localizer;
    private final GuiCheckController guiCheckController;
    private final ImageResourceLoader imageResourceLoader;

    /**
     * All three collaborators are checked before any field is assigned, which is why the create
     * methods below never check localizer, guiCheckController or imageResourceLoader again.
     */
    public MainCommandFactory(final Localizer localizer, final GuiCheckController guiCheckController,
            final ImageResourceLoader imageResourceLoader) {
        super();

        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
        Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");

        this.localizer = localizer;
        this.guiCheckController = guiCheckController;
        this.imageResourceLoader = imageResourceLoader;
    }

    /**
     * isShowText is handed to the command unchanged. The main-menu builder passes true and the
     * toolbar builder false, except for the toolbar's paired check commands. Only the listener is
     * checked here; aboutCommandCallback is passed on as received.
     */
    public Command createAboutCommand(final boolean isShowText, final Listener commandFinishedListener,
            final AboutCommandCallback aboutCommandCallback) {
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new AboutCommand(localizer, imageResourceLoader, isShowText, guiCheckController, commandFinishedListener,
                aboutCommandCallback);
    }

    /**
     * The inline check command needs both strategies and a session provider as well as the
     * controller. All four object arguments are checked before the command is constructed.
     */
    public Command createCheckInlineCommand(final boolean isShowText, final ShowOptionsStrategy showOptionsStrategy,
            final ShowResultStrategy showResultStrategy,
            final InlineCheckSessionProvider inlineCheckSessionProvider, final Listener commandFinishedListener) {
        Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
        Preconditions.checkNotNull(inlineCheckSessionProvider, "inlineCheckRequestProvider should not be null");

        return new CheckInlineCommand(localizer, imageResourceLoader, isShowText, guiCheckController,
                showOptionsStrategy, showResultStrategy, inlineCheckSessionProvider, commandFinishedListener);
    }

    /**
     * Returns the single shared SeparatorCommand.INSTANCE rather than a new object. A built list
     * can therefore hold the same separator object at two positions, as MainCommandListBuilder
     * does between its three groups.
     */
    public Command createSeparatorCommand() {
        return SeparatorCommand.INSTANCE;
    }

    /**
     * Unlike most methods here, the listener comes before the session provider in this signature,
     * so callers must keep that order.
     */
    public Command createShowOptionsCommand(final boolean isShowText, final Listener commandFinishedListener,
            final InlineCheckSessionProvider inlineCheckSessionProvider) {

        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
        Preconditions.checkNotNull(inlineCheckSessionProvider, "inlineCheckSessionProvider should not be null");

        return new ShowOptionsCommand(localizer, imageResourceLoader, isShowText, guiCheckController,
                commandFinishedListener, inlineCheckSessionProvider);
    }

    /**
     * Mirrors createCheckInlineCommand, taking a correction-dialog session provider where that
     * method takes an inline one. Both strategies, the provider and the listener are checked
     * before construction.
     */
    public Command createCheckWithCorrectionDialogCommand(final boolean isShowText, final ShowOptionsStrategy showOptionsStrategy,
                                                          final ShowResultStrategy showResultStrategy,
                                                          final CorrectionDialogCheckSessionProvider correctionDialogCheckSessionProvider,
                                                          final Listener commandFinishedListener) {

        Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
        Preconditions.checkNotNull(correctionDialogCheckSessionProvider, "correctionDialogCheckSessionProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new CheckWithCorrectionDialogCommand(localizer, imageResourceLoader, isShowText, guiCheckController,
                showOptionsStrategy, showResultStrategy, correctionDialogCheckSessionProvider, commandFinishedListener);
    }

    /**
     * The report, next, previous and two toggle commands get a DocumentSessionControllerProvider
     * in place of guiCheckController. They share the same three-argument shape, so only the
     * command class differs between these methods.
     */
    public Command createShowReportCommand(final boolean isShowText,
                                           final DocumentSessionControllerProvider documentSessionControllerProvider,
            final Listener commandFinishedListener) {
        Preconditions.checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
        Preconditions.checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
        return new ShowReportCommand(localizer, imageResourceLoader, isShowText, documentSessionControllerProvider,
                commandFinishedListener);
    }

    /**
     * Builds the step-forward command; createPreviousCommand below takes identical arguments and
     * differs only in the class built.
     */
    public Command createNextCommand(final boolean isShowText,
                                     final DocumentSessionControllerProvider documentSessionControllerProvider,
            final Listener commandFinishedListener) {
        Preconditions.checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new NextMainMenuCommand(localizer, imageResourceLoader, isShowText, documentSessionControllerProvider,
                commandFinishedListener);
    }

    public Command createPreviousCommand(final boolean isShowText,
                                         final DocumentSessionControllerProvider documentSessionControllerProvider,
            final Listener commandFinishedListener) {
        Preconditions.checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new PreviousMainMenuCommand(localizer, imageResourceLoader, isShowText, documentSessionControllerProvider,
                commandFinishedListener);
    }

    /**
     * The recheck command gets a RecheckSessionProvider and, like the stepping commands, no
     * guiCheckController.
     */
    public Command createRecheckSelectionCommand(final boolean isShowText,
            final RecheckSessionProvider recheckSessionProvider,
            final Listener commandFinishedListener) {
        Preconditions.checkNotNull(recheckSessionProvider, "recheckRequestProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new RecheckSelectionCommand(localizer, imageResourceLoader, isShowText, recheckSessionProvider,
                commandFinishedListener);
    }

    /**
     * Both toggle commands take the same provider and listener as the stepping commands; this one
     * builds ToggleMarkingsCommand.
     */
    public Command createToggleMarkingsCommand(final boolean isShowText,
                                               final DocumentSessionControllerProvider documentSessionControllerProvider,
            final Listener commandFinishedListener) {
        Preconditions.checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new ToggleMarkingsCommand(localizer, imageResourceLoader, isShowText, documentSessionControllerProvider,
                commandFinishedListener);
    }

    /**
     * The method name says step-through mode while the class built is ToggleStepModeCommand; the
     * builder reaches it through Commands.ToggleStepMode.
     */
    public Command createToggleStepThroughModeCommand(final boolean isShowText,
                                                      final DocumentSessionControllerProvider documentSessionControllerProvider,
            final Listener commandFinishedListener) {
        Preconditions.checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        return new ToggleStepModeCommand(localizer, imageResourceLoader, isShowText, documentSessionControllerProvider,
                commandFinishedListener);
    }

    /**
     * Help is the only command given the controller's dialogs presenter instead of the controller
     * itself. getDialogsPresenter is called here, when the command is created, not each time the
     * command runs.
     */
    public Command createHelpCommand(final boolean isShowText, final Listener commandFinishedListener,
            final HelpCommandCallback helpCommandCallback) {
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
        Preconditions.checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");

        return new HelpCommand(localizer, imageResourceLoader, isShowText, commandFinishedListener, helpCommandCallback,
                guiCheckController.getDialogsPresenter());
    }

}

/*
 * Collects command options for a GUI controller and applies each one to both the main-menu and the
 * toolbar command list builders, so the two end up with the same commands and strategies. Every
 * with method returns this, so calls can be chained before build. build hands both list builders,
 * the presenter factory and the thread-sync wrapper to a new GuiController. It then wires
 * document-session events to that controller and to the check controller. An optional
 * update-listener context, set beforehand, is attached to the controller last.
 */
package com.belrotia.javasdk.gui;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.commands.factories.MainMenuCommandListBuilder;
import com.belrotia.javasdk.gui.commands.factories.ToolbarCommandListBuilder;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.GuiControllerCallbackFactory;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;
import com.belrotia.javasdk.gui.sessions.DocumentSessionEventHandler;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionActivatedHandler;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionBeforeClosedHandler;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionClosedListener;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionCreatedListener;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

public class GuiControllerBuilder {

    /**
     * The with methods change these builders in place, and build passes these same instances to
     * the GuiController.
     */
    private final MainMenuCommandListBuilder mainMenuCommandListBuilder;
    private final ToolbarCommandListBuilder toolbarCommandListBuilder;
    private final MenuPresenterFactory presenterFactory;
    private final ThreadSyncWrapperAndLocalizationSetter threadSyncWrapperAndLocalizationSetter;
    private final DocumentSessionEventHandler documentSessionEventHandler;
    private final GuiCheckController guiCheckController;
    private final GuiControllerCallbackFactory standardCallbackFactory;
    /**
     * Stays null unless withGuiUpdateListenerContext is called, and build skips the context step
     * while it is null.
     */
    private GuiUpdateListenerContext guiUpdateListenerContext;

    /**
     * Package-private, and GuiControllersFactory creates the instances. All seven arguments are
     * checked for null before any field is set, so none of these collaborators is null afterwards.
     */
    GuiControllerBuilder(
            final MainMenuCommandListBuilder mainMenuCommandListBuilder, final ToolbarCommandListBuilder toolbarCommandListBuilder,
            final MenuPresenterFactory presenterFactory, final ThreadSyncWrapperAndLocalizationSetter threadSyncWrapperAndLocalizationSetter,
            DocumentSessionEventHandler documentSessionEventHandler, final GuiCheckController guiCheckController,
            final GuiControllerCallbackFactory standardCallbackFactory) {

        checkNotNull(mainMenuCommandListBuilder, "mainMenuCommandListBuilder should not be null");
        checkNotNull(toolbarCommandListBuilder, "toolbarCommandListfactory should not be null");
        checkNotNull(presenterFactory, "presenterFactory should not be null");
        checkNotNull(
                threadSyncWrapperAndLocalizationSetter, "threadSyncWrapperAndLocalizationSetter should not be null");
        checkNotNull(documentSessionEventHandler, "documentSessionEventHandler should not be null");
        checkNotNull(guiCheckController, "guiCheckController should not be null");
        checkNotNull(standardCallbackFactory, "standardCallbackFactory should not be null");

        this.mainMenuCommandListBuilder = mainMenuCommandListBuilder;
        this.toolbarCommandListBuilder = toolbarCommandListBuilder;
        this.presenterFactory = presenterFactory;
        this.threadSyncWrapperAndLocalizationSetter = threadSyncWrapperAndLocalizationSetter;
        this.documentSessionEventHandler = documentSessionEventHandler;
        this.guiCheckController = guiCheckController;
        this.standardCallbackFactory = standardCallbackFactory;
    }

    /**
     * Like the other option methods, this sends the same call to both list builders so the menu
     * and toolbar stay in step. What the option adds is decided inside those builders.
     */
    public GuiControllerBuilder withCheckInline() {
        mainMenuCommandListBuilder.withCheckInline();
        toolbarCommandListBuilder.withCheckInline();
        return this;
    }

    /**
     * Rejects null before forwarding, so neither list builder is left with a null strategy. Both
     * builders share the one strategy instance.
     */
    public GuiControllerBuilder withShowOptionsStrategy(final ShowOptionsStrategy showOptionsStrategy) {
        checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        mainMenuCommandListBuilder.withShowOptionsStrategy(showOptionsStrategy);
        toolbarCommandListBuilder.withShowOptionsStrategy(showOptionsStrategy);
        return this;
    }

    public GuiControllerBuilder withShowResultStrategy(final ShowResultStrategy showResultStrategy) {
        checkNotNull(showResultStrategy, "showResultStrategy should not be null");
        mainMenuCommandListBuilder.withShowResultStrategy(showResultStrategy);
        toolbarCommandListBuilder.withShowResultStrategy(showResultStrategy);
        return this;
    }

    /**
     * Both callbacks are checked before either builder is touched, so a null argument leaves both
     * builders unchanged.
     */
    public GuiControllerBuilder withAllCommands(AboutCommandCallback aboutCommandCallback, HelpCommandCallback helpCommandCallback) {
        checkNotNull(aboutCommandCallback, "aboutCommandCallback should not be null");
        checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");
        mainMenuCommandListBuilder.withAllCommands(aboutCommandCallback, helpCommandCallback);
        toolbarCommandListBuilder.withAllCommands(aboutCommandCallback, helpCommandCallback);
        return this;
    }

    /**
     * Builds a default about callback from the check controller's localizer, factory and dialogs
     * presenter. It changes no builder state, so the result still has to be passed to withAbout or
     * withAllCommands to take effect.
     */
    public AboutCommandCallback createAboutDefaultCallback() {
        return standardCallbackFactory.createAboutCommandCallback(
                guiCheckController.getLocalizer(), guiCheckController.getBelrotiaFactory(), guiCheckController.getDialogsPresenter());
    }

    public GuiControllerBuilder withAbout(AboutCommandCallback aboutCommandCallback) {
        mainMenuCommandListBuilder.withAbout(aboutCommandCallback);
        toolbarCommandListBuilder.withAbout(aboutCommandCallback);
        return this;
    }

    public GuiControllerBuilder withOptions() {
        mainMenuCommandListBuilder.withOptions();
        toolbarCommandListBuilder.withOptions();
        return this;
    }

    public GuiControllerBuilder withCheckWithCorrectionDialog() {
        mainMenuCommandListBuilder.withCheckWithCorrectionDialog();
        toolbarCommandListBuilder.withCheckWithCorrectionDialog();
        return this;
    }

    /**
     * Counterpart of withCheckWithCorrectionDialog, and it reaches the two list builders the same
     * way.
     */
    public GuiControllerBuilder withoutCheckWithCorrectionDialog() {
        mainMenuCommandListBuilder.withoutCheckWithCorrectionDialog();
        toolbarCommandListBuilder.withoutCheckWithCorrectionDialog();
        return this;
    }

    public GuiControllerBuilder withShowReport() {
        mainMenuCommandListBuilder.withShowReport();
        toolbarCommandListBuilder.withShowReport();
        return this;
    }

    /**
     * Each call makes a new controller and adds four more listeners to the shared session event
     * handler. Calling it twice therefore leaves two controllers subscribed.
     */
    public GuiController build() {
        GuiController guiController = new GuiController(
                mainMenuCommandListBuilder, toolbarCommandListBuilder, presenterFactory,
                threadSyncWrapperAndLocalizationSetter);

        // Listeners are registered before the update context is attached, so session events reach
        // the controller even when no context was set.
        registerListener(guiController);

        // Runs only when a context was supplied. The context registers the controller, and the
        // controller keeps a reference back to the context.
        if (guiUpdateListenerContext != null) {
            guiUpdateListenerContext.register(guiController);
            guiController.setGuiContext(guiUpdateListenerContext);
        }

        return guiController;
    }

    /**
     * Closing events go to handlers bound to the check controller. Activation and creation events
     * go to handlers bound to the newly built GUI controller.
     */
    private void registerListener(final GuiController guiController) {
        checkNotNull(guiController, "guiController should not be null");
        documentSessionEventHandler
                .addBeforeSessionClosedListener(new DocumentSessionBeforeClosedHandler(guiCheckController));
        documentSessionEventHandler.addSessionClosedListener(new DocumentSessionClosedListener(guiCheckController));
        documentSessionEventHandler.addActiveSessionChangedListener(new DocumentSessionActivatedHandler(guiController));
        documentSessionEventHandler.addSessionCreatedListener(new DocumentSessionCreatedListener(guiController));
    }

    public GuiControllerBuilder withStepNext() {
        mainMenuCommandListBuilder.withStepNext();
        toolbarCommandListBuilder.withStepNext();
        return this;
    }

    public GuiControllerBuilder withStepPrevious() {
        mainMenuCommandListBuilder.withStepPrevious();
        toolbarCommandListBuilder.withStepPrevious();
        return this;
    }

    public GuiControllerBuilder withRecheckSelection() {
        mainMenuCommandListBuilder.withRecheckSelection();
        toolbarCommandListBuilder.withRecheckSelection();
        return this;
    }

    public GuiControllerBuilder withToggleMarkings() {
        mainMenuCommandListBuilder.withToggleMarkings();
        toolbarCommandListBuilder.withToggleMarkings();
        return this;
    }

    public GuiControllerBuilder withToggleStepThroughMode() {
        mainMenuCommandListBuilder.withToggleStepThroughMode();
        toolbarCommandListBuilder.withToggleStepThroughMode();
        return this;
    }

    public GuiControllerBuilder withHelp(HelpCommandCallback helpCommandCallback) {
        checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");
        mainMenuCommandListBuilder.withHelp(helpCommandCallback);
        toolbarCommandListBuilder.withHelp(helpCommandCallback);
        return this;
    }

    /**
     * Can be called any time before build. A later call replaces the earlier context, and build
     * uses whichever one is set at that point.
     */
    public GuiControllerBuilder withGuiUpdateListenerContext(GuiUpdateListenerContext guiUpdateListenerContext) {
        checkNotNull(guiUpdateListenerContext, "guiUpdateListenerContext should not be null");
        this.guiUpdateListenerContext = guiUpdateListenerContext;
        return this;
    }
}

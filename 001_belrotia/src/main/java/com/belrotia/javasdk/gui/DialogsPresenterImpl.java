/*
 * Implements each dialog of DialogsPresenter with the same pattern: ask PresenterFactory for a
 * presenter, ask ViewFactory for the matching view, then call the presenter's present method with
 * the view, model and callback. The view factory must already be wrapped by
 * ThreadSyncWrapperAndLocalizationSetter, so every view comes from the wrapped factory. The
 * options and correction presenters receive this object, which implements the message box, error
 * box, color and other dialog interfaces. Web pages go to the injected WebPagePresenter, and one
 * ProgressRunner is created lazily and then shared.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionCallback;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.ColorDialogPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ServerDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunnerImpl;
import com.belrotia.javasdk.gui.dialogs.result.ResultModel;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsDialogCallback;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsModel;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.net.URI;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the DialogsPresenter interface.
 */
class DialogsPresenterImpl implements DialogsPresenter {

    /**
     * Source of every view and of the TaskManager; the constructor refuses a factory that is not
     * wrapped.
     */
    private final ViewFactory viewFactory;
    /**
     * A new presenter is requested from it for each dialog shown, and none is cached.
     */
    private final PresenterFactory presenterFactory;
    /**
     * Not final because getProgressRunner builds it on first use; it stays null until then.
     */
    private ProgressRunner progressRunner;
    /**
     * Queried each time the options dialog opens, so the extensions passed in are the ones current
     * at that moment.
     */
    private final ClientExtensionProvider clientExtensionProvider;
    /**
     * Handles presentWebpage and is also handed to each new result presenter.
     */
    private final WebPagePresenter webPagePresenter;

    /**
     * All dependencies are checked before any field is set, and the TaskManager is checked here so
     * that a factory without one fails at construction.
     */
    DialogsPresenterImpl(ViewFactory viewFactory, PresenterFactory presenterFactory, ClientExtensionProvider clientExtensionProvider, WebPagePresenter webPagePresenter) {

        Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
        // isWrapped lets the constructor refuse a raw factory, so no view can be created through
        // an unwrapped one.
        Preconditions.checkArgument(ThreadSyncWrapperAndLocalizationSetter.isWrapped(viewFactory), "viewFactory should be wrapped by calling GenericSyncWrapper.wrap(viewFactory)");

        Preconditions.checkNotNull(presenterFactory, "presenterFactory should not be null");

        Preconditions.checkNotNull(viewFactory.getTaskManager(), "viewFactory.getTaskManager() should not be null");

        Preconditions.checkNotNull(clientExtensionProvider, "clientExtensionProvider should not be null");
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");

        this.viewFactory = viewFactory;
        this.presenterFactory = presenterFactory;
        this.clientExtensionProvider = clientExtensionProvider;
        this.webPagePresenter = webPagePresenter;
    }

    /**
     * optionsArea is not checked here and goes straight to present.
     */
    @Override
    public void presentOptionsDialog(Set<OptionsArea> optionsArea, ClientSettings settings, ServerConnectionProvider serverConnectionProvider, OptionDialogCallback optionDialogCallback, ClientSettingsValidator validator, Log4JHandler log4JHandler, ConnectionSettingsHistoryStore connectionSettingsHistoryStore, ExtractionCheck extractionCheck, ServerSideSettingsProvider settingsProvider) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        Preconditions.checkNotNull(optionDialogCallback, "optionDialogCallback should not be null");
        Preconditions.checkNotNull(validator, "validator should not be null");
        Preconditions.checkNotNull(log4JHandler, "log4JHandler should not be null");
        Preconditions.checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");
        Preconditions.checkNotNull(extractionCheck, "extractionCheck should not be null");
        Preconditions.checkNotNull(settingsProvider, "settingsProvider should not be null");

        // Calling getProgressRunner here creates the shared runner if no earlier call has built
        // it, and this object is given to the factory in two argument positions.
        OptionPresenter dialogPresenter = presenterFactory.createOptionDialogPresenter(settings, optionDialogCallback, serverConnectionProvider, this, this, validator, getProgressRunner(), log4JHandler, connectionSettingsHistoryStore, extractionCheck, settingsProvider);
        Preconditions.checkNotNull(dialogPresenter, "dialogPresenter should not be null");
        OptionPresenter.OptionView optionDialog = viewFactory.createOptionView();
        Preconditions.checkNotNull(optionDialog, "optionDialog should not be null");
        // This object also serves as the color dialog presenter that the options dialog receives.
        ColorDialogPresenter colorDialogPresenter = this;
        // Extensions are fetched again on every call, not cached.
        List<ClientExtension<?, ?>> extensions = clientExtensionProvider.provideExtensions();
        dialogPresenter.present(optionsArea, optionDialog, this, extensions, colorDialogPresenter);
    }

    @Override
    public void presentResultDialog(ResultModel checkResultSummary, OkCancelDialogCallback callback, MarkingColorProvider flagColorProvider) {
        Preconditions.checkNotNull(checkResultSummary, "checkResultSummary should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");

        // flagColorProvider is passed on without a check, and the shared webPagePresenter goes to
        // the new presenter too.
        ResultPresenter presenter = presenterFactory.createResultDialogPresenter(callback, flagColorProvider, webPagePresenter);
        Preconditions.checkNotNull(presenter, "presenter should not be null");

        ResultPresenter.ResultView view = viewFactory.createResultView();
        Preconditions.checkNotNull(view, "view should not be null");

        // The callback already went in through the factory, so present gets only the view and
        // model.
        presenter.present(view, checkResultSummary);

    }

    @Override
    public TaskManager getTaskManager() {
        // Asked from the view factory on each call rather than stored, and checked again each
        // time.
        TaskManager taskManager = viewFactory.getTaskManager();
        Preconditions.checkNotNull(taskManager, "taskManager should not be null");
        return taskManager;
    }

    @Override
    public ProgressRunner getProgressRunner() {
        // Lazy creation: the first call builds one ProgressRunnerImpl from both factories, and
        // every later call returns that same object, so opening the options dialog twice reuses
        // one runner.
        if (progressRunner == null) {
            progressRunner = new ProgressRunnerImpl(viewFactory, presenterFactory);
        }
        return progressRunner;
    }


    @Override
    public void presentMessageBoxDialog(MessageBoxPresenter.MessageBoxModel model, OkCancelDialogCallback callback) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(model, "model should not be null");

        // The presenter is created before the view here, and both are checked before present runs.
        MessageBoxPresenter presenter = presenterFactory.createMessageBoxPresenter();
        Preconditions.checkNotNull(presenter, "presenter should not be null");

        MessageBoxPresenter.MessageBoxView view = viewFactory.createMessageBoxView();
        Preconditions.checkNotNull(view, "view should not be null");

        presenter.present(view, model, callback);
    }


    @Override
    public void presentCorrectionDialog(CorrectionModel model, CorrectionCallback correctionCallback) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(correctionCallback, "correctionCallback should not be null");
        // The view is created first here, and this object is passed to the presenter along with
        // the callback.
        CorrectionPresenter.CorrectionView view = viewFactory.createCorrectionView();
        Preconditions.checkNotNull(view, "view should not be null");
        CorrectionPresenter presenter = presenterFactory.createCorrectionPresenter(model);
        presenter.present(view, this, correctionCallback);
    }

    @Override
    public void presentWebpage(URI uri) {
        // The URI is checked here as well, whichever WebPagePresenter was injected.
        Preconditions.checkNotNull(uri, "uri should not be null");
        webPagePresenter.presentWebpage(uri);
    }

    @Override
    public void presentContextMenu(List<Command> commands, Area locationOnScreen) {
        Preconditions.checkNotNull(commands, "commands should not be null");
        Preconditions.checkNotNull(locationOnScreen, "locationOnScreen should not be null");
        // Fully qualified because the ContextMenuPresenter interface in this package, which this
        // class implements, has the same simple name as the dialog presenter type used here.
        com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter.ContextMenuView view = viewFactory.createContextMenuView();
        Preconditions.checkNotNull(view, "view should not be null");
        // The command list goes both to the factory and to present.
        com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter presenter = presenterFactory.createContextMenuPresenter(commands);
        Preconditions.checkNotNull(presenter, "presenter should not be null");
        presenter.present(view, commands, locationOnScreen);
    }

    @Override
    public void presentSetContextMenuDialog(ContextMenuPositionCallback callback) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        ContextMenuPositionPresenter.ContextMenuPositionView contextMenuPositionView = viewFactory.createContextMenuPositionView();
        // Both messages name the factory call, so a failure shows which factory returned null.
        Preconditions.checkNotNull(contextMenuPositionView, "viewFactory.createContextMenuPositionView() should not be null");
        ContextMenuPositionPresenter contextMenuPositionPresenter = presenterFactory.createContextMenuPositionPresenter();
        Preconditions.checkNotNull(contextMenuPositionPresenter, "presenterFactory.createContextMenuPositionPresenter() should not be null");
        contextMenuPositionPresenter.present(contextMenuPositionView, callback);
    }


    /**
     * Uses the caller's progress runner and message box and error box presenters rather than this
     * object's. The history store goes straight to the factory.
     */
    @Override
    public void presentServerDialog(ConnectionSettings connectionSettings, ServerConnectionProvider serverConnectionProvider, MessageBoxDialogPresenter messageBoxDialogPresenter, ErrorBoxDialogPresenter errorBoxDialogPresenter, ProgressRunner progressRunner, ServerDialogCallback callback, ConnectionSettingsHistoryStore connectionSettingsHistoryStore) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        Preconditions.checkNotNull(messageBoxDialogPresenter, "messageBoxDialogPresenter should not be null");
        Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");

        ServerPresenter.ServerView view = viewFactory.createServerView();
        ServerPresenter presenter = presenterFactory.createServerPresenter(connectionSettings, serverConnectionProvider, messageBoxDialogPresenter, errorBoxDialogPresenter, connectionSettingsHistoryStore);
        // The progress runner is given to present, not to the factory, unlike the other server
        // dependencies.
        presenter.present(progressRunner, view, callback);


    }

    @Override
    public void presentNotificationDialog(final List<BroadcastMessage> broadcaseMessages) {
        Preconditions.checkNotNull(broadcaseMessages, "broadcaseMessages should not be null");
        // The list is passed on as given, and an empty list gets no special case here.
        NotificationsPresenter.NotificationsView notificationsView = viewFactory.createNotificationsView();
        NotificationsPresenter notificationsPresenter = presenterFactory.createNotificationsPresenter(broadcaseMessages);

        notificationsPresenter.present(notificationsView);
    }

    @Override
    public void presentColorDialog(MarkingColor color, ColorDialogCallback callback) {
        Preconditions.checkNotNull(color, "color should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");

        // The current color goes to present together with the callback and the new view.
        ColorPresenter.ColorView colorView = viewFactory.createColorView();
        ColorPresenter colorPresenter = presenterFactory.createColorPresenter();
        colorPresenter.present(color, callback, colorView);
    }

    @Override
    public void presentKeyWordsDialog(KeyWordsModel model, KeyWordsDialogCallback callback) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");

        KeyWordsPresenter presenter = presenterFactory.createKeyWordsDialogPresenter();
        Preconditions.checkNotNull(presenter, "presenter should not be null");

        KeyWordsPresenter.KeyWordsView view = viewFactory.createKeyWordsDialogView();

        presenter.present(model, callback, view);
    }

    @Override
    public void presentErrorBoxDialog(ErrorBoxPresenter.ErrorBoxModel model) {
        Preconditions.checkNotNull(model, "model should not be null");
        // Unlike the message box, the error box takes no callback, so present gets only the view
        // and the model.
        ErrorBoxPresenter presenter = presenterFactory.createErrorBoxPresenter();
        Preconditions.checkNotNull(presenter, "presenter should not be null");
        ErrorBoxPresenter.ErrorBoxView view = viewFactory.createErrorBoxView();
        Preconditions.checkNotNull(view, "view should not be null");

        presenter.present(view, model);
    }
}

/*
 * Contract for building each dialog presenter of the GUI: options, results, progress, message and
 * error boxes, corrections, context menus, server settings, notifications, colors and keywords.
 * Each method receives the collaborators its presenter needs, such as callbacks, the server
 * connection provider, the message and error box presenters, and the connection history store. The
 * methods without parameters leave every dependency to the implementation.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.List;

public interface PresenterFactory {
    /**
     * The option dialog needs the most wiring. Besides the client settings and callback, it takes
     * the connection provider, both box presenters, a validator, a progress runner, a log handler,
     * the history store, an extraction check and a server-side settings provider.
     */
    public OptionPresenter createOptionDialogPresenter(ClientSettings clientSettings,
            OptionDialogCallback optionDialogCallback,
            ServerConnectionProvider serverConnectionProvider,
            MessageBoxDialogPresenter messageBoxDialogPresenter,
            ErrorBoxDialogPresenter errorBoxDialogPresenter,
            ClientSettingsValidator clientSettingsValidator, ProgressRunner progressRunner,
            Log4JHandler log4jHandler,
            ConnectionSettingsHistoryStore connectionSettingsHistoryStore,
            ExtractionCheck extractionCheckController,
            ServerSideSettingsProvider serverSideSettingsProvider);

    /**
     * The MarkingColorProvider supplies a color for each MarkingType;
     * PluginSettingsMarkingColorProvider is one such provider.
     */
    public ResultPresenter createResultDialogPresenter(final OkCancelDialogCallback callback,
            MarkingColorProvider markingColorProvider, WebPagePresenter webPagePresenter);

    public ProgressPresenter createProgressPresenter(TaskManager taskManager);

    public MessageBoxPresenter createMessageBoxPresenter();

    public CorrectionPresenter createCorrectionPresenter(CorrectionModel model);

    public com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter createContextMenuPresenter(
            List<Command> commands);

    public ContextMenuPositionPresenter createContextMenuPositionPresenter();

    /**
     * Takes a subset of the option dialog's collaborators, plus a ConnectionSettings.
     */
    public ServerPresenter createServerPresenter(ConnectionSettings connectionSettings,
            ServerConnectionProvider serverConnectionProvider,
            MessageBoxDialogPresenter messageBoxDialogPresenter,
            ErrorBoxDialogPresenter errorBoxDialogPresenter,
            ConnectionSettingsHistoryStore connectionSettingsHistoryStore);

    /**
     * Only the messages are passed. NotificationsPresenter's constructor also requires a non-null
     * ImageResourceLoader and Localizer, which the implementation has to provide.
     */
    public NotificationsPresenter createNotificationsPresenter(
            List<BroadcastMessage> broadcastMessages);

    public ErrorBoxPresenter createErrorBoxPresenter();

    public ColorPresenter createColorPresenter();

    public KeyWordsPresenter createKeyWordsDialogPresenter();
}

package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionCallback;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.dialogs.options.ColorDialogPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.result.ResultModel;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.List;
import java.util.Set;

/**
 * DialogsPresenter presents dialogs.
 */
public interface DialogsPresenter
        extends ContextMenuPresenter,
                ErrorBoxDialogPresenter,
                KeyWordsDialogPresenter,
                MessageBoxDialogPresenter,
                ServerDialogPresenter,
                SetContextMenuPresenter,
                WebPagePresenter,
                ColorDialogPresenter{

    /**
     * Presents a dialog in order to present a check result to the user.
     *
     * @param checkResultSummary    Contains result model to present. NotNull.
     * @param callback              Callback that will be notified when the dialog has been closed. NotNull.
     * @param flagColorProvider Color settings for the result summary dialog.
     */
    void presentResultDialog(ResultModel checkResultSummary, OkCancelDialogCallback callback, MarkingColorProvider flagColorProvider);

    /**
     * Presents the options dialog.
     *
     * @param optionsArea                    what values should be initialized
     * @param settings                       Settings to present in the dialog. NotNull.
     * @param serverConnectionProvider       access to the belrotia server. NotNull.
     * @param optionDialogCallback           gets notified when submitted, canceled etc. NotNull.
     * @param validator                      validate the entered settings. NotNull.
     * @param log4JHandler                   gets the logs. NotNull.
     * @param connectionSettingsStore        history of connection settings. NotNull.
     * @param extractionCheck                check if a document can be extracted. NotNull.
     * @param settingsProvider               provides server side settings. NotNull.
     */
    void presentOptionsDialog(Set<OptionsArea> optionsArea, ClientSettings settings, ServerConnectionProvider serverConnectionProvider, OptionDialogCallback optionDialogCallback, ClientSettingsValidator validator, Log4JHandler log4JHandler, ConnectionSettingsHistoryStore connectionSettingsStore, ExtractionCheck extractionCheck, ServerSideSettingsProvider settingsProvider);

    /**
     * Progress runner for work run from dialogs. The implementation hands the same runner to the
     * options dialog.
     */
    ProgressRunner getProgressRunner();

    /**
     * Task manager taken from the view factory. The implementation requires it to be non-null.
     */
    TaskManager getTaskManager();

    /**
     * Presents a correction dialog for the model. The implementation requires both arguments to be
     * non-null.
     */
    void presentCorrectionDialog(CorrectionModel model, CorrectionCallback correctionCallback);

    /**
     * Presents the given broadcast messages. The list must not be null.
     */
    void presentNotificationDialog(List<BroadcastMessage> broadcaseMessages);

    /**
     * Parts of the options dialog to initialize, passed as a set to presentOptionsDialog.
     */
    enum OptionsArea {
        CheckSettings,
        ConnectionSettings,
    }
}

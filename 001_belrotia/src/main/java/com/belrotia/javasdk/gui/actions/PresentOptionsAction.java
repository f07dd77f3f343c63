/*
 * Decides whether the client settings must be shown in the options dialog before work goes on, and
 * reports the outcome to an OptionDialogCallback. run first loads the stored settings and
 * validates them inside a progress-monitored task, which passes its results out through
 * FutureValue holders. The ShowOptionsStrategy then chooses between showing the dialog, canceling,
 * and handing the loaded settings straight to the callback. When the dialog is shown, it offers
 * the required areas plus the one matching the validation failure, and the callback is wrapped by
 * the provider before the presenter receives it.
 */
package com.belrotia.javasdk.gui.actions;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ValidationResult;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.OptionDialogCallbackProvider;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.ContainerProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithLocalizedProgress;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStore;
import com.belrotia.javasdk.gui.threading.proxy.FutureValue;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;

public class PresentOptionsAction implements Runnable {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory()
            .getLogger(PresentOptionsAction.class);

    private final ShowOptionsStrategy showOptionsStrategy;
    /**
     * Areas that are always offered in the options dialog; getOptionAreasToShow copies this set
     * before adding to it, so it stays unchanged across runs.
     */
    private final Set<DialogsPresenter.OptionsArea> requiredArea;
    /**
     * Receives the outcome of run: onCancel or dialogClosed with the loaded settings directly, or
     * through its wrapped form once the options dialog is shown.
     */
    private final OptionDialogCallback callback;
    private final DialogsPresenter dialogsPresenter;
    private final ClientSettingsStore settingsStore;
    private final ClientSettingsValidator clientSettingsValidator;
    private final Localizer localizer;
    private final Log4JHandler log4JHandler;
    private final ServerConnectionProvider serverConnectionProvider;
    private final OptionDialogCallbackProvider optionDialogCallbackProvider;
    private final ConnectionSettingsHistoryStore connectionSettingsHistoryStore;
    private final ExtractionCheck extractionCheck;

    /**
     * All twelve arguments are required, and each is checked for null before any field is
     * assigned.
     */
    public PresentOptionsAction(final ShowOptionsStrategy showOptionsStrategy,
                                final Set<DialogsPresenter.OptionsArea> requiredArea,
                                final OptionDialogCallback callback,
                                final DialogsPresenter dialogsPresenter,
                                final ClientSettingsStore settingsStore,
                                final ClientSettingsValidator clientSettingsValidator,
                                final Localizer localizer,
                                final Log4JHandler log4JHandler,
                                final ServerConnectionProvider serverConnectionProvider,
                                final OptionDialogCallbackProvider optionDialogCallbackProvider,
                                final ConnectionSettingsHistoryStore connectionSettingsHistoryStore,
                                final ExtractionCheck extractionCheck) {

        checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        checkNotNull(callback, "callback should not be null");
        checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");
        checkNotNull(settingsStore, "settingsStore should not be null");
        checkNotNull(clientSettingsValidator, "clientSettingsValidator should not be null");
        checkNotNull(localizer, "localizer should not be null");
        checkNotNull(log4JHandler, "log4jHandler should not be null");
        checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        checkNotNull(optionDialogCallbackProvider, "optionDialogCallbackProvider should not be null");
        checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");
        checkNotNull(requiredArea, "requiredArea should not be null");
        checkNotNull(extractionCheck,"extractionCheck should not be null");
        this.showOptionsStrategy = showOptionsStrategy;
        this.callback = callback;
        this.dialogsPresenter = dialogsPresenter;
        this.settingsStore = settingsStore;
        this.clientSettingsValidator = clientSettingsValidator;
        this.localizer = localizer;
        this.log4JHandler = log4JHandler;
        this.serverConnectionProvider = serverConnectionProvider;
        this.optionDialogCallbackProvider = optionDialogCallbackProvider;
        this.connectionSettingsHistoryStore = connectionSettingsHistoryStore;
        this.requiredArea = requiredArea;
        this.extractionCheck = extractionCheck;
    }

    @Override
    public void run() {
        log.debug("presentOptions");

        // The progress task reports its results through these holders, which run reads after
        // runWithProgress returns; isCanceled starts as false, so it reads false unless the task
        // sets it.
        final FutureValue<ClientSettings> settingsFuture = new FutureValue<>();
        final FutureValue<ValidationResult> isValid = new FutureValue<>();
        final FutureValue<Boolean> isCanceled = new FutureValue<>(false);
        dialogsPresenter.getProgressRunner().runWithProgress(new RunnableWithLocalizedProgress(localizer) {

            @Override
            public void run(LocalizedCancelableProgressMonitor monitor) {
                log.debug("loading settings");
                // loading and validating each take half of the progress
                final ContainerProgressMonitor cpMonitor = new ContainerProgressMonitor(monitor);
                final LocalizedCancelableProgressMonitor monitor1 = cpMonitor.createLocalizedSubMonitor(50);
                final LocalizedCancelableProgressMonitor monitor2 = cpMonitor.createLocalizedSubMonitor(50);
                // The settings are put in the holder before the cancel check, so settingsFuture
                // holds a value even when loading is canceled.
                settingsFuture.setValue(settingsStore.getSettings(monitor1));
                // Cancellation is checked only here, between loading and validating; when it is
                // seen, isValid is left unset and validation is skipped.
                if (monitor.isCanceled()) {
                    isCanceled.setValue(true);
                    return;
                }

                // Validation works on the settings just loaded and reports to the second
                // sub-monitor.
                isValid.setValue(clientSettingsValidator.validate(settingsFuture.getValue(), monitor2));
            }

        });
        // A cancel during loading ends the action with onCancel before isValid, which was never
        // set, is read.
        if (isCanceled.getValue()) {
            log.debug("loading settings was canceled");
            callback.onCancel();
            return;
        }

        // The strategy is given only whether validation succeeded. Three outcomes follow: show the
        // options dialog; cancel, when the settings are invalid and the strategy declines to show
        // them; or pass the valid settings straight to dialogClosed.
        if (showOptionsStrategy.haveToShowOptions(isValid.getValue().wasSuccessful())) {
            log.debug("we have to show options: " + showOptionsStrategy.toString() + " isValid:" + isValid.getValue());
            // With OnInvalidOptions the user first sees a message box carrying the validation
            // message; OK opens the options dialog and Cancel forwards onCancel to the caller's
            // callback.
            if (showOptionsStrategy == ShowOptionsStrategy.OnInvalidOptions) {
                dialogsPresenter.presentMessageBoxDialog(new MessageBoxPresenter.MessageBoxModel(
                        Identifier.OptionView_Title.toString(localizer), isValid.getValue()
                        .getMessage()), new OkCancelDialogCallback() {
                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }

                    @Override
                    public void onOk() {
                        log.debug("Displaying options dialog due to invalid options");
                        final Set<DialogsPresenter.OptionsArea> optionsAreas = getOptionAreasToShow(isValid);
                        presentOptions(optionsAreas, callback, settingsFuture, extractionCheck);
                    }

                });
            } else {
                log.debug("Displaying options dialog");
                // Any other strategy that asks for options opens the dialog directly, without the
                // message box.
                presentOptions(getOptionAreasToShow(isValid), callback, settingsFuture, extractionCheck);
            }

        } else if (!isValid.getValue().wasSuccessful()) {
            log.debug("isInvalid canceling");
            callback.onCancel();
        } else {
            log.debug("settings ok");
            callback.dialogClosed(settingsFuture.getValue());
        }
    }

    /**
     * Builds the areas for the dialog from a copy of requiredArea plus the area matching the
     * validation failure. For example, requiredArea {CheckSettings} with a UserCredentials failure
     * gives {CheckSettings, ConnectionSettings}. A Connection failure when requiredArea already
     * holds ConnectionSettings adds nothing, since the set ignores the duplicate.
     */
    private HashSet<DialogsPresenter.OptionsArea> getOptionAreasToShow(final FutureValue<ValidationResult> isValid) {
        final HashSet<DialogsPresenter.OptionsArea> optionsAreas = SetFactory.copyOf(requiredArea);
        final DialogsPresenter.OptionsArea failureArea = getOptionAreaByAreaOfFailure(isValid.getValue()
                .getAreaOfFailure());
        optionsAreas.add(failureArea);
        return optionsAreas;
    }

    /**
     * Hands the loaded settings and the collaborators to the presenter, with the caller's callback
     * replaced by the wrapper that optionDialogCallbackProvider creates, so the dialog's result
     * reaches the callback through that wrapper.
     */
    private void presentOptions(
                                       final Set<DialogsPresenter.OptionsArea> optionsAreas,
                                       final OptionDialogCallback callback,
                                       final FutureValue<ClientSettings> settings,
                                       final ExtractionCheck extractionCheck) {

        checkNotNull(settings, "settings should not be null");
        checkNotNull(callback, "callback should not be null");
        checkNotNull(extractionCheck, "extractionCheck should not be null");
        final OptionDialogCallback optionDialogCallback = optionDialogCallbackProvider.createWrapedOptionDialogCallback(callback);
        dialogsPresenter.presentOptionsDialog(optionsAreas, settings.getValue(), serverConnectionProvider, optionDialogCallback, clientSettingsValidator, log4JHandler,
                connectionSettingsHistoryStore, extractionCheck,settingsStore);

    }

    /**
     * Maps where validation failed to the dialog area used to correct it: Connection and
     * UserCredentials go to ConnectionSettings, and every other value goes to CheckSettings. The
     * precondition check rejects a null area before the switch is reached.
     */
    private static DialogsPresenter.OptionsArea getOptionAreaByAreaOfFailure(
            ValidationResult.AreaOfFailure areaOfFailure) {
        checkNotNull(areaOfFailure, "areaOfFailure should not be null");
        switch (areaOfFailure) {
            case Connection:
            case UserCredentials:
                return DialogsPresenter.OptionsArea.ConnectionSettings;
            default:
                return DialogsPresenter.OptionsArea.CheckSettings;
        }
    }


}

/*
 * Wraps an OptionDialogCallback so that settings accepted in the options dialog are first applied
 * locally and then forwarded. Both dialogClosed and performExtractionCheck run the same step
 * inside a progress task: store the client settings, switch the localizer to the GUI language,
 * reconfigure logging, and set the marking colors from the plugin settings. Only after that step
 * do they call the wrapped callback with the same settings. onCancel is forwarded directly, with
 * nothing stored.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithLocalizedProgress;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStore;
import com.belrotia.javasdk.localization.Localizer;

import java.io.IOException;

import org.apache.commons.logging.Log;

class StoringOptionDialogCallbackWrapper implements OptionDialogCallback {

    private final OptionDialogCallback callback;
    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(StoringOptionDialogCallbackWrapper.class);

    private final ProgressRunner progressRunner;
    private final ClientSettingsStore clientSettingsStore;
    private final Localizer localizer;
    private final Log4JHandler log4jHandler;
    private final MarkingColorProvider markingColorProvider;

    /**
     * All six arguments are required, and each is checked for null.
     */
    public StoringOptionDialogCallbackWrapper(
            final OptionDialogCallback callback, final ProgressRunner progressRunner,
            final ClientSettingsStore clientSettingsStore, final Localizer localizer, final Log4JHandler log4jHandler, final MarkingColorProvider markingColorProvider) {
        checkNotNull(callback, "callback should not be null");
        checkNotNull(progressRunner, "progressRunner should not be null");
        checkNotNull(clientSettingsStore, "clientSettingsStore should not be null");
        checkNotNull(localizer, "localizer should not be null");
        checkNotNull(log4jHandler, "log4jHandler should not be null");
        checkNotNull(markingColorProvider, "markingColorProvider should not be null");
        this.callback = callback;
        this.progressRunner = progressRunner;
        this.clientSettingsStore = clientSettingsStore;
        this.localizer = localizer;
        this.log4jHandler = log4jHandler;
        this.markingColorProvider = markingColorProvider;
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void dialogClosed(final ClientSettings clientSettings) {
        storeSettingsUpdateLocalizerAndConfigureLogging(clientSettings);
        callback.dialogClosed(clientSettings);
    }

    /**
     * The four steps run in this order inside one progress task; a failure to apply the logging
     * configuration is logged and does not stop the marking colors from being configured.
     */
    private void storeSettingsUpdateLocalizerAndConfigureLogging(final ClientSettings clientSettings) {
        progressRunner.runWithProgress(new RunnableWithLocalizedProgress(localizer) {
            @Override
            public void run(final LocalizedCancelableProgressMonitor monitor) {
                // The task is marked not cancelable before storing starts, so storing the settings
                // and the changes after it are not offered for cancellation.
                monitor.setCancelable(false);
                clientSettingsStore.storeSettings(clientSettings, monitor);
                final PluginSettings pluginSettings = clientSettings.getPluginSettings();
                // The locale is taken from the settings just stored, so the GUI language changes
                // as soon as the dialog's settings are accepted.
                localizer.setLocale(pluginSettings.getGuiLanguage());
                try {
                    log4jHandler.configure(pluginSettings);
                } catch (final IOException e) {
                    log.error("failed to apply new log4J configuration", e);
                }
                markingColorProvider.configure(pluginSettings);
            }
        });
    }

    @Override
    public void performExtractionCheck(ClientSettings clientSettings) {
        storeSettingsUpdateLocalizerAndConfigureLogging(clientSettings);
        callback.performExtractionCheck(clientSettings);
    }
}

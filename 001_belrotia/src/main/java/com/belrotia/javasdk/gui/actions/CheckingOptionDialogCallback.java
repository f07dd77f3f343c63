/*
 * Routes each outcome of the options dialog to the collaborators supplied at construction.
 * Cancelling goes straight to the check callback. Closing the dialog builds and runs the
 * keyword-dialog action. An extraction check wraps the prepare callback so that extraction always
 * uses the settings and capabilities fixed when the check was requested. The six collaborators are
 * kept unchanged for the object's lifetime, and every call shares them.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

public class CheckingOptionDialogCallback implements OptionDialogCallback {

    private final ShowOptionsStrategy showOptionsStrategy;

    private final PrepareCheckCallback prepareCheckCallback;

    private final CheckCallback checkCallback;

    private final GuiCheckControllerActionFactory guiCheckControllerActionFactory;

    private final ShowResultStrategy showResultStrategy;

    private final DocumentCheckSettingsStore documentCheckSettingsStore;

    public CheckingOptionDialogCallback(final ShowOptionsStrategy showOptionsStrategy,
                                        final ShowResultStrategy showResultStrategy,
                                        final PrepareCheckCallback prepareCheckCallback,
                                        final CheckCallback checkCallback,
                                        final GuiCheckControllerActionFactory guiCheckControllerActionFactory,
                                        final DocumentCheckSettingsStore documentCheckSettingsStore) {
        // Each collaborator is checked here, before any is stored, because the dialog callbacks
        // below dereference them without checking again.
        Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
        Preconditions.checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
        Preconditions.checkNotNull(checkCallback, "checkCallback should not be null");
        Preconditions.checkNotNull(guiCheckControllerActionFactory, "guiCheckControllerActionFactory should not be null");
        Preconditions.checkNotNull(documentCheckSettingsStore, "documentCheckSettingsStore should not be null");

        this.showOptionsStrategy = showOptionsStrategy;
        this.showResultStrategy = showResultStrategy;
        this.prepareCheckCallback = prepareCheckCallback;
        this.checkCallback = checkCallback;
        this.guiCheckControllerActionFactory = guiCheckControllerActionFactory;
        this.documentCheckSettingsStore = documentCheckSettingsStore;
    }

    @Override
    public void onCancel() {
        checkCallback.onCancel();

    }

    @Override
    public void dialogClosed(final ClientSettings iqClientSettings) {
        Preconditions.checkNotNull(iqClientSettings, "iqClientSettings should not be null");

        // The action gets the stored collaborators together with the settings the dialog returned.
        // It is run at once on the calling thread, so this method returns only after run()
        // returns.
        final Runnable checkingKeywordDialogAction = guiCheckControllerActionFactory.createCheckingKeywordDialogAction(prepareCheckCallback,
                checkCallback, showResultStrategy, iqClientSettings, showOptionsStrategy, documentCheckSettingsStore);
        checkingKeywordDialogAction.run();
    }

    @Override
    public void performExtractionCheck(final ClientSettings iqClientSettings) {
        Preconditions.checkNotNull(iqClientSettings, "iqClientSettings should not be null");

        // The derived settings are computed once here and captured by the anonymous callback
        // below. Every extraction request made during this check therefore sees the same object.
        final ClientSettings extractionClientSettings = guiCheckControllerActionFactory.createClientSettings(iqClientSettings,
                iqClientSettings.getCheckSettings());

        final Runnable checkAction = guiCheckControllerActionFactory.createExtractionCheckAction(new PrepareCheckCallback() {

            @Override
            public void removeMarkings() {
                // Marking removal goes to the original prepare callback unchanged; only extraction
                // is overridden.
                prepareCheckCallback.removeMarkings();
            }

            @Override
            public CheckInformation extractCheckInformation(final BelrotiaFactory belrotiaFactory,
                                                            final ClientSettings clientSettings,
                                                            final CheckCapabilities checkCapabilities) {
                // The clientSettings and checkCapabilities passed by the invoking action are
                // ignored. The request always uses extractionClientSettings and EXTRACTION_CHECK,
                // so the action cannot switch this extraction to another capability set.
                return prepareCheckCallback.extractCheckInformation(belrotiaFactory, extractionClientSettings,
                        CheckCapabilities.EXTRACTION_CHECK);
            }

        }, checkCallback, extractionClientSettings);
        checkAction.run();
    }

}

/*
 * Handles the result of the keywords dialog. When the dialog is closed, it builds document check
 * settings from the entered keywords, tries to persist them, and then starts a check with those
 * settings through an action made by GuiCheckControllerActionFactory. Canceling the dialog is
 * forwarded to the check callback, so no check runs. The collaborators given to the constructor
 * are passed unchanged into each check action, together with the freshly built document check
 * settings.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsDialogCallback;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsModel;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

import java.io.IOException;

import org.apache.commons.logging.Log;

public class StoringAndCheckingKeywordDialogCallback implements KeyWordsDialogCallback {

    private final BelrotiaFactory belrotiaFactory;
    private final PrepareCheckCallback prepareCheckCallback;
    private final CheckCallback checkCallback;
    private final ShowResultStrategy showResultStrategy;
    private final ShowOptionsStrategy showOptionsStrategy;
    private final ClientSettings clientSettings;
    private final GuiCheckControllerActionFactory guiCheckControllerActionFactory;
    private final DocumentCheckSettingsStore documentCheckSettingsStore;

    /**
     * The logger is looked up on each use rather than kept in a field.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(StoringAndCheckingKeywordDialogCallback.class);
    }

    public StoringAndCheckingKeywordDialogCallback (final BelrotiaFactory belrotiaFactory,
                                                    final PrepareCheckCallback prepareCheckCallback,
                                                    final CheckCallback checkCallback,
                                                    final ShowResultStrategy showResultStrategy,
                                                    final ShowOptionsStrategy showOptionsStrategy,
                                                    final ClientSettings clientSettings,
                                                    final GuiCheckControllerActionFactory guiCheckControllerActionFactory,
                                                    final DocumentCheckSettingsStore documentCheckSettingsStore) {
        // Every argument is required and checked for null before any field is set.
        checkNotNull(guiCheckControllerActionFactory, "guiCheckControllerActionFactory should not be null");
        checkNotNull(clientSettings, "clientSettings should not be null");
        checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
        checkNotNull(showResultStrategy, "showResultStrategy should not be null");
        checkNotNull(checkCallback, "checkCallback should not be null");
        checkNotNull(prepareCheckCallback, "prepareCheckCallback should not be null");
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        checkNotNull(documentCheckSettingsStore, "documentCheckSettingsStore should not be null");
        this.belrotiaFactory = belrotiaFactory;
        this.prepareCheckCallback = prepareCheckCallback;
        this.checkCallback = checkCallback;
        this.showResultStrategy = showResultStrategy;
        this.showOptionsStrategy = showOptionsStrategy;
        this.clientSettings = clientSettings;
        this.guiCheckControllerActionFactory = guiCheckControllerActionFactory;
        this.documentCheckSettingsStore = documentCheckSettingsStore;
    }


    /**
     * Creates the check action and runs it on the calling thread right away, so dialogClosed does
     * not return until that run returns.
     */
    private void runCheckAction(final DocumentCheckSettings documentCheckSettings){
        final Runnable checkAction = guiCheckControllerActionFactory.createCheckAction(prepareCheckCallback, checkCallback, showResultStrategy,
                clientSettings, showOptionsStrategy, documentCheckSettings,
                documentCheckSettingsStore);
        checkAction.run();
    }

    @Override
    public void onCancel() {
        checkCallback.onCancel();
    }

    @Override
    public void dialogClosed(final KeyWordsModel model) {
        checkNotNull(model, "model should not be null");
        // Only the keywords are set on a fresh builder; nothing from previously stored settings is
        // read here.
        final DocumentCheckSettings documentCheckSettings = belrotiaFactory
                .documentCheckSettings()
                .create()
                .withKeywords(model.getKeyWords())
                .build();
        // Storing is best effort: a runtime failure is logged as an error and an IOException at
        // debug level, and in both cases the check still runs with the settings just built.
        try {
            documentCheckSettingsStore.store(documentCheckSettings);
        } catch (RuntimeException e) {
            getLog().error("Failed to store document check settings.", e);
        } catch (IOException e) {
            getLog().debug("Failed to store document check settings.", e);
        }
        runCheckAction(documentCheckSettings);
    }
}

/*
 * Presents Belrotia dialogs inside Eclipse by passing most requests to a wrapped SWT presenter and
 * replacing three behaviours. The options dialog becomes the Eclipse preference dialog, fed
 * through a static initializer slot. Web pages open in the Eclipse browser unless an external
 * system browser is chosen. Progress runs through an Eclipse progress runner bound to the parent
 * shell, while task management stays with the SWT presenter. Most overrides check their arguments
 * for null before delegating, so a missing argument fails here with a named message.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.ErrorBoxDialogPresenter;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionCallback;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionCallback;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.dialogs.options.ServerDialogCallback;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.result.ResultModel;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsDialogCallback;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsModel;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.swt.eclipse.dialogs.BelrotiaOptionsPreferenceInitializer;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.dialogs.PreferencesUtil;

class EclipseDialogsPresenter implements DialogsPresenter {

    /**
     * Used for the creation trace and for logging browser failures in presentWebpage.
     */
    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(EclipseDialogsPresenter.class);
    /**
     * Target of almost every presentation request and the source of the task manager.
     */
    private final DialogsPresenter swtDialogsPresenter;
    /**
     * Built once from the parent shell in the constructor and handed out by getProgressRunner in
     * place of the SWT presenter's runner.
     */
    private final EclipseProgressRunner eclipseProgressRunner;
    /**
     * Decides in presentWebpage between the system browser through the SWT presenter and the
     * browser from the Eclipse facade.
     */
    private final WebBrowserType webBrowser;
    private final EclipseFacade eclipseFacade;


    public EclipseDialogsPresenter(final Shell parent,
                                   final Localizer localizer,
                                   final DialogsPresenter swtDialogsPresenter,
                                   final WebBrowserType webBrowser,
                                   final EclipseFacade eclipseFacade) {

        // All five arguments are required; the shell is used only to build the progress runner.
        Preconditions.checkNotNull(parent, "parentShellProvider should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(swtDialogsPresenter, "swtDialogsPresenter should not be null");
        Preconditions.checkNotNull(webBrowser, "webBrowser should not be null");
        Preconditions.checkNotNull(eclipseFacade, "eclipseFacade should not be null");

        eclipseProgressRunner = new EclipseProgressRunner(parent);
        this.swtDialogsPresenter = swtDialogsPresenter;
        this.webBrowser = webBrowser;
        this.eclipseFacade = eclipseFacade;

        log.debug("EclipseDialogsPresenter created");
    }

    @Override
    public void presentOptionsDialog(final Set<OptionsArea> optionsAreas,
                                     final ClientSettings settings,
                                     final ServerConnectionProvider serverConnectionProvider,
                                     final OptionDialogCallback optionDialogCallback,
                                     final ClientSettingsValidator validator,
                                     final Log4JHandler log4jHandler,
                                     final ConnectionSettingsHistoryStore connectionSettingsHistoryStore,
                                     final ExtractionCheck extractionCheck,
                                     final ServerSideSettingsProvider settingsProvider) {

        Preconditions.checkNotNull(settings, "settings should not be null");
        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        Preconditions.checkNotNull(optionDialogCallback, "optionDialogCallback should not be null");
        Preconditions.checkNotNull(validator, "validator should not be null");
        Preconditions.checkNotNull(log4jHandler, "log4jHandler should not be null");
        Preconditions.checkNotNull(settingsProvider, "settingsProvider should not be null");

        // The wrapper, not the caller's callback, is what the preference page receives, and
        // enableCallback is called on it once the dialog has been requested.
        final FutureOptionDialogCallback callback = new FutureOptionDialogCallback(optionDialogCallback);
        // The currently published check controller and extension provider are taken from their
        // static holders, so the page reflects whatever plugin startup last set.
        final BelrotiaOptionsPreferenceInitializer belrotiaOptionsPreferencePageInitializer = new BelrotiaOptionsPreferenceInitializer(callback, settings, GuiCheckControllerProvider.getInstance(), EclipseClientExtensionProvider.getInstance(), extractionCheck, settingsProvider);
        // Stored statically before the dialog below is opened, so it is in place for the page that
        // dialog creates.
        BelrotiaOptionsPreferenceInitializer.setOptionDialogInitializerForNextCreateContents(belrotiaOptionsPreferencePageInitializer);

        // Opening goes through the task manager's control thread instead of the caller's thread,
        // since SWT requires widget work on its display thread.
        getTaskManager().runInControlThread(new Runnable() {
            @Override
            public void run() {
                // Opens the Eclipse preferences on the page with id
                // com.belrotia.eclipse.PreferencePage, with no parent shell, no filter of
                // displayed pages and no page data.
                final PreferenceDialog  dialog = PreferencesUtil.createPreferenceDialogOn(null, "com.belrotia.eclipse.PreferencePage", null, null);
                dialog.open();
            }
        });
        // Runs after the open request has been handed to the task manager, whether or not that
        // call waits for the dialog to close.
        callback.enableCallback();
    }

    @Override
    public void presentResultDialog(final ResultModel checkResultSummary, final OkCancelDialogCallback callback, final MarkingColorProvider flagColorProvider) {

        Preconditions.checkNotNull(checkResultSummary, "checkResultSummary should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(flagColorProvider, "flagColorProvider should not be null");
        // Result, correction, context-menu, notification, color and key-words requests are passed
        // on unchanged after their null checks.
        swtDialogsPresenter.presentResultDialog(checkResultSummary, callback, flagColorProvider);
    }

    /**
     * Comes from the SWT presenter instead of being held here.
     */
    public TaskManager getTaskManager() {
        return swtDialogsPresenter.getTaskManager();
    }

    /**
     * Eclipse-specific; presentServerDialog still receives whatever runner its own caller passes.
     */
    public ProgressRunner getProgressRunner() {
        return eclipseProgressRunner;
    }

    @Override
    public void presentMessageBoxDialog(final MessageBoxPresenter.MessageBoxModel model, final OkCancelDialogCallback callback) {
        // Passed through with no null check here, leaving any check to the SWT presenter.
        swtDialogsPresenter.presentMessageBoxDialog(model, callback);
    }

    @Override
    public void presentCorrectionDialog(final CorrectionModel model, final CorrectionCallback correctionCallback) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(correctionCallback, "correctionCallback should not be null");
        swtDialogsPresenter.presentCorrectionDialog(model, correctionCallback);
    }

    @Override
    public void presentWebpage(final URI uri) {
        Preconditions.checkNotNull(uri, "uri should not be null");
        // With the external system browser, the SWT presenter opens the page; every other browser
        // type uses the browser from the Eclipse facade.
        if (webBrowser == WebBrowserType.EXTERNAL_SYSTEM_BROWSER) {
            swtDialogsPresenter.presentWebpage(uri);
            return;
        }

        try {
            // The facade is asked for a browser on every call instead of once.
            final IWebBrowser browser = eclipseFacade.getBrowser();
            // If the browser can't be obtained or the URI can't be turned into a URL, the error is
            // logged and the call returns without showing anything or telling the caller.
            browser.openURL(uri.toURL());
        } catch (final PartInitException e) {
            log.error(e);
        } catch (final MalformedURLException e) {
            log.error(e);
        }
    }

    @Override
    public void presentContextMenu(final List<Command> commands, final Area locationOnScreen) {
        // The screen area is passed on as given, leaving placement to the SWT presenter.
        Preconditions.checkNotNull(commands, "commands should not be null");
        Preconditions.checkNotNull(locationOnScreen, "locationOnScreen should not be null");
        swtDialogsPresenter.presentContextMenu(commands, locationOnScreen);
    }

    @Override
    public void presentSetContextMenuDialog(final ContextMenuPositionCallback callback) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        swtDialogsPresenter.presentSetContextMenuDialog(callback);
    }

    @Override
    public void presentServerDialog(final ConnectionSettings connectionSettings,
                                    final ServerConnectionProvider serverConnectionProvider,
                                    final MessageBoxDialogPresenter messageBoxPresenter,
                                    final ErrorBoxDialogPresenter errorBoxDialogPresenter,
                                    final ProgressRunner progressRunner,
                                    final ServerDialogCallback serverDialogCallback,
                                    final ConnectionSettingsHistoryStore connectionSettingsHistoryStore) {

        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
        Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");
        Preconditions.checkNotNull(serverDialogCallback, "callback should not be null");
        Preconditions.checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");
        // All seven arguments go through unchanged, including the caller's progress runner instead
        // of this presenter's Eclipse runner.
        swtDialogsPresenter.presentServerDialog(connectionSettings, serverConnectionProvider, messageBoxPresenter, errorBoxDialogPresenter, progressRunner, serverDialogCallback, connectionSettingsHistoryStore);
    }

    @Override
    public void presentNotificationDialog(final List<BroadcastMessage> broadcaseMessages) {
        // An empty message list is passed on as is; only null is refused here.
        Preconditions.checkNotNull(broadcaseMessages, "broadcaseMessages should not be null");
        swtDialogsPresenter.presentNotificationDialog(broadcaseMessages);
    }

    @Override
    public void presentColorDialog(final MarkingColor color, final ColorDialogCallback callback) {
        Preconditions.checkNotNull(color, "color should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        swtDialogsPresenter.presentColorDialog(color, callback);
    }

    @Override
    public void presentKeyWordsDialog(final KeyWordsModel model, final KeyWordsDialogCallback callback) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        swtDialogsPresenter.presentKeyWordsDialog(model, callback);
    }

    @Override
    public void presentErrorBoxDialog(ErrorBoxPresenter.ErrorBoxModel model) {
        // Like the message box, passed through without a null check.
        swtDialogsPresenter.presentErrorBoxDialog(model);
    }
}

/*
 * Runs an options dialog. It binds controllers to the view's check, plugin, server and extension
 * widgets, fills them from a private settings object plus the capabilities of the current server
 * connection, and reads them back into a new ClientSettings on request. present() has to run
 * first, because bind() creates every controller there. It then either displays at once, when the
 * configured server is alive and connection settings were not requested, or opens the server
 * dialog, whose callback switches the connection and then displays. display() runs inside the
 * progress runner: it refreshes server capabilities, privileges and server-side settings before
 * selecting the stored language, rule set, check boxes, colors and extension settings. Click
 * handlers keep the term-status check boxes and the term-set list consistent with each other, and
 * rule-set changes decide which checks are available.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import belrotia.Strings;
import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.CheckSettingsBuilder;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.ErrorBoxDialogPresenter;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.ServerDialogPresenter;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.handler.controller.CheckBoxController;
import com.belrotia.javasdk.gui.dialogs.handler.controller.ListController;
import com.belrotia.javasdk.gui.dialogs.handler.controller.MultiSelectionListController;
import com.belrotia.javasdk.gui.dialogs.handler.controller.SingleSelectionListController;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.CancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithLocalizedProgress;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithProgress;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsBuilder;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsImpl;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettingsBuilder;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettingsFactory;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.DoNotSyncWrap;
import com.belrotia.javasdk.gui.threading.proxy.FutureValue;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.log4j.Level;

/**
 * Holds mutable per-dialog state. Every controller and handler field stays null until bind() runs,
 * so display(), getClientSettings(), validateAndShowErrorMessageIfInvalid() and the widget
 * handlers all depend on present() having been called first.
 */
public class OptionContentPresenter {
    /**
     * Looks up a logger from the factory on every call. Only updateLocalSettingsByServerSettings
     * uses it; the rest of the class logs through the instance field log.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OptionContentPresenter.class);
    }

    /**
     * Inner, non-static callback for the server dialog. It reads and changes the enclosing
     * presenter's clientSettings, serverConnectionProvider and serverChangedListener, so it acts
     * on whichever presenter created it. present() subclasses it to add the presentation callback,
     * and onChangeServerClicked uses it as is.
     */
    class MyServerDialogCallback implements ServerDialogCallback {

        private final OptionContentView view;
        private final ProgressRunner progressRunner;

        /**
         * Both arguments are checked for null here, so a misconfigured caller fails at
         * construction rather than later, inside dialogClosed.
         */
        protected MyServerDialogCallback(ProgressRunner progressRunner, OptionContentView view) {
            Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");
            Preconditions.checkNotNull(view, "view should not be null");
            this.view = view;
            this.progressRunner = progressRunner;
        }

        @Override
        public void onCancel() {
            // Cancelling is reported as a failed server change only when the server that is still
            // configured cannot be reached; cancelling while a live server is configured changes
            // nothing.
            if (!isConnectable(clientSettings.getConnectionSettings())) {
                serverChangedListener.onServerChangeFailed(Identifier.OptionView_ErrorNoValidServerIsConfigured.toString(localizer));
            }
        }

        @Override
        public void dialogClosed(ConnectionSettings connectionSettings) {
            // The old connection must be removed and disconnected while clientSettings still holds
            // the old settings. Swapping the two lines would disconnect the newly chosen server
            // instead.
            serverConnectionProvider.removeAndDisconnect(clientSettings.getConnectionSettings());
            clientSettings.withConnectionSettings(connectionSettings);
            // Redisplays against the new connection, which reloads capabilities, privileges and
            // server-side settings, before listeners are told that the server changed.
            display(progressRunner, view);
            serverChangedListener.onServerChanged();
        }

    }

    /**
     * Full view contract the presenter binds to: the check tab, the plugin tab and the server
     * frame, plus captions for the two tabs and a hook that creates one view per client extension.
     * bind() calls addViewExtension once for each extension passed to present(), with the
     * extension's name as caption.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public static interface OptionContentView extends CheckTabView, PluginTabView, ServerFrameView {

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_CheckTab)
        public CaptionHandler getCheckTabHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_PluginTab)
        public CaptionHandler getPluginTabHandler();

        /**
         * @return a new extensionView
         */
        @DoNotSyncWrap
        <ExtensionView> ExtensionView addViewExtension(ExtensionViewFactory<ExtensionView> extensionViewFactory, String caption);
    }

    /**
     * Server frame widgets. bind() unwraps the name handler with getHandler() and casts it to
     * TextHandler, and display() writes the server address into it. The button handler gets a
     * click handler that opens the server dialog.
     */
    public static interface ServerFrameView {
        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_ChangeServerButton)
        NamedHandler<ButtonHandler> getChangeServerButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_ServerName)
        NamedHandler<TextHandler> getServerNameHandler();
    }

    /**
     * Plugin tab widgets. The GUI language list is wrapped in a SingleSelectionListController of
     * Locale whose values come from localizer.getSupportedLocales() during display(). The selected
     * locale is read back into both the plugin settings and the check settings' report language.
     */
    public static interface PluginTabView extends ColorFrameView, LoggingFrameView {

        @WrapWithSyncProxy
        @CacheResult
        SingleSelectionListHandler getGuiLanguageListHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_GuiLanguage)
        CaptionHandler getGuiLanguageCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_LoggingFrame)
        CaptionHandler getLoggingFrameCaptionHandler();
    }

    /**
     * Logging widgets. display() enables the path field and the level list only when Log4JHandler
     * reports the Configurable state, and shows Level.OFF otherwise; getClientSettings() reads
     * back the selected level but not the path text.
     */
    public static interface LoggingFrameView {

        @WrapWithSyncProxy
        @CacheResult
        SingleSelectionListHandler getLoggingLevelListHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_LoggingLevel)
        CaptionHandler getLoggingLevelCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getLoggingPathTextHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_LoggingPath)
        CaptionHandler getLoggingPathCaptionHandler();

    }

    /**
     * Color frame: for each marking type there is a caption, a color swatch handler and a button.
     * bind() attaches each button to a color dialog that writes into the matching swatch,
     * displayColors() fills the swatches from plugin settings, and getClientSettings() reads them
     * back. Overlapping maps to MarkingType.MULTI and new terms map to MarkingType.TERMCANDIDATE.
     */
    public static interface ColorFrameView {
        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameCaption)
        CaptionHandler getMarkingFrameCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorSpellingCaption)
        CaptionHandler getMarkingColorSpellingCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorSpellingColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorSpellingButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorGrammarCaption)
        CaptionHandler getMarkingColorGrammarCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorSeoColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorSeoButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorSeoCaption)
        CaptionHandler getMarkingColorSeoCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorGrammarColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorGrammarButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorStyleCaption)
        CaptionHandler getMarkingColorStyleCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorStyleColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorStyleButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorReuseCaption)
        CaptionHandler getMarkingColorReuseCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorReuseColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorReuseButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorActiveCaption)
        CaptionHandler getMarkingColorActiveCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorActiveColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorActiveButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorDeprecatedTermsCaption)
        CaptionHandler getMarkingColorDeprecatedTermsCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorDeprecatedTermsColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorDeprecatedTermsButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorValidTermsCaption)
        CaptionHandler getMarkingColorValidTermsCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorValidTermsColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorValidTermsButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorAdmittedTermsCaption)
        CaptionHandler getMarkingColorAdmittedTermsCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorAdmittedTermsColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorAdmittedTermsButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorNewTermsCaption)
        CaptionHandler getMarkingColorNewTermsCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorNewTermsColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorNewTermsButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorOverlappingMarkingCaption)
        CaptionHandler getMarkingColorOverlappingMarkingCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorOverlappingMarkingColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorOverlappingMarkingButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorExtractionIncludeMarkingCaption)
        CaptionHandler getMarkingColorExtractionIncludeCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorExtractionIncludeColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorExtractionIncludeButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorExtractionExcludeMarkingCaption)
        CaptionHandler getMarkingColorExtractionExcludeCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorExtractionExcludeColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorExtractionExcludeButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorExtractionSentenceBreakMarkingCaption)
        CaptionHandler getMarkingColorExtractionSentenceBreakCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getMarkingColorExtractionSentenceBreakColorHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorExtractionSentenceBreakButtonHandler();

        /**
         * Extraction marking button. display() enables it only when the injected extractionCheck
         * equals ExtractionCheck.PERFORMABLE, and its click goes to the handler passed into
         * present().
         */
        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkExtractionButtonButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkExtractionButtonCaption)
        CaptionHandler getMarkExtractionButtonCaptionHandler();

        /**
         * Reset button. Its click handler redisplays the colors held by PluginSettings.NULL;
         * nothing is stored until getClientSettings() reads the swatches.
         */
        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getMarkingColorResetButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.OptionContentView_MarkingFrameColorResetButton)
        CaptionHandler getMarkingColorResetButtonCaptionHandler();
    }

    /**
     * Check tab widgets. Each toggle is wrapped in a CheckBoxController, the language and rule-set
     * lists in single-selection controllers, and the term sets in a multi-selection controller.
     * onRuleSetChanged sets which of them are available.
     */
    public static interface CheckTabView {

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_AdmittedTermsCheckBox)
        CaptionHandler getCheckboxAdmittedTermsLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxAdmittedTermsHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_DeprecatedTermsCheckBox)
        CaptionHandler getCheckboxDeprecatedTermsLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxDeprecatedTermsHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_CheckFrame)
        CaptionHandler getCheckFrameHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_GrammarCheckBox)
        CaptionHandler getCheckboxGrammarLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxGrammarHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_NewTermsCheckBox)
        CaptionHandler getCheckboxNewTermsLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxNewTermsHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_ReuseCheckBox)
        CaptionHandler getCheckboxReuseLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxReuseHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_SpellingCheckBox)
        CaptionHandler getCheckboxSpellingLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxSpellingHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_StyleCheckBox)
        CaptionHandler getCheckboxStyleLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxStyleHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_ValidTermsCheckBox)
        CaptionHandler getCheckboxValidTermsLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxValidTermsHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_LanguageList)
        CaptionHandler getLanguageLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        SingleSelectionListHandler getLanguageListHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_RuleSetList)
        CaptionHandler getRuleSetLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        SingleSelectionListHandler getRuleSetListHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_TermSetsList)
        CaptionHandler getTermSetsLabelHandler();

        /**
         * Multi-selection list of term sets. Its values are replaced on every rule-set change, and
         * its selection is kept in step with the deprecated, valid and admitted check boxes.
         */
        @WrapWithSyncProxy
        @CacheResult
        MultiSelectionListHandler getTermSetsHandler();

        @WrapWithSyncProxy
        @CacheResult
        ToggleHandler getCheckboxSeoHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier= Identifier.OptionContentView_SeoCheckBox)
        CaptionHandler getCheckboxSeoLabelHandler();
    }

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OptionContentPresenter.class);
    private final MessageBoxDialogPresenter messageBoxPresenter;
    private final ErrorBoxDialogPresenter errorBoxPresenter;
    private final ExtractionCheck extractionCheck;
    /**
     * Result of ClientSettingsImpl.copy on the constructor argument. dialogClosed and
     * updateLocalSettingsByServerSettings write into this object, and getClientSettings starts
     * from its connection, plugin and check settings before applying the widget values.
     */
    private final ClientSettingsImpl clientSettings;

    /**
     * Stores collaborators and does no view or server work. Null checks cover every argument
     * except the message-box and error-box presenters.
     */
    public OptionContentPresenter(ClientSettings clientSettings,
                                  ServerConnectionProvider serverConnectionProvider,
                                  MessageBoxDialogPresenter messageBox,
                                  ErrorBoxDialogPresenter errorBoxDialogPresenter,
                                  Localizer localizer, ClientSettingsValidator validator,
                                  ProgressRunner progressRunner, Log4JHandler log4jHandler,
                                  ConnectionSettingsHistoryStore connectionSettingsHistoryStore,
                                  ExtractionCheck extractionCheck,
                                  ServerSideSettingsProvider settingsProvider) {

        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(validator, "validator should not be null");
        Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");
        Preconditions.checkNotNull(log4jHandler, "log4jHandler should not be null");
        Preconditions.checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");
        Preconditions.checkNotNull(extractionCheck, "extractionCheck should not be null");
        Preconditions.checkNotNull(settingsProvider, "settingsProvider should not be null");

        this.settingsProvider = settingsProvider;
        this.serverConnectionProvider = serverConnectionProvider;
        this.clientSettings = ClientSettingsImpl.copy(clientSettings);
        this.messageBoxPresenter = messageBox;
        this.localizer = localizer;
        this.validator = validator;
        this.progressRunner = progressRunner;
        this.log4JHandler = log4jHandler;
        this.connectionSettingsHistoryStore = connectionSettingsHistoryStore;
        this.extractionCheck = extractionCheck;
        this.errorBoxPresenter = errorBoxDialogPresenter;
    }

    /**
     * Starts as Privileges.NULL. Each updateServerValues replaces it with a CachedPrivileges
     * around the connection's privileges, or with NULL when authorization fails. Every extension
     * presenter receives it in display().
     */
    private Privileges privileges = Privileges.NULL;
    private final ServerConnectionProvider serverConnectionProvider;
    /**
     * Created in bind(). Its values are the server's language capabilities, and its selection
     * drives onLanguageChanged.
     */
    private SingleSelectionListController<LanguageCapabilities> languageListController;
    /**
     * Created in bind(). Its values are replaced by onLanguageChanged, and its selection drives
     * onRuleSetChanged.
     */
    private SingleSelectionListController<RuleSetCapabilities> ruleSetListController;

    private CheckBoxController checkSpellingController;
    private CheckBoxController checkGrammarController;
    private CheckBoxController checkStyleController;
    private CheckBoxController checkReuseController;
    private CheckBoxController checkDeprecatedTermsController;
    private CheckBoxController checkValidTermsController;
    private CheckBoxController checkAdmittedTermsController;
    private CheckBoxController checkNewTermsController;
    private MultiSelectionListController<TermSet> termSetsListController;

    /**
     * Set from the server capabilities in updateServerValues. Together with a non-empty term-set
     * list it decides whether the admitted-terms check box is available.
     */
    private boolean isCustomAdmittedTermStateSupported = false;

    private TextHandler serverNameHandler;
    private final Localizer localizer;

    private final ClientSettingsValidator validator;
    private final ProgressRunner progressRunner;

    private SingleSelectionListController<Locale> guiLanguageHandler;
    private TextHandler loggingPathHandler;
    private SingleSelectionListController<Level> loggingLevelHandlerController;

    private final Log4JHandler log4JHandler;
    /**
     * Set from the connection's harvesting privilege, and false when privileges cannot be read.
     * onRuleSetChanged combines it with the rule set's harvesting availability.
     */
    private boolean isUserCanTermHarvest = false;
    /**
     * Stays the no-op NULL listener until present() stores the caller's listener, which
     * MyServerDialogCallback then notifies.
     */
    private ServerChangeListener serverChangedListener = ServerChangeListener.NULL;
    /**
     * Holds only the extensions whose view and presenter were created without an exception in
     * bind(). Display progress and the settings merge in getClientSettings both iterate this map.
     */
    private final Map<ClientExtension<?, ?>, ExtensionPresenter<?, ?>> extensionMap = MapFactory.newMap();
    private final ConnectionSettingsHistoryStore connectionSettingsHistoryStore;
    private ButtonHandler markExtractionButtonButtonHandler;
    private ColorHandler markingColorActiveColorHandler;
    private ColorHandler markingColorOverlappingMarkingColorHandler;
    private ColorHandler markingColorSpellingColorHandler;
    private ColorHandler markingColorStyleColorHandler;
    private ColorHandler markingColorGrammarColorHandler;
    private ColorHandler markingColorNewTermsColorHandler;
    private ColorHandler markingColorAdmittedTermsColorHandler;
    private ColorHandler markingColorValidTermsColorHandler;
    private ColorHandler markingColorDeprecatedTermsColorHandler;
    private ColorHandler markingColorReuseColorHandler;
    private ColorHandler markingColorExtractionSentenceBreakColorHandler;
    private ColorHandler markingColorExtractionExcludedElementsColorHandler;
    private ColorHandler markingColorExtractionIncludeElementsColorHandler;
    /**
     * Language display names for the localizer's locale, replaced on every updateServerValues
     * before the language list values are set, so the list renderer sees the current names.
     */
    private Map<Language, String> languageLocalization = MapFactory.newMap();
    private CheckBoxController checkSeoController;
    private CaptionHandler checkboxAdmittedTermsLabelHandler;
    private ColorHandler markingColorSeoColorHandler;
    private final ServerSideSettingsProvider settingsProvider;


    /**
     * Runs the validator on the current widget state inside the progress runner, then reads the
     * value the runnable stored. On failure it shows an error message box titled with the options
     * view title and holding the validation message. It returns the result either way, so the
     * caller decides whether to keep the dialog open.
     */
    public ValidationResult validateAndShowErrorMessageIfInvalid() {
        Preconditions.checkNotNull(progressRunner, "progressRunner should not be null");

        final FutureValue<ValidationResult> validationResult = new FutureValue<ValidationResult>();
        progressRunner.runWithProgress(new RunnableWithProgress() {
            public void run(CancelableProgressMonitor monitor) {
                // getClientSettings() is evaluated inside the runnable, so validation sees the
                // settings as built from the widgets at that moment, not the stored copy.
                validationResult.setValue(validator.validate(getClientSettings(), new LocalizedCancelableProgressMonitor(monitor, localizer)));
            }
        });
        if (!validationResult.getValue().wasSuccessful()) {
            messageBoxPresenter.presentMessageBoxDialog(new MessageBoxPresenter.MessageBoxModel(Identifier.OptionView_Title.toString(localizer), validationResult.getValue().getMessage()).withIcon(MessageBoxIcon.Error), OkCancelDialogCallback.NULL);
        }
        return validationResult.getValue();
    }

    /**
     * Entry point. It binds the view, then either displays directly or goes through the server
     * dialog first; presentationCallback gets exactly one of onSuccess or onFailure on the paths
     * shown. extractionClickHandler is not null-checked and is handed straight to the extraction
     * button.
     */
    public void present(Set<DialogsPresenter.OptionsArea> optionsAreas,
                        final OptionContentView view, final ServerDialogPresenter serverDialogPresenter,
                        final PresentationCallback presentationCallback,
                        ServerChangeListener serverChangedListener,
                        List<ClientExtension<?, ?>> extensions,
                        ColorDialogPresenter colorDialogPresenter,
                        ClickHandler extractionClickHandler) {

        Preconditions.checkNotNull(optionsAreas, "optionsArea should not be null");
        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(presentationCallback, "presentationCallback should not be null");
        Preconditions.checkNotNull(serverDialogPresenter, "serverDialogPresenter should not be null");
        Preconditions.checkNotNull(serverChangedListener, "serverChangedListener should not be null");
        Preconditions.checkNotNull(extensions, "iqExtensions should not be null");
        Preconditions.checkNotNull(colorDialogPresenter, "colorDialogPresenter should not be null");

        this.serverChangedListener = serverChangedListener;
        // bind() has to come before any display(), because display() dereferences the controllers
        // and handlers created here.
        bind(view, serverDialogPresenter, extensions, colorDialogPresenter, extractionClickHandler);
        // The server dialog is skipped only when both hold: the stored server answers isAlive and
        // the caller did not ask for the connection-settings area. Example: a reachable server
        // with optionsAreas empty displays at once; the same server with
        // OptionsArea.ConnectionSettings requested opens the dialog.
        if (isConnectable(clientSettings.getConnectionSettings()) && !optionsAreas.contains(DialogsPresenter.OptionsArea.ConnectionSettings)) {
            display(progressRunner, view);
            presentationCallback.onSuccess();
        } else {
            // The anonymous subclass runs the base behaviour first (failure notice or connection
            // switch and redisplay) and only then reports the presentation result, so onSuccess
            // follows a completed display.
            serverDialogPresenter.presentServerDialog(clientSettings.getConnectionSettings(), serverConnectionProvider, messageBoxPresenter, errorBoxPresenter, progressRunner, new MyServerDialogCallback(progressRunner, view) {
                @Override
                public void onCancel(){
                    super.onCancel();
                    presentationCallback.onFailure();
                }

                @Override
                public void dialogClosed(ConnectionSettings connectionSettings) {
                    super.dialogClosed(connectionSettings);
                    presentationCallback.onSuccess();
                }
            }, connectionSettingsHistoryStore);
        }
    }

    /**
     * Treats any exception while getting or creating the connection or asking the endpoint as
     * unreachable. It logs a warning with the server address and returns false, so callers fall
     * back to the server dialog or a failure notice instead of propagating the error.
     */
    private boolean isConnectable(ConnectionSettings connectionSettings) {
        try {
            return serverConnectionProvider.getOrCreateServerConnection(connectionSettings).getServerEndpoint().isAlive();
        } catch (Exception aie) {
            log.warn(String.format("Cannot connect to Contoso Server at %s", connectionSettings.getServerEndPointConfiguration().getServerAddress()), aie);
            return false;
        }
    }

    /**
     * Loads check settings and extension settings for the given connection independently. An
     * IOException in either load is logged at debug level and leaves that part of clientSettings
     * as it was, while the other part can still be updated.
     */
    private void updateLocalSettingsByServerSettings(ConnectionSettings connectionSettings) {
        try {
            clientSettings.withCheckSettings(settingsProvider.getCheckSettingsProvider().load(connectionSettings));
        } catch (IOException e) {
            getLog().debug("load check settings failed. Using old.", e);
        }
        try {
            clientSettings.withExtensionSettings(settingsProvider.getExtensionSettingsProvider().load(connectionSettings));
        } catch (IOException e) {
            getLog().debug("load extension settings failed. Using old.", e);
        }
    }

    /**
     * Synchronized on the presenter, so two displays, for example from a server change during a
     * running display, do not interleave their updates of the shared fields. The monitor ticks 5,
     * 40, 60, 70, 80 and 90, and extensions fill the range from 90 to 100.
     */
    private synchronized void display(ProgressRunner runner, final OptionContentView view) {
        runner.runWithProgress(new RunnableWithLocalizedProgress(localizer) {
            @Override
            public void run(LocalizedCancelableProgressMonitor monitor) {
                // The sequence mutates shared controller state step by step, so it is made
                // non-cancelable rather than left half-updated.
                monitor.setCancelable(false);
                monitor.tick(5);
                serverNameHandler.setText(clientSettings.getConnectionSettings().getServerEndPointConfiguration().getServerAddress());
                monitor.setMessage(Identifier.ProgressDialog_TestingConnection);
                // Has to run before the tab displays: it sets the language list values, privileges
                // and the server-side check settings that the later steps select from.
                updateServerValues(clientSettings.getConnectionSettings());
                monitor.tick(40);
                monitor.setMessage(Identifier.ProgressDialog_LoadingSettings);
                displayCheckTabLanguages();
                monitor.tick(60);
                displayCheckTabRuleSets();
                monitor.tick(70);
                displayCheckTabCheckArea();
                monitor.tick(80);
                displayPluginTab(view);
                monitor.tick(90);
                displayExtensionsWithProgressFrom90To100(monitor);
                monitor.tick(100);

            }

            // Linear search for the capability whose language equals the stored check-settings
            // language. The first match is selected; with no match the list keeps its current
            // selection.
            private void displayCheckTabLanguages() {
                for (LanguageCapabilities languageCapabilities : languageListController.getValues()) {
                    if (clientSettings.getCheckSettings().getLanguage().equals(languageCapabilities.getLanguage())) {
                        languageListController.setSelectedValue(languageCapabilities);
                        break;
                    }
                }
            }

            // Searches whatever values ruleSetListController holds at this point. Those values are
            // only ever set by onLanguageChanged, and with no matching rule set the selection is
            // left unchanged.
            private void displayCheckTabRuleSets() {
                for (RuleSetCapabilities ruleSetCapabilities : ruleSetListController.getValues()) {
                    if (clientSettings.getCheckSettings().getRuleSet().equals(ruleSetCapabilities.getRuleSet())) {
                        ruleSetListController.setSelectedValue(ruleSetCapabilities);
                        break;
                    }
                }
            }

            private void displayCheckTabCheckArea() {
                checkSpellingController.setChecked(clientSettings.getCheckSettings().isSpellingCheckActive());
                checkGrammarController.setChecked(clientSettings.getCheckSettings().isGrammarCheckActive());
                checkStyleController.setChecked(clientSettings.getCheckSettings().isStyleCheckActive());
                checkReuseController.setChecked(clientSettings.getCheckSettings().isReuseCheckActive());

                // Each term-status box is checked when the stored term statuses contain that
                // status. Example: a stored set of {DEPRECATED, VALID} checks Deprecated and Valid
                // and leaves Admitted unchecked.
                checkDeprecatedTermsController.setChecked(clientSettings.getCheckSettings().getTermStatus().contains(TermStatus.DEPRECATED));
                checkValidTermsController.setChecked(clientSettings.getCheckSettings().getTermStatus().contains(TermStatus.VALID));
                checkAdmittedTermsController.setChecked(clientSettings.getCheckSettings().getTermStatus().contains(TermStatus.ADMITTED));
                checkNewTermsController.setChecked(clientSettings.getCheckSettings().isTermHarvestActive());

                checkSeoController.setChecked(clientSettings.getCheckSettings().isSEOCheckActive());

                termSetsListController.setSelectedValues(clientSettings.getCheckSettings().getTermSets());
            }

            // Fills the plugin tab: GUI locales and the stored locale, the canonical logging
            // directory, supported log levels with the stored or OFF level, the marking colors,
            // and the extraction button state.
            private void displayPluginTab(final OptionContentView view) {
                guiLanguageHandler.setValues(localizer.getSupportedLocales());
                guiLanguageHandler.setSelectedValue(clientSettings.getPluginSettings().getGuiLanguage());

                try {
                    // getCanonicalPath can throw IOException; the error is logged and the path
                    // field keeps its previous text.
                    loggingPathHandler.setText(clientSettings.getPluginSettings().getLoggingDirectory().getCanonicalPath());
                } catch (IOException e) {
                    log.error("failed to get canonical Path of logging dir", e);
                }

                loggingLevelHandlerController.setValues(log4JHandler.getSupportedLevels());
                // Log4JHandler.LogState.Configurable is compared with equals, so a null log state
                // also counts as not configurable.
                boolean isLoggingConfigurable = Log4JHandler.LogState.Configurable.equals(log4JHandler.getLogState());
                view.getLoggingPathTextHandler().setEnabled(isLoggingConfigurable);
                view.getLoggingLevelListHandler().setEnabled(isLoggingConfigurable);
                if (isLoggingConfigurable) {
                    loggingLevelHandlerController.setSelectedValue(clientSettings.getPluginSettings().getLoggingLevel());
                } else {
                    loggingLevelHandlerController.setSelectedValue(Level.OFF);
                }

                displayColors(clientSettings.getPluginSettings());

                markExtractionButtonButtonHandler.setEnabled(extractionCheck == ExtractionCheck.PERFORMABLE);
            }

            // Each extension entry is presented from its slice of the stored extension settings. A
            // failing extension is logged and skipped, yet still advances progress. Example with 4
            // entries: ticks are 90 + 10/4 = 92, then 95, 97 and 100 with integer division. With
            // an empty map the loop body never runs, so there is no division by zero.
            private void displayExtensionsWithProgressFrom90To100(LocalizedCancelableProgressMonitor monitor) {
                int i = 0;
                for (Map.Entry<ClientExtension<?, ?>, ExtensionPresenter<?, ?>> extensionEntry : extensionMap.entrySet()) {
                    try {
                        ClientExtension<?, ?> extension = extensionEntry.getKey();
                        Object extensionSettings = extension.fromExtensionSettings(clientSettings.getExtensionSettings());
                        present(extensionSettings, extensionEntry.getValue());
                    } catch (Exception e) {
                        log.error("Could not present ClientExtension.", e);
                    }
                    i++;
                    final int percent = 90 + (i * 10) / extensionMap.size();
                    monitor.tick(percent);
                }
            }

            // Takes the presenter as a raw type so that settings of unknown type can be passed to
            // present without a wildcard capture error.
            private void present(Object extensionSettings, ExtensionPresenter extensionPresenter) {
                extensionPresenter.present(extensionSettings, privileges);
            }
        });
    }

    /**
     * Copies the color of every marking type from the given plugin settings into its swatch.
     * Called by display() with the stored settings and by the reset button with
     * PluginSettings.NULL.
     */
    private void displayColors(PluginSettings pluginSettings) {
        markingColorActiveColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.ACTIVE));
        markingColorOverlappingMarkingColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.MULTI));
        markingColorSpellingColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.SPELLING));
        markingColorStyleColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.STYLE));
        markingColorGrammarColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.GRAMMAR));

        markingColorNewTermsColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.TERMCANDIDATE));
        markingColorAdmittedTermsColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.ADMITTED));
        markingColorValidTermsColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.VALID));
        markingColorDeprecatedTermsColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.DEPRECATED));
        markingColorReuseColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.REUSE));
        markingColorSeoColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.SEO));

        markingColorExtractionSentenceBreakColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.EXTRACTION_SENTENCE_BREAK));
        markingColorExtractionExcludedElementsColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.EXTRACTION_EXCLUDE));
        markingColorExtractionIncludeElementsColorHandler.setColor(pluginSettings.getMarkingColor(MarkingType.EXTRACTION_INCLUDE));
    }

    /**
     * Refreshes everything the dialog takes from the server. It reads the capabilities and
     * localized language names, the admitted-term support and harvesting privilege, then sets the
     * language list, reloads server-side settings and finally caches privileges. Exceptions from
     * getOrCreateServerConnection and the adapter calls are not caught here.
     */
    private void updateServerValues(ConnectionSettings connectionSettings) {
        ServerConnection serverConnection = serverConnectionProvider.getOrCreateServerConnection(connectionSettings);
        CheckAdapter checkAdapter = serverConnection.getCheckAdapter();
        Preconditions.checkNotNull(checkAdapter, "serverConnection.getCheckAdapter() should not be null");
        ServerCapabilities capabilities = checkAdapter.getCapabilities();
        // Assigned before languageListController.setValues below, so the language renderer already
        // uses names for the current server and locale when the list is refilled.
        languageLocalization = checkAdapter.getLanguageLocalizations(localizer.getLocale());
        Preconditions.checkNotNull(capabilities, "checkAdapter.getCapabilities() should not be null");
        Set<LanguageCapabilities> languageCapabilities = capabilities.getLanguageCapabilities();
        isCustomAdmittedTermStateSupported = capabilities.isCustomAdmittedTermStateSupported();
        try {
            // An AuthorizationFailedException here disables the new-terms check box through
            // isUserCanTermHarvest, and the rest of the update continues.
            isUserCanTermHarvest = serverConnection.getPrivileges().hasRunTermHarvesting();
        } catch (AuthorizationFailedException e) {
            isUserCanTermHarvest = false;
            log.warn("Authorization failed while obtaining privileges: \"" + e.getMessage() + "\". Term Harvesting disabled.");
        }
        languageListController.setValues(languageCapabilities);

        // Runs after the language list is filled, so display() then selects the language and rule
        // set from the check settings as loaded from the server, or from the old ones if loading
        // failed.
        updateLocalSettingsByServerSettings(connectionSettings);
        try {
            // Privileges are requested a second time and wrapped in CachedPrivileges. An
            // authorization failure falls back to Privileges.NULL rather than keeping the previous
            // server's privileges.
            privileges = new CachedPrivileges(serverConnection.getPrivileges());
        } catch (AuthorizationFailedException e) {
            privileges = Privileges.NULL;
        }
    }

    /**
     * Creates all controllers and caches all handlers the presenter later reads, and wires the
     * click handlers. It adds one view and presenter per extension and hooks the extraction and
     * reset buttons. It must run exactly before the first display().
     */
    private void bind(final OptionContentView view, final ServerDialogPresenter serverDialogPresenter,
                      List<ClientExtension<?, ?>> extensions,
                      final ColorDialogPresenter colorDialogPresenter, ClickHandler extractionClickHandler) {
        serverNameHandler = (TextHandler) view.getServerNameHandler().getHandler();

        // Rule sets are shown by name. A click calls onRuleSetChanged to update check availability
        // and term sets, and RuleSetCapabilities.NULL is passed to the controller as its null
        // value.
        ruleSetListController = new SingleSelectionListController<>(
                new ListController.ItemRenderer<RuleSetCapabilities>() {
                    @Override
                    public String render(RuleSetCapabilities item) {
                        return item.getRuleSet().getName();
                    }
                }, view.getRuleSetListHandler(), true,
                new ClickHandler() {
                    @Override
                    public void onClick() {
                        onRuleSetChanged();
                    }
                }, RuleSetCapabilities.NULL);

        // Languages are shown by the server-provided localized name when one exists for the
        // language, and otherwise by its language code. A click calls onLanguageChanged, which
        // refills the rule-set list.
        languageListController = new SingleSelectionListController<>(
                new ListController.ItemRenderer<LanguageCapabilities>() {
                    @Override
                    public String render(LanguageCapabilities item) {
                        if (languageLocalization.containsKey(item.getLanguage())) {
                            return languageLocalization.get(item.getLanguage());
                        }
                        return item.getLanguage().getLanguageCode();
                    }
                }, view.getLanguageListHandler(), true,
                new ClickHandler() {
                    @Override
                    public void onClick() {
                        onLanguageChanged();
                    }
                }, NullLanguageCapabilities.INSTANCE);

        view.getChangeServerButtonHandler().getHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                onChangeServerClicked(view, serverDialogPresenter);
            }
        });

        checkSpellingController = new CheckBoxController(view.getCheckboxSpellingHandler());
        checkGrammarController = new CheckBoxController(view.getCheckboxGrammarHandler());
        checkStyleController = new CheckBoxController(view.getCheckboxStyleHandler());
        checkReuseController = new CheckBoxController(view.getCheckboxReuseHandler());

        // A single handler instance is shared by the deprecated, valid and admitted boxes, because
        // all three feed the same rule in setTermSetCheckBoxSelection.
        final ClickHandler termSetCheckBoxSelectionHandler = createTermSetCheckBoxSelectionHandler();
        checkDeprecatedTermsController = new CheckBoxController(view.getCheckboxDeprecatedTermsHandler(), termSetCheckBoxSelectionHandler);
        checkValidTermsController = new CheckBoxController(view.getCheckboxValidTermsHandler(), termSetCheckBoxSelectionHandler);
        checkAdmittedTermsController = new CheckBoxController(view.getCheckboxAdmittedTermsHandler(), termSetCheckBoxSelectionHandler);
        // The admitted-terms label handler is kept because onRuleSetChanged replaces its caption
        // with a possibly server-customized name.
        checkboxAdmittedTermsLabelHandler = view.getCheckboxAdmittedTermsLabelHandler();

        checkNewTermsController = new CheckBoxController(view.getCheckboxNewTermsHandler());
        checkSeoController = new CheckBoxController(view.getCheckboxSeoHandler());
        // Term sets are rendered by name, with a null name shown as an empty string. Selection
        // clicks run setCorrectTermSetSettings to keep the status boxes consistent.
        termSetsListController = new MultiSelectionListController<>(
                new ListController.ItemRenderer<TermSet>() {
                    @Override
                    public String render(TermSet item) {
                        Preconditions.checkNotNull(item, "item should not be null");
                        return Strings.nullToEmpty(item.getName());
                    }
                }, view.getTermSetsHandler(), true,
                new ClickHandler() {
                    @Override
                    public void onClick() {
                        setCorrectTermSetSettings();
                    }
                });

        // Locales are shown as language names in the localizer's locale; for example,
        // Locale.GERMAN renders as "German" when the localizer's locale is English. Locale.ENGLISH
        // is passed to the controller as its fallback value.
        guiLanguageHandler = new SingleSelectionListController<Locale>(new ListController.ItemRenderer<Locale>() {
            @Override
            public String render(Locale item) {
                Preconditions.checkNotNull(item, "item should not be null");
                Preconditions.checkNotNull(localizer.getLocale(), "localizer.getLocale() should not be null");
                return item.getDisplayLanguage(localizer.getLocale());
            }
        }, view.getGuiLanguageListHandler(), true, ClickHandler.NULL, Locale.ENGLISH);

        loggingPathHandler = view.getLoggingPathTextHandler();
        // The renderer and the fallback level both come from log4JHandler; clicks on the level
        // list trigger nothing.
        loggingLevelHandlerController = new SingleSelectionListController<>(log4JHandler.createItemRenderer(), view.getLoggingLevelListHandler(), false,
                ClickHandler.NULL, Log4JHandler.NULL_LEVEL);

        markingColorActiveColorHandler = view.getMarkingColorActiveColorHandler();
        markingColorOverlappingMarkingColorHandler = view.getMarkingColorOverlappingMarkingColorHandler();
        markingColorSpellingColorHandler = view.getMarkingColorSpellingColorHandler();
        markingColorStyleColorHandler = view.getMarkingColorStyleColorHandler();
        markingColorGrammarColorHandler = view.getMarkingColorGrammarColorHandler();
        markingColorNewTermsColorHandler = view.getMarkingColorNewTermsColorHandler();
        markingColorAdmittedTermsColorHandler = view.getMarkingColorAdmittedTermsColorHandler();
        markingColorValidTermsColorHandler = view.getMarkingColorValidTermsColorHandler();
        markingColorDeprecatedTermsColorHandler = view.getMarkingColorDeprecatedTermsColorHandler();
        markingColorReuseColorHandler = view.getMarkingColorReuseColorHandler();
        markingColorSeoColorHandler = view.getMarkingColorSeoColorHandler();
        markingColorExtractionSentenceBreakColorHandler = view.getMarkingColorExtractionSentenceBreakColorHandler();
        markingColorExtractionExcludedElementsColorHandler = view.getMarkingColorExtractionExcludeColorHandler();
        markingColorExtractionIncludeElementsColorHandler = view.getMarkingColorExtractionIncludeColorHandler();


        // Each button opens a color dialog seeded from its own swatch and writes the chosen color
        // back into that same swatch.
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorActiveButtonHandler(), markingColorActiveColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorAdmittedTermsButtonHandler(), markingColorAdmittedTermsColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorDeprecatedTermsButtonHandler(), markingColorDeprecatedTermsColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorGrammarButtonHandler(), markingColorGrammarColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorNewTermsButtonHandler(), markingColorNewTermsColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorReuseButtonHandler(), markingColorReuseColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorSpellingButtonHandler(), markingColorSpellingColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorStyleButtonHandler(), markingColorStyleColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorValidTermsButtonHandler(), markingColorValidTermsColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorSeoButtonHandler(), markingColorSeoColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorOverlappingMarkingButtonHandler(), markingColorOverlappingMarkingColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorExtractionSentenceBreakButtonHandler(), markingColorExtractionSentenceBreakColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorExtractionExcludeButtonHandler(), markingColorExtractionExcludedElementsColorHandler);
        registerColorChangeHandler(colorDialogPresenter, view.getMarkingColorExtractionIncludeButtonHandler(), markingColorExtractionIncludeElementsColorHandler);


        // Each extension gets its own view, created from the extension acting as view factory, and
        // a presenter created by the extension. Any exception is logged with the extension's name,
        // and that extension is left out of extensionMap, so it is neither displayed nor saved.
        for (final ClientExtension<?, ?> extension : extensions) {
            try {
                @SuppressWarnings("unchecked")
                Object extensionView = view.addViewExtension((ExtensionViewFactory) extension, extension.getName());
                ExtensionPresenter<?, ?> extensionPresenter = displayExtension(extension, extensionView);
                extensionMap.put(extension, extensionPresenter);
            } catch (Exception e) {
                log.error("Binding/Displaying ClientExtension " + extension.getName() + " failed.", e);
            }
        }

        // Cached so that display() can enable or disable it based on extractionCheck.
        markExtractionButtonButtonHandler = view.getMarkExtractionButtonButtonHandler();
        markExtractionButtonButtonHandler.addClickHandler(extractionClickHandler);
        view.getMarkingColorResetButtonHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                displayColors(PluginSettings.NULL);
            }
        });
    }

    /**
     * Static because it needs no presenter state: the button click opens the color dialog with the
     * swatch's current color. Cancel leaves the swatch unchanged, and a new color, which must not
     * be null, replaces it.
     */
    private static void registerColorChangeHandler(final ColorDialogPresenter colorDialogPresenter, ButtonHandler buttonHandler, final ColorHandler colorHandler) {
        buttonHandler.addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                colorDialogPresenter.presentColorDialog(colorHandler.getColor(), new ColorDialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onNewColorSelected(MarkingColor newColor) {
                        Preconditions.checkNotNull(newColor, "newColor should not be null");
                        colorHandler.setColor(newColor);
                    }
                });
            }
        });

    }

    /**
     * Raw types let presenter.display accept the untyped view object created for the same
     * extension.
     */
    @SuppressWarnings({"unchecked", "unused"})
    private static ExtensionPresenter<?, ?> displayExtension(ClientExtension<?, ?> extension, Object extensionView) {
        ExtensionPresenter presenter = extension.createPresenter();
        presenter.display(extensionView);
        return presenter;
    }

    private ClickHandler createTermSetCheckBoxSelectionHandler() {
        return new ClickHandler() {
            @Override
            public void onClick() {
                setTermSetCheckBoxSelection();
            }
        };
    }

    /**
     * Keeps term-set selection in line with the status boxes. With any of the three checked and no
     * term set selected, all available term sets get selected; with at least one set selected it
     * leaves the list alone; with all three unchecked it clears the selection. Example: checking
     * Valid on an empty selection selects every listed term set.
     */
    private void setTermSetCheckBoxSelection() {
        if (checkValidTermsController.isChecked() || checkDeprecatedTermsController.isChecked() || checkAdmittedTermsController.isChecked()) {
            if (termSetsListController.getSelectedValues().size() > 0) {
                return;
            }
            termSetsListController.setSelectedValues(termSetsListController.getValues());
        } else {
            termSetsListController.setSelectedValues(Collections.<TermSet>emptySet());
        }
    }

    /**
     * Mirror rule for list clicks. Selecting a term set while neither Valid nor Admitted is
     * checked checks Deprecated, so a selection never stands without a status. Clearing the whole
     * selection unchecks all three boxes. Example: choosing one set with no box checked yields
     * Deprecated checked.
     */
    private void setCorrectTermSetSettings() {
        boolean isSomethingSelected = termSetsListController.getSelectedValues().size() > 0;
        if (isSomethingSelected) {
            if (!checkValidTermsController.isChecked() && !checkAdmittedTermsController.isChecked()) {
                checkDeprecatedTermsController.setChecked(true);
            }
        } else {
            checkDeprecatedTermsController.setChecked(false);
            checkValidTermsController.setChecked(false);
            checkAdmittedTermsController.setChecked(false);
        }
    }

    /**
     * Builds a new ClientSettings from the stored connection settings and check settings assembled
     * from the widgets. Plugin settings are copied from the stored ones and then overridden with
     * GUI language, log level and every marking color, so the logging directory comes from the
     * stored plugin settings, not the path field. Extension settings are merged from all bound
     * extensions.
     */
    public ClientSettings getClientSettings() {
        ClientSettingsBuilder clientSettings = ClientSettingsFactory.INSTANCE.create(this.clientSettings.getConnectionSettings());
        clientSettings.withCheckSettings(getCheckSettings());

        PluginSettingsBuilder pluginSettings = PluginSettingsFactory.INSTANCE.copy(this.clientSettings.getPluginSettings());
        pluginSettings.withGuiLanguage(guiLanguageHandler.getSelectedValue());
        pluginSettings.withLoggingLevel(loggingLevelHandlerController.getSelectedValue());
        pluginSettings.withMarkingColor(MarkingType.ACTIVE, markingColorActiveColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.MULTI, markingColorOverlappingMarkingColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.SPELLING, markingColorSpellingColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.STYLE, markingColorStyleColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.GRAMMAR, markingColorGrammarColorHandler.getColor());

        pluginSettings.withMarkingColor(MarkingType.TERMCANDIDATE, markingColorNewTermsColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.ADMITTED, markingColorAdmittedTermsColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.VALID, markingColorValidTermsColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.DEPRECATED, markingColorDeprecatedTermsColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.REUSE, markingColorReuseColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.SEO, markingColorSeoColorHandler.getColor());

        pluginSettings.withMarkingColor(MarkingType.EXTRACTION_SENTENCE_BREAK, markingColorExtractionSentenceBreakColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.EXTRACTION_EXCLUDE, markingColorExtractionExcludedElementsColorHandler.getColor());
        pluginSettings.withMarkingColor(MarkingType.EXTRACTION_INCLUDE, markingColorExtractionIncludeElementsColorHandler.getColor());

        clientSettings.withPluginSettings(pluginSettings.build());

        // Settings of all extensions are merged into one flat map, so a key from an entry visited
        // later overwrites the same key from an earlier one. An extension that throws is logged
        // and contributes nothing.
        Map<String, String> extensionSettingsMap = MapFactory.newMap();

        for (Map.Entry<ClientExtension<?, ?>, ExtensionPresenter<?, ?>> extensionEntry : extensionMap.entrySet()) {
            try {
                ClientExtension<?, ?> extension = extensionEntry.getKey();
                ExtensionPresenter<?, ?> extensionPresenter = extensionEntry.getValue();
                ExtensionSettings extensionSettings = getSettingsFromExtensionPresenter(extension, extensionPresenter);
                extensionSettingsMap.putAll(extensionSettings.getSettings());
            } catch (Exception e) {
                log.error("Could not get settings from ClientExtension.", e);
            }
        }
        clientSettings.withExtensionSettings(ExtensionSettingsFactory.INSTANCE.create().withSettings(extensionSettingsMap).build());

        return clientSettings.build();
    }

    /**
     * Starts from a copy of the stored check settings and overrides language, rule set, report
     * language, each check flag, term checking and harvesting from the widgets. The report
     * language is the GUI locale's language code: for example, Locale.GERMAN gives "de", passed to
     * Languages.newLanguage.
     */
    private CheckSettings getCheckSettings() {
        CheckSettingsBuilder checkSettingsBuilder = serverConnectionProvider.getClient().getBelrotiaFactory().checkSettings().copy(clientSettings.getCheckSettings());
        checkSettingsBuilder.withLanguage(languageListController.getSelectedValue().getLanguage());
        checkSettingsBuilder.withRuleSet(ruleSetListController.getSelectedValue().getRuleSet());
        checkSettingsBuilder.withReportLanguage(Languages.newLanguage(guiLanguageHandler.getSelectedValue().getLanguage()));

        checkSettingsBuilder.withSpellChecking(checkSpellingController.isChecked());
        checkSettingsBuilder.withGrammarChecking(checkGrammarController.isChecked());
        checkSettingsBuilder.withStyleChecking(checkStyleController.isChecked());
        checkSettingsBuilder.withReuseChecking(checkReuseController.isChecked());
        checkSettingsBuilder.withSEOChecking(checkSeoController.isChecked());
        // Term statuses and selected term sets are passed together. When no status box is checked,
        // the status set is empty, while the term-set selection is still passed as it stands.
        checkSettingsBuilder.withTermChecking(getSelectedTermStatuses(), termSetsListController.getSelectedValues());
        checkSettingsBuilder.withTermHarvesting(checkNewTermsController.isChecked());
        return checkSettingsBuilder.build();
    }

    /**
     * Collects the checked term statuses into a set sized for the three possible entries; the
     * result is empty when none is checked.
     */
    private Set<TermStatus> getSelectedTermStatuses() {
        Set<TermStatus> termStatus = SetFactory.newSetWithExpectedSize(3);
        if (checkDeprecatedTermsController.isChecked())
            termStatus.add(TermStatus.DEPRECATED);
        if (checkValidTermsController.isChecked())
            termStatus.add(TermStatus.VALID);
        if (checkAdmittedTermsController.isChecked())
            termStatus.add(TermStatus.ADMITTED);
        return termStatus;
    }

    /**
     * Uses the plain callback, so a server change started from the button redisplays and notifies
     * the listener but reports nothing to a presentation callback.
     */
    private void onChangeServerClicked(final OptionContentView view, ServerDialogPresenter serverDialogPresenter) {
        serverDialogPresenter.presentServerDialog(clientSettings.getConnectionSettings(), serverConnectionProvider, messageBoxPresenter, errorBoxPresenter, progressRunner, new MyServerDialogCallback(progressRunner, view), connectionSettingsHistoryStore);
    }

    /**
     * Refills the rule-set list from the newly selected language's capabilities; any later
     * selection in that list goes through onRuleSetChanged.
     */
    private void onLanguageChanged() {
        ruleSetListController.setValues(languageListController.getSelectedValue().getRuleSetCapabilities());
    }

    /**
     * Uses the server's custom name for the admitted term state when the selected language says it
     * is customized, and otherwise the localized default caption.
     */
    private String getAdmittedTermsCaption() {
        LanguageCapabilities languageCaps = languageListController.getSelectedValue();
        if (languageCaps.isNameOfAdmittedTermStateCustomized())
            return languageCaps.getNameOfAdmittedTermState();
        else
            return Identifier.OptionContentView_AdmittedTermsCheckBox.toString(localizer);
    }

    /**
     * Derives each check box's availability from the selected rule set. New terms also need the
     * user's harvesting privilege, and admitted terms need server support plus at least one term
     * set. Deprecated and valid need at least one term set. Example: a rule set with no term sets
     * makes all three status boxes unavailable and empties the term-set list.
     */
    private void onRuleSetChanged() {
        RuleSetCapabilities selectedRuleSetCapabilities = ruleSetListController.getSelectedValue();
        checkSpellingController.setAvailable(selectedRuleSetCapabilities.isSpellCheckingAvailable());
        checkGrammarController.setAvailable(selectedRuleSetCapabilities.isGrammarCheckingAvailable());
        checkStyleController.setAvailable(selectedRuleSetCapabilities.isStyleCheckingAvailable());
        checkReuseController.setAvailable(selectedRuleSetCapabilities.isReuseCheckingAvailable());
        checkNewTermsController.setAvailable(selectedRuleSetCapabilities.isTermHarvestingAvailable() && isUserCanTermHarvest);

        checkAdmittedTermsController.setAvailable(isCustomAdmittedTermStateSupported && (selectedRuleSetCapabilities.getAvailableTermSets().size() > 0));
        checkboxAdmittedTermsLabelHandler.setCaption(getAdmittedTermsCaption());

        checkDeprecatedTermsController.setAvailable(selectedRuleSetCapabilities.getAvailableTermSets().size() > 0);
        checkValidTermsController.setAvailable(selectedRuleSetCapabilities.getAvailableTermSets().size() > 0);
        termSetsListController.setValues(selectedRuleSetCapabilities.getAvailableTermSets());

        checkSeoController.setAvailable(selectedRuleSetCapabilities.isSEOCheckingAvailable());

    }

    /**
     * Raw types bridge the presenter's untyped settings into the extension's conversion; the
     * converted ExtensionSettings supplies the key-value pairs merged in getClientSettings.
     */
    @SuppressWarnings({"unchecked", "unused"})
    private static ExtensionSettings getSettingsFromExtensionPresenter(ClientExtension extension, ExtensionPresenter extensionPresenter) {
        Object typedExtensionSettings = extensionPresenter.getSettings();
        ExtensionSettings extensionSettings = extension.toExtensionSettings(typedExtensionSettings);
        return extensionSettings;
    }
}

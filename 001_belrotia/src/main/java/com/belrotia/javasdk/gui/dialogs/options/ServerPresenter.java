/*
 * Runs the server connection options dialog. present first binds handlers to a ServerView, then
 * fills it from the ConnectionSettings given to the constructor and from the stored history, then
 * hands the view to DefaultPresenter with an OK callback. Both OK and the Test Connection button
 * rebuild settings from the view through the client's factory builders and test them under the
 * ProgressRunner. A successful test puts the tested settings first in the history and stores that
 * history. The view, progress runner and history list controller are set only in bind, so the
 * methods that touch them need present to have run first.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import static com.belrotia.javasdk.api.validation.Preconditions.checkAssert;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.google.common.util.concurrent.SettableFuture;
import belrotia.SetFactory;
import belrotia.Strings;

import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ConnectionSettingsBuilder;
import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.factory.ProxySettingsBuilder;
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationBuilder;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.core.server.ProxySettingsImpl;
import com.belrotia.javasdk.gui.ErrorBoxDialogPresenter;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.ValidationResultFactory;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.AbstractDialogCallback;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.handler.controller.SingleSelectionListController;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.dialogs.progress.RunnableWithLocalizedProgress;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.ConnectionSettingsHistoryStore;

import java.util.LinkedHashSet;

import org.apache.commons.logging.Log;

/**
 * Holds the state of one dialog session: the starting settings and collaborators from the
 * constructor, plus the view, progress runner, history controller and starting credentials set
 * during present.
 */
public class ServerPresenter {

    public static interface ServerView extends DefaultButtonView {
        public static final Location PROPOSED_SIZE = new Location(370, 520);

        /**
         * Each label getter below is paired with the input getter that follows it, and the
         * presenter enables or disables the two together.
         */
        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_ServerName)
        public CaptionHandler getServerNameLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public SingleSelectionListHandler getServerNameHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_UserName)
        public CaptionHandler getUserNameLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public TextHandler getUserNameHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_Password)
        public CaptionHandler getPasswordLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public TextHandler getPasswordHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_Title)
        public CaptionHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_TestConnection)
        public CaptionHandler getTestConnectionButtonLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public ButtonHandler getTestConnectionButtonHandler();

        /**
         * The proxy user name and password labels reuse the ServerView_UserName and
         * ServerView_Password identifiers of the server credential labels, so both pairs show the
         * same captions.
         */
        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_UserName)
        public CaptionHandler getProxyUserNameLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public TextHandler getProxyUserNameHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_Password)
        public CaptionHandler getProxyPasswordLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public TextHandler getProxyPasswordHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_ProxyAddress)
        public CaptionHandler getProxyServerAddressLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public TextHandler getProxyServerAddressHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_ProxyPort)
        public CaptionHandler getProxyPortLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public TextHandler getProxyPortHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_ConnectionSettings)
        public CaptionHandler getConnectionSettingsHandler();


        /**
         * The three connection radio toggles map one-to-one onto the three ConnectionType values
         * in display and getType; the checkbox toggle sets whether proxy authentication is used.
         */
        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_DirectConnection)
        public CaptionHandler getRadioDirectConnectionLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public ToggleHandler getRadioDirectConnectionHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_UseAuthentication)
        public CaptionHandler getCheckboxUseAuthentificationLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public ToggleHandler getCheckboxUseAuthentificationHandler();

        @WrapWithSyncProxy
        @CacheResult
        public ToggleHandler getRadioCustomProxyHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_CustomProxy)
        public CaptionHandler getRadioCustomProxyLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerView_SystemProxy)
        public CaptionHandler getRadioSystemProxyLabelHandler();

        @WrapWithSyncProxy
        @CacheResult
        public ToggleHandler getRadioSystemProxyHandler();
    }

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ServerPresenter.class);

    private final DefaultPresenter defaultDialogPresenter = new DefaultPresenter();
    /**
     * The settings the dialog opens with; display reads them to fill the view and present reads
     * them for the starting credentials. testConnection's parameter of the same name shadows this
     * field.
     */
    private final ConnectionSettings connectionSettings;
    private final ServerConnectionProvider serverConnectionProvider;
    private final MessageBoxDialogPresenter messageBoxPresenter;
    private final ErrorBoxDialogPresenter errorBoxPresenter;
    /**
     * Not final because it is assigned in bind rather than in the constructor; testConnection
     * reads it.
     */
    private ProgressRunner progressRunner;
    private final Localizer localizer;
    /**
     * Assigned at the start of bind, before any handler or display code touches it.
     */
    private ServerView view;
    /**
     * Starting password and user name, compared by wasUserOrPasswordChanged. present sets them
     * from the starting settings, and the history list handler resets them whenever another
     * history entry is picked.
     */
    private String initialPassword;
    private String initialUserName;
    /**
     * Created in bind; the history-list click handler reads it through this field, and display and
     * updateHistory give it values.
     */
    private SingleSelectionListController<ConnectionSettings> connectionSettingsHistoryListController;
    /**
     * Holds the history as an ordered set; display loads it once, and updateHistory loads it again
     * and writes back the new order after each successful test.
     */
    private final ConnectionSettingsHistoryStore connectionSettingsHistoryStore;

    /**
     * The connection settings, provider, localizer and history store are null-checked here; the
     * two presenters are stored as given.
     */
    public ServerPresenter(final ConnectionSettings connectionSettings,
                           final ServerConnectionProvider serverConnectionProvider,
                           final MessageBoxDialogPresenter messageBoxPresenter,
                           final ErrorBoxDialogPresenter errorBoxPresenter,
                           final Localizer localizer,
                           final ConnectionSettingsHistoryStore connectionSettingsHistoryStore) {
        checkNotNull(connectionSettings, "connectionSettings should not be null");
        checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        checkNotNull(localizer, "localizer should not be null");
        checkNotNull(connectionSettingsHistoryStore, "connectionSettingsHistoryStore should not be null");

        this.serverConnectionProvider = serverConnectionProvider;
        this.connectionSettings = connectionSettings;
        this.messageBoxPresenter = messageBoxPresenter;
        this.localizer = localizer;
        this.connectionSettingsHistoryStore = connectionSettingsHistoryStore;
        this.errorBoxPresenter = errorBoxPresenter;
    }

    /**
     * Wires and fills the view, then shows it; the callback receives the final settings only after
     * OK passes a successful connection test.
     */
    public void present(final ProgressRunner progressRunner, final ServerView view,
                        final ServerDialogCallback callback) {
        checkNotNull(progressRunner, "progressRunner should not be null");
        checkNotNull(view, "view should not be null");
        checkNotNull(callback, "callback should not be null");

        // bind must come before display, since display uses the view field and the history
        // controller that bind creates.
        bind(progressRunner, view);
        display();

        // Taken after display, so the baseline is always the constructor's settings, even if
        // selecting that entry in the history list triggered the selection handler.
        initialUserName = connectionSettings.getUser().getUsername();
        initialPassword = connectionSettings.getUser().getPassword();

        // DefaultPresenter runs onBeforeOk when OK is pressed and onOk when it completes; the
        // anonymous callback keeps the tested settings between those two calls.
        defaultDialogPresenter.present(view, new AbstractDialogCallback(callback) {
            // Holds the settings built in onBeforeOk, so onOk passes on exactly the settings that
            // were tested instead of reading the view again.
            private ConnectionSettings connectionSettingsResult = null;

            @Override
            public boolean onBeforeOk() {
                // Reads every field and toggle of the view into a new ConnectionSettings through
                // the factory builders.
                connectionSettingsResult = getConnectionSettings();

                // Credentials count as changed when either differs from the baseline; the flag
                // goes to the provider's connection test.
                boolean wasUserOrPasswordChanged = wasUserOrPasswordChanged(connectionSettingsResult);
                ValidationResult testConnectionResult = testConnection(connectionSettingsResult, wasUserOrPasswordChanged);

                // On failure, OK returns false and the dialog gets an error report instead of
                // closing with the settings.
                if (!testConnectionResult.wasSuccessful()) {
                    // A failure that carries an exception gets an error box with message, detail
                    // and exception; one without an exception gets a plain message box with the
                    // Error icon.
                    if (testConnectionResult.getException() != null) {
                        String detailMessage = testConnectionResult.getDetailedMessage();
                        // When the detail text is exactly empty and the exception's toString is
                        // not, the exception text is shown as the detail instead. For example, an
                        // empty detail with an exception whose toString is non-empty shows that
                        // toString.
                        if (detailMessage.equals("") && !testConnectionResult.getException().toString().equals("")) {
                            detailMessage = testConnectionResult.getException().toString();
                        }
                        ErrorBoxPresenter.ErrorBoxModel errorModel = new ErrorBoxPresenter.ErrorBoxModel(
                          Identifier.ServerView_Title.toString(localizer),
                          testConnectionResult.getMessage(),
                          detailMessage,
                          testConnectionResult.getException());
                        errorBoxPresenter.presentErrorBoxDialog(errorModel);
                    } else {
                        final MessageBoxPresenter.MessageBoxModel messageModel = new MessageBoxPresenter.MessageBoxModel(
                          Identifier.ServerView_Title.toString(localizer),
                          testConnectionResult.getMessage());
                        messageBoxPresenter.presentMessageBoxDialog(messageModel.withIcon(MessageBoxIcon.Error), OkCancelDialogCallback.NULL);
                    }
                    // Any failed test, with or without an exception, stops OK here.
                    return false;
                }

                return true;
            }

            @Override
            public void onOk() {
                // Called after a successful onBeforeOk, so connectionSettingsResult holds settings
                // that passed the test.
                callback.dialogClosed(connectionSettingsResult);
            }
        });
    }

    /**
     * True if either the password or the user name differs from the stored baseline. For example,
     * a baseline of "u1"/"p1" against new values "u1"/"p2" gives true; "u1"/"p1" against the same
     * values gives false. The baseline fields are read without a null check, so present must have
     * set them.
     */
    protected boolean wasUserOrPasswordChanged(ConnectionSettings newSettings) {
        return !initialPassword.equals(newSettings.getUser().getPassword()) ||
                !initialUserName.equals(newSettings.getUser().getUsername());
    }

    /**
     * Installs every view handler and creates the history list controller; it shows no values,
     * which is display's job.
     */
    private void bind(final ProgressRunner progressRunner, final ServerView view) {
        this.view = view;
        // Test Connection runs the same build-and-test path as OK, but does not close the dialog.
        view.getTestConnectionButtonHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                ConnectionSettings newConnectionSettings = getConnectionSettings();
                ValidationResult testConnectionResult = testConnection(newConnectionSettings, wasUserOrPasswordChanged(newConnectionSettings));

                // Failure reporting matches onBeforeOk: an error box when an exception is present,
                // otherwise a message box with the Error icon.
                if (!testConnectionResult.wasSuccessful()) {
                    if (testConnectionResult.getException() != null) {
                        String detailMessage = testConnectionResult.getDetailedMessage();
                        if (detailMessage.equals("") && !testConnectionResult.getException().toString().equals("")) {
                            detailMessage = testConnectionResult.getException().toString();
                        }
                        ErrorBoxPresenter.ErrorBoxModel errorModel = new ErrorBoxPresenter.ErrorBoxModel(
                          Identifier.ServerView_Title.toString(localizer),
                          testConnectionResult.getMessage(),
                          detailMessage,
                          testConnectionResult.getException());
                        errorBoxPresenter.presentErrorBoxDialog(errorModel);
                    } else {
                        MessageBoxPresenter.MessageBoxModel messageModel = new MessageBoxPresenter.MessageBoxModel(
                          Identifier.ServerView_Title.toString(localizer),
                          testConnectionResult.getMessage());
                        messageBoxPresenter.presentMessageBoxDialog(messageModel.withIcon(MessageBoxIcon.Error), OkCancelDialogCallback.NULL);
                    }
                }
                else {
                    // Success shows the result message in a message box with no icon set; the
                    // history was already updated inside testConnection.
                    MessageBoxPresenter.MessageBoxModel model = new MessageBoxPresenter.MessageBoxModel(
                      Identifier.ServerView_Title.toString(localizer),
                      testConnectionResult.getMessage());
                    messageBoxPresenter.presentMessageBoxDialog(model, OkCancelDialogCallback.NULL);
                }
            }
        });

        // The checkbox only changes which proxy credential fields are enabled.
        view.getCheckboxUseAuthentificationHandler().setClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                onUseAuthCheckboxClick();
            }
        });

        // A single handler is shared by the three radio buttons; any change of connection type
        // recomputes which proxy fields are enabled.
        final ClickHandler connectionSettingsTypeChangedclickHandler = new ClickHandler() {
            @Override
            public void onClick() {
                onConnectionSettingsTypeClick();
            }
        };

        // Lists the history entries rendered by ServerNameRenderer, with ConnectionSettings.NULL
        // passed as the controller's last argument. The click handler copies the chosen entry's
        // credentials into the view.
        connectionSettingsHistoryListController = new SingleSelectionListController<ConnectionSettings>
          (
            new ServerNameRenderer(),
            view.getServerNameHandler(),
            false,
            new ClickHandler() {
                @Override
                public void onClick() {
                    checkNotNull(connectionSettingsTypeChangedclickHandler, "connectionSettingsTypeChangedclickHandler should not be null");
                    ConnectionSettings selectedValue = connectionSettingsHistoryListController.getSelectedValue();
                    // Choosing the NULL entry leaves the credential fields and the baseline
                    // unchanged.
                    if (ConnectionSettings.NULL.equals(selectedValue)) {
                        return;
                    }
                    checkNotNull(selectedValue, "selectedValue should not be null");
                    User user = selectedValue.getUser();
                    checkNotNull(user, "user should not be null");
                    view.getUserNameHandler().setText(user.getUsername());
                    view.getPasswordHandler().setText(user.getPassword());

                    // The baseline is reset to the chosen entry, so reconnecting with that entry's
                    // stored credentials counts as unchanged.
                    initialUserName = user.getUsername();
                    initialPassword = user.getPassword();
                }
            }, ConnectionSettings.NULL
          );

        // The shared handler is attached only after the history controller exists.
        view.getRadioCustomProxyHandler().setClickHandler(connectionSettingsTypeChangedclickHandler);
        view.getRadioDirectConnectionHandler().setClickHandler(connectionSettingsTypeChangedclickHandler);
        view.getRadioSystemProxyHandler().setClickHandler(connectionSettingsTypeChangedclickHandler);

        // Stored last; testConnection needs it, and it is only reached from handlers and callbacks
        // that run after present.
        this.progressRunner = progressRunner;
    }

    /**
     * Copies the starting settings and the history into the view. It assumes the user,
     * credentials, connection type, proxy address and proxy user are all non-null and checks each
     * before use.
     */
    private void display() {
        LinkedHashSet<ConnectionSettings> history = connectionSettingsHistoryStore.loadHistory();
        checkNotNull(history, "connectionSettingsHistoryStore.loadHistory() should not be null");

        connectionSettingsHistoryListController.setValues(history);
        // The starting settings are selected as the current entry of the loaded history.
        connectionSettingsHistoryListController.setSelectedValue(connectionSettings);

        // The user and both credential strings are checked first, so the two text fields are never
        // given null.
        checkNotNull(connectionSettings.getUser(), "connectionSettings.getUser() should not be null");
        checkNotNull(connectionSettings.getUser().getUsername(), "user.getUsername() should not be null");
        checkNotNull(connectionSettings.getUser().getPassword(), "user.getPassword() should not be null");
        view.getUserNameHandler().setText(connectionSettings.getUser().getUsername());
        view.getPasswordHandler().setText(connectionSettings.getUser().getPassword());

        // Guards that ConnectionType still has exactly three values, matching the three radio
        // buttons set below.
        checkAssert(ConnectionType.values().length == 3,
                "ConnectionType.values().length != 3 you have to handle it here");
        checkNotNull(connectionSettings.getServerEndPointConfiguration().getProxySettings().getConnectionType(),
                "connectionSettings.getType() should not be null");
        // Each radio button is checked only if its value equals the stored connection type, so
        // exactly one of the three is selected for a non-null type.
        view.getRadioDirectConnectionHandler().setChecked(ConnectionType.Direct.
                equals(
                        connectionSettings.getServerEndPointConfiguration().getProxySettings().getConnectionType()));
        view.getRadioCustomProxyHandler().setChecked(ConnectionType.CustomProxy.
                equals(
                        connectionSettings.getServerEndPointConfiguration().getProxySettings().getConnectionType()));
        view.getRadioSystemProxyHandler().setChecked(ConnectionType.SystemProxy.
                equals(
                        connectionSettings.getServerEndPointConfiguration().getProxySettings().getConnectionType()));

        checkNotNull(connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyServerAddress(),
                "connectionSettings.getProxyServerAddress() should not be null");
        checkNotNull(connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyUser(),
                "connectionSettings.getProxyUser() should not be null");
        checkNotNull(connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyUser().getPassword(),
                "connectionSettings.getProxyUser().getPassword() should not be null");
        checkNotNull(connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyUser().getUsername(),
                "connectionSettings.getProxyUser().getUsername() should not be null");

        view.getProxyServerAddressHandler().setText(
                connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyServerAddress());
        // The numeric proxy port is shown as text through ProxySettingsImpl.portToString;
        // getConnectionSettings reverses this with stringToPort.
        view.getProxyPortHandler().setText(
                ProxySettingsImpl.portToString(
                        connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyServerPort())
        );
        view.getProxyPasswordHandler().setText(
                connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyUser().getPassword());
        view.getProxyUserNameHandler().setText(
                connectionSettings.getServerEndPointConfiguration().getProxySettings().getProxyUser().getUsername());

        // The authentication checkbox is restored before the enable pass below, because that pass
        // reads its state.
        view.getCheckboxUseAuthentificationHandler().setChecked(
                connectionSettings.getServerEndPointConfiguration().getProxySettings().isProxyUseAuthentification());

        // Runs the same enable logic a radio click would, so the enabled state of the proxy fields
        // matches the loaded values when the dialog opens.
        onConnectionSettingsTypeClick();
    }

    /**
     * Runs the provider's test under the progress runner and returns its result; exceptions thrown
     * while waiting for it become a connection-failed result.
     */
    protected ValidationResult testConnection(final ConnectionSettings connectionSettings, final boolean changedUserCredentials) {
        // The future carries the result out of the progress task; get below blocks until the task
        // sets it.
        final SettableFuture<ValidationResult> result = SettableFuture.create();
        progressRunner.runWithProgress(
                new RunnableWithLocalizedProgress(localizer) {
                    @Override
                    public void run(LocalizedCancelableProgressMonitor monitor) {
                        // Receives the progress monitor and the credentials-changed flag from the
                        // caller.
                        final ValidationResult testConnection = serverConnectionProvider.testConnection(connectionSettings, monitor, changedUserCredentials);
                        if (testConnection.wasSuccessful()) {
                            // Only settings that connected successfully are written to the
                            // history.
                            updateHistory(connectionSettings);
                        }

                        result.set(testConnection);
                    }
                });
        try {
            // Waits for the value set inside the progress task.
            return result.get();
        } catch (Exception e) {
            log.error(e);
            // The exception is logged and turned into a failed ValidationResult, so callers always
            // get a result rather than an exception.
            return ValidationResultFactory.connectionFailed(localizer, e);
        }
    }

    /**
     * Builds settings from the current view state: proxy settings first, then the server endpoint
     * that wraps them, then the connection settings combining the endpoint with the user.
     */
    private ConnectionSettings getConnectionSettings() {
        BelrotiaClient client = serverConnectionProvider.getClient();
        checkNotNull(client, "client should not be null");

        BelrotiaFactory belrotiaFactory = client.getBelrotiaFactory();
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");

        // Builders come from the client's BelrotiaFactory, so the provider must already hold a
        // client with a factory; both are null-checked above.
        ProxySettingsBuilder proxySettings = belrotiaFactory.proxySettings().create();

        proxySettings.withConnectionType(getType());
        proxySettings.withProxyUser(getProxyUser());
        // The port text goes through ProxySettingsImpl.stringToPort, the counterpart of
        // portToString in display.
        proxySettings.withProxyServerPort(
                ProxySettingsImpl.stringToPort(view.getProxyPortHandler().getText()));
        proxySettings.withProxyServerAddress(
                Strings.normalize(view.getProxyServerAddressHandler().getText()));
        proxySettings.withProxyAuthentification(view.getCheckboxUseAuthentificationHandler().isChecked());

        ServerEndpointConfigurationBuilder serverEndpoint = belrotiaFactory.serverEndpointConfigurations()
                .create().withProxySettings(proxySettings.build());

        // The server address is the history list's selected value, normalized with
        // Strings.normalize, the same treatment the proxy address gets.
        serverEndpoint.withServerAddress(Strings.normalize(view.getServerNameHandler().getSelectedValue()));

        // getUser reads the server credential fields, separate from the proxy credentials above.
        ConnectionSettingsBuilder connectionSettings =
                belrotiaFactory
                        .connectionSettings()
                        .create()
                        .withUser(getUser())
                        .withServerEndpointConfiguration(serverEndpoint.build());

        return connectionSettings.build();
    }

    /**
     * A blank proxy user name gives the anonymous user, and any typed password is then dropped;
     * otherwise both fields are used.
     */
    private User getProxyUser() {

        if (Strings.isBlank(view.getProxyUserNameHandler().getText())) {
            return Users.anonymousUser();
        }

        return Users.newUserWithPassword(view.getProxyUserNameHandler().getText(),
                view.getProxyPasswordHandler().getText());
    }


    /**
     * The checks run in the order system proxy, custom proxy, then Direct, so Direct is the result
     * when neither proxy radio is checked.
     */
    private ConnectionType getType() {
        checkAssert(ConnectionType.values().length == 3, "you have to handle another type here");

        if (view.getRadioSystemProxyHandler().isChecked()) {
            return ConnectionType.SystemProxy;
        }

        if (view.getRadioCustomProxyHandler().isChecked()) {
            return ConnectionType.CustomProxy;
        }

        return ConnectionType.Direct;
    }

    /**
     * Same blank-name rule as getProxyUser, applied to the server credential fields.
     */
    private User getUser() {

        if (Strings.isBlank(view.getUserNameHandler().getText())) {
            return Users.anonymousUser();
        }

        return Users.newUserWithPassword(view.getUserNameHandler().getText(), view.getPasswordHandler().getText());
    }

    /**
     * Proxy user name and password, with their labels, are enabled only when custom proxy and
     * authentication are both checked.
     */
    private void onUseAuthCheckboxClick() {
        boolean isCustomProxySettings = view.getRadioCustomProxyHandler().isChecked();
        boolean isWithAuth = view.getCheckboxUseAuthentificationHandler().isChecked();
        // Custom proxy with the checkbox set gives true; custom proxy without the checkbox, or
        // system proxy or Direct with the checkbox set, gives false.
        boolean isAuthEnabled = isCustomProxySettings && isWithAuth;

        view.getProxyUserNameHandler().setEnabled(isAuthEnabled);
        view.getProxyUserNameLabelHandler().setEnabled(isAuthEnabled);
        view.getProxyPasswordHandler().setEnabled(isAuthEnabled);
        view.getProxyPasswordLabelHandler().setEnabled(isAuthEnabled);
    }

    /**
     * Proxy address, port and the authentication checkbox, with their labels, are enabled only for
     * custom proxy.
     */
    private void onConnectionSettingsTypeClick() {
        boolean isCustomProxySettings = view.getRadioCustomProxyHandler().isChecked();

        view.getProxyServerAddressHandler().setEnabled(isCustomProxySettings);
        view.getProxyServerAddressLabelHandler().setEnabled(isCustomProxySettings);
        view.getProxyPortHandler().setEnabled(isCustomProxySettings);
        view.getProxyPortLabelHandler().setEnabled(isCustomProxySettings);
        view.getCheckboxUseAuthentificationHandler().setEnabled(isCustomProxySettings);
        view.getCheckboxUseAuthentificationLabelHandler().setEnabled(isCustomProxySettings);
        // Called last so the credential fields follow the new type. Switching from custom proxy to
        // Direct disables them even if the checkbox stays checked.
        onUseAuthCheckboxClick();
    }

    /**
     * Builds the new history with the tested settings first, then the old entries in their stored
     * order, minus any entry whose server address equals the new one. It then refreshes the list
     * and saves.
     */
    private void updateHistory(ConnectionSettings newConnectionSettings) {
        checkNotNull(newConnectionSettings, "newConnectionSettings should not be null");

        final LinkedHashSet<ConnectionSettings> oldHistory =
          connectionSettingsHistoryStore.loadHistory();
        // A LinkedHashSet keeps insertion order, so the newest entry comes first. For example, old
        // history [A on x, B on y, C on x] plus new N on x becomes [N, B].
        final LinkedHashSet<ConnectionSettings> newHistory = SetFactory.newLinkedHashSet();
        newHistory.add(newConnectionSettings);
        // drop older entries for the same server address
        for (ConnectionSettings oldConnectionSettings : oldHistory) {
            // Addresses are compared with equals on the new entry's address, which is the
            // normalized view text from getConnectionSettings.
            if (newConnectionSettings.getServerEndPointConfiguration().getServerAddress()
                    .equals(oldConnectionSettings.getServerEndPointConfiguration().getServerAddress())) {
                continue;
            }
            newHistory.add(oldConnectionSettings);
        }
        // The list in the view is refreshed before the store is written, so the dialog shows the
        // new order right after a successful test.
        connectionSettingsHistoryListController.setValues(newHistory);
        connectionSettingsHistoryStore.storeHistory(newHistory);
    }
}

/*
 * Checks that settings written through the application stores end up in a properties file and come
 * back equal when a second client is created from the same file. The first test writes connection,
 * plug-in and check settings, reopens the file, and compares every loaded value with what was
 * stored. It then checks that a check controller built from the reopened client provides the
 * stored marking colour. The second test stores a server history of two connections that differ in
 * proxy user. Two helpers build a client bound to a given file and connection settings that go
 * through a custom proxy.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.gui.Stubs.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.storage.CheckSettingsStore;
import com.belrotia.javasdk.storage.ConnectionSettingsStore;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsStoresTest {

    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards, so no
     * properties file carries over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final GuiFactory guiFactory = GuiFactoryInstantiator.get();

    @Test
    public void connectionPluginAndCheckSettingsAreKeptInTheApplicationStoreFileAndUsedFromTheStart() throws Exception {
        // File.length() returns 0 for a file that does not exist, so the length check further down
        // shows that the stores wrote to this file.
        final File file = new File(folder.getRoot(), "sample.properties");
        final BelrotiaClient client = createClient(file);
        final ConnectionSettings connectionSettings = guiFactory.connectionSettings()
                .create("http://localhost:8031", Users.newUser("anna"));
        guiFactory.connectionSettingsStores().createApplicationConnectionSettingsStore(client.getStore()).store(connectionSettings);

        final PluginSettingsStore pluginStore = guiFactory.pluginSettingsStores().createApplicationPluginSettingsStore(client.getStore());
        // Copying the settings the store loads keeps every field not overridden here at its loaded
        // value, so the equality check after reopening compares complete settings.
        final PluginSettings pluginSettings = guiFactory.pluginSettings().copy(pluginStore.load())
                .withGuiLanguage(Locale.GERMAN).withStepMode(true).withContextMenuPosition(new Area(12, 34))
                .withMarkingColor(MarkingType.SPELLING, new MarkingColor(1, 2, 3)).build();
        pluginStore.store(pluginSettings);

        // The term sets sit in a HashSet, so equality after loading does not depend on their
        // order.
        final CheckSettings checkSettings = guiFactory.checkSettings().create(Languages.newLanguage("de"), RuleSets.newRuleSet("Technical"))
                .withReportLanguage(Languages.english()).withSpellChecking(true).withStyleChecking(true)
                .withTermChecking(EnumSet.of(TermStatus.DEPRECATED, TermStatus.ADMITTED),
                        new HashSet<>(Arrays.asList(TermSets.newTermSet("Cars"), TermSets.newTermSet("Phones"))))
                .build();
        // The check settings store takes both the store and the client, and it stores and loads
        // under the connection settings, so the load further down passes the same
        // connectionSettings.
        guiFactory.checkSettingsStores().createApplicationCheckSettingsStore(client.getStore(), client)
                .store(connectionSettings, checkSettings);

        assertTrue(file.length() > 0);
        // This is a second client created from the same file, and the assertions below compare
        // what it loads with what the first client stored.
        final BelrotiaClient reopened = createClient(file);
        assertEquals(connectionSettings, guiFactory.connectionSettingsStores()
                .createApplicationConnectionSettingsStore(reopened.getStore()).load());
        final PluginSettings loadedPluginSettings = guiFactory.pluginSettingsStores()
                .createApplicationPluginSettingsStore(reopened.getStore()).load();
        assertEquals(pluginSettings, loadedPluginSettings);
        // The colour is asserted on its own as well as through whole-object equality, so a failure
        // points at the marking colour directly.
        assertEquals(new MarkingColor(1, 2, 3), loadedPluginSettings.getMarkingColor(MarkingType.SPELLING));
        final CheckSettingsStore checkStore = guiFactory.checkSettingsStores()
                .createApplicationCheckSettingsStore(reopened.getStore(), reopened);
        assertEquals(checkSettings, checkStore.load(connectionSettings));

        // The controller gets a stubbed dialogs presenter and a localizer built from the loaded
        // plug-in settings, and the colour it provides for SPELLING must be the stored one.
        final MarkingColor stored = guiFactory.guiCheckControllers().createGuiCheckControllerWithDialogsPresenter(stub(DialogsPresenter.class),
                reopened, guiFactory.localizers().create(loadedPluginSettings)).getMarkingColorProvider().provideColor(MarkingType.SPELLING);
        assertEquals("the stored colour marks from the start", new MarkingColor(1, 2, 3), stored);
    }

    @Test
    public void serverHistoryEntriesKeepTheirOwnProxyUser() throws Exception {
        final ConnectionSettingsStore store = guiFactory.connectionSettingsStores()
                .createApplicationConnectionSettingsStore(createClient(new File(folder.getRoot(), "history.properties")).getStore());
        // The two entries differ in server address and in proxy user, so a mix-up between their
        // proxy users would break equality.
        final ConnectionSettings active = viaProxy("http://localhost:8031", "amy");
        final ConnectionSettings other = viaProxy("http://localhost:9031", "bob");
        store.store(active);
        // Set equality ignores order, so the assertion checks that both entries come back with
        // their own proxy users, not the order they come back in.
        final LinkedHashSet<ConnectionSettings> history = new LinkedHashSet<>(Arrays.asList(active, other));
        store.storeHistory(history);
        assertEquals(history, store.loadHistory());
    }

    /**
     * Every entry uses the same user and a custom, authenticated proxy on host "proxy" at port
     * 3128. The proxy password is derived from the proxy user's name, so two entries differ in
     * both name and password.
     */
    private ConnectionSettings viaProxy(final String serverAddress, final String proxyUser) {
        return guiFactory.connectionSettings().create().withUser(Users.newUser("anna")).withServerEndpointConfiguration(
                guiFactory.serverEndpointConfigurations().create().withServerAddress(serverAddress).withProxySettings(
                        guiFactory.proxySettings().create().withConnectionType(ConnectionType.CustomProxy).withProxyServerAddress("proxy")
                                .withProxyServerPort(3128).withProxyAuthentification(true)
                                .withProxyUser(Users.newUserWithPassword(proxyUser, proxyUser + "-secret")).build()).build()).build();
    }

    /**
     * ApplicationStores.fromFile binds the client's store to the given file, so every store
     * created from client.getStore() reads and writes that file.
     */
    private BelrotiaClient createClient(final File file) throws Exception {
        return guiFactory.createClient(guiFactory.clientInformations().create().withClientName("gui-test")
                .withVersion("1.0").withBuildNumber(1).withHostName("localhost").withTrialClientSignature().build(),
                ApplicationStores.fromFile(file));
    }
}

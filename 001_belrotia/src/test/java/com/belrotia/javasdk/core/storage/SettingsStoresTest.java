package com.belrotia.javasdk.core.storage;

import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsStoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void checkAndConnectionSettingsAreStoredToAnApplicationStoreFileAndLoadedBack() throws IOException {
        final BelrotiaFactory factory = BelrotiaFactoryInstantiator.get();
        final GuiFactory gui = GuiFactoryInstantiator.get();
        final File file = new File(folder.getRoot(), "sample.properties");
        final ConnectionSettings connectionSettings = factory.connectionSettings().create("localhost:8031", Users.newUser("anna"));
        final CheckSettings checkSettings = factory.checkSettings().create(Languages.newLanguage("en-US"), RuleSets.newRuleSet("Technical"))
                .withReportLanguage(Languages.newLanguage("de")).withSpellChecking(true).withStyleChecking(false)
                .withTermChecking(EnumSet.of(TermStatus.DEPRECATED, TermStatus.ADMITTED),
                        new HashSet<>(Arrays.asList(TermSets.newTermSet("Cars"), TermSets.newTermSet("Phones"))))
                .build();
        final BelrotiaClient client = factory.createClient(
                factory.clientInformations().create().withClientName("test").withTrialClientSignature().build(), ApplicationStores.fromFile(file));

        gui.connectionSettingsStores().createApplicationConnectionSettingsStore(ApplicationStores.fromFile(file)).store(connectionSettings);
        gui.checkSettingsStores().createApplicationCheckSettingsStore(ApplicationStores.fromFile(file), client).store(connectionSettings, checkSettings);

        assertEquals(connectionSettings, gui.connectionSettingsStores().createApplicationConnectionSettingsStore(ApplicationStores.fromFile(file)).load());
        assertEquals(checkSettings,
                gui.checkSettingsStores().createApplicationCheckSettingsStore(ApplicationStores.fromFile(file), client).load(connectionSettings));
    }
}

/*
 * Stand-in for the Belrotia checking server: what the tests share, starting the stand-in in-process on a free port.
 */
package com.belrotia.stubs.server;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.api.server.adapter.Check;

import java.io.IOException;

import org.junit.After;

public abstract class StandInTestSupport {

    protected final BelrotiaFactory factory = BelrotiaFactoryInstantiator.get();
    protected StandInServer server;

    /** Starts the stand-in with the given REST mode and connects to it as the given user. */
    protected ServerConnection connect(String restMode, String user, String password, boolean trialSignature) throws IOException {
        if (server == null) {
            server = new StandInServer(0, restMode);
            server.start();
        }
        ClientInformation clientInformation = trialSignature
            ? factory.clientInformations().create().withClientName("stand-in-test").withVersion("1.0").withTrialClientSignature().build()
            : factory.clientInformations().create().withClientName("stand-in-test").withVersion("1.0").build();
        BelrotiaClient client = factory.createClient(clientInformation, ApplicationStores.inMemory());
        return client.connect(factory.connectionSettings().create("localhost:" + server.getPort(), Users.newUserWithPassword(user, password)));
    }

    protected ServerConnection connect(String restMode) throws IOException {
        return connect(restMode, "demo", "demo", true);
    }

    protected CheckSettings spellingGrammarStyle() {
        return factory.checkSettings().create(Languages.newLanguage("en"), RuleSets.newRuleSet("Standard"))
            .withSpellChecking(true).withGrammarChecking(true).withStyleChecking(true).build();
    }

    protected Check submit(ServerConnection connection, CheckSettings settings, Document document) throws Exception {
        return connection.getCheckAdapter().check(settings, factory.checkInformations().create(document).build(),
            factory.documentCheckSettings().NULL());
    }

    protected CheckResult check(ServerConnection connection, String text) throws Exception {
        return submit(connection, spellingGrammarStyle(), factory.documents().createStringDocument(text).build()).getCheckResult();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }
}

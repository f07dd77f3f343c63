/*
 * Stand-in for the Belrotia checking server: languages, capabilities, broadcast messages, privileges and client properties.
 */
package com.belrotia.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class ServerInformationTest extends StandInTestSupport {

    @Test
    public void readsLanguagesAndCapabilities() throws Exception {
        for (String restMode : new String[] {"v5", "none"}) {
            ServerConnection connection = connect(restMode);
            assertEquals("Deutsch", connection.getCheckAdapter().getLanguageLocalizations(Locale.GERMAN).get(Languages.newLanguage("de")));
            ServerCapabilities capabilities = connection.getCheckAdapter().getCapabilities();
            assertEquals(2, capabilities.getLanguageCapabilities().size());
            RuleSetCapabilities ruleSet = capabilities.getLanguageCapability(Languages.newLanguage("en")).getRuleSetCapability(RuleSets.newRuleSet("Technical"));
            assertTrue(ruleSet.isSpellCheckingAvailable() && ruleSet.isStyleCheckingAvailable());
            assertFalse(ruleSet.isReuseCheckingAvailable());
            assertEquals(Collections.singleton(TermSets.newTermSet("Products")), ruleSet.getAvailableTermSets());
            server.stop();
            server = null;
        }
    }

    @Test
    public void readsBroadcastMessagesOncePrivilegesAndClientProperties() throws Exception {
        ServerConnection connection = connect("v5");
        List<BroadcastMessage> messages = connection.getBroadcastMessages();
        assertEquals(2, messages.size());
        assertEquals(BroadcastMessage.Importance.HIGH, messages.get(0).getImportance());
        assertEquals("Maintenance tonight", messages.get(0).getTitle());
        assertTrue(connection.getBroadcastMessages().isEmpty());

        assertTrue(connection.getPrivileges().hasSubmitDictionaryEntry());
        assertFalse(connection.getPrivileges().hasPrivilege("deleteEverything"));
        assertTrue(connection.getServerEndpoint().getClientProperties().getAddToDictionaryDictionaries().contains("rules"));
    }
}

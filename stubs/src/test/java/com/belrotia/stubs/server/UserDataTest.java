/*
 * Stand-in for the Belrotia checking server: user properties, dictionary entries and the aggregation of check reports.
 */
package com.belrotia.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.adapter.Aggregation;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class UserDataTest extends StandInTestSupport {

    @Test
    public void keepsUserPropertiesOnTheServer() throws Exception {
        connect("v5").getUserAdapter().saveProperties(Collections.singletonMap("check.language", "de"));
        assertEquals("de", connect("v5").getUserAdapter().getProperties().get("check.language"));
    }

    @Test
    public void dictionaryEntryStopsTheFlagForThatUser() throws Exception {
        ServerConnection connection = connect("v5");
        assertEquals(1, check(connection, "Belrotia is here.").getReport().getFlags().size());
        connection.getCheckAdapter().submitDictionaryEntry(factory.dictionaryEntries().create().withSurface("Belrotia")
            .withLanguage(Languages.newLanguage("en")).withRuleSet(RuleSets.newRuleSet("Standard")).withScope(DictionaryScope.USER)
            .withInputDescriptionId("here.txt").build());
        assertEquals(0, check(connection, "Belrotia is here.").getReport().getFlags().size());
        assertEquals(1, check(connect("v5", "tester", "secret", true), "Belrotia is here.").getReport().getFlags().size());
    }

    @Test
    public void aggregatesTwoChecks() throws Exception {
        for (String restMode : new String[] {"v5", "v4", "none"}) {
            ServerConnection connection = connect(restMode);
            CheckResult first = check(connection, "Teh first text.");
            CheckResult second = check(connection, "A second text.");
            Aggregation aggregation = connection.getCheckAdapter().aggregateCheckReports(Arrays.asList(first, second));
            String page;
            try (InputStream in = aggregation.getResult().getUrl().toURL().openStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            assertTrue(page, page.contains("<td>Total</td><td>2 documents</td><td>6</td><td></td><td>1</td>"));
            server.stop();
            server = null;
        }
    }
}

/*
 * Checks the factory from BelrotiaFactoryInstantiator.get(): the format of its version string,
 * that a dictionary entry is unchanged by a copy, and that connecting to a port with no listener
 * raises NoCoreServerRunningException. Each test fetches the factory itself and shares no state
 * with the others.
 */
package com.belrotia.javasdk.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.NoCoreServerRunningException;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.server.Users;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;

public class BelrotiaFactoryImplTest {

    @Test
    public void theVersionIsTheOneTheBuildWrote() {
        final String version = BelrotiaFactoryInstantiator.get().getVersion();
        // The pattern needs digits, a dot, digits, any suffix without a space, then a 12-digit
        // build number, so "2.1-beta (build 123456789012)" passes; the version itself is the
        // failure message.
        assertTrue(version, version.matches("\\d+\\.\\d+[^ ]* \\(build \\d{12}\\)"));
    }

    @Test
    public void aDictionaryEntryBuildsAndCopiesWithOnlyTheFieldsItWasGiven() {
        final BelrotiaFactory factory = BelrotiaFactoryInstantiator.get();
        final DictionaryEntry entry = factory.dictionaryEntries().create().withSurface("Belrotia").build();
        assertEquals(entry, factory.dictionaryEntries().copy(entry).build());
        assertEquals("Belrotia", entry.getSurface());
    }

    @Test
    public void connectingWhereNoServerListensFailsWithNoCoreServerRunning() throws IOException {
        final int port;
        // Port 0 makes the system pick a free port, and closing the socket at the end of the block
        // leaves that port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final BelrotiaFactory factory = BelrotiaFactoryInstantiator.get();
        final ClientInformation client = factory.clientInformations().create().withClientName("test").withTrialClientSignature().build();
        try {
            factory.createServerConnection(client, ApplicationStores.inMemory(),
                    factory.connectionSettings().create("localhost:" + port, Users.newUserWithPassword("user", "secret")));
            // Reached only if the connection succeeds; any exception other than the expected one
            // ends the test as an error.
            fail("connected although no server listens");
        } catch (NoCoreServerRunningException expected) {
            // the refused connection is reported as such, not as a server without REST
        }
    }
}

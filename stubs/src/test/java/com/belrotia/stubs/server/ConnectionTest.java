/*
 * Stand-in for the Belrotia checking server: a client connects over REST (v5, v4) or, when REST is not offered, over SOAP.
 */
package com.belrotia.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ServerConnection;

import org.junit.Test;

public class ConnectionTest extends StandInTestSupport {

    private void checkOver(String restMode) throws Exception {
        ServerConnection connection = connect(restMode);
        assertTrue(connection.getServerEndpoint().isAlive());
        assertEquals(restMode.equals("v4") ? "4.0.0" : "5.0.0", connection.getServerEndpoint().getVersion().getVersion());
        CheckResult result = check(connection, "Teh text.");
        assertEquals(1, result.getReport().getFlags().size());
        // only the REST v5 checking service names an HTML report
        assertEquals(restMode.equals("v5"), result.hasHtmlCheckReport());
        server.stop();
        server = null;
    }

    @Test
    public void connectsOverRestAndOverSoapOnly() throws Exception {
        checkOver("v5");
        checkOver("v4");
        checkOver("none");
    }

    @Test
    public void refusesWrongPasswordAndEmptySignatureButRegistersNewUsers() throws Exception {
        for (ServerConnection refused : new ServerConnection[] {connect("v5", "demo", "wrong", true), connect("v5", "demo", "demo", false)}) {
            try {
                check(refused, "Text.");
                fail("no AuthorizationFailedException");
            } catch (AuthorizationFailedException expected) {
                // refused
            }
        }
        server.stop();
        server = null;
        assertEquals(1, check(connect("v5", "newcomer", "pw", true), "Teh text.").getReport().getFlags().size());
    }
}

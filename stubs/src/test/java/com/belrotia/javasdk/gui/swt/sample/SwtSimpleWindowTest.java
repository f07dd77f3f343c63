package com.belrotia.javasdk.gui.swt.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.stubs.server.StandInServer;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Test;

/**
 * The SWT demo from its start: the launcher's Simple window checks a text, the user is sent to the SWT server
 * dialog, tests the connection (wrong password, success) and reads the counts in the SWT result dialog.
 */
public class SwtSimpleWindowTest {

    private static final File SETTINGS = new File("swtsample.properties");

    private StandInServer server;

    @Test
    public void checksATextAfterChangingTheServerAndShowsTheResultSummary() throws Exception {
        SETTINGS.delete();
        server = new StandInServer(0, "v5");
        server.start();
        Swt.click(Swt.launch(), "Simple");
        final Shell simple = Swt.shellWith(StyledText.class, t -> true);
        final StyledText text = Swt.find(simple, StyledText.class, t -> true);
        Swt.onUi(() -> {
            text.setText("This is is a tset of the e-mail text. Small one.");
            return null;
        });
        Swt.click(simple, "Check");
        assertEquals("No valid server is configured. Please change the server.", Swt.answer("OK"));

        final Shell serverDialog = Swt.fillServer(server.getPort(), "wrong");
        Swt.click(serverDialog, "Test Connection");
        final Shell errorBox = Swt.shellWith(Button.class, b -> b.getText().contains("Clipboard"));
        assertEquals("The user name or password is wrong.", Swt.onUi(() -> Swt.all(errorBox, Text.class).get(0).getText()));
        Swt.click(errorBox, "OK");
        Swt.fillServer(server.getPort(), "demo");
        Swt.click(serverDialog, "Test Connection");
        assertTrue(Swt.answer("OK").startsWith("The connection to the server works."));
        Swt.click(serverDialog, "OK");

        final Shell result = Swt.shell("Check Result");
        assertEquals("2", Swt.label(result, "Spelling", 1));
        assertEquals("11", Swt.label(result, "Words", -1));
        final Link spellingReport = Swt.find(result, Link.class, link -> true);
        assertTrue("the spelling report link shows", Swt.onUi(() -> spellingReport.isVisible() && spellingReport.getSize().x > 0));
        Swt.dismiss(result, "OK");
        assertTrue(new String(Files.readAllBytes(SETTINGS.toPath()), "ISO-8859-1")
                .contains("active.serverName=http\\://localhost\\:" + server.getPort()));
    }

    @After
    public void cleanUp() throws Exception {
        Swt.close();
        server.stop();
        SETTINGS.delete();
    }
}

package com.belrotia.javasdk.gui.swing.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.gui.swing.dialogs.messagebox.ErrorBoxDialog;
import com.belrotia.javasdk.gui.swing.dialogs.option.ServerDialog;
import com.belrotia.javasdk.gui.swing.dialogs.result.ResultDialog;
import com.belrotia.stubs.server.StandInServer;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

/**
 * The Swing demo from its start: a new user starts the launcher, opens Simple, checks a text, is sent to the
 * server dialog, tests the connection (wrong password, no server running, success), and reads the result summary.
 */
public class SwingSimpleWindowTest {

    private static final File SETTINGS = new File("swingsample.properties");

    private StandInServer server;

    @Test
    public void checksATextAfterChangingTheServerAndShowsTheResultSummary() throws Exception {
        SETTINGS.delete();
        server = new StandInServer(0, "v5");
        server.start();
        final MainWindowEventHandler handler = new MainWindowEventHandler(SampleWindowFactory.INSTANCE);
        final SwingMainWindow launcher = Ui.onEdt(() -> new SwingMainWindow(handler));
        handler.setParent(launcher.getFrame());
        Ui.onEdt(() -> {
            launcher.getFrame().setVisible(true);
            return null;
        });
        Ui.click(launcher.getFrame(), "Simple");
        final JDialog simple = Ui.window(JDialog.class);
        final JTextPane text = Ui.find(simple, JTextPane.class, p -> true);
        Ui.onEdt(() -> {
            text.setText("This is is a tset of the e-mail text. Small one.");
            return null;
        });
        Ui.click(simple, "Check");
        assertEquals("No valid server is configured. Please change the server.", Ui.answer("OK"));

        final ServerDialog serverDialog = Ui.fillServer(server.getPort(), "demo", "wrong");
        Ui.click(serverDialog, "Test Connection");
        Ui.click(Ui.window(ErrorBoxDialog.class), "Copy to Clipboard");
        Ui.waitFor("the copied message", () -> String.valueOf(Toolkit.getDefaultToolkit().getSystemClipboard()
                .getData(DataFlavor.stringFlavor)).contains("The user name or password is wrong."));
        assertEquals("The user name or password is wrong.", errorBox());
        Ui.fillServer(1, "demo", "demo");
        Ui.click(serverDialog, "Test Connection");
        assertEquals("The connection to the server failed.", errorBox());
        Ui.fillServer(server.getPort(), "demo", "demo");
        Ui.click(serverDialog, "Test Connection");
        assertTrue(Ui.answer("OK").startsWith("The connection to the server works."));
        final JTextComponent password = Ui.field(serverDialog, "Password");
        final JComboBox<?> history = Ui.find(serverDialog, JComboBox.class, c -> true);
        Ui.onEdt(() -> {
            password.setText("wrong");
            history.setSelectedItem("http://localhost:" + server.getPort());
            return null;
        });
        Ui.click(serverDialog, "Test Connection");
        assertTrue("choosing the server from the history fills in its password",
                Ui.answer("OK").startsWith("The connection to the server works."));
        Ui.click(serverDialog, "OK");

        final ResultDialog result = Ui.window(ResultDialog.class);
        assertEquals("2", Ui.label(result, "Spelling", 1));
        assertEquals("---", Ui.label(result, "Grammar", 1));
        assertEquals("---", Ui.label(result, "Deprecated terms", 1));
        assertEquals("---", Ui.label(result, "SEO", 1));
        assertEquals("11", Ui.label(result, "Words", -1));
        assertEquals("2", Ui.label(result, "Sentences", -1));
        Ui.click(result, "OK");
        Ui.waitFor("closing of the result", () -> !result.isShowing());
        assertTrue(new String(Files.readAllBytes(SETTINGS.toPath()), "ISO-8859-1")
                .contains("active.serverName=http\\://localhost\\:" + server.getPort()));
    }

    /** Reads the message of the error box and closes it. */
    private static String errorBox() throws Exception {
        final ErrorBoxDialog box = Ui.window(ErrorBoxDialog.class);
        final String message = Ui.onEdt(() -> Ui.all(box, JTextArea.class).get(0).getText());
        Ui.click(box, "OK");
        Ui.waitFor("closing of the error box", () -> !box.isShowing());
        return message;
    }

    @After
    public void cleanUp() {
        server.stop();
        SETTINGS.delete();
    }
}

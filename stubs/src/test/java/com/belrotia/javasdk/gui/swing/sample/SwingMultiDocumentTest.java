package com.belrotia.javasdk.gui.swing.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.gui.swing.dialogs.contextmenu.position.ContextMenuPositionDialog;
import com.belrotia.javasdk.gui.swing.dialogs.correction.CorrectionDialog;
import com.belrotia.javasdk.gui.swing.dialogs.messagebox.NotificationsDialogBox;
import com.belrotia.javasdk.gui.swing.dialogs.option.OptionDialog;
import com.belrotia.javasdk.gui.swing.dialogs.result.ResultDialog;
import com.belrotia.javasdk.gui.swing.dialogs.seo.keywords.KeyWordsDialog;
import com.belrotia.stubs.server.StandInServer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Options, documents, markings, dialogs and menus of the Swing demo's multi-document window against the stand-in, in
 * the order a new user meets them: the first check sends them to the server dialog, the next one shows the server's messages.
 * What only the server sees (a cancelled check, the comparative check on closing) is read from the stand-in's log.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SwingMultiDocumentTest {

    private static final File SETTINGS = new File("swingsample.properties");
    private static final String TEXT = "This is is a tset of the e-mail text. Small one.";

    private static final ByteArrayOutputStream SERVER_LOG = new ByteArrayOutputStream();
    private static final Logger SERVER_LOGGER = Logger.getLogger("com.belrotia.stubs.server");
    private static final StreamHandler LOG_HANDLER = new StreamHandler(SERVER_LOG, new SimpleFormatter());

    private static StandInServer server;
    private static JDialog window;

    @BeforeClass
    public static void openAndConnect() throws Exception {
        SETTINGS.delete();
        SERVER_LOGGER.addHandler(LOG_HANDLER);
        server = new StandInServer(0, "v5");
        server.start();
        final MainWindowEventHandler handler = new MainWindowEventHandler(SampleWindowFactory.INSTANCE);
        final SwingMainWindow launcher = Ui.onEdt(() -> new SwingMainWindow(handler));
        handler.setParent(launcher.getFrame());
        Ui.onEdt(() -> {
            launcher.getFrame().setVisible(true);
            return null;
        });
        Ui.click(launcher.getFrame(), "Multi Document");
        window = (JDialog) Ui.window("Swing Multi Document Sample");
        newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Check");
        Ui.answer("OK");
        Ui.click(Ui.fillServer(server.getPort(), "demo", "demo"), "OK");
        closeResult();
    }

    @Test
    public void a_optionsShowServerMessagesFirstAndAreSavedWithTheirTabs() throws Exception {
        Ui.menu(window, "Belrotia", "Options");
        final NotificationsDialogBox messages = Ui.window(NotificationsDialogBox.class);
        assertEquals("Messages from the Server (2)", messages.getTitle());
        Ui.click(messages, "Next");
        Ui.find(messages, JLabel.class, label -> "Welcome".equals(label.getText()));
        Ui.click(messages, "Close");

        final OptionDialog options = Ui.window(OptionDialog.class);
        final JTabbedPane tabs = Ui.find(options, JTabbedPane.class, pane -> true);
        assertEquals("[Check, Plug-in, Advanced, SwingSampleExtension]", titles(tabs));
        Ui.onEdt(() -> {
            tabs.setSelectedIndex(1);
            return null;
        });
        final JLabel spelling = Ui.find(options, JLabel.class, label -> "Spelling".equals(label.getText()));
        final JPanel swatch = Ui.onEdt(() -> {
            final Component[] row = spelling.getParent().getComponents();
            return (JPanel) row[Arrays.asList(row).indexOf(spelling) + 1];
        });
        Ui.later(() -> swatch.getMouseListeners()[0].mouseReleased(
                new MouseEvent(swatch, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false)));
        final JColorChooser chooser = Ui.anywhere(JColorChooser.class, c -> true);
        Ui.onEdt(() -> {
            chooser.setColor(Color.BLUE);
            return null;
        });
        Ui.click(chooser.getTopLevelAncestor(), "OK");
        Ui.waitFor("the new colour", () -> Color.BLUE.equals(swatch.getBackground()));

        Ui.click(options, "OK");
        Ui.waitFor("closing of the options", () -> !options.isShowing());
        Ui.waitFor("the colour in the settings file", () -> new String(Files.readAllBytes(SETTINGS.toPath()), "ISO-8859-1")
                .contains("Color.SPELLING=255")); // blue as 0xRRGGBB
    }

    @Test
    public void b_inlineCheckMarksFindingsAndTheContextMenuReplacesOneAndDeletesTheRepeatedWord() throws Exception {
        final JTextPane text = newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Check");
        closeResult();
        assertEquals("the spelling colour chosen in a_", Color.BLUE, background(text, 14));

        Ui.rightClick(text, 14);
        Ui.clickAnywhere("test");
        Ui.waitFor("the replacement", () -> text.getText().startsWith("This is is a test of"));
        assertNull(background(text, 14));

        Ui.rightClick(text, 8);
        Ui.clickAnywhere("Delete Word");
        Ui.waitFor("the deletion", () -> text.getText().startsWith("This is a test of"));
    }

    @Test
    public void c_correctionDialogShowsTheFindingsMarkedInItsTextAndStepsThroughThem() throws Exception {
        final String findings = "A tset, a wrod, a mistke."; // at 2, 10 and 18
        newDocument(findings);
        Ui.menu(window, "Belrotia", "Check with Correction Dialog");
        closeResult();
        final CorrectionDialog correction = Ui.window(CorrectionDialog.class);
        final JTextPane flagText = Ui.find(correction, JTextPane.class, pane -> findings.equals(pane.getText()));
        assertEquals(Color.BLUE, background(flagText, 3));
        step(correction, "<next>", flagText, 2);
        step(correction, "<next>", flagText, 10);
        step(correction, "<previous>", flagText, 2);
        Ui.click(correction, "OK");
        Ui.waitFor("closing of the correction dialog", () -> !correction.isShowing());
    }

    @Test
    public void d_showHideMarkingsTogglesTheMarkings() throws Exception {
        final JTextPane text = newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Check");
        closeResult();
        Ui.menu(window, "Belrotia", "Show/Hide Markings");
        Ui.waitFor("hidden markings", () -> background(text, 14) == null);
        Ui.menu(window, "Belrotia", "Show/Hide Markings");
        Ui.waitFor("shown markings", () -> Color.BLUE.equals(background(text, 14)));
    }

    @Test
    public void e_contextMenuClosesOnEscapeAndItsSubmenuAddsTheWordToTheDictionary() throws Exception {
        final JTextPane text = newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Check");
        closeResult();
        Ui.rightClick(text, 14);
        final JPopupMenu menu = Ui.anywhere(JPopupMenu.class, m -> true);
        Ui.type(KeyEvent.VK_ESCAPE);
        Ui.waitFor("closing of the menu on Escape", () -> !menu.isShowing());

        Ui.rightClick(text, 14);
        final JMenu submenu = (JMenu) Ui.hover("Add to Dictionary");
        Ui.waitFor("the open submenu", submenu::isPopupMenuVisible);
        Ui.clickMenuItem("Add to User Dictionary");
        Ui.waitFor("removal of the marking", () -> background(text, 14) == null);
        Ui.waitFor("closing of the menu", () -> MenuSelectionManager.defaultManager().getSelectedPath().length == 0);

        newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Check");
        final ResultDialog result = Ui.window(ResultDialog.class);
        assertEquals("the repeated \"is\"", "1", Ui.label(result, "Spelling", 1));
        closeResult();
    }

    @Test
    public void f_savesAndOpensAJavaFileThatHasTheFilterTabsAndClosesIt() throws Exception {
        final File file = File.createTempFile("swing-sample", ".java");
        try {
            newDocument("Saved text.");
            Ui.menu(window, "File", "Save as...");
            chooseFile(file);
            Ui.waitFor("the saved file", () -> "Saved text.".equals(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
            final JTabbedPane tabs = Ui.find(window, JTabbedPane.class, pane -> true);
            final int count = Ui.onEdt(tabs::getTabCount);
            assertEquals(file.getName(), Ui.onEdt(() -> tabs.getTitleAt(count - 1)));

            Ui.menu(window, "File", "Open");
            chooseFile(file);
            Ui.waitFor("the opened document", () -> tabs.getTabCount() == count + 1
                    && "Saved text.".equals(Ui.all(window, JTextPane.class).get(count).getText()));
            Ui.menu(window, "Belrotia", "Options");
            final OptionDialog options = Ui.window(OptionDialog.class);
            assertEquals("[Check, Plug-in, Filter, Segmentation, Advanced]", titles(Ui.find(options, JTabbedPane.class, pane -> true)));
            Ui.click(options, "Cancel");
            Ui.menu(window, "File", "Close");
            Ui.waitFor("the closed document", () -> tabs.getTabCount() == count);
        } finally {
            file.delete();
        }
    }

    @Test
    public void g_aboutNamesTheSdk() throws Exception {
        Ui.menu(window, "Belrotia", "About");
        assertTrue(Ui.answer("OK").startsWith("Belrotia Java SDK"));
    }

    @Test
    public void h_markExtractionMarksTheIncludedParts() throws Exception {
        final JTextPane text = newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Options");
        final OptionDialog options = Ui.window(OptionDialog.class);
        final JTabbedPane tabs = Ui.find(options, JTabbedPane.class, pane -> true);
        Ui.onEdt(() -> {
            tabs.setSelectedIndex(1);
            return null;
        });
        Ui.click(options, "Mark Extraction");
        Ui.waitFor("the included parts", () -> new Color(204, 255, 204).equals(background(text, 0))
                && new Color(204, 255, 204).equals(background(text, TEXT.length() - 1)));
    }

    @Test
    public void i_stepModeOpensTheMenuOnTheNextFindingAndKeepsItsPosition() throws Exception {
        final JTextPane text = newDocument("This is a wrod."); // "tset" is in the user's dictionary since e_
        Ui.menu(window, "Belrotia", "Check");
        closeResult();
        Ui.menu(window, "Belrotia", "Step Mode");
        Ui.clickMenuItem("Belrotia"); // with the mouse, as a user in the window steps on
        Ui.clickMenuItem("Next");
        Ui.clickAnywhere("Set Menu Position");
        assertEquals(10, (int) Ui.onEdt(text::getCaretPosition));
        final ContextMenuPositionDialog position = Ui.window(ContextMenuPositionDialog.class);
        Ui.onEdt(() -> {
            position.setLocation(200, 150);
            return null;
        });
        Ui.click(position, "OK");
        Ui.waitFor("the position in the settings file", () -> new String(Files.readAllBytes(SETTINGS.toPath()), "ISO-8859-1")
                .contains("ContextMenuPosition=200,150"));
    }

    @Test
    public void j_cancelInTheProgressDialogCancelsTheCheckOnTheServer() throws Exception {
        newDocument(String.join(" ", Collections.nCopies(30, "A long text takes a while.")));
        Ui.menu(window, "Belrotia", "Check");
        final Window progress = SwingUtilities.getWindowAncestor(Ui.anywhere(JLabel.class, label -> "Checking...".equals(label.getText())));
        Ui.find(progress, JProgressBar.class, bar -> bar.getValue() > 0);
        Ui.click(progress, "Cancel");
        Ui.waitFor("the cancelled check", () -> serverLog().matches("(?s).*Check \\d+ cancelled.*"));
        Ui.waitFor("closing of the progress", () -> !progress.isShowing());
        Thread.sleep(500);
        assertTrue(Ui.onEdt(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof ResultDialog && w.isShowing())));
    }

    @Test
    public void k_closingACheckedDocumentRunsTheComparativeCheck() throws Exception {
        newDocument(TEXT);
        Ui.menu(window, "Belrotia", "Check");
        closeResult();
        Ui.menu(window, "File", "Close");
        Ui.waitFor("the comparative check", () -> serverLog().contains("(BATCH) by demo"));
    }

    @Test
    public void l_seoKeywordsAreAskedBeforeTheCheckAndKeptPerDocument() throws Exception {
        Ui.menu(window, "Belrotia", "Options");
        final OptionDialog options = Ui.window(OptionDialog.class);
        final AbstractButton seo = Ui.find(options, AbstractButton.class, box -> "SEO".equals(box.getText()) && box.isEnabled());
        Ui.later(seo::doClick);
        Ui.waitFor("SEO on", seo::isSelected);
        Ui.click(options, "OK");
        Ui.waitFor("closing of the options", () -> !options.isShowing());
        final File file = File.createTempFile("swing-sample-seo", ".txt");
        file.deleteOnExit();
        final JTextPane text = newDocument("A small text. The quick fox jumps.");
        Ui.menu(window, "File", "Save as...");
        chooseFile(file);
        Ui.waitFor("the saved file", () -> file.length() > 0);
        Ui.menu(window, "Belrotia", "Check");
        final KeyWordsDialog keywords = Ui.window(KeyWordsDialog.class);
        Ui.click(keywords, "Add");
        Ui.click(keywords, "Add");
        final List<JTextField> fields = Ui.waitFor("three keyword fields", () -> Ui.all(keywords, JTextField.class).size() == 3
                ? Ui.all(keywords, JTextField.class) : null);
        Ui.onEdt(() -> {
            fields.get(0).setText("dog");
            fields.get(1).setText("brown");
            fields.get(2).setText("fox");
            clickBeside(fields.get(1), -1); // remove "brown"
            clickBeside(fields.get(1), 1); // move "fox" up
            return null;
        });
        assertEquals("[fox, dog]", keywords(keywords));
        Ui.click(keywords, "OK");
        final ResultDialog result = Ui.window(ResultDialog.class);
        assertEquals("the missing dog", "1", Ui.label(result, "SEO", 1));
        closeResult();
        assertEquals("the SEO colour", new Color(153, 255, 204), background(text, 24));

        Ui.menu(window, "Belrotia", "Check");
        final KeyWordsDialog again = Ui.window(KeyWordsDialog.class);
        assertEquals("[fox, dog]", keywords(again));
        Ui.click(again, "Cancel");
        Ui.waitFor("closing of the keywords", () -> !again.isShowing());
        newDocument("Another document.");
        Ui.menu(window, "Belrotia", "Check");
        final KeyWordsDialog other = Ui.window(KeyWordsDialog.class);
        assertEquals("[]", keywords(other));
        Ui.click(other, "Cancel");
    }

    /** Clicks the correction dialog's next or previous finding button and waits for the caret at the finding. */
    private static void step(final CorrectionDialog correction, final String button, final JTextPane flagText, final int finding)
            throws Exception {
        Ui.click(correction, button);
        Ui.waitFor("the caret at " + finding, () -> flagText.getCaretPosition() == finding);
    }

    /** Clicks the button that is step components away from the keyword field in its row (remove, up, down). */
    private static void clickBeside(final JTextField field, final int step) {
        final List<Component> row = Arrays.asList(field.getParent().getComponents());
        ((AbstractButton) row.get(row.indexOf(field) + step)).doClick();
    }

    private static String keywords(final KeyWordsDialog dialog) throws Exception {
        return Ui.onEdt(() -> Ui.all(dialog, JTextField.class).stream().map(JTextField::getText).filter(t -> !t.isEmpty())
                .collect(Collectors.toList()).toString());
    }

    private static String serverLog() {
        LOG_HANDLER.flush();
        return SERVER_LOG.toString();
    }

    private static String titles(final JTabbedPane tabs) throws Exception {
        return Ui.onEdt(() -> {
            final List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTitleAt(i));
            }
            return titles.toString();
        });
    }

    private static void chooseFile(final File file) throws Exception {
        final JFileChooser chooser = Ui.anywhere(JFileChooser.class, c -> true);
        Ui.later(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    private static Color background(final JTextPane text, final int offset) throws Exception {
        return Ui.onEdt(() -> (Color) text.getStyledDocument().getCharacterElement(offset).getAttributes()
                .getAttribute(StyleConstants.Background));
    }

    private static JTextPane newDocument(final String content) throws Exception {
        final int before = Ui.onEdt(() -> Ui.all(window, JTextPane.class).size());
        Ui.menu(window, "File", "New");
        final JTextPane text = Ui.waitFor("a new document", () -> {
            final List<JTextPane> panes = Ui.all(window, JTextPane.class);
            return panes.size() > before ? panes.get(panes.size() - 1) : null;
        });
        Ui.onEdt(() -> {
            text.setText(content);
            return null;
        });
        return text;
    }

    private static void closeResult() throws Exception {
        final ResultDialog result = Ui.window(ResultDialog.class);
        Ui.click(result, "OK");
        Ui.waitFor("closing of the result", () -> !result.isShowing());
    }

    @AfterClass
    public static void cleanUp() {
        server.stop();
        SETTINGS.delete();
    }
}

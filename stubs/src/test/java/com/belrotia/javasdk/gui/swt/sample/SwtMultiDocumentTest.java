package com.belrotia.javasdk.gui.swt.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.stubs.server.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Options, documents, markings, dialogs and menus of the SWT demo's multi-document window against the stand-in, through the SWT views:
 * the options dialog and native colour chooser, markings as StyledText style ranges, the popup context menu, the
 * correction dialog, native file dialogs and the extension tabs. The comparative check on closing is read from the
 * stand-in's log.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SwtMultiDocumentTest {

    private static final File SETTINGS = new File("swtsample.properties");
    private static final String TEXT = "This is is a tset of the e-mail text. Small one.";
    private static final RGB BLUE = new RGB(0, 0, 255);

    private static final ByteArrayOutputStream SERVER_LOG = new ByteArrayOutputStream();
    private static final Logger SERVER_LOGGER = Logger.getLogger("com.belrotia.stubs.server");
    private static final StreamHandler LOG_HANDLER = new StreamHandler(SERVER_LOG, new SimpleFormatter());

    private static StandInServer server;
    private static Shell window;
    private static boolean messagesShown;

    @BeforeClass
    public static void openAndConnect() throws Exception {
        SETTINGS.delete();
        SERVER_LOGGER.addHandler(LOG_HANDLER);
        server = new StandInServer(0, "v5");
        server.start();
        Swt.click(Swt.launch(), "Multi");
        window = Swt.shell("SWT Multi Document Sample");
        newDocument(TEXT);
        Swt.menu(window, "Belrotia", "Check");
        Swt.answer("OK");
        Swt.click(Swt.fillServer(server.getPort(), "demo"), "OK");
        closeResult();
    }

    @Test
    public void a_optionsSaveTheColourChosenInTheNativeChooser() throws Exception {
        Swt.menu(window, "Belrotia", "Options");
        final Shell options = optionsShell();
        assertTrue("the server's messages were shown before a check or the options", messagesShown);
        final TabFolder tabs = Swt.find(options, TabFolder.class, t -> true);
        assertEquals("[Check, Plug-in, Advanced, SwtSampleExtension]", titles(tabs));
        final Label swatch = Swt.onUi(() -> {
            tabs.setSelection(1);
            final Label spelling = Swt.find(options, Label.class, l -> "Spelling".equals(l.getText()));
            final Control[] row = spelling.getParent().getChildren();
            return (Label) row[Arrays.asList(row).indexOf(spelling) + 1];
        });
        final Event up = new Event();
        up.button = 1;
        Swt.later(() -> swatch.notifyListeners(SWT.MouseUp, up));
        Swt.chooseColor(0, 0, 255);
        Swt.waitFor("the new colour", () -> BLUE.equals(swatch.getBackground().getRGB()));
        Swt.dismiss(options, "OK");
        Swt.waitFor("the colour in the settings file", () -> new String(Files.readAllBytes(SETTINGS.toPath()), "ISO-8859-1")
                .contains("Color.SPELLING=255"));
    }

    @Test
    public void b_inlineCheckMarksFindingsAndTheContextMenuReplacesOneAndDeletesTheRepeatedWord() throws Exception {
        final StyledText text = newDocument(TEXT);
        Swt.menu(window, "Belrotia", "Check");
        closeResult();
        assertEquals("the spelling colour chosen in a_", BLUE, background(text, 14));
        Swt.onUi(() -> {
            text.setCaretOffset(text.getCharCount()); // where typing the text leaves the caret
            return null;
        });
        Swt.rightClick(text, 14);
        Swt.popupItem("test");
        Swt.waitFor("the replacement", () -> text.getText().startsWith("This is is a test of"));
        assertTrue(!BLUE.equals(background(text, 14)));

        Swt.rightClick(text, 8);
        Swt.popupItem("Delete Word");
        Swt.waitFor("the deletion", () -> text.getText().startsWith("This is a test of"));
    }

    @Test
    public void c_correctionDialogShowsTheFindingsMarkedInItsTextAndStepsThroughThem() throws Exception {
        final String findings = "A tset, a wrod, a mistke."; // at 2, 10 and 18
        newDocument(findings);
        Swt.menu(window, "Belrotia", "Check with Correction Dialog");
        Swt.dismiss(dialog("Check Result"), "OK");
        final Shell correction = dialog("Belrotia Correction");
        final StyledText flagText = Swt.find(correction, StyledText.class, t -> findings.equals(t.getText()));
        assertEquals(BLUE, background(flagText, 3));
        step(correction, "<nextMarking>", flagText, 2);
        step(correction, "<nextMarking>", flagText, 10);
        step(correction, "<previousMarking>", flagText, 2);
        Swt.dismiss(correction, "OK");
    }

    @Test
    public void d_savesAndOpensAJavaFileThatHasTheFilterTabsAndClosesIt() throws Exception {
        final File file = new File(Files.createTempDirectory("swt-sample").toFile(), "Sample.java");
        try {
            newDocument("Saved text.");
            Swt.menu(window, "File", "Save as...");
            Swt.saveFile(file);
            Swt.waitFor("the saved file", () -> file.exists() && "Saved text.".equals(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
            final TabFolder documents = Swt.find(window, TabFolder.class, t -> true);
            final int count = Swt.onUi(documents::getItemCount);
            assertEquals(file.getName(), Swt.onUi(() -> documents.getItem(count - 1).getText()));

            Swt.menu(window, "File", "Open");
            Swt.openFile(file);
            Swt.waitFor("the opened document", () -> documents.getItemCount() == count + 1
                    && "Saved text.".equals(Swt.all(window, StyledText.class).get(count).getText()));
            Swt.menu(window, "Belrotia", "Options");
            final Shell options = optionsShell();
            assertEquals("[Check, Plug-in, Filter, Segmentation, Advanced]", titles(Swt.find(options, TabFolder.class, t -> true)));
            Swt.dismiss(options, "Cancel");
            Swt.menu(window, "File", "Close");
            Swt.waitFor("the closed document", () -> documents.getItemCount() == count);
        } finally {
            file.delete();
            file.getParentFile().delete();
        }
    }

    @Test
    public void e_markExtractionMarksTheIncludedParts() throws Exception {
        final StyledText text = newDocument(TEXT);
        Swt.menu(window, "Belrotia", "Options");
        final Shell options = optionsShell();
        final TabFolder tabs = Swt.find(options, TabFolder.class, t -> true);
        Swt.onUi(() -> {
            tabs.setSelection(1);
            return null;
        });
        Swt.click(options, "Mark Extraction");
        Swt.waitFor("the included parts", () -> new RGB(204, 255, 204).equals(background(text, 0))
                && new RGB(204, 255, 204).equals(background(text, TEXT.length() - 1)));
        assertTrue("the options close to show the marking", Swt.onUi(options::isDisposed));
    }

    @Test
    public void f_aboutNamesTheSdk() throws Exception {
        Swt.menu(window, "Belrotia", "About");
        assertTrue(Swt.answer("OK").startsWith("Belrotia Java SDK"));
    }

    @Test
    public void g_showHideMarkingsTogglesTheMarkings() throws Exception {
        final StyledText text = newDocument(TEXT);
        Swt.menu(window, "Belrotia", "Check");
        closeResult();
        Swt.menu(window, "Belrotia", "Show/Hide Markings");
        Swt.waitFor("hidden markings", () -> !BLUE.equals(background(text, 14)));
        Swt.menu(window, "Belrotia", "Show/Hide Markings");
        Swt.waitFor("shown markings", () -> BLUE.equals(background(text, 14)));
    }

    @Test
    public void h_stepModeOpensTheMenuOnTheNextFindingAndKeepsItsPosition() throws Exception {
        final StyledText text = newDocument(TEXT);
        Swt.menu(window, "Belrotia", "Check");
        closeResult();
        Swt.menu(window, "Belrotia", "Step Mode");
        Swt.menu(window, "Belrotia", "Next");
        Swt.popupItem("Set Menu Position");
        final Shell position = dialog("Context Menu Position");
        assertEquals("the repeated \"is\", marked with the space before it", 7, (int) Swt.onUi(text::getCaretOffset));
        Swt.onUi(() -> {
            position.setLocation(200, 150);
            return null;
        });
        Swt.dismiss(position, "OK");
        Swt.waitFor("the position in the settings file", () -> new String(Files.readAllBytes(SETTINGS.toPath()), "ISO-8859-1")
                .contains("ContextMenuPosition=200,150"));
    }

    @Test
    public void i_closingACheckedDocumentRunsTheComparativeCheck() throws Exception {
        newDocument(TEXT);
        Swt.menu(window, "Belrotia", "Check");
        closeResult();
        Swt.menu(window, "File", "Close");
        Swt.waitFor("the comparative check", () -> {
            LOG_HANDLER.flush();
            return SERVER_LOG.toString().contains("(BATCH) by demo");
        });
    }

    /** Clicks the correction dialog's next or previous finding label and waits for the caret at the finding. */
    private static void step(final Shell correction, final String label, final StyledText flagText, final int finding) throws Exception {
        final Label button = Swt.find(correction, Label.class, l -> label.equals(l.getText()));
        final Event up = new Event();
        up.button = 1;
        Swt.later(() -> button.notifyListeners(SWT.MouseUp, up));
        Swt.waitFor("the caret at " + finding, () -> flagText.getCaretOffset() == finding);
    }

    /** Waits for the dialog; the server's messages, which come before the first check or options with a server, are closed. */
    private static Shell dialog(final String title) throws Exception {
        final Shell shell = Swt.shell(title, "Messages from the Server");
        if (Swt.onUi(shell::getText).startsWith("Messages")) {
            closeMessages(shell);
            return dialog(title);
        }
        return shell;
    }

    private static void closeMessages(final Shell shell) throws Exception {
        assertEquals("Messages from the Server (2)", Swt.onUi(shell::getText));
        Swt.dismiss(shell, "Close");
        messagesShown = true;
    }

    private static Shell messages() {
        for (final Shell shell : window.getDisplay().getShells()) {
            if (shell.isVisible() && shell.getText().startsWith("Messages")) {
                return shell;
            }
        }
        return null;
    }

    private static Shell optionsShell() throws Exception {
        return dialog("Belrotia Options");
    }

    private static String titles(final TabFolder tabs) throws Exception {
        return Swt.onUi(() -> {
            final List<String> titles = new ArrayList<>();
            for (final TabItem item : tabs.getItems()) {
                titles.add(item.getText());
            }
            return titles.toString();
        });
    }

    private static RGB background(final StyledText text, final int offset) throws Exception {
        return Swt.onUi(() -> {
            final StyleRange range = text.getStyleRangeAtOffset(offset);
            return range == null || range.background == null ? null : range.background.getRGB();
        });
    }

    private static StyledText newDocument(final String content) throws Exception {
        final int before = Swt.onUi(() -> Swt.all(window, StyledText.class).size());
        Swt.menu(window, "File", "New");
        final StyledText text = Swt.waitFor("a new document", () -> {
            final List<StyledText> texts = Swt.all(window, StyledText.class);
            return texts.size() > before ? texts.get(texts.size() - 1) : null;
        });
        assertTrue("the new document's text fills its tab", Swt.onUi(() -> text.getSize().y > 1));
        Swt.onUi(() -> {
            text.setText(content);
            return null;
        });
        return text;
    }

    private static void closeResult() throws Exception {
        Swt.dismiss(dialog("Check Result"), "OK");
        // only the launcher and the window are left, once the server's messages are closed if they come now
        final Shell messages = Swt.waitFor("the end of the check", () -> Swt.visibleShells() == 2 ? window : messages());
        if (messages != window) {
            closeMessages(messages);
            Swt.waitFor("the end of the check", () -> Swt.visibleShells() == 2);
        }
    }

    @AfterClass
    public static void cleanUp() throws Exception {
        Swt.close();
        server.stop();
        SETTINGS.delete();
    }
}

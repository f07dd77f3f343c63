package com.belrotia.javasdk.gui.swing.sample.multi;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * A document of the host application: a text pane, a display name and the file it was loaded from.
 */
public class HostAppDocument extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JTextPane textPane;

    /**
     * Used as the tab title; it starts empty rather than null.
     */
    private String displayName = "";
    /**
     * Stays null until the document is opened from a file or saved under a name; without a file
     * the window keeps Save disabled.
     */
    private File file;

    public HostAppDocument() {
        setLayout(new BorderLayout(0, 0));

        textPane = new JTextPane();
        add(new JScrollPane(textPane), BorderLayout.CENTER);
    }

    public JTextPane getTextPane() {
        return textPane;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

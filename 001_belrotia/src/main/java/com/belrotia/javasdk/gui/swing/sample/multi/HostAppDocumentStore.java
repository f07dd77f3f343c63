/*
 * Creates host documents from empty text, from a file or from a built-in sample text, and writes
 * their text back to disk. Reading and writing both use the one charset from Encodings. Only
 * documents opened from or saved to a file get a File; new and sample documents carry just a
 * bracketed display name.
 */
package com.belrotia.javasdk.gui.swing.sample.multi;

import belrotia.Encodings;
import belrotia.TextFiles;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swing.sample.util.SampleTexts;

import java.io.File;
import java.io.IOException;

/**
 * Creates, loads and saves the documents of the host application.
 */
public class HostAppDocumentStore {

    public HostAppDocument onNew() {
        HostAppDocument document = open("");
        document.setDisplayName("[new]");
        return document;
    }

    private static HostAppDocument open(String initialText) {
        // Each document gets a new text pane filled with the given text.
        HostAppDocument document = new HostAppDocument();
        document.getTextPane().setText(initialText);
        return document;
    }

    public HostAppDocument onOpen(File file) throws IOException {
        Preconditions.checkNotNull(file, "file should not be null");
        HostAppDocument document = open(TextFiles.read(file, Encodings.CHARSET));
        setFileAndDisplayName(file, document);
        return document;
    }

    private static void setFileAndDisplayName(File file, HostAppDocument document) {
        // The display name is the last path element, e.g. a file at /tmp/notes.txt shows as
        // notes.txt.
        document.setDisplayName(file.getName());
        document.setFile(file);
    }

    public HostAppDocument onOpenTopspin() {
        HostAppDocument document = open(SampleTexts.TOP_SPIN_EXAMPLE_TEXT);
        document.setDisplayName("[Topspin]");
        return document;
    }

    public void onSave(HostAppDocument document) throws IOException {
        Preconditions.checkNotNull(document, "document should not be null");
        // Writes to the document's current file, which is set only by onOpen or onSaveAs.
        TextFiles.write(document.getTextPane().getText(), document.getFile(), Encodings.CHARSET);
    }

    public void onSaveAs(HostAppDocument document, File selectedFile) throws IOException {
        Preconditions.checkNotNull(document, "document should not be null");
        Preconditions.checkNotNull(selectedFile, "selectedFile should not be null");
        // The file and name are set before writing, so they stay changed even if the write then
        // fails.
        setFileAndDisplayName(selectedFile, document);
        onSave(document);
    }
}

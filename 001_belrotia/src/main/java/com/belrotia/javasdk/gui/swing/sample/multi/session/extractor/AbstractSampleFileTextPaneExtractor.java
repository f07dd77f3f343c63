/*
 * Base for the sample's text-pane extractors: it ties an extractor to one host document and its
 * GUI factory, supplies the file name the extracted document is reported under, and by default
 * contributes no tags. Subclasses choose the document type identifier and the document builder for
 * the pane's content.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.session.extractor;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocument;
import com.belrotia.javasdk.gui.swing.sessions.textpane.extractor.AbstractTextPaneExtractor;

import java.util.Set;

public abstract class AbstractSampleFileTextPaneExtractor<DocumentType extends Document> extends AbstractTextPaneExtractor<DocumentType> {

    private final HostAppDocument file;
    private final GuiFactory guiFactory;

    public AbstractSampleFileTextPaneExtractor(HostAppDocument file, GuiFactory guiFactory) {
        super(file.getTextPane());
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        Preconditions.checkNotNull(file, "file should not be null");
        this.file = file;
        this.guiFactory = guiFactory;
    }

    @Override
    public FileName getFileName() {
        // Unsaved documents have no File, so the display name is used; the session provider's
        // closed-session events apply the same fallback.
        if (getFile().getFile() == null) {
            return Filenames.filenameFrom(getFile().getDisplayName());
        }
        return Filenames.filenameFrom(getFile().getFile());
    }

    @Override
    public Set<Tag> provideTags() {
        // A new empty set on each call, so callers may change it without affecting later calls.
        return SetFactory.newSet();
    }

    public HostAppDocument getFile() {
        return file;
    }

    public GuiFactory getGuiFactory() {
        return guiFactory;
    }
}

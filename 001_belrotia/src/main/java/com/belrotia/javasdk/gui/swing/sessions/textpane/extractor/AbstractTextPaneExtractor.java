/*
 * Base for extractors that turn a JTextPane's full text into a check request. extract reads the
 * text, lets the subclass build the typed document through createDocumentBuilder, and then fills a
 * CheckInformationBuilder. It sets a scope and a complete-check flag taken from the current
 * selection, and sets both again when the whole text is requested. By default there are no tags,
 * the document type is NULL and the file name is unknown, and subclasses may override each of
 * these.
 */
package com.belrotia.javasdk.gui.swing.sessions.textpane.extractor;

import belrotia.SetFactory;
import belrotia.Strings;

import com.belrotia.javasdk.api.extraction.CheckInformationBuilder;
import com.belrotia.javasdk.api.extraction.CheckScope;
import com.belrotia.javasdk.api.extraction.CheckScopes;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;
import com.belrotia.javasdk.gui.sessions.impl.Extractor;
import com.belrotia.javasdk.gui.sessions.impl.SelectionScope;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.Set;

import javax.swing.JTextPane;

public abstract class AbstractTextPaneExtractor<DocumentType extends Document> implements Extractor<DocumentType> {

    private final JTextPane textPane;

    public AbstractTextPaneExtractor(final JTextPane textPane) {
        Preconditions.checkNotNull(textPane, "textPane should not be null");
        this.textPane = textPane;
    }

    @Override
    public SelectionScope getSelectionScope() {
        // A selection that is null or only whitespace counts as NONE. For example, selecting "  "
        // gives NONE.
        if (Strings.nullToEmpty(getTextPane().getSelectedText()).trim().length() == 0) {
            return SelectionScope.NONE;
        }
        // The result is WHOLE only when the selected text equals the full text exactly. Selecting
        // everything except a trailing newline gives PART.
        if (getTextPane().getText().equals(getTextPane().getSelectedText())) {
            return SelectionScope.WHOLE;
        } else {
            return SelectionScope.PART;
        }
    }

    @Override
    public TypedCheckInformation<DocumentType> extract(final BelrotiaFactory factory, final ExtractionScope extractionScope, final ClientSettings clientSettings,
            final CheckCapabilities checkCapabilities) {
        // The whole text goes into the document even when only a selection is checked. The check
        // scope then limits what is checked.
        final String content = getTextPane().getText();

        final DocumentType document = createDocument(factory, content, checkCapabilities);
        final CheckInformationBuilder<DocumentType> checkInformationBuilder = factory.checkInformations().create(document);
        // The selection-based values are set first, so that for a whole-text request the scope and
        // flag below are applied last. For example, text of length 120 gives the scope "0,120".
        configureCheckInformationBuilder(checkInformationBuilder);
        if (extractionScope == ExtractionScope.WHOLE) {
            checkInformationBuilder.withCheckScope(CheckScopes.newScope("0," + content.length()));
            checkInformationBuilder.withCompleteCheck(true);
        }
        return checkInformationBuilder.build();
    }

    public void configureCheckInformationBuilder(final CheckInformationBuilder<DocumentType> checkInformationBuilder) {
        checkInformationBuilder.withCheckScope(createCheckScope());
        // The complete-check flag is true only when the selection covers the whole text.
        checkInformationBuilder.withCompleteCheck(getSelectionScope().toExtractionScope() == ExtractionScope.WHOLE);
    }

    protected DocumentType createDocument(final BelrotiaFactory factory, final String content, final CheckCapabilities checkCapabilities) {
        final DocumentBuilder<?, DocumentType> documentBuilder = createDocumentBuilder(factory, content);
        documentBuilder.withFileName(getFileName());
        // Soft skipping is used unless the capabilities ask for hard exclusion.
        documentBuilder.withSoftSkipping(!checkCapabilities.isUseHardExclusion());
        return documentBuilder.build();
    }

    protected abstract DocumentBuilder<?, DocumentType> createDocumentBuilder(final BelrotiaFactory factory, final String content);

    private CheckScope createCheckScope() {
        // The scope string is "start,end" in document offsets. With no selection both equal the
        // caret, for example "7,7".
        return CheckScopes.newScope(getTextPane().getSelectionStart() + "," + getTextPane().getSelectionEnd());
    }

    public JTextPane getTextPane() {
        return textPane;
    }

    @Override
    public Set<Tag> provideTags() {
        // A new empty set is returned on each call.
        return SetFactory.newSet();
    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        return DocumentTypeIdentifier.NULL;
    }

    @Override
    public FileName getFileName() {
        return Filenames.unknownFilename();
    }
}

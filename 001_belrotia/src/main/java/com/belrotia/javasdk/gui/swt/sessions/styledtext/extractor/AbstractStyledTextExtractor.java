/*
 * Builds a check request from the full text of an SWT StyledText widget. extract turns the widget
 * text into a document through the subclass's createDocumentBuilder. It then creates a
 * check-information builder whose check scope and complete-check flag come from the current
 * selection, and the WHOLE extraction scope overrides both to cover the entire text.
 * getSelectionScope classifies the selection as none, the whole text or a part, and the remaining
 * Extractor methods return empty defaults.
 */
package com.belrotia.javasdk.gui.swt.sessions.styledtext.extractor;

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

import org.eclipse.swt.custom.StyledText;

public abstract class AbstractStyledTextExtractor<DocumentType extends Document> implements Extractor<DocumentType> {

    private final StyledText styledText;

    public AbstractStyledTextExtractor(final StyledText styledText) {
        Preconditions.checkNotNull(styledText, "styledText should not be null");
        this.styledText = styledText;
    }

    @Override
    public SelectionScope getSelectionScope() {

        // An empty or whitespace-only selection counts as no selection.
        if (Strings.orEmpty(getStyledText().getSelectionText()).trim().length() == 0) {
            return SelectionScope.NONE;
        }

        // Exact string comparison: selecting all of "ab " gives WHOLE, but selecting only "ab" out
        // of "ab " gives PART, although the rest is whitespace.
        if (getStyledText().getText().equals(getStyledText().getSelectionText())) {
            return SelectionScope.WHOLE;
        }

        return SelectionScope.PART;
    }

    @Override
    public TypedCheckInformation<DocumentType> extract(final BelrotiaFactory factory, final ExtractionScope extractionScope,
                                                       final ClientSettings clientSettings, final CheckCapabilities checkCapabilities) {
        Preconditions.checkNotNull(checkCapabilities, "checkCapabilities should not be null");
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        Preconditions.checkNotNull(extractionScope, "extractionScope should not be null");
        Preconditions.checkNotNull(factory, "factory should not be null");

        final String content = getStyledText().getText();
        final DocumentType document = createDocument(factory, content, checkCapabilities, clientSettings);

        final CheckInformationBuilder<DocumentType> checkInformationBuilder = factory.checkInformations().create(document);
        configureCheckInformationBuilder(checkInformationBuilder);
        // Replaces the selection-based scope set just above; for content "hello" the scope string
        // becomes "0,5" and the check is marked complete whatever the selection is.
        if (extractionScope == ExtractionScope.WHOLE) {
            checkInformationBuilder.withCheckScope(CheckScopes.newScope("0," + content.length()));
            checkInformationBuilder.withCompleteCheck(true);
        }

        return checkInformationBuilder.build();
    }

    /**
     * Scope and complete flag follow the widget selection; the check is complete only when
     * getSelectionScope maps to the WHOLE extraction scope.
     */
    public void configureCheckInformationBuilder(final CheckInformationBuilder<DocumentType> checkInformationBuilder) {
        checkInformationBuilder.withCheckScope(createCheckScope());
        checkInformationBuilder.withCompleteCheck(getSelectionScope().toExtractionScope() == ExtractionScope.WHOLE);
    }

    protected DocumentType createDocument(final BelrotiaFactory factory, final String content,
                                          final CheckCapabilities checkCapabilities, final ClientSettings clientSettings) {

        final DocumentBuilder<?, DocumentType> documentBuilder = createDocumentBuilder(factory, content, clientSettings);
        documentBuilder.withFileName(getFileName());
        // Soft skipping is enabled exactly when hard exclusion is not requested.
        documentBuilder.withSoftSkipping(!checkCapabilities.isUseHardExclusion());
        return documentBuilder.build();
    }

    /**
     * Subclasses supply the format-specific builder; createDocument sets the file name and
     * skipping mode on it afterwards.
     */
    protected abstract DocumentBuilder<?, DocumentType> createDocumentBuilder(BelrotiaFactory factory, String content,
                                                                              ClientSettings clientSettings);

    private CheckScope createCheckScope() {
        // SWT reports the selection as start and end offsets, so selecting offsets 3 to 9 yields
        // the scope string "3,9".
        return CheckScopes.newScope(getStyledText().getSelection().x + "," + getStyledText().getSelection().y);
    }

    /**
     * Defaults are no tags, the NULL document type and an unknown file name; because
     * createDocument passes getFileName to the builder, overriding it names the document.
     */
    @Override
    public Set<Tag> provideTags() {
        return SetFactory.emptySet();
    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        return DocumentTypeIdentifier.NULL;
    }

    @Override
    public FileName getFileName() {
        return Filenames.unknownFilename();
    }

    public StyledText getStyledText() {
        return styledText;
    }

}

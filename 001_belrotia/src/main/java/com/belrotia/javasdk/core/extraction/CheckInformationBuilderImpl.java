/*
 * Assembles a TypedCheckInformation for one document type from six settings: the document, an
 * absolute document offset, additional metadata, a check scope, a complete-check flag and a
 * server-side XML extraction flag. A builder starts either from a bare document, which gives
 * offset 0, empty metadata, CheckScopes.none() and both flags false, or from an existing check
 * information whose six values are all carried over. Setters return the builder for chaining and
 * reject null for the document, the metadata and the scope. build passes the current values to
 * TypedCheckInformationImpl and can be called again after further changes.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.AdditionalData;
import com.belrotia.javasdk.api.extraction.CheckInformationBuilder;
import com.belrotia.javasdk.api.extraction.CheckScope;
import com.belrotia.javasdk.api.extraction.CheckScopes;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.validation.Preconditions;

public class CheckInformationBuilderImpl<DocumentType extends Document> implements CheckInformationBuilder<DocumentType> {

    /**
     * Offset is stored without a range check, so negative values pass through to build.
     */
    private int absoluteDocumentOffset;
    private AdditionalDataImpl additionalMetaData;
    private CheckScope checkScope;
    private DocumentType document;

    @Override
    public CheckInformationBuilder<DocumentType> withAbsoluteDocumentOffset(int absoluteDocumentOffset) {
        this.absoluteDocumentOffset = absoluteDocumentOffset;
        return this;
    }

    @Override
    public CheckInformationBuilder<DocumentType> withAdditionalMetaData(AdditionalData additionalMetaData) {
        Preconditions.checkNotNull(additionalMetaData, "additionalMetaData should not be null");
        // Stores a new AdditionalDataImpl wrapping the argument, not the caller's object.
        this.additionalMetaData = new AdditionalDataImpl(additionalMetaData);
        return this;
    }

    @Override
    public CheckInformationBuilder<DocumentType> withCheckScope(CheckScope checkScope) {
        Preconditions.checkNotNull(checkScope, "checkScope should not be null");
        this.checkScope = checkScope;
        return this;
    }

    @Override
    public CheckInformationBuilder<DocumentType> withCompleteCheck(boolean isCompleteCheck) {
        this.isCompleteCheck = isCompleteCheck;
        return this;
    }

    /**
     * Field initializers run before either constructor body, so the document constructor leaves
     * both flags false while the copy constructor overwrites them.
     */
    private boolean isCompleteCheck = false;
    private boolean isUseServerSideXmlExtraction = false;

    protected CheckInformationBuilderImpl(TypedCheckInformation<DocumentType> checkInformation) {
        Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");

        this.absoluteDocumentOffset = checkInformation.getAbsoluteDocumentOffset();
        // Metadata from the source is wrapped in a new AdditionalDataImpl rather than shared by
        // reference.
        this.additionalMetaData = new AdditionalDataImpl(checkInformation.getAdditionalMetaData());
        this.checkScope = checkInformation.getCheckScope();
        this.document = checkInformation.getDocument();
        this.isCompleteCheck = checkInformation.isCompleteCheck();
        this.isUseServerSideXmlExtraction = checkInformation.isUseServerSideXmlExtraction();
    }

    protected CheckInformationBuilderImpl(DocumentType document) {
        Preconditions.checkNotNull(document, "document should not be null");

        this.absoluteDocumentOffset = 0;
        this.additionalMetaData = new AdditionalDataImpl();
        this.checkScope = CheckScopes.none();
        this.document = document;
    }

    @Override
    public TypedCheckInformation<DocumentType> build() {
        // Argument order is document, offset, complete flag, metadata, scope, then the server-side
        // flag; keep it in step with the TypedCheckInformationImpl constructor.
        return new TypedCheckInformationImpl<DocumentType>(document, absoluteDocumentOffset, isCompleteCheck, additionalMetaData, checkScope,
                isUseServerSideXmlExtraction);
    }

    @Override
    public CheckInformationBuilder<DocumentType> withDocument(DocumentType document) {
        Preconditions.checkNotNull(document, "document should not be null");
        this.document = document;
        return this;
    }

    @Override
    public CheckInformationBuilder<DocumentType> withServerSideXmlExtraction(boolean isUseServerSideXmlExtraction) {
        this.isUseServerSideXmlExtraction = isUseServerSideXmlExtraction;
        return this;
    }

}

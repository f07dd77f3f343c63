/*
 * Hands out CheckInformationBuilderImpl instances, either fresh for a document or pre-filled from
 * an existing typed check information, and supplies a null-object check information. Both builder
 * methods reject null before constructing the builder. The null object is created on the first
 * NULL() call and cached, so later calls return that same instance. Its document and metadata come
 * from the injected BelrotiaFactory's documents() and additionalDatas() NULL values, read on each
 * getter call rather than captured when the object is built.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.AdditionalData;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.CheckInformationBuilder;
import com.belrotia.javasdk.api.extraction.CheckScope;
import com.belrotia.javasdk.api.extraction.CheckScopes;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.CheckInformationsFactory;
import com.belrotia.javasdk.api.validation.Preconditions;

public class CheckInformationsFactoryImpl implements CheckInformationsFactory {

    private final BelrotiaFactory belrotiaFactory;
    /**
     * Cache for NULL(); stays null until the first call.
     */
    private TypedCheckInformation<?> nullCheckInformation;

    /**
     * Creates the factory that allows you to create and copy {@link CheckInformation} instances.
     */
    public CheckInformationsFactoryImpl(BelrotiaFactory belrotiaFactory) {
        Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        this.belrotiaFactory = belrotiaFactory;
    }

    /**
     * Creates a Builder for the {@link CheckInformation} with the given document
     */
    @Override
    public <DocumentType extends Document> CheckInformationBuilder<DocumentType> create(DocumentType document) {
        Preconditions.checkNotNull(document, "document should not be null");
        return new CheckInformationBuilderImpl<DocumentType>(document);
    }

    /**
     * Creates a Builder for the {@link CheckInformation} with the same document and properties as the given
     * {@link CheckInformation}
     */
    @Override
    public <DocumentType extends Document> CheckInformationBuilder<DocumentType> copy(TypedCheckInformation<DocumentType> checkInformation) {
        Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
        return new CheckInformationBuilderImpl<DocumentType>(checkInformation);
    }

    @Override
    public TypedCheckInformation<?> NULL() {
        if (nullCheckInformation == null) {
            // Fixed answers for the null object: not a complete check, CheckScopes.none(), offset
            // 0 and no server-side XML extraction.
            nullCheckInformation = new TypedCheckInformation<Document>() {

                @Override
                public boolean isCompleteCheck() {
                    return false;
                }

                @Override
                public Document getDocument() {
                    return belrotiaFactory.documents().NULL();
                }

                @Override
                public CheckScope getCheckScope() {
                    return CheckScopes.none();
                }

                @Override
                public AdditionalData getAdditionalMetaData() {
                    return belrotiaFactory.additionalDatas().NULL();
                }

                @Override
                public int getAbsoluteDocumentOffset() {
                    return 0;
                }

                @Override
                public int hashCode() {
                    // A constant hash keeps every null-object hash the same.
                    return 0;
                }

                @Override
                public boolean isUseServerSideXmlExtraction() {
                    return false;
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == null)
                        return true;
                    // Objects that are not a CheckInformation never compare equal.
                    if (!CheckInformation.class.isInstance(obj))
                        return false;
                    CheckInformation other = (CheckInformation) obj;
                    // Otherwise equality depends only on whether the other's document equals the
                    // null document; scope, offset, flags and metadata are ignored.
                    Document nullDocument = getDocument();
                    return nullDocument.equals(other.getDocument());
                }

                @Override
                public String toString() {
                    return "NullCheckInformation";
                }
            };
        }
        return nullCheckInformation;
    }
}

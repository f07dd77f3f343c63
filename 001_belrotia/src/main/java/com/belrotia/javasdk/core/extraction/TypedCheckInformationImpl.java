/*
 * Holds the inputs of one check: the typed document, its absolute offset, the check scope, the
 * complete-check and server-side XML extraction flags, and extra metadata. Values are fixed at
 * construction, and the metadata is wrapped in a new `AdditionalDataImpl`. `equals` and `hashCode`
 * both cover every field except the type parameter, so two instances with equal values are
 * interchangeable as hash keys. `toString` leaves out the document.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.AdditionalData;
import com.belrotia.javasdk.api.extraction.CheckScope;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.validation.Preconditions;

public class TypedCheckInformationImpl<DocumentType extends Document> implements TypedCheckInformation<DocumentType> {

    private final DocumentType document;
    private final int offset;
    private final boolean isCompleteCheck;
    private final AdditionalData additionalResultInformation;
    private final CheckScope checkScope;
    private final boolean isUseServerSideXmlExtraction;

    /**
     * Document, additional data and check scope must not be null; the offset is not range-checked
     * and is stored as given.
     */
    protected TypedCheckInformationImpl(final DocumentType document, final int offset, final boolean isCompleteCheck,
            final AdditionalData additionalData, final CheckScope checkScope, final boolean isUseServerSideXmlExtraction) {

        Preconditions.checkNotNull(document, "document should not be null");
        Preconditions.checkNotNull(additionalData, "additionalCheckInformation should not be null");
        Preconditions.checkNotNull(checkScope, "checkScope should not be null");

        this.document = document;
        this.offset = offset;
        this.isCompleteCheck = isCompleteCheck;
        // Wraps the caller's data in a new `AdditionalDataImpl` instead of keeping the passed
        // reference.
        this.additionalResultInformation = new AdditionalDataImpl(additionalData);
        this.isUseServerSideXmlExtraction = isUseServerSideXmlExtraction;
        this.checkScope = checkScope;
    }

    @Override
    public DocumentType getDocument() {
        return document;
    }

    @Override
    public int getAbsoluteDocumentOffset() {
        // Returns the offset exactly as passed to the constructor; no check is made against the
        // document length.
        return offset;
    }

    @Override
    public boolean isCompleteCheck() {
        return isCompleteCheck;
    }

    @Override
    public CheckScope getCheckScope() {
        return checkScope;
    }

    @Override
    public AdditionalData getAdditionalMetaData() {
        return this.additionalResultInformation;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // Uses the prime-31 scheme with 1231 for true and 1237 for false. For example, with all
        // object hashes 0, both flags true and offset 2, the result runs 31, 961, 29791, 924752,
        // 28668543, and finally 888724835.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + (additionalResultInformation == null ? 0 : additionalResultInformation.hashCode());
        result = prime * result + (checkScope == null ? 0 : checkScope.hashCode());
        result = prime * result + (document == null ? 0 : document.hashCode());
        result = prime * result + (isCompleteCheck ? 1231 : 1237);
        result = prime * result + (isUseServerSideXmlExtraction ? 1231 : 1237);
        result = prime * result + offset;
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a base
        // instance, even when all its fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TypedCheckInformationImpl<?> other = (TypedCheckInformationImpl<?>) obj;
        // Each field is checked in the same order as in `hashCode`; null on one side only is a
        // mismatch, and null on both sides is a match.
        if (additionalResultInformation == null) {
            if (other.additionalResultInformation != null) {
                return false;
            }
        } else if (!additionalResultInformation.equals(other.additionalResultInformation)) {
            return false;
        }

        if (checkScope == null) {
            if (other.checkScope != null) {
                return false;
            }
        } else if (!checkScope.equals(other.checkScope)) {
            return false;
        }

        if (document == null) {
            if (other.document != null) {
                return false;
            }
        } else if (!document.equals(other.document)) {
            return false;
        }

        if (isCompleteCheck != other.isCompleteCheck) {
            return false;
        }

        if (isUseServerSideXmlExtraction != other.isUseServerSideXmlExtraction) {
            return false;
        }

        if (offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Leaves out the document, so that large document text does not end up in logs.
        return "TypedCheckInformationImpl [offset=" + offset + ", isCompleteCheck=" + isCompleteCheck
                + ", additionalResultInformation=" + additionalResultInformation + ", checkScope=" + checkScope
                + ", isUseServerSideXmlExtraction=" + isUseServerSideXmlExtraction + "]";
    }

    @Override
    public boolean isUseServerSideXmlExtraction() {
        return isUseServerSideXmlExtraction;
    }
}

/*
 * Fluent builder typed by document class D, so withDocument accepts only D and build returns
 * TypedCheckInformation<D>. The other setters supply the offset, metadata, scope, and the
 * complete-check and server-side XML extraction flags.
 */
package com.belrotia.javasdk.api.extraction;

public interface CheckInformationBuilder<D extends Document> {

    CheckInformationBuilder<D> withDocument(D document);

    CheckInformationBuilder<D> withAbsoluteDocumentOffset(int absoluteDocumentOffset);

    CheckInformationBuilder<D> withAdditionalMetaData(AdditionalData additionalMetaData);

    CheckInformationBuilder<D> withCheckScope(CheckScope checkScope);

    CheckInformationBuilder<D> withCompleteCheck(boolean isCompleteCheck);

    CheckInformationBuilder<D> withServerSideXmlExtraction(boolean isUseServerSideXmlExtraction);

    TypedCheckInformation<D> build();
}

/*
 * Makes check-information builders typed by the document class, so the built information returns
 * that same document type; copy keeps the type of the given information.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.extraction.CheckInformationBuilder;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;

public interface CheckInformationsFactory {
    <DocumentType extends Document> CheckInformationBuilder<DocumentType> create(DocumentType document);

    <DocumentType extends Document> CheckInformationBuilder<DocumentType> copy(TypedCheckInformation<DocumentType> checkInformation);

    TypedCheckInformation<?> NULL();
}

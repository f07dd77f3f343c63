/*
 * Narrows getDocument() to the document type D, so callers need no cast.
 */
package com.belrotia.javasdk.api.extraction;

public interface TypedCheckInformation<D extends Document> extends CheckInformation {

    @Override
    D getDocument();
}

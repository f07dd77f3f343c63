package com.belrotia.javasdk.api.extraction;

/**
 * A document together with what the check of it needs besides the check settings.
 */
public interface CheckInformation {

    Document getDocument();

    AdditionalData getAdditionalMetaData();

    CheckScope getCheckScope();

    boolean isCompleteCheck();

    /**
     * When true, the text is extracted from the XML on the server.
     */
    boolean isUseServerSideXmlExtraction();

    /**
     * @return the offset of the document's text within the whole text of the host document
     */
    int getAbsoluteDocumentOffset();
}

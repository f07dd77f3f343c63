/*
 * Extracts the text pane content of .xml documents as a string document marked with the XML file
 * format and asks for XML extraction on the server side. It differs from the plain-text extractor
 * only in the type identifier, the file format and the check-information setting.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.session.extractor;

import com.belrotia.javasdk.api.extraction.CheckInformationBuilder;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocument;

public class ServerSideXmlFileTextPaneExtractor extends AbstractSampleFileTextPaneExtractor<Document> {



    public ServerSideXmlFileTextPaneExtractor(HostAppDocument file, GuiFactory guiFactory) {
        super(file, guiFactory);
        Preconditions.checkNotNull(file, "file should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        // A new identifier object is created per call.
        return new DocumentTypeIdentifier("XML");
    }

    @Override
    protected DocumentBuilder<?, Document> createDocumentBuilder(BelrotiaFactory factory, String content) {
        // Same string document as the plain-text extractor, with the application/xml format
        // attached.
        return factory.documents().createStringDocument(content).withFileFormat(FileFormats.applicationXml());
    }

    @Override
    public void configureCheckInformationBuilder(CheckInformationBuilder<Document> checkInformationBuilder) {
        // The base configuration runs first and the server-side XML flag is set afterwards, so the
        // flag is applied after whatever the base configures.
        super.configureCheckInformationBuilder(checkInformationBuilder);
        checkInformationBuilder.withServerSideXmlExtraction(true);
    }

}

/*
 * Extractor for XML files whose checks request server-side XML extraction. It builds a plain
 * string document marked with the application/xml file format, and adds that request on top of the
 * base check configuration.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.session.extraction;

import com.belrotia.javasdk.api.extraction.CheckInformationBuilder;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocument;

public class ServerSideXmlFileStyledTextExtractor extends AbstractSampleFileStyledTextExtractor<Document> {

	public static final DocumentTypeIdentifier XML_DOCUMENT_TYPE_IDENTIFIER = new DocumentTypeIdentifier("XML");

	public ServerSideXmlFileStyledTextExtractor(HostAppDocument file, GuiFactory guiFactory) {
		super(file, guiFactory);
		Preconditions.checkNotNull(file, "file should not be null");
		Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
	}

	@Override
	public DocumentTypeIdentifier getDocumentType() {
		return XML_DOCUMENT_TYPE_IDENTIFIER;
	}

	@Override
	protected DocumentBuilder<?, Document> createDocumentBuilder(
			BelrotiaFactory factory, String content,
			ClientSettings clientSettings) {

		// The content is passed as a string document; the file format marks it as XML.
		return factory.documents().createStringDocument(content)
				.withFileFormat(FileFormats.applicationXml());
	}

	@Override
	public void configureCheckInformationBuilder(
			CheckInformationBuilder<Document> checkInformationBuilder) {
		// The base configuration runs first, then the server-side XML extraction flag is switched
		// on for this check.
		super.configureCheckInformationBuilder(checkInformationBuilder);

		checkInformationBuilder.withServerSideXmlExtraction(true);

	}

}

/*
 * Extractor for plain text documents with the identifier "Text", which also shows how extension
 * settings reach a builder. When the sample extension's flag is set in the client settings, it
 * queues a message box on the SWT UI thread, then builds a plain string document from the content
 * either way.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.session.extraction;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocument;
import com.belrotia.javasdk.gui.swt.sample.multi.extension.SampleExtension;
import com.belrotia.javasdk.gui.swt.sample.multi.extension.SampleExtensionSettings;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class SampleFileStyledTextExtractor extends AbstractSampleFileStyledTextExtractor<Document> {

	public static final DocumentTypeIdentifier TEXT_DOCUMENT_TYPE_IDENTIFIER = new DocumentTypeIdentifier("Text");

	public SampleFileStyledTextExtractor(HostAppDocument file, GuiFactory guiFactory) {
		super(file, guiFactory);
		Preconditions.checkNotNull(file, "file should not be null");
		Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");

	}

	@Override
	public DocumentTypeIdentifier getDocumentType() {
		return TEXT_DOCUMENT_TYPE_IDENTIFIER;
	}

	@Override
	protected DocumentBuilder<?, Document> createDocumentBuilder(BelrotiaFactory factory, String content,
			ClientSettings clientSettings) {

		// Decodes this sample extension's own settings from the generic extension settings carried
		// by the client settings.
		SampleExtensionSettings sampleExtension = SampleExtension.INSTANCE.fromExtensionSettings(clientSettings
				.getExtensionSettings());

		if (sampleExtension.isSampleValue()) {

			// Display.getCurrent() is non-null only on a thread that owns a display, so this
			// branch needs to run on the UI thread; asyncExec queues the box and returns at once,
			// so building the document is not held up by the dialog.
			Display.getCurrent().asyncExec(new Runnable() {
				@Override
				public void run() {
					MessageBox messageBox = new MessageBox(new Shell());
					messageBox.setMessage("hallo world!");
					messageBox.setText("SampleExtension");
					messageBox.open();
				}
			});

		}

		return factory.documents().createStringDocument(content);
	}

}

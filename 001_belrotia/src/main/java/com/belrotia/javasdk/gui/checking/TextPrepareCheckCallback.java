/*
 * Supplies check information for a fixed string. extractCheckInformation wraps the text in a
 * string document from the factory and builds CheckInformation from it, while subclasses decide
 * what removeMarkings does.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

/**
 * Provides the check information for a given text as a string document.
 */
public abstract class TextPrepareCheckCallback implements PrepareCheckCallback
{
	private final String text;

	public TextPrepareCheckCallback(String text)
	{
		Preconditions.checkNotNull(text, "text should not be null");
		this.text = text;
	}

	@Override
	public com.belrotia.javasdk.api.extraction.CheckInformation extractCheckInformation(BelrotiaFactory belrotiaFactory, ClientSettings clientSettings,
			CheckCapabilities checkCapabilities)
	{
		// All three arguments must be non-null, though only the factory and the stored text shape
		// the result.
		Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
		Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
		Preconditions.checkNotNull(checkCapabilities, "serverConfiguration should not be null");

		// Each call builds a new document and CheckInformation from the same text.
		Document stringDocument = belrotiaFactory.documents().createStringDocument(text).build();
		return belrotiaFactory.checkInformations().create(stringDocument).build();
	}
}

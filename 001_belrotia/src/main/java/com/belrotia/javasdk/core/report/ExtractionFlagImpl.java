/*
 * Builds an extraction flag over a single part of text. The parent flag gets an empty description,
 * a fixed relative help URI, no suggestions, the EXTRACTION type, the null group and no batch
 * replacement, and this subclass adds the extraction status.
 */
package com.belrotia.javasdk.core.report;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.ExtractionFlag;
import com.belrotia.javasdk.api.report.ExtractionStatus;
import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;

import org.apache.commons.logging.Log;

public class ExtractionFlagImpl extends FlagImpl implements ExtractionFlag {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger is fetched from the factory on each call instead of being held in a static field.
	 */
	private static Log getLogger() {
		return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ExtractionFlagImpl.class);
	}

	private final ExtractionStatus extractionStatus;

	public ExtractionFlagImpl(ExtractionStatus extractionStatus, PartOfText partOfText) {

		// The superclass constructor runs first, so a null partOfText fails inside
		// createPositionalInformation before extractionStatus is checked.
		super("", getHelpUri(), createPositionalInformation(partOfText), Collections.<Suggestion> emptyList(),
				FlagType.EXTRACTION, FlagGroupId.NULL, false);

		Preconditions.checkNotNull(extractionStatus, "extractionStatus should not be null");
		this.extractionStatus = extractionStatus;
	}

	private static URI getHelpUri() {
		try {
			// The URI is relative, with no scheme. If parsing failed, help would be null, which
			// FlagImpl accepts.
			return new URI("belrotia_IQ_Plug-ins/shared_plugins/common_content/element_categories.html");
		} catch (URISyntaxException e) {
			getLogger().debug("getHelpUri for extraction flag failed.");
			return null;
		}
	}

	static PositionalInformation createPositionalInformation(PartOfText partOfText) {
		Preconditions.checkNotNull(partOfText, "partOfText should not be null");

		// The same part serves as the sentence and is handed to ListFactory to build the match
		// list.
		return new PositionalInformationImpl(partOfText, ListFactory.create(partOfText));
	}

	@Override
	public ExtractionStatus getExtractionStatus() {
		return extractionStatus;
	}
}

/*
 * Base for the sample extractors that read text from a host document's styled text widget. The
 * constructor hands that widget to the inherited styled-text extractor and keeps the document and
 * GUI factory for subclasses, which supply the document type and builder. The file name comes from
 * the document's backing file, or from its display name when there is none, and the default tag
 * set is empty.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.session.extraction;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocument;
import com.belrotia.javasdk.gui.swt.sessions.styledtext.extractor.AbstractStyledTextExtractor;

import java.util.Set;

public abstract class AbstractSampleFileStyledTextExtractor<DocumentType extends Document> extends
		AbstractStyledTextExtractor<DocumentType> {

	private final HostAppDocument file;
	private final GuiFactory guiFactory;

	public AbstractSampleFileStyledTextExtractor(final HostAppDocument file, final GuiFactory guiFactory) {
		super(file.getStyledText());
		Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
		Preconditions.checkNotNull(file, "file should not be null");
		this.file = file;
		this.guiFactory = guiFactory;
	}

	@Override
	public FileName getFileName() {
		// A document without a backing file is named by its display name instead.
		if (getFile().getFile() == null) {
			return Filenames.filenameFrom(getFile().getDisplayName());
		}
		return Filenames.filenameFrom(getFile().getFile());
	}

	@Override
	public Set<Tag> provideTags() {
		return SetFactory.create();
	}

	public HostAppDocument getFile() {
		return file;
	}

	public GuiFactory getGuiFactory() {
		return guiFactory;
	}

}

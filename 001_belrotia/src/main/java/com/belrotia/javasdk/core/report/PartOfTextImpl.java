/*
 * Immutable span of text holding the text, begin and end offsets as the caller gives them, and its
 * begin in the extracted text. FlagConverter passes original-document offsets with an exclusive
 * end.
 */
package com.belrotia.javasdk.core.report;

import com.belrotia.javasdk.api.report.PartOfText;

public class PartOfTextImpl implements PartOfText {

	private static final long serialVersionUID = 4195711208525350669L;

	private final String part;

	private final int begin;

	private final int beginInExtracted;

	private final int end;

	/**
	 * The arguments put end before beginInExtracted, and none are checked.
	 */
	public PartOfTextImpl(String part, int begin, int end, int beginInExtracted) {
		super();
		this.part = part;
		this.begin = begin;
		this.end = end;
		this.beginInExtracted = beginInExtracted;
	}

	@Override
	public String getPart() {
		return part;
	}

	@Override
	public int getBegin() {
		return begin;
	}

	@Override
	public int getEnd() {
		return end;
	}

	@Override
	public String toString() {
		return "PartOfText: " + part + "(begin=" + begin + ")";
	}

	@Override
	public int getBeginInExtractedText() {
		return beginInExtracted;
	}

}

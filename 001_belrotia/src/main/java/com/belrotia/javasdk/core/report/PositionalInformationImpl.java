/*
 * Immutable pairing of the sentence that contains a flag with the list of matched parts inside it.
 */
package com.belrotia.javasdk.core.report;

import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.PositionalInformation;

import java.util.List;

class PositionalInformationImpl implements PositionalInformation {

	private static final long serialVersionUID = 8409490099630124419L;
	private final PartOfText sentence;
	private final List<PartOfText> matches;

	/**
	 * The list is stored as passed, and neither argument is checked for null.
	 */
	PositionalInformationImpl(PartOfText sentence, List<PartOfText> matches) {
		this.sentence = sentence;
		this.matches = matches;
	}

	@Override
	public List<PartOfText> getMatches() {
		return matches;
	}

	@Override
	public PartOfText getSentenceOfMatches() {
		return sentence;
	}

	@Override
	public boolean isDiscontinuousMatch() {
		// More than one part means the matches were not adjacent, because FlagConverter merges
		// touching matches into a single part.
		return matches.size() > 1;
	}

	@Override
	public String toString() {
		return "PositionalInformation [matches=" + matches + ", sentence=" + sentence + "]";
	}

}

/*
 * Immutable base flag holding one check result: description, help link, position in the text,
 * suggestions, type, group and batch-replace switch. The spelling, term, term candidate and
 * extraction subclasses pass their values through its constructor. toString renders the sentence
 * with a caret line marking the first match, followed by the suggestions.
 */
package com.belrotia.javasdk.core.report;

import belrotia.Strings;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URI;
import java.util.List;

import net.jcip.annotations.Immutable;

@Immutable
class FlagImpl implements Flag {

	private static final long serialVersionUID = -243839754102359100L;
	private final String description;
	private final URI help;
	private final PositionalInformation positionalInformation;
	private final List<Suggestion> suggestions;
	private final FlagType flagType;
	private final FlagGroupId groupId;
	private final boolean isBachReplaceable;

	/**
	 * Group, type, suggestions and positional information must not be null, but description and
	 * help may be. The suggestion list is stored as passed, not copied.
	 */
	FlagImpl(String description, URI help, PositionalInformation positionalInformation, List<Suggestion> suggestions, FlagType flagType, FlagGroupId groupId, boolean isBachReplaceable) {
		Preconditions.checkNotNull(groupId, "groupId should not be null");
		Preconditions.checkNotNull(flagType, "flagType should not be null");
		Preconditions.checkNotNull(suggestions, "suggestions should not be null");
		Preconditions.checkNotNull(positionalInformation, "positionalInformation should not be null");

		this.description = description;
		this.help = help;
		this.positionalInformation = positionalInformation;
		this.suggestions = suggestions;
		this.flagType = flagType;
		this.groupId = groupId;
		this.isBachReplaceable = isBachReplaceable;
	}

	@Override
	public String getDescription() {
		// A null description reads as an empty string. Otherwise underscores become spaces, so
		// "passive_voice" gives "passive voice". getRawDescription returns the stored value
		// unchanged, including null.
		if (description == null) {
			return "";
		}

		String filteredDescription = description.replace("_", " ");
		return filteredDescription;
	}

	@Override
	public String getRawDescription() {
		return description;
	}

	@Override
	public URI getHelp() {
		return help;
	}

	@Override
	public PositionalInformation getPositionalInformation() {
		return positionalInformation;
	}

	@Override
	public List<Suggestion> getSuggestions() {
		return suggestions;
	}

	@Override
	public FlagType getType() {
		return flagType;
	}

	@Override
	public String toString() {
		int flagBeginPosition = getFlagBeginPosition();
		PartOfText sentenceOfMatches = getPositionalInformation().getSentenceOfMatches();

		StringBuilder sb = new StringBuilder();
		// The caret line's width is the first match's begin minus the sentence begin plus one. For
		// example, a sentence beginning at 100 with a match at 104 gives width 5.
		sb.append((String.format("A %s Flag occurred at position %s\nContext: \n" + "%s\n%s\n",
				getType(),
				flagBeginPosition,
				sentenceOfMatches.getPart(),
				Strings.padRight("^", flagBeginPosition - sentenceOfMatches.getBegin() + 1, '-'))));

		if (getSuggestions().isEmpty()) {
			sb.append("There are no suggestions with this flag.\n");
		}
		else {
			sb.append(("The following suggestions are available.\n"));
			for (Suggestion suggestion : getSuggestions()) {
				sb.append((String.format("- %s\n", suggestion.getSurface())));
			}
		}
		sb.append("\n");
		return sb.toString();
	}

	/**
	 * Returns the first match's begin in original offsets, or 0 when there are no matches.
	 */
	protected int getFlagBeginPosition() {
		List<PartOfText> matches = getPositionalInformation().getMatches();
		if (matches.isEmpty()) {
			return 0;
		}
		else {
			return matches.get(0).getBegin();
		}
	}

	@Override
	public FlagGroupId getGroupId() {
		return groupId;
	}

	@Override
	public boolean isBatchReplaceable() {
		return isBachReplaceable;
	}

}

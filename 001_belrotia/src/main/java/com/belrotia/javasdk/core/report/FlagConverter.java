/*
 * Turns one internal flag POJO into the public FlagImpl family, mapping extracted-text offsets
 * back to the source document. convertFlag gathers the help URI, positional information,
 * suggestions and the extras only some POJO classes carry (description, contribution URL, spelling
 * key). generateFlagByType then picks the concrete class from the converted flag type, and for
 * terms also from the POJO's class. Every offset passes through sourceDocument.getOriginalOffset,
 * and exclusive ends are handled by mapping the last included position and adding one. An instance
 * holds one flag and one document and no other state.
 */
package com.belrotia.javasdk.core.report;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.SuggestionGroupId;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.core.internal.reportpojo.AdmittedTermFlagPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.DeprecatedTermFlagPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.Explanation;
import com.belrotia.javasdk.core.internal.reportpojo.FlagPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.FlagWithDescriptionPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.Match;
import com.belrotia.javasdk.core.internal.reportpojo.SpellingFlagPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.SuggestionPoJo;
import com.belrotia.javasdk.core.internal.reportpojo.TermCandidate;
import com.belrotia.javasdk.core.internal.reportpojo.ValidTermFlagPoJo;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.commons.logging.Log;

class FlagConverter {
	private final FlagPoJo oldFlag;
	private final Document sourceDocument;
	private static final Log LOG = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(FlagConverter.class);


	/**
	 * Neither argument is checked here. A null flag or document fails on first use in convertFlag.
	 */
	FlagConverter(FlagPoJo oldFlag, Document sourceDocument) {
		this.oldFlag = oldFlag;
		this.sourceDocument = sourceDocument;
	}

	/**
	 * Converts the flag POJO into a Flag value object.
	 */
	FlagImpl convertFlag() {
		URI help = convertExplanationToHelp();
		PositionalInformation positionalInformation = generatePositionalInformation();
		List<Suggestion> suggestions = convertSuggestions();

		// Flags without a description get an empty string rather than null.
		String description = "";
		if (oldFlag instanceof FlagWithDescriptionPoJo) {
			description = ((FlagWithDescriptionPoJo) oldFlag).getDescription();
		}

		// The contribution URL is only passed on in the TERMCANDIDATE branch, and the key only in
		// the SPELLING branch; for other flags both stay null.
		URI contribUrl = null;
		if (oldFlag instanceof TermCandidate) {
			contribUrl = getFixedURI(((TermCandidate) oldFlag).getContributionUrl());
		}

		String key = null;
		if (oldFlag instanceof SpellingFlagPoJo) {
			key = ((SpellingFlagPoJo) oldFlag).getKey();
		}

		// A null or empty group id becomes FlagGroupId.NULL.
		FlagGroupId flagGroupId = FlagGroupIdImpl.create(oldFlag.getGroupId());

		boolean isBatchReplaceable = oldFlag.isBatchReplaceable();

		return generateFlagByType(description, help, positionalInformation, suggestions, contribUrl, key, flagGroupId, isBatchReplaceable);
	}

	static URI getFixedURI(String urlString) {
		try {
			return new URI(urlString);
		} catch (URISyntaxException e) {
			int fragmentStart = urlString.indexOf('#');
			if (fragmentStart == -1) {
				LOG.error("faild to convert url string (" + urlString + ") to uri", e);
				return null;
			}

			try {
				LOG.debug("faild to convert url string (" + urlString + ") to uri trying to fix", e);
				// Everything after the first '#', including any later '#', becomes the fragment.
				URI uriFirstPart = new URI(urlString.substring(0, fragmentStart));
				return new URI(
						uriFirstPart.getScheme(),
						uriFirstPart.getUserInfo(),
						uriFirstPart.getHost(),
						uriFirstPart.getPort(),
						uriFirstPart.getPath(),
						uriFirstPart.getQuery(),
						urlString.substring(fragmentStart + 1));
			} catch (URISyntaxException e2) {
				LOG.error("faild to convert url string (" + urlString + ") to uri", e2);
				return null;
			}
		}
	}

	private FlagImpl generateFlagByType(String description, URI help, PositionalInformation positionalInformation, List<Suggestion> suggestions, URI contribUrl, String key,
	                                    FlagGroupId groupId, boolean isBachReplaceable) {
		// The branch is chosen by the POJO's flag type, not its Java class. Only TERM then checks
		// the class to choose a status.
		FlagType flagType = convertFlagType();
		switch (flagType) {
			case SPELLING:
				return SpellingFlagImpl.createSpellingFlag(suggestions, description, help, positionalInformation, key, groupId, isBachReplaceable);
			case TERM:
				TermStatus status;
				// The class checks run in the order deprecated, admitted, valid. A TERM-typed POJO
				// of any other class throws.
				if (oldFlag instanceof DeprecatedTermFlagPoJo) {
					status = TermStatus.DEPRECATED;
				}
				else if (oldFlag instanceof AdmittedTermFlagPoJo) {
					status = TermStatus.ADMITTED;
				}
				else if (oldFlag instanceof ValidTermFlagPoJo) {
					status = TermStatus.VALID;
				}
				else {
					throw new IllegalArgumentException("Flags of type " + oldFlag.getClass().getName() + " are not supported.");
				}

				return new TermFlagImpl(description, help, positionalInformation, suggestions, status, groupId, isBachReplaceable);

			case TERMCANDIDATE:
				// The cast requires every TERMCANDIDATE-typed POJO to be a TermCandidate,
				// otherwise a ClassCastException is thrown. The candidate name takes the
				// description's place.
				return new TermCandidateFlagImpl(((TermCandidate) oldFlag).getTermCandidateName(), help, positionalInformation, suggestions, contribUrl, groupId, isBachReplaceable);
			default:
				// STYLE, GRAMMAR, REUSE and SEO all become a plain FlagImpl.
				return new FlagImpl(description, help, positionalInformation, suggestions, flagType, groupId, isBachReplaceable);
		}

	}

	PositionalInformation generatePositionalInformation() {
		PartOfText sentence = generateSentence();
		List<PartOfText> matches = generateMatches();
		return new PositionalInformationImpl(sentence, matches);
	}

	private PartOfText generateSentence() {
		String part = oldFlag.getContext().getSurface();

		int beginInExtracted = oldFlag.getContext().getBegin();
		int endInExtracted = oldFlag.getContext().getEnd();

		int begin = getOriginalOffset(beginInExtracted);
		// The context end is exclusive, so end - 1 is its last character. That character is mapped
		// and then one is added. For example, context 10..15 maps positions 10 and 14; if 14 maps
		// to 40, the end is 41.
		int end = getOriginalOffset(endInExtracted - 1) + 1;

		return new PartOfTextImpl(part, begin, end, beginInExtracted);
	}

	/**
	 * Merges matches that touch, where one begins exactly where the previous ended, into one part
	 * and concatenates their tokens. For example, [3,6) "foo" and [6,9) "bar" give "foobar" over
	 * 3..9, and a following [10,12) starts a new part. Matches are taken in list order without
	 * sorting.
	 */
	List<PartOfText> generateMatches() {
		List<PartOfText> pots = ListFactory.create();
		StringBuilder currentSurface = null;
		int currentBegin = -1, currentEnd = -1;
		for (Match match : oldFlag.getMatches()) {
			// currentEnd starts at -1, so a first match with a non-negative begin always opens a
			// new part.
			if (match.getBegin() == currentEnd) {
				currentSurface.append(match.getToken());
				currentEnd = match.getEnd();
			}
			else { // generate a new one
				if (currentSurface != null) addPot(pots, currentSurface, currentBegin, currentEnd);
				currentSurface = new StringBuilder(match.getToken());
				currentBegin = match.getBegin();
				currentEnd = match.getEnd();
			}
		}
		// Flushes the last open part. An empty match list yields an empty list.
		if (currentSurface != null) addPot(pots, currentSurface, currentBegin, currentEnd);

		return pots;
	}

	private boolean addPot(List<PartOfText> pots, StringBuilder currentSurface, int currentBegin, int currentEnd) {
		// Uses the same exclusive-end mapping as generateSentence, while the begin in extracted
		// text keeps the unmapped offset.
		PartOfTextImpl pot = new PartOfTextImpl(currentSurface.toString(), getOriginalOffset(currentBegin), getOriginalOffset(currentEnd - 1) + 1, currentBegin);
		return pots.add(pot);
	}

	private List<Suggestion> convertSuggestions() {

		List<SuggestionPoJo> suggestionPoJos = oldFlag.getFullSuggestions();
		List<Suggestion> newSuggestions = ListFactory.create();

		for (SuggestionPoJo oldSug : suggestionPoJos) {

			// handle duplicate suggestions
			if (oldSug.getSurface().equals("#duplicate#")) {
				newSuggestions.add(new SuggestionImpl(oldSug.getSurface(), SuggestionGroupId.NULL, 0, 0));
				continue;
			}

			// The suggestion end is mapped as the last included position and is not turned back
			// into an exclusive end as match ends are.
			int suggestionEnd = oldSug.getEnd() - 1;
			SuggestionGroupId suggestionGroupId = SuggestionGroupIdImpl.create(oldSug.getGroupID());
			newSuggestions.add(new SuggestionImpl(oldSug.getSurface(), suggestionGroupId, getOriginalOffset(oldSug.getBegin()), getOriginalOffset(suggestionEnd)));
		}

		return newSuggestions;
	}

	/**
	 * Only the first explanation's URL becomes the help link. A null or empty list, or an
	 * unrepairable URL, gives null.
	 */
	URI convertExplanationToHelp() {
		List<Explanation> oldExplanations = oldFlag.getExplanations();
		URI help = null;
		if (oldExplanations != null && !oldExplanations.isEmpty()) {
			help = getFixedURI(oldExplanations.get(0).getUrl());
		}
		return help;
	}

	/**
	 * Three term-related old types fold into TERM. MULTIPLE is rejected explicitly, and any type
	 * not listed fails as unknown.
	 */
	private FlagType convertFlagType() {
		com.belrotia.javasdk.core.internal.reportpojo.FlagType oldType = oldFlag.getFlagtype();
		switch (oldType) {
			case ADMITTEDTERM:
			case TERMINOLOGY:
			case VALID_TERM:
				return FlagType.TERM;
			case SPELLING:
				return FlagType.SPELLING;
			case STYLE:
				return FlagType.STYLE;
			case GRAMMAR:
				return FlagType.GRAMMAR;
			case REUSE:
				return FlagType.REUSE;
			case TERMCANDIDATE:
				return FlagType.TERMCANDIDATE;
			case SEO:
				return FlagType.SEO;
			case MULTIPLE:
				throw new IllegalArgumentException("Cannot handle flag type " + oldType);
			default:
				throw new IllegalStateException("Unknown old flag type " + oldType);
		}
	}

	private int getOriginalOffset(int offset) {
		return sourceDocument.getOriginalOffset(offset);
	}

}

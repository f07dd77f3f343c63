/*
 * Holds the base data of one reported flag: its type, the matches locating it in the text, plain
 * and classified suggestions, explanations, context, an id and a group id. The constructor
 * requires at least one match and links every match back to this flag. It also takes the flag's
 * position from the first match, and FlagPositionComparator sorts flags by that position. Most
 * list getters return read-only views, and mergeClassifiedSuggestionsIntoNormalTextOnlySuggestions
 * appends rendered classified suggestions to the plain suggestion list.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import com.google.common.base.Joiner;
import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FlagPoJo implements Serializable {

    private static final long serialVersionUID = 4516369665980523966L;

    /**
     * Compares two {@link FlagPoJo} objects only in respect to their position in the document.
     */
    static class FlagPositionComparator implements Comparator<FlagPoJo> {

        private FlagPositionComparator() {}

        private final static FlagPositionComparator INSTANCE = new FlagPositionComparator();

        static FlagPositionComparator getInstance() {
            return INSTANCE;
        }

        /**
         * Returns the difference of positions, so flags at 10 and 4 give 6, placing the flag at 4
         * first.
         */
        @Override
        public int compare(FlagPoJo flag1, FlagPoJo flag2) {
            return flag1.getPosition() - flag2.getPosition();
        }
    }

    /**
     * One shared, stateless comparator instance serves all callers.
     */
    final static Comparator<FlagPoJo> POSITION_COMPARATOR = FlagPositionComparator.getInstance();

    private final FlagType flagtype;
    private final List<SuggestionPoJo> suggestions;
    private final List<ClassifiedSuggestion> classifiedSuggestion;
    private final List<Match> matches;
    private final List<Explanation> explanations;
    private final int position;
    private final boolean isBatchReplaceable;
    /**
     * Stays -1 until setFlagId assigns an id.
     */
    private int flagId = -1;
    private final SimpleContext context;
    private String groupId = "";


    FlagPoJo(List<SuggestionPoJo> suggestions, List<ClassifiedSuggestion> classifiedSuggestions,
             List<Match> matches, List<Explanation> explanations, FlagType flagtype, boolean isBatchReplaceable,
             SimpleContext context) {

        // An empty match list is rejected here, and the position is read from the first match just
        // below.
        Preconditions.checkArgument(matches.size() > 0, "A flag must have at least one match");

        this.flagtype = flagtype;

        // A non-empty caller list is stored without copying, so later merges write into that same
        // list. A null or empty list is replaced by a new one from ListFactory.
        this.suggestions = suggestions != null && !suggestions.isEmpty() ? suggestions : ListFactory.<SuggestionPoJo>create();
        // A null classified list becomes the shared empty list, so getters and the merge loop
        // never see null.
        this.classifiedSuggestion = classifiedSuggestions == null ? Collections.<ClassifiedSuggestion>emptyList() : classifiedSuggestions;
        this.matches = matches;

        // Each match points back to this flag. A match passed to two flags keeps only the later
        // link.
        for (Match match : matches) {
            match.setFlag(this);
        }

        this.explanations = explanations != null && !explanations.isEmpty() ? explanations : Collections.<Explanation>emptyList();

        // Takes the begin of the first match in list order, which need not be the smallest. With
        // matches beginning at 12 and then 5, the position is 12 while getMatchBegin returns 5.
        this.position = matches.get(0).getBegin();

        this.isBatchReplaceable = isBatchReplaceable;
        this.context = context;
    }

    public FlagType getFlagtype() {
        return flagtype;
    }

    /**
     * Joins match tokens with no separator, so "data" and "base" give "database".
     */
    public String getMatchSurface() {
        List<String> surfaces = ListFactory.create();
        for (Match match : matches) {
            surfaces.add(match.getToken());
        }
        return Joiner.on("").join(surfaces);
    }

    /**
     * Builds a new list of suggestion surfaces on each call and wraps it as unmodifiable.
     */
    public List<String> getSuggestions() {
        List<String> surfaces = ListFactory.create();
        for (SuggestionPoJo suggestion : suggestions) {
            surfaces.add(suggestion.getSurface());
        }
        return Collections.unmodifiableList(surfaces);
    }

    public List<ClassifiedSuggestion> getClassifiedSuggestions() {
        return Collections.unmodifiableList(classifiedSuggestion);
    }

    /**
     * These views are read-only for callers, but they still reflect later changes to the
     * underlying lists, such as those made by the merge.
     */
    public List<SuggestionPoJo> getFullSuggestions() {
        return Collections.unmodifiableList(suggestions);
    }

    public List<Match> getMatches() {
        return Collections.unmodifiableList(matches);
    }

    public List<Explanation> getExplanations() {
        return Collections.unmodifiableList(explanations);
    }

    public int getPosition() {
        return position;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    /**
     * Scans for the smallest begin. The constructor guarantees at least one match, so the
     * Integer.MAX_VALUE seed is always replaced.
     */
    public int getMatchBegin() {
        int lowerBound = Integer.MAX_VALUE;
        for (Match match : matches) {
            if (match.getBegin() < lowerBound) {
                lowerBound = match.getBegin();
            }
        }
        return lowerBound;
    }

    /**
     * Scans for the largest end. The Integer.MIN_VALUE seed is always replaced for the same
     * reason.
     */
    public int getMatchEnd() {
        int upperBound = Integer.MIN_VALUE;
        for (Match match : matches) {
            if (match.getEnd() > upperBound) {
                upperBound = match.getEnd();
            }
        }
        return upperBound;
    }

    @Override
    public String toString() {
        // Lists at most the first five matches, keeping the text short for flags with many
        // matches.
        final int maxLen = 5;
        final ArrayList<String> suggestionSurfaces = ListFactory.create();
        for (SuggestionPoJo suggestion : suggestions) {
            suggestionSurfaces.add(suggestion.getSurface());
        }
        return "FlagPoJo ["
                + "flagId=" + flagId + ", " + (flagtype != null ? "flagtype=" + flagtype + ", " : "") + (matches != null
                ? "matches=" + matches.subList(0, Math.min(matches.size(), maxLen)) + ", " : "") + "position=" + position + ", " + "suggestions=" +
                Joiner.on(',').join(suggestionSurfaces) + ", " +
                (explanations != null && explanations.size() > 1 ? "explanation=" + explanations.get(0).getUrl() + ", " : "") + "]";
    }

    public boolean isBatchReplaceable() {
        return isBatchReplaceable;
    }

    /**
     * Renders each classified suggestion to its surface string and adds it with the same span and
     * group id. Only suggestions not already present are added, where presence depends on
     * SuggestionPoJo equality, so a repeated call adds nothing the first call added.
     */
    public void mergeClassifiedSuggestionsIntoNormalTextOnlySuggestions() {
        for (ClassifiedSuggestion cs : this.classifiedSuggestion) {
            SuggestionPoJo suggestionPoJo = new SuggestionPoJo(cs.getSurfaceString(), cs.getBegin(), cs.getEnd(), cs.getGroupId());
            if (!this.suggestions.contains(suggestionPoJo)) {
                this.suggestions.add(suggestionPoJo);
            }
        }
    }

    public SimpleContext getContext() {
        return context;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return this.groupId;
    }


}

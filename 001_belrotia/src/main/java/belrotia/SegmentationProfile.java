package belrotia;

import com.belrotia.util.extraction.InputStreamExtractor;

import java.util.Collection;

/**
 * A segmentation profile: the input type, the context segmentation definition, and the elements that break tokens
 * or keep the inclusion mode of their parent whatever the definition says.
 */
public class SegmentationProfile {
    private final InputStreamExtractor.Type type;
    private final ContextSegmentationDefinitionImpl csd;
    private final Collection<ContextElement> tokenBreakElements;
    private final Collection<ContextElement> unchangedInclusionElements;

    /**
     * The collections are kept as given, not copied, so later changes made by the caller show
     * through the getters.
     */
    public SegmentationProfile(InputStreamExtractor.Type type, ContextSegmentationDefinitionImpl csd,
            Collection<ContextElement> tokenBreakElements, Collection<ContextElement> unchangedInclusionElements) {
        this.type = type;
        this.csd = csd;
        this.tokenBreakElements = tokenBreakElements;
        this.unchangedInclusionElements = unchangedInclusionElements;
    }

    public InputStreamExtractor.Type getType() {
        return type;
    }

    public ContextSegmentationDefinitionImpl getCsd() {
        return csd;
    }

    /**
     * Returns the stored collection itself, so a change made through it alters this profile.
     */
    public Collection<ContextElement> getTokenBreakElements() {
        return tokenBreakElements;
    }

    public Collection<ContextElement> getUnchangedInclusionElements() {
        return unchangedInclusionElements;
    }
}

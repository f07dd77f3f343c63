/*
 * Gathers segmentation settings through setters, each with a default, and turns them into a
 * ContextSegmentationDefinitionImpl on build. The element-list texts are parsed only at that
 * point. Setters can be called in any order and build more than once; each build parses anew and
 * hands over the other values as they are.
 */
package belrotia;

import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.ContextInfoPropertyKeyFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects the parts of a context segmentation definition; element lists are given as context element texts (see
 * {@link ContextElementParser}).
 */
public class CsdBuilder {
    /**
     * Stored inverted; build passes its negation, so standard exclusion is on unless disabled.
     */
    private boolean standardExclusionDisabled;
    private boolean markExcludedElements;
    /**
     * Defaults are: content included, no element lists, a new TransducerFactory, the STANDARD key
     * format and case-sensitive matching. csdName and idInformationElement stay null unless set.
     */
    private boolean defaultInclusion = true;
    private Set<String> noBreakElements = Collections.emptySet();
    private Set<String> sentenceBreakElements = Collections.emptySet();
    private Set<String> emptyElements = Collections.emptySet();
    private Set<String> inclusionElements = Collections.emptySet();
    private Set<String> exclusionElements = Collections.emptySet();
    private Set<String> documentTypes = Collections.emptySet();
    private Map<String, ContextElement> metaInformationFilters = Collections.emptyMap();
    private ContextElement idInformationElement;
    private List<AttributeTemplate> extractAttributes = Collections.emptyList();
    private Map<String, String> entityMap = Collections.emptyMap();
    private TransducerFactory transducerFactory = new TransducerFactory();
    private ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat = ContextInfoPropertyKeyFormat.STANDARD;
    private boolean ignoreCase;
    private String csdName;

    /**
     * Parses each text with ContextElementParser in the set's iteration order. The first invalid
     * text throws IllegalArgumentException, so build fails as a whole; an empty set yields an
     * empty list.
     */
    public static Collection<ContextElement> toContextElements(Set<String> elements) {
        final List<ContextElement> result = new ArrayList<ContextElement>();
        for (String element : elements) {
            result.add(ContextElementParser.parse(element));
        }
        return result;
    }

    /**
     * Only the five element sets are parsed here, so a bad element text surfaces on build, not on
     * its setter. metaInformationFilters is wrapped in a new MetaInformationFilter each call,
     * while extractAttributes, entityMap, documentTypes and transducerFactory are passed by
     * reference to every definition built while they are set.
     */
    public ContextSegmentationDefinitionImpl build() {
        return new ContextSegmentationDefinitionImpl(csdName, defaultInclusion, !standardExclusionDisabled,
                markExcludedElements, toContextElements(noBreakElements), toContextElements(sentenceBreakElements),
                toContextElements(emptyElements), toContextElements(inclusionElements),
                toContextElements(exclusionElements), new MetaInformationFilter(metaInformationFilters),
                idInformationElement, extractAttributes, entityMap, transducerFactory, contextInfoPropertyKeyFormat,
                ignoreCase, documentTypes);
    }

    public void setStandardExclusionDisabled(boolean standardExclusionDisabled) {
        this.standardExclusionDisabled = standardExclusionDisabled;
    }

    public void setMarkExcludedElements(Boolean markExcludedElements) {
        // A null Boolean counts as false, as it does in setIgnoreCase.
        this.markExcludedElements = Boolean.TRUE.equals(markExcludedElements);
    }

    public void setDefaultInclusion(boolean defaultInclusion) {
        this.defaultInclusion = defaultInclusion;
    }

    /**
     * Each text follows ContextElementParser syntax, e.g. "p[class=note]"; the set is kept as
     * passed and parsed on build.
     */
    public void setNoBreakElements(Set<String> noBreakElements) {
        this.noBreakElements = noBreakElements;
    }

    public void setSentenceBreakElements(Set<String> sentenceBreakElements) {
        this.sentenceBreakElements = sentenceBreakElements;
    }

    public void setEmptyElements(Set<String> emptyElements) {
        this.emptyElements = emptyElements;
    }

    public void setInclusionElements(Set<String> inclusionElements) {
        this.inclusionElements = inclusionElements;
    }

    public void setExclusionElements(Set<String> exclusionElements) {
        this.exclusionElements = exclusionElements;
    }

    public void setDocumentTypes(Set<String> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setMetaInformationFilters(Map<String, ContextElement> metaInformationFilters) {
        this.metaInformationFilters = metaInformationFilters;
    }

    public void setIdInformationElement(ContextElement idInformationElement) {
        this.idInformationElement = idInformationElement;
    }

    public void setExtractAttributes(List<AttributeTemplate> extractAttributes) {
        this.extractAttributes = extractAttributes;
    }

    public void setEntityMap(Map<String, String> entityMap) {
        this.entityMap = entityMap;
    }

    public void setTransducerFactory(TransducerFactory transducerFactory) {
        this.transducerFactory = transducerFactory;
    }

    public void setContextInfoPropertyKeyFormat(ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat) {
        this.contextInfoPropertyKeyFormat = contextInfoPropertyKeyFormat;
    }

    public void setIgnoreCase(Boolean ignoreCase) {
        this.ignoreCase = Boolean.TRUE.equals(ignoreCase);
    }

    public void setCsdName(String csdName) {
        this.csdName = csdName;
    }
}

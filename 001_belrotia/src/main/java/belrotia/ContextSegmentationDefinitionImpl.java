/*
 * Answers, for an element of a document, which inclusion mode and break level the profile gives
 * it. It does so by testing the element against parsed pattern lists in a fixed order of
 * precedence, with case handling set by ignoreCase. The other settings are held as CsdBuilder
 * passes them and are handed out through getters. Every field is final and set once in the
 * constructor.
 */
package belrotia;

import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A context segmentation definition from element lists: inclusion and exclusion elements set the inclusion mode
 * (others keep the mode of their parent), break element lists set the break level (others break tokens). Where an
 * element matches several lists, exclusion wins over inclusion, and sentence break over empty element over no break.
 */
public class ContextSegmentationDefinitionImpl implements ContextSegmentationDefinition {
    private final String name;
    private final boolean defaultInclusion;
    private final boolean standardExclusion;
    private final boolean markExcludedElements;
    /**
     * Pattern lists that getBreakLevel and getInclusionMode search in precedence order; an empty
     * list matches nothing.
     */
    private final Collection<ContextElement> noBreakElements;
    private final Collection<ContextElement> sentenceBreakElements;
    private final Collection<ContextElement> emptyElements;
    private final Collection<ContextElement> inclusionElements;
    private final Collection<ContextElement> exclusionElements;
    private final MetaInformationFilter metaInformationFilters;
    private final ContextElement idInformationElement;
    private final Collection<AttributeTemplate> extractAttributes;
    private final Map<String, String> entityMap;
    private final TransducerFactory transducerFactory;
    private final ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat;
    /**
     * Passed to each ContextElement.matches call, so element and attribute names compare
     * case-insensitively when set, while attribute values are compared exactly either way.
     */
    private final boolean ignoreCase;
    private final Set<String> documentTypes;

    /**
     * CsdBuilder.build creates instances through this package-private constructor. Collections and
     * maps are stored as given, not copied, so later changes to them by their owner show through.
     */
    ContextSegmentationDefinitionImpl(String name, boolean defaultInclusion, boolean standardExclusion,
            boolean markExcludedElements, Collection<ContextElement> noBreakElements,
            Collection<ContextElement> sentenceBreakElements, Collection<ContextElement> emptyElements,
            Collection<ContextElement> inclusionElements, Collection<ContextElement> exclusionElements,
            MetaInformationFilter metaInformationFilters, ContextElement idInformationElement,
            Collection<AttributeTemplate> extractAttributes, Map<String, String> entityMap,
            TransducerFactory transducerFactory, ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat,
            boolean ignoreCase, Set<String> documentTypes) {
        this.name = name;
        this.defaultInclusion = defaultInclusion;
        this.standardExclusion = standardExclusion;
        this.markExcludedElements = markExcludedElements;
        this.noBreakElements = noBreakElements;
        this.sentenceBreakElements = sentenceBreakElements;
        this.emptyElements = emptyElements;
        this.inclusionElements = inclusionElements;
        this.exclusionElements = exclusionElements;
        this.metaInformationFilters = metaInformationFilters;
        this.idInformationElement = idInformationElement;
        this.extractAttributes = extractAttributes;
        this.entityMap = entityMap;
        this.transducerFactory = transducerFactory;
        this.contextInfoPropertyKeyFormat = contextInfoPropertyKeyFormat;
        this.ignoreCase = ignoreCase;
        this.documentTypes = documentTypes;
    }

    /** The element giving the document id must name the attribute that holds it. */
    public static void checkIdElement(ContextElement element) {
        // Passes only for exactly one attribute with a null value, as ContextElementParser gives
        // for "topic[id]". "topic", "topic[id=x]" and "topic[id][lang]" throw
        // IllegalArgumentException.
        if (element.getAttributes().size() != 1 || element.getAttributes().values().iterator().next() != null) {
            throw new IllegalArgumentException("The id element must name one attribute without value, e.g. topic[id]");
        }
    }

    /** Whether the content of a document is included until an element says otherwise. */
    public boolean isDefaultInclusion() {
        // CsdExtractor takes this as the mode outside the root element: true gives INCLUDE, false
        // gives EXCLUDE.
        return defaultInclusion;
    }

    /** Whether a pattern of the collection matches the element. */
    public boolean matchesAny(Collection<ContextElement> patterns, ContextElement element) {
        // Stops at the first matching pattern, so the order of the collection affects speed only,
        // not the result.
        for (ContextElement pattern : patterns) {
            if (pattern.matches(element, ignoreCase)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BreakLevel getBreakLevel(ContextElement element) {
        // Precedence comes from the order of the tests. An element listed both as sentence break
        // and as no break gets SENTENCE; one in no list gets TOKEN.
        if (matchesAny(sentenceBreakElements, element)) {
            return BreakLevel.SENTENCE;
        }
        if (matchesAny(emptyElements, element)) {
            return BreakLevel.EMPTY_ELEMENT;
        }
        if (matchesAny(noBreakElements, element)) {
            return BreakLevel.NONE;
        }
        return BreakLevel.TOKEN;
    }

    @Override
    public InclusionMode getInclusionMode(ContextElement element) {
        // Exclusion is tested first, so an element matching both lists is excluded. UNCHANGED
        // makes CsdExtractor keep the parent's mode.
        if (matchesAny(exclusionElements, element)) {
            return InclusionMode.EXCLUDE;
        }
        if (matchesAny(inclusionElements, element)) {
            return InclusionMode.INCLUDE;
        }
        return InclusionMode.UNCHANGED;
    }

    @Override
    public boolean isStandardExclusion() {
        return standardExclusion;
    }

    @Override
    public ElementMatcher getElementMatcher() {
        // Calls getBreakLevel anew for each element, so it accepts every element except those
        // whose only match is the no-break list.
        return new ElementMatcher() {
            @Override
            public boolean matches(ContextElement element) {
                return getBreakLevel(element) != BreakLevel.NONE;
            }
        };
    }

    @Override
    public TransducerFactory getTransducerFactory() {
        return transducerFactory;
    }

    @Override
    public Map<String, String> getEntityMap() {
        return entityMap;
    }

    @Override
    public Collection<AttributeTemplate> getExtractAttributes() {
        return extractAttributes;
    }

    @Override
    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    @Override
    public MetaInformationFilter getMetaInformationFilters() {
        return metaInformationFilters;
    }

    @Override
    public boolean isMarkExcludedElements() {
        return markExcludedElements;
    }

    @Override
    public ContextInfoPropertyKeyFormat getContextInfoPropertyKeyFormat() {
        return contextInfoPropertyKeyFormat;
    }

    @Override
    public String toString() {
        return "CSD " + name + " (document types " + documentTypes + ", id element " + idInformationElement + ")";
    }
}

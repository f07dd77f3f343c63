/*
 * Turns a segmentation profile's configuration properties into a SegmentationProfile. The path is
 * createFromStream, then createFromProperties, then build. build binds the properties to
 * SegmentationSettings and resolves the input type, which fails early if it is missing or unknown.
 * createBuilder then fills a CsdBuilder with element sets, the default inclusion, meta and id
 * information, attribute templates, the transducer factory, the entity map and the CSD name.
 * Invalid meta or id entries are logged and skipped rather than aborting the build. HTML input
 * forces case-insensitive handling after the settings have been applied, and the built definition
 * is wrapped together with the token-break and unchanged-inclusion elements.
 */
package com.belrotia.util.extraction.segmentation.csd;

import belrotia.AttributeTemplate;
import com.google.common.base.Preconditions;
import belrotia.ConfigProperties;
import belrotia.ContextElement;
import belrotia.ContextElementParser;
import belrotia.ContextSegmentationDefinitionImpl;
import belrotia.CsdBuilder;
import belrotia.EntityMapFactory;
import com.google.common.collect.EnumBiMap;
import belrotia.EnumLookup;
import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SegmentationProfile;
import belrotia.SetFactory;
import belrotia.SettingsBinder;
import belrotia.StringUtil;
import belrotia.TransducerFactory;
import belrotia.ValuePair;

import com.belrotia.util.extraction.InputStreamExtractor;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.InclusionMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Transforms a {@link SegmentationSettings} into a {@link ContextSegmentationDefinition}.
 */
public class CsdBuilderFactory {
    /**
     * Static logger shared by the static helpers to report meta and id information entries that
     * are skipped.
     */
    static Logger log = Logger.getLogger(CsdBuilderFactory.class);

    /**
     * map(s) returns the constant that EnumLookup finds for s and falls back to unknown whenever
     * the lookup yields null.
     */
    public enum FileExtension {
        csd,
        properties,
        unknown;

        private static final EnumLookup<FileExtension> map = EnumLookup.of(FileExtension.class);

        public static FileExtension map(String s) {
            final FileExtension ret = map.get(s);
            return ret != null ? ret : unknown;
        }
    }

    /**
     * Constants built with an argument are legacy names, and each points at the newer property
     * that replaces it, for example filetype points at input_type. Constants built without an
     * argument point at themselves.
     */
    public enum Property {
        csd_name,
        input_type,
        default_inclusion_mode,
        no_break_elements,
        sentence_break_elements,
        empty_elements,
        inclusion_elements,
        exclusion_elements,
        extract_attributes,
        meta_information,
        id_information,

        filetype(input_type),
        check_only_mode(default_inclusion_mode),
        inline_elements(no_break_elements),
        headline_elements(sentence_break_elements),
        check_only_elements(inclusion_elements),
        skipped_elements(exclusion_elements),
        mark_excluded_elements,
        standard_exclusion;

        private static EnumBiMap<Property, Property> legacyPropertiesByNewPropertiesMap = EnumBiMap.create(Property.class, Property.class);

        static {
            // Runs after all constants exist and records newer to legacy for each constant whose
            // newProperty differs from itself, for example input_type to filetype; constants
            // pointing at themselves add nothing.
            for (Property property : values()) {
                if (property != property.newProperty) {
                    legacyPropertiesByNewPropertiesMap.put(property.newProperty, property);
                }
            }
        }

        private final Property newProperty;

        private Property() {
            this.newProperty = this;
        }

        private Property(Property newProperty) {
            this.newProperty = newProperty;
        }

        /**
         * True only for newer properties that have a legacy alias: input_type gives true, while
         * filetype and csd_name give false.
         */
        public boolean hasLegacyProperty() {
            return legacyPropertiesByNewPropertiesMap.containsKey(this);
        }

        /**
         * Returns the legacy constant, or null when hasLegacyProperty is false.
         */
        public Property getLegacyProperty() {
            return legacyPropertiesByNewPropertiesMap.get(this);
        }
    }

    private Set<String> noBreakElements = SetFactory.newSet();
    private final Set<String> sentenceBreakElements = SetFactory.newSet();
    private final Set<String> emptyElements = SetFactory.newSet();
    private final Set<String> inclusionElements = SetFactory.newSet();
    private final Set<String> exclusionElements = SetFactory.newSet();
    private final Set<String> unchangedInclusionElements = SetFactory.newSet();
    private final List<AttributeTemplate> extractAttributeList = ListFactory.createList();
    private ContextSegmentationDefinition.ContextInfoPropertyKeyFormat keyFormat;

    {
        keyFormat = ContextSegmentationDefinition.ContextInfoPropertyKeyFormat.STANDARD;
    }

    /**
     * Rejects null settings with a NullPointerException carrying the given message, then applies
     * every setting to a new builder. ignoreCase is taken from the settings here; build may
     * override it later for HTML.
     */
    CsdBuilder createBuilder(final SegmentationSettings segmentationSettings) {
        Preconditions.checkNotNull(segmentationSettings, "segmentationSettings must not be null");
        final CsdBuilder csdBuilder = new CsdBuilder();

        // The builder stores the negated flag, so the default standard_exclusion of true means
        // exclusion is not disabled.
        csdBuilder.setStandardExclusionDisabled(!segmentationSettings.standard_exclusion());
        csdBuilder.setMarkExcludedElements(segmentationSettings.mark_excluded_elements());
        setDefaultInclusion(csdBuilder, segmentationSettings);

        csdBuilder.setNoBreakElements(SetFactory.copyOf(segmentationSettings.no_break_elements()));
        csdBuilder.setSentenceBreakElements(SetFactory.copyOf(segmentationSettings.sentence_break_elements()));
        csdBuilder.setEmptyElements(SetFactory.copyOf(segmentationSettings.empty_elements()));

        csdBuilder.setInclusionElements(SetFactory.copyOf(segmentationSettings.inclusion_elements()));
        csdBuilder.setExclusionElements(SetFactory.copyOf(segmentationSettings.exclusion_elements()));

        setMetaInformation(segmentationSettings, csdBuilder);
        setIdInformation(segmentationSettings, csdBuilder);
        setExtractAttributes(csdBuilder, segmentationSettings);

        applyMarkupHandling(csdBuilder, segmentationSettings);
        csdBuilder.setContextInfoPropertyKeyFormat(segmentationSettings.contextInfoPropertyKeyFormat());
        csdBuilder.setIgnoreCase(segmentationSettings.ignoreCase());
        csdBuilder.setDocumentTypes(SetFactory.copyOf(segmentationSettings.documentTypes()));
        csdBuilder.setCsdName(determineCsdName(segmentationSettings));
        return csdBuilder;
    }

    private static void applyMarkupHandling(CsdBuilder csdBuilder, SegmentationSettings segmentationSettings) {
        setTransducerFactory(segmentationSettings, csdBuilder);
        setEntityMap(segmentationSettings, csdBuilder);
    }

    private static void setEntityMap(SegmentationSettings segmentationSettings, CsdBuilder csdBuilder) {
        final Map<String, String> entityMap = EntityMapFactory.create(segmentationSettings);
        csdBuilder.setEntityMap(entityMap);
    }

    private static void setTransducerFactory(SegmentationSettings segmentationSettings, CsdBuilder csdBuilder) {
        TransducerFactory transducerFactory = TransducerFactory.create(segmentationSettings);
        csdBuilder.setTransducerFactory(transducerFactory);
    }

    /**
     * Each configured attribute string is parsed into AttributeTemplates, and the result is handed
     * to the builder as a list.
     */
    private static void setExtractAttributes(CsdBuilder csdBuilder, SegmentationSettings segmentationSettings) {
        final List<String> attributes = segmentationSettings.extract_attributes();
        final Collection<AttributeTemplate> templatesList = AttributeTemplate.parseAll(attributes);
        csdBuilder.setExtractAttributes(ListFactory.copyOf(templatesList));
    }

    /**
     * A null or empty setting leaves the builder without an id element. If parsing or
     * checkIdElement throws IllegalArgumentException, the entry is logged as a warning and
     * skipped, and the build carries on.
     */
    private static void setIdInformation(final SegmentationSettings segmentationSettings, final CsdBuilder csdBuilder) {
        final String input_information_element = segmentationSettings.id_information();

        if (input_information_element == null || input_information_element.isEmpty()) {
            return;
        }
        try {
            ContextElement inputInfo = ContextElementParser.parse(input_information_element);
            ContextSegmentationDefinitionImpl.checkIdElement(inputInfo);
            csdBuilder.setIdInformationElement(inputInfo);
        } catch (IllegalArgumentException ex) {
            log.warn("Skipping invalid input information context element " + StringUtil.quote(input_information_element) + "(" + ex.getMessage() + ")");
        }
    }

    private static void setMetaInformation(final SegmentationSettings segmentationSettings, final CsdBuilder csdBuilder) {
        final Map<String, ContextElement> metaInformationFilterMap = parseMetaInformationMap(segmentationSettings);
        csdBuilder.setMetaInformationFilters(metaInformationFilterMap);
    }

    /**
     * Each configured string may hold several pairs, split on ";" between pairs and ":" between
     * key and value, so "a:x;b:y" yields (a,x) and (b,y). Every value is parsed as a context
     * element and stored under its key. A value that fails to parse is logged and dropped, and the
     * remaining pairs are still kept.
     */
    private static Map<String, ContextElement> parseMetaInformationMap(final SegmentationSettings segmentationSettings) {

        final List<String> metaInfoPairStrings = segmentationSettings.meta_information();
        final List<ValuePair<String>> list = ListFactory.newList();
        for (final String metaInfoPairString : metaInfoPairStrings) {
            final List<ValuePair<String>> metaInfoPairs = StringUtil.parsePairs(metaInfoPairString, ";", ":", false);
            list.addAll(metaInfoPairs);
        }
        Map<String, ContextElement> metaInformationFilterMap = MapFactory.newMap();
        for (ValuePair<String> filterPair : list) {
            ContextElement informationFilter;
            try {
                informationFilter = ContextElementParser.parse(filterPair.second());
                metaInformationFilterMap.put(filterPair.first(), informationFilter);
            } catch (IllegalArgumentException ex) {
                log.error("Skipping invalid meta information context element " + StringUtil.quote(filterPair.second()));
            }
        }
        return metaInformationFilterMap;
    }

    /**
     * Only INCLUDE turns default inclusion on. EXCLUDE, INLINE_EXCLUDE and UNCHANGED all turn it
     * off.
     */
    private static void setDefaultInclusion(CsdBuilder csdBuilder, final SegmentationSettings segmentationSettings) {
        InclusionMode inclusionMode = determineInclusionMode(segmentationSettings);
        if (inclusionMode == InclusionMode.INCLUDE) {
            csdBuilder.setDefaultInclusion(true);
        } else {
            csdBuilder.setDefaultInclusion(false);
        }
    }

    /**
     * An explicit default_inclusion_mode wins. Otherwise the deprecated check_only_mode maps true
     * to EXCLUDE and false to INCLUDE. If neither is set, the interface default INCLUDE applies.
     */
    private static InclusionMode determineInclusionMode(final SegmentationSettings segmentationSettings) {
        InclusionMode inclusionMode = segmentationSettings.default_inclusion_mode();
        if (inclusionMode != null) {
            return inclusionMode;
        }
        Boolean legacyStartWithExclusion = segmentationSettings.check_only_mode();
        if (legacyStartWithExclusion == null) {
            return SegmentationSettings.default_default_inclusion_mode;
        }
        return legacyStartWithExclusion ? InclusionMode.EXCLUDE : InclusionMode.INCLUDE;
    }

    /**
     * The input type is resolved before the builder is filled, so a missing or unknown type throws
     * before any other work is done. Token-break and unchanged-inclusion elements do not go into
     * the CSD; they are converted separately and passed to the profile.
     */
    public SegmentationProfile build(final ConfigProperties properties) {
        final SegmentationSettings segmentationSettings = SettingsBinder.bind(properties, SegmentationSettings.class);
        final InputStreamExtractor.Type inputType = determineInputType(segmentationSettings);

        final CsdBuilder csdBuilder = createBuilder(segmentationSettings);

        final Collection<ContextElement> tokenBreakElements = CsdBuilder.toContextElements(SetFactory.copyOf(segmentationSettings.token_break_elements()));
        final Collection<ContextElement> unchangedInclusionElements = CsdBuilder.toContextElements(SetFactory.copyOf(segmentationSettings.unchanged_inclusion_elements()));

        // Overrides whatever ignoreCase value createBuilder copied from the settings, so HTML
        // profiles are always case-insensitive.
        if (inputType == InputStreamExtractor.Type.HTML) {
            csdBuilder.setIgnoreCase(true);
        }
        final ContextSegmentationDefinitionImpl csd = csdBuilder.build();

        return new SegmentationProfile(inputType, csd, tokenBreakElements, unchangedInclusionElements);
    }

    /**
     * When csd_name is null or empty, the last path component of the source file name is used
     * instead. A trailing ".properties" is then removed, so an empty csd_name with source
     * "/p/web.properties" gives "web", and csd_name "x.properties" gives "x".
     */
    String determineCsdName(SegmentationSettings segmentationSettings) {
        String csdName = segmentationSettings.csd_name();
        if (csdName == null || csdName.isEmpty()) {
            csdName = new File(segmentationSettings.system_source_filename()).getName();
        }
        csdName = csdName.endsWith(".properties") ? csdName.substring(0, csdName.length() - ".properties".length()) : csdName;
        return csdName;
    }

    /**
     * Lowercases the value before lookup, so "HTML" and "Text/Html" both resolve. A null value and
     * an unknown value each throw IllegalArgumentException, and the second quotes the original
     * spelling.
     */
    private static InputStreamExtractor.Type determineInputType(final SegmentationSettings segmentationSettings) {
        final String type = segmentationSettings.input_type();
        if (type == null) {
            throw new IllegalArgumentException("Missing 'input_type' field in profile settings.");
        }
        InputStreamExtractor.Type inputType;
        try {
            inputType = InputStreamExtractor.Type.getByFileFormatName(type.toLowerCase());
        } catch (final IllegalArgumentException ioEx) {
            throw new IllegalArgumentException("Unkown input type " + StringUtil.quote(type));
        }
        return inputType;
    }

    public static SegmentationProfile createFromStream(final InputStream stream) throws IOException {
        return createFromProperties(ConfigProperties.load(stream));
    }

    /**
     * Builds with a fresh factory on each call, so no instance state is shared between profiles.
     */
    public static SegmentationProfile createFromProperties(final ConfigProperties properties) {
        return new CsdBuilderFactory().build(properties);
    }

}

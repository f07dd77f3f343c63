/*
 * Declares the typed view of a segmentation profile's properties that CsdBuilderFactory binds
 * through SettingsBinder. Each accessor is one property, and annotations mark it optional or
 * required, give alias names and set a list separator. Constants named like the accessors stand
 * beside them. A requirement declared through the proxy me relates the new and the deprecated
 * inclusion-mode settings.
 */
package com.belrotia.util.extraction.segmentation.csd;

import belrotia.Alias;
import belrotia.ListSeparator;
import belrotia.OptionalProperty;
import belrotia.Requirement;
import belrotia.RequiredProperty;
import belrotia.Configuration;

import com.belrotia.util.configuration.Requirements;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.ContextInfoPropertyKeyFormat;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.InclusionMode;
import com.belrotia.util.xml.entity.EntityConversionConfig;

import java.util.Collections;
import java.util.List;

public interface SegmentationSettings extends Configuration, EntityConversionConfig {
    /**
     * Same separators, ";" between pairs and ":" within a pair, that CsdBuilderFactory passes as
     * literals when it splits meta_information entries.
     */
    static final String PAIRS_SEPARATOR = ";";
    static final String ELEMENT_SEPARATOR = ":";

    /**
     * Proxy of this interface whose accessor calls are used to name properties in requirement
     * declarations, as in the inclusion-mode requirement below.
     */
    public static final SegmentationSettings me = Requirements.proxyOf(SegmentationSettings.class);

    /**
     * CsdBuilderFactory negates this flag before passing it to the builder's
     * standard-exclusion-disabled setting.
     */
    static final Boolean standard_exclusion = true;

    static final Boolean mark_excluded_elements = false;

    /**
     * Returned by CsdBuilderFactory.determineInclusionMode when neither default_inclusion_mode nor
     * check_only_mode is set.
     */
    static final ContextSegmentationDefinition.InclusionMode default_default_inclusion_mode = ContextSegmentationDefinition.InclusionMode.INCLUDE;

    /**
     * Ties default_inclusion_mode to the deprecated check_only_mode. If both values do reach the
     * factory, default_inclusion_mode takes precedence.
     */
    static final Requirement defaultInclusionModeAndCheckOnlyModeAreMutuallyExclusive = Requirements
            .values(me.default_inclusion_mode(), me.check_only_mode()).are(Requirements.mutuallyExclusive());

    static final List<String> no_break_elements = Collections.<String> emptyList();

    static final List<String> sentence_break_elements = Collections.<String> emptyList();

    static final List<String> empty_elements = Collections.<String> emptyList();

    static final List<String> inclusion_elements = Collections.<String> emptyList();

    static final List<String> exclusion_elements = Collections.<String> emptyList();

    static final List<String> meta_information = Collections.<String> emptyList();

    static final List<String> extract_attributes = Collections.<String> emptyList();

    static final ContextSegmentationDefinition.ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat = ContextSegmentationDefinition.ContextInfoPropertyKeyFormat.STANDARD;

    static final String csd_name = "";

    static final List<String> token_break_elements = Collections.<String> emptyList();

    static final List<String> unchanged_inclusion_elements = Collections.emptyList();

    static final Boolean ignoreCase = false;

    static final List<String> documentTypes = Collections.<String> emptyList();

    static final String system_source_filename = "";

    @OptionalProperty
    Boolean standard_exclusion();

    @OptionalProperty
    Boolean mark_excluded_elements();

    @OptionalProperty
    InclusionMode default_inclusion_mode();

    /**
     * Legacy switch that the factory reads only when default_inclusion_mode is null: true maps to
     * EXCLUDE and false maps to INCLUDE.
     */
    @OptionalProperty
    @Deprecated
    Boolean check_only_mode();

    /**
     * The alias names on this and the following element lists are the same legacy names listed in
     * CsdBuilderFactory.Property.
     */
    @OptionalProperty
    @Alias(value = "inline_elements", keepName = true)
    List<String> no_break_elements();

    @OptionalProperty
    @Alias(value = "headline_elements", keepName = true)
    List<String> sentence_break_elements();

    @OptionalProperty
    List<String> empty_elements();

    @OptionalProperty
    @Alias(value = "check_only_elements", keepName = true)
    List<String> inclusion_elements();

    @OptionalProperty
    @Alias(value = "skipped_elements", keepName = true)
    List<String> exclusion_elements();

    /**
     * Each entry is split again by the factory into key:value pairs, and the value must parse as a
     * context element or the pair is dropped.
     */
    @ListSeparator(value = ";")
    @OptionalProperty
    List<String> meta_information();

    /**
     * Null or empty means no id element is set, and an unparsable value is logged and ignored.
     */
    @OptionalProperty
    String id_information();

    @OptionalProperty
    List<String> extract_attributes();

    @OptionalProperty
    ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat();

    @OptionalProperty
    String csd_name();

    /**
     * The only required property. Its value is lowercased and matched against both names of each
     * InputStreamExtractor.Type.
     */
    @RequiredProperty
    @Alias(value = "filetype", keepName = true)
    String input_type();

    @OptionalProperty
    List<String> token_break_elements();

    @OptionalProperty
    List<String> unchanged_inclusion_elements();

    /**
     * For HTML input the factory forces this to true, whatever value is configured.
     */
    @OptionalProperty
    Boolean ignoreCase();

    @OptionalProperty
    List<String> documentTypes();

    /**
     * Used by the factory only when csd_name is null or empty: the file name of this path, minus a
     * ".properties" suffix, becomes the CSD name.
     */
    @Alias(value = "system.source.filename", keepName = false)
    @OptionalProperty
    String system_source_filename();
}

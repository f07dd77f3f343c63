package com.belrotia.util.extraction.segmentation.csd;

import belrotia.AlternativeKey;
import belrotia.ListSeparator;
import belrotia.OptionalSetting;
import belrotia.Requirement;
import belrotia.RequiredSetting;
import belrotia.Settings;

import com.belrotia.util.configuration.Requirements;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.ContextInfoPropertyKeyFormat;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.InclusionMode;
import com.belrotia.util.xml.entity.EntityConversionConfig;

import java.util.Collections;
import java.util.List;

public interface SegmentationSettings extends Settings, EntityConversionConfig {
    static final String PAIRS_SEPARATOR = ";";
    static final String ELEMENT_SEPARATOR = ":";

    public static final SegmentationSettings me = Requirements.proxyOf(SegmentationSettings.class);

    static final Boolean standard_exclusion = true;

    static final Boolean mark_excluded_elements = false;

    static final ContextSegmentationDefinition.InclusionMode default_default_inclusion_mode = ContextSegmentationDefinition.InclusionMode.INCLUDE;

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

    @OptionalSetting
    Boolean standard_exclusion();

    @OptionalSetting
    Boolean mark_excluded_elements();

    @OptionalSetting
    InclusionMode default_inclusion_mode();

    @OptionalSetting
    @Deprecated
    Boolean check_only_mode();

    @OptionalSetting
    @AlternativeKey(name = "inline_elements", legacy = true)
    List<String> no_break_elements();

    @OptionalSetting
    @AlternativeKey(name = "headline_elements", legacy = true)
    List<String> sentence_break_elements();

    @OptionalSetting
    List<String> empty_elements();

    @OptionalSetting
    @AlternativeKey(name = "check_only_elements", legacy = true)
    List<String> inclusion_elements();

    @OptionalSetting
    @AlternativeKey(name = "skipped_elements", legacy = true)
    List<String> exclusion_elements();

    @ListSeparator(value = ";")
    @OptionalSetting
    List<String> meta_information();

    @OptionalSetting
    String id_information();

    @OptionalSetting
    List<String> extract_attributes();

    @OptionalSetting
    ContextInfoPropertyKeyFormat contextInfoPropertyKeyFormat();

    @OptionalSetting
    String csd_name();

    @RequiredSetting
    @AlternativeKey(name = "filetype", legacy = true)
    String input_type();

    @OptionalSetting
    List<String> token_break_elements();

    @OptionalSetting
    List<String> unchanged_inclusion_elements();

    @OptionalSetting
    Boolean ignoreCase();

    @OptionalSetting
    List<String> documentTypes();

    @AlternativeKey(name = "system.source.filename", legacy = false)
    @OptionalSetting
    String system_source_filename();
}

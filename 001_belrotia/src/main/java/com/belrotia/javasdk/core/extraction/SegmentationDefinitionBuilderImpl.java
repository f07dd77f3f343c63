/*
 * Builder that collects per-tag inclusion modes, per-tag break levels and free-form advanced
 * properties, then flattens them into a Properties object for a SegmentationDefinitionImpl. Only
 * the default inclusion mode is required. Every other setting has a default. Tag maps become
 * comma-separated lists of tag names, one list per mode or level. Advanced properties are written
 * last, so they can override any key build sets.
 */
package com.belrotia.javasdk.core.extraction;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import belrotia.Strings;
import belrotia.MapFactory;

import com.belrotia.javasdk.api.extraction.SegmentationDefinition;
import com.belrotia.javasdk.api.extraction.SegmentationDefinitionBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Map;
import java.util.Properties;

public class SegmentationDefinitionBuilderImpl implements SegmentationDefinitionBuilder {

	/**
	 * Keys that SegmentationDefinitionImpl carries as its properties. The non-private ones are
	 * visible to the rest of this package.
	 */
	final static String PROPERTY_ID_INFORMATION = "id_information";
	final static String PROPERTY_EXTRACT_ATTRIBUTES = "extract_attributes";
	final static String PROPERTY_INPUT_TYPE = "input_type";
	final static String PROPERTY_NO_BREAK_ELEMENTS = "no_break_elements";
	final static String PROPERTY_SENTENCE_BREAK_ELEMENTS = "sentence_break_elements";
	final static String PROPERTY_INCLUSION_ELEMENTS = "inclusion_elements";
	final static String PROPERTY_EXCLUSION_ELEMENTS = "exclusion_elements";
	final static String PROPERTY_EMPTY_ELEMENTS = "empty_elements";

	private final static String PROPERTY_DEFAULT_INCLUSION_MODE = "default_inclusion_mode";
	private final static String PROPERTY_STANDARD_EXCLUSION = "standard_exclusion";
	final static String PROPERTY_CSD_NAME = "csd_name";

	final static String PROPERTY_ENTITY_CONVERSION_FILE = "entity_conversion_file";
	
	/**
	 * Keyed by tag name, so adding the same tag again replaces its earlier mode or level.
	 */
	private final Map<String, SegmentationDefinition.InclusionMode> inclusionModeTags = MapFactory.create();
	private final Map<String, SegmentationDefinition.BreakLevel> breakLevels = MapFactory.create();
	private final Map<String, String> advancedProperties = MapFactory.create();

	private final SegmentationDefinition.InclusionMode defaultInclusion;

	private String csdName = "csd_built_with_javasdk";
	private String attributesToExtract = "";
	private final String idInformation = "";
	private String inputType = "text/xml";
	private String entityConversionFilePath = "";

	SegmentationDefinitionBuilderImpl(SegmentationDefinition.InclusionMode defaultInclusion) {
		Preconditions.checkNotNull(defaultInclusion, "defaultInclusion should not be null");
		this.defaultInclusion = defaultInclusion;
	}

	@Override
	public SegmentationDefinitionBuilder addInclusionMode(String tagName,SegmentationDefinition.InclusionMode inclusionMode) {
		inclusionModeTags.put(tagName, inclusionMode);
		return this;
	}
	
	@Override
	public SegmentationDefinitionBuilder addBreakLevelMode(String tagName,SegmentationDefinition.BreakLevel inclusionMode) {
		breakLevels.put(tagName, inclusionMode);
		return this;
	}
	
	@Override
	public SegmentationDefinitionBuilder addAdvancedProperty(String popertyName, String value){
		advancedProperties.put(popertyName, value);
		return this;
	}

	@Override
	public SegmentationDefinitionBuilder setAttributesToExtract(String attributesToExtract) {
		this.attributesToExtract = attributesToExtract;
		return this;
	}

	@Override
	public SegmentationDefinitionBuilder setCsdName(String csdName) {
		this.csdName = csdName;
		return this;
	}

	@Override
	public SegmentationDefinitionBuilder setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

	@Override
	public SegmentationDefinitionBuilder setEntityConversionFilePath(String entityConversionFilePath) {
		this.entityConversionFilePath = entityConversionFilePath;
		return this;
	}

	/**
	 * Example: break levels {p=SENTENCE, b=NONE, i=NONE} give no_break_elements as "b,i" or "i,b",
	 * with the order following the map's iteration, and sentence_break_elements as "p". A level
	 * with no tags gives an empty string, and the key is still written. Entries with levels or
	 * modes other than those listed below are not written at all.
	 */
	@Override
	public SegmentationDefinition build() {
		final Properties properties = new Properties();

		properties.put(PROPERTY_CSD_NAME, csdName);
		properties.put(PROPERTY_INPUT_TYPE, inputType);

		properties.put(PROPERTY_DEFAULT_INCLUSION_MODE, defaultInclusion.getInternalName());
		// The value is a Boolean object, not a String: true only when the default mode is
		// INCLUSION.
		properties.put(PROPERTY_STANDARD_EXCLUSION, defaultInclusion == SegmentationDefinition.InclusionMode.INCLUSION);

		properties.put(PROPERTY_NO_BREAK_ELEMENTS, 
				Joiner.on(",").join(MapFactory.filter(breakLevels,getBreakLevelPredicate(SegmentationDefinition.BreakLevel.NONE)).keySet()));
		
		properties.put(PROPERTY_SENTENCE_BREAK_ELEMENTS, 
				Joiner.on(",").join(MapFactory.filter(breakLevels,getBreakLevelPredicate(SegmentationDefinition.BreakLevel.SENTENCE)).keySet()));
		
		properties.put(PROPERTY_EMPTY_ELEMENTS, 
				Joiner.on(",").join(MapFactory.filter(breakLevels,getBreakLevelPredicate(SegmentationDefinition.BreakLevel.EMPTY_ELEMENT)).keySet()));
		
		properties.put(PROPERTY_INCLUSION_ELEMENTS, 
				Joiner.on(",").join(MapFactory.filter(inclusionModeTags,getInclusionModePredicate(SegmentationDefinition.InclusionMode.INCLUSION)).keySet()));
		
		properties.put(PROPERTY_EXCLUSION_ELEMENTS, 
				Joiner.on(",").join(MapFactory.filter(inclusionModeTags,getInclusionModePredicate(SegmentationDefinition.InclusionMode.EXCLUSION)).keySet()));
		
		// Optional settings are written only when non-empty, so their keys are absent rather than
		// blank.
		if(!Strings.isNullOrEmpty(attributesToExtract)){
			properties.put(PROPERTY_EXTRACT_ATTRIBUTES, attributesToExtract);	
		}
		if(!Strings.isNullOrEmpty(idInformation)){
			properties.put(PROPERTY_ID_INFORMATION, idInformation);
		}
		if(!Strings.isNullOrEmpty(entityConversionFilePath)){
			properties.put(PROPERTY_ENTITY_CONVERSION_FILE, entityConversionFilePath);
		}
		
		// Written after everything else, so an advanced property named like a built-in key wins.
		// Example: addAdvancedProperty("input_type", "text/html") replaces the value from
		// setInputType.
		for(Map.Entry<String, String> advancedProperty : advancedProperties.entrySet()){
			properties.put(advancedProperty.getKey(), advancedProperty.getValue());
		}
		
		return new SegmentationDefinitionImpl(properties);
	}

	/**
	 * Compares with == because the values are enum constants. A null input fails its precondition.
	 */
	private static Predicate<? super Map.Entry<String, SegmentationDefinition.InclusionMode>> getInclusionModePredicate(
			final SegmentationDefinition.InclusionMode inclusion) {
		return new Predicate<Map.Entry<String, SegmentationDefinition.InclusionMode>>() {

			@Override
			public boolean apply(Map.Entry<String, SegmentationDefinition.InclusionMode> input) {
				Preconditions.checkNotNull(input, "input should not be null");

				return input.getValue() == inclusion;
			}
		};
	}

	private static Predicate<Map.Entry<String, SegmentationDefinition.BreakLevel>> getBreakLevelPredicate(final SegmentationDefinition.BreakLevel breakLevel) {
		return new Predicate<Map.Entry<String, SegmentationDefinition.BreakLevel>>() {

			@Override
			public boolean apply(Map.Entry<String, SegmentationDefinition.BreakLevel> input) {
				Preconditions.checkNotNull(input, "input should not be null");

				return input.getValue() == breakLevel;
			}

		};
	}

	/**
	 * Public entry point. The constructor is package-private, so code outside the package builds
	 * through this method.
	 */
	public static SegmentationDefinitionBuilder createWithMandatorySettings(SegmentationDefinition.InclusionMode defaultInclusion) {
		return new SegmentationDefinitionBuilderImpl(defaultInclusion);
	}

}

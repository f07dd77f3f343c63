/*
 * Declares a fluent builder for SegmentationDefinition: per-tag inclusion and break levels, extra
 * named properties and a few global settings are set by chained calls, each returning the builder,
 * and build() yields the definition.
 */
package com.belrotia.javasdk.api.extraction;

public interface SegmentationDefinitionBuilder {

    SegmentationDefinitionBuilder addInclusionMode(String tagName, SegmentationDefinition.InclusionMode inclusionMode);

    SegmentationDefinitionBuilder addBreakLevelMode(String tagName, SegmentationDefinition.BreakLevel breakLevel);

    SegmentationDefinitionBuilder addAdvancedProperty(String propertyName, String value);

    SegmentationDefinitionBuilder setAttributesToExtract(String attributesToExtract);

    SegmentationDefinitionBuilder setCsdName(String csdName);

    SegmentationDefinitionBuilder setEntityConversionFilePath(String entityConversionFilePath);

    SegmentationDefinitionBuilder setInputType(String inputType);

    SegmentationDefinition build();
}

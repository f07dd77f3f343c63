/*
 * Segmentation definition that wraps the properties made by SegmentationDefinitionBuilderImpl and
 * always labels them with filetype "text/xml".
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.SegmentationDefinition;

import java.util.Properties;

public class SegmentationDefinitionImpl implements SegmentationDefinition {
	
	private final static String TEXT_XML_FILETYPE = "text/xml";
	private final Properties properties;

	/**
	 * Writes to the caller's Properties object itself, replacing any existing filetype entry,
	 * including one set as an advanced property. The getter returns the same instance.
	 */
	SegmentationDefinitionImpl(Properties properties) {
		this.properties = properties;
		this.properties.put("filetype", TEXT_XML_FILETYPE);
	}

	@Override
	public Properties getSegmentationProperties() {
		return properties;
	}

}

/*
 * Segmentation definition that carries only the path of a profile file. DocumentsFactoryImpl
 * recognises this type and reads the profile from that file.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.SegmentationDefinition;

import java.util.Properties;

class SegmentationDefinitionFromFile implements SegmentationDefinition{
	final static String FILE_PATH_PROPERTY = "filePath";	
	private final String filePath;
	
	SegmentationDefinitionFromFile(String filePath){
		this.filePath = filePath;
	}

	/**
	 * Returns a new Properties on each call, holding only the path under FILE_PATH_PROPERTY.
	 */
	@Override
	public Properties getSegmentationProperties() {
		Properties result = new Properties();
		result.put(FILE_PATH_PROPERTY, filePath);
		return result;
	}
}

/*
 * Declares two aliased settings, the entity conversion file and its encoding, and constant fields
 * sharing their names: null for the file and Encodings.DEFAULT_CHARSET for the encoding.
 */
package com.belrotia.util.xml.entity;

import belrotia.Alias;
import belrotia.Configuration;
import belrotia.Encodings;
import belrotia.Requirement;
import belrotia.Setting;

import com.belrotia.util.configuration.Requirements;

import java.io.File;
import java.nio.charset.Charset;

public interface EntityConversionConfig extends Configuration{
    /**
     * Interface fields initialize in declaration order, so me must stay above the requirement that
     * calls through it.
     */
    EntityConversionConfig me = Requirements.template(EntityConversionConfig.class);
    File entityConversionFile = null;
    Charset entityConversionEncoding = Encodings.DEFAULT_CHARSET;
    /**
     * Ties the existsIfNotNull file condition to the file setting, named by calling its accessor
     * on the template me.
     */
    Requirement entityConversionFileMustExistIfNotNull = Requirements.requireThat(EntityConversionConfig.me.entityConversionFile())
            .must(Requirements.fileCondition().existsIfNotNull());

	@Setting @Alias("entity_conversion_file") File entityConversionFile();
	@Setting @Alias("entity_conversion_encoding") Charset entityConversionEncoding();
}

/*
 * Resolves Images constants to classpath URLs under /images/, returning null for Images.NULL and
 * throwing when a resource is missing.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URL;

public class ImageResourceLoaderImpl implements ImageResourceLoader {

	private static URL getResourceUrl(final String resourcePath) {
		Preconditions.checkNotNull(resourcePath, "resourcePath should not be null");
		URL resource = ImageResourceLoaderImpl.class.getResource(resourcePath);
		// A missing file fails at once with SdkRuntimeException instead of handing null to the
		// caller.
		if (resource == null) {
			throw new SdkRuntimeException("Resource " + resourcePath + " not found.");
		}
		return resource;
	}

	@Override
	public URL getImageUrl(final Images image) {
		Preconditions.checkNotNull(image, "image should not be null");
		// Images.NULL is answered with null before any lookup, so callers must handle a null URL.
		if (Images.NULL.equals(image)) {
			return null;
		}
		return getResourceUrl("/images/" + image.getImageFileName());
	}

}

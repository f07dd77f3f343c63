/*
 * Loads an image resource, looked up through the injected loader, into a new SWT image on a given
 * device.
 */
package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;

import java.io.IOException;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;

public class ImageUtil {

	private final ImageResourceLoader resourceLoader;

	public ImageUtil(ImageResourceLoader resourceLoader) {
		Preconditions.checkNotNull(resourceLoader, "resourceLoader should not be null");
		this.resourceLoader = resourceLoader;
	}

	public Image getImage(Images images, Device device) {
		Preconditions.checkNotNull(device, "device should not be null");
		Preconditions.checkNotNull(images, "images should not be null");		
		try {
			// Each call creates a new SWT Image holding native resources the caller must dispose.
			// An IOException from opening the URL stream is rethrown wrapped in the unchecked
			// SdkRuntimeException.
			return new Image(device, resourceLoader.getImageUrl(images).openStream());
		} catch (IOException e) {
			throw new SdkRuntimeException(e);
		}
	}
}

/*
 * Loads an image from a URL and shows it on an SWT Label, building a fresh SWT Image on the
 * label's display on every call.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Label;

/**
 * Shows the image on a SWT Label.
 */
public class ImageHandlerSwtLabelAdapter implements ImageHandler {

	private final Label label;

	public ImageHandlerSwtLabelAdapter(Label label) {
		checkNotNull(label, "label should not be null");
		this.label = label;
	}

	@Override
	public void setImage(URL image) {
		checkNotNull(image, "image should not be null");
		// The stream is closed when the block ends, whether or not decoding succeeded. Only
		// IOException is caught and rethrown as SdkRuntimeException; anything else thrown while
		// building the Image is not wrapped.
		try (InputStream stream = image.openStream()) {
			label.setImage(new Image(label.getDisplay(), stream));
		} catch (IOException e) {
			throw new SdkRuntimeException(e);
		}
	}
}

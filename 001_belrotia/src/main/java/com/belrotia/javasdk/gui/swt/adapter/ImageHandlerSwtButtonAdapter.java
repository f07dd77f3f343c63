/*
 * Loads an image from a URL and puts it on an SWT Button. Each call opens the URL once and builds
 * a new SWT Image on the button's own display.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;

/**
 * Shows the image on a SWT Button.
 */
public class ImageHandlerSwtButtonAdapter implements ImageHandler {

	private final Button button;

	public ImageHandlerSwtButtonAdapter(Button button) {
		checkNotNull(button, "button should not be null");
		this.button = button;
	}

	@Override
	public void setImage(URL image) {
		checkNotNull(image, "image should not be null");
		// Try-with-resources closes the stream after decoding, also when decoding fails. An
		// IOException from opening, reading or closing becomes an SdkRuntimeException; other
		// exceptions pass through unwrapped.
		try (InputStream stream = image.openStream()) {
			button.setImage(new Image(button.getDisplay(), stream));
		} catch (IOException e) {
			throw new SdkRuntimeException(e);
		}
	}
}

/*
 * Maps an Images constant to the URL of its image resource.
 */
package com.belrotia.javasdk.gui;

import java.net.URL;

public interface ImageResourceLoader {

	public URL getImageUrl(final Images image);
}

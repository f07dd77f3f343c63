/*
 * Contract for showing an image given by a URL.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import java.net.URL;

public interface ImageHandler {
    void setImage(URL image);
}

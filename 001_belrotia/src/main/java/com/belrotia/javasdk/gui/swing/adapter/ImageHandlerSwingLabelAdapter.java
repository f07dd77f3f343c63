/*
 * Loads the image from the URL into a new ImageIcon on each call and sets it as the label's icon,
 * replacing any earlier one; a null URL is rejected before the label is touched.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Shows the image as icon of a {@link JLabel}.
 */
public class ImageHandlerSwingLabelAdapter implements ImageHandler {

    private final JLabel label;

    public ImageHandlerSwingLabelAdapter(JLabel label) {
        Preconditions.checkNotNull(label, "label should not be null");
        this.label = label;
    }

    @Override
    public void setImage(URL image) {
        Preconditions.checkNotNull(image, "image should not be null");
        label.setIcon(new ImageIcon(image));
    }
}

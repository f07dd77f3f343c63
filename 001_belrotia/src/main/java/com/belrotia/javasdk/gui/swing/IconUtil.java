package com.belrotia.javasdk.gui.swing;

import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Gets Swing Icons.
 */
public class IconUtil {

  private final ImageResourceLoader resourceLoader;

  public IconUtil(ImageResourceLoader resourceLoader) {
    this.resourceLoader = resourceLoader;
  }

  /**
   * Loads the image through the AWT toolkit from the URL given by the resource loader.
   */
  public ImageIcon createIcon(Images imageId) {
    URL imageUrl = resourceLoader.getImageUrl(imageId);
    // The toolkit may cache images by URL; the ImageIcon constructor waits for loading to complete
    // before returning.
    Image image = Toolkit.getDefaultToolkit().getImage(imageUrl);
    ImageIcon icon = new ImageIcon(image);
    return icon;
  }

}

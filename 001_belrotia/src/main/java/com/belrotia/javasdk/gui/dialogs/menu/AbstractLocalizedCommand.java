/*
 * Builds a command's label, tooltip and icon from localization identifiers and an image key
 * supplied by subclass hooks. Text is resolved through the stored Localizer and the icon through
 * the ImageResourceLoader on every call. The show-text flag is fixed at construction, and each
 * getter checks that its hook returned a non-null value before using it.
 */
package com.belrotia.javasdk.gui.dialogs.menu;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.net.URL;

public abstract class AbstractLocalizedCommand extends AbstractCommand {

  private final Localizer localizer;
  private final boolean isShowText;

  protected abstract Identifier getTextIdentifier();

  protected abstract Identifier getToolTipIdentifier();

  protected abstract Images getImage();

  private final ImageResourceLoader imageResourceLoader;

  public AbstractLocalizedCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText) {
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
    this.localizer = localizer;
    this.imageResourceLoader = imageResourceLoader;
    this.isShowText = isShowText;
  }

  @Override
  public boolean isShowText() {
    return isShowText;
  }

  @Override
  public String getText() {
    // Resolved on each call rather than cached, so the text follows whatever the localizer yields
    // at that moment.
    Identifier textIdentifier = getTextIdentifier();
    Preconditions.checkNotNull(textIdentifier, "getTextIdentifier() should not be null");
    return textIdentifier.toString(getLocalizer());
  }

  @Override
  public String getToolTip() {
    Identifier toolTipIdentifier = getToolTipIdentifier();
    Preconditions.checkNotNull(toolTipIdentifier, "getToolTipIdentifier() should not be null");
    return toolTipIdentifier.toString(getLocalizer());
  }

  @Override
  public URL getImageUrl() {
    Images image = getImage();
    Preconditions.checkNotNull(image, "getImage() should not be null");
    return imageResourceLoader.getImageUrl(image);
  }

  /**
   * Lets subclasses localize further strings with the same localizer the label and tooltip use.
   */
  protected Localizer getLocalizer() {
    return localizer;
  }

}

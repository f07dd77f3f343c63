/*
 * Implements the color view with no window of its own: its handlers come from
 * MemoryHandlerFactory, and show() opens the chooser facade, then reports the outcome by clicking
 * the in-memory OK or cancel handler.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;
import com.belrotia.javasdk.gui.swing.util.Colors;

import java.awt.Color;

public class ColorDialog implements ColorPresenter.ColorView {
  private final ColorChooserFacade colorChooser;

  public ColorDialog(final ColorChooserFacade colorChooser) {
    Preconditions.checkNotNull(colorChooser, "colorChooser should not be null");
    this.colorChooser = colorChooser;
  }

  /**
   * These initializers run before the constructor body even though they are written after it; each
   * handler is made without any Swing component passed in.
   */
  private final MemoryHandlerFactory memoryHandlerFactory = MemoryHandlerFactory.INSTANCE;

  private final MemoryButtonHandler okButton = memoryHandlerFactory.createButtonHandler();

  private final CaptionHandler okCaptionHandler = memoryHandlerFactory.createCaptionHandler();

  private final MemoryButtonHandler cancelButtonHandler = memoryHandlerFactory
      .createButtonHandler();

  private final CaptionHandler cancelCaptionHandler = memoryHandlerFactory.createCaptionHandler();

  private final MemoryButtonHandler xButtonHandler = memoryHandlerFactory.createButtonHandler();

  private final ColorHandler colorHandler = memoryHandlerFactory.createColorHandler();

  @Override
  public ButtonHandler getOkButtonHandler() {
    return okButton;
  }

  @Override
  public CaptionHandler getOkButtonLabelHandler() {
    return okCaptionHandler;
  }

  @Override
  public void show() {
    // The chooser starts on the color colorHandler holds, converted to an AWT color; since the
    // facade rejects null, colorHandler must hold a color that converts to a non-null value before
    // show() is called.
    final java.awt.Color newColor = colorChooser
        .showDialog(Colors.toAwtColor(colorHandler.getColor()));
    // JColorChooser returns null when the user cancels or closes it; that case clicks the cancel
    // handler and leaves the stored color unchanged.
    if (newColor == null) {
      cancelButtonHandler.click();
      return;
    }
    // The picked color is stored before the OK click, so code run by that click already reads the
    // new value from getColorHandler().
    colorHandler.setColor(Colors.toMarkingColor(newColor));
    okButton.click();
  }

  /**
   * The chooser is modal and has closed by the time show() returns, so nothing stays open to
   * dismiss.
   */
  @Override
  public void dismiss() {
    // nothing todo
  }

  @Override
  public ButtonHandler getCancelButtonHandler() {
    return cancelButtonHandler;
  }

  @Override
  public CaptionHandler getCancelButtonLabelHandler() {
    return cancelCaptionHandler;
  }

  @Override
  public ButtonHandler getXButtonHandler() {
    return xButtonHandler;
  }

  @Override
  public ColorHandler getColorHandler() {
    return colorHandler;
  }

}

/*
 * Opens the sample dialogs when the main window's buttons are pressed, asking the window factory
 * for a new dialog on each call and showing it over the stored parent frame.
 */
package com.belrotia.javasdk.gui.swing.sample;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;

class MainWindowEventHandler {

  /**
   * Null until setParent is called; the main window sets it to its own frame only after that
   * window has been built.
   */
  private Frame parent = null;
  private final SampleWindowFactory factory;

  public MainWindowEventHandler(final SampleWindowFactory factory) {
    Preconditions.checkNotNull(factory, "factory should not be null");
    this.factory = factory;
  }

  public Frame getParent() {
    return parent;
  }

  public void setParent(final Frame parent) {
    this.parent = parent;
  }

  public void startSimpleSample() {
    final JDialog dialog = factory.createSimpleDialog(parent).getDialog();
    dialog.setVisible(true);
  }

  public void startMultiDocumentSample() {
    final Window dialog = factory.createMultiDocumentDialog(parent).getDialog();
    dialog.setVisible(true);
  }

}

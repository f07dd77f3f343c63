/*
 * Turns main-window button actions into opened sample windows, built by the SampleWindowFactory
 * against the parent shell stored here.
 */
package com.belrotia.javasdk.gui.swt.sample;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swt.sample.multi.SwtMultiDocumentWindow;
import com.belrotia.javasdk.gui.swt.sample.simple.SwtSimpleWindow;

import org.eclipse.swt.widgets.Shell;

class MainWindowEventHandler {

  /**
   * Null until setParent is called; the factory rejects a null parent, so both start methods fail
   * until SwtMainWindow sets it.
   */
  private Shell parent = null;
  private final SampleWindowFactory factory;

  public MainWindowEventHandler(SampleWindowFactory factory) {
    Preconditions.checkNotNull(factory, "factory should not be null");
    this.factory = factory;
  }

  public Shell getParent() {
    return parent;
  }

  public void setParent(Shell parent) {
    this.parent = parent;
  }

  public void startSimpleSample() {
    SwtSimpleWindow dialog = factory.createSimpleDialog(parent);
    dialog.open();
  }

  public void startMultiDocumentSample() {
    SwtMultiDocumentWindow dialog = factory.createMultiDocumentDialog(parent);
    dialog.open();
  }
}

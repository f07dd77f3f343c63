/*
 * Builds the two sample dialogs and wires each one to a fresh handler from the HandlerFactory; the
 * multi-document dialog also gets a new document store. shutdown is passed down to the
 * HandlerFactory and from there to the shared client.
 */
package com.belrotia.javasdk.gui.swing.sample;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swing.sample.multi.SwingMultiDocumentWindow;
import com.belrotia.javasdk.gui.swing.sample.simple.SwingSimpleWindow;

import java.awt.Frame;

public class SampleWindowFactory {

  /**
   * Chains to HandlerFactory.INSTANCE and so to SampleClient.INSTANCE, which gives every dialog
   * the same client.
   */
  public static final SampleWindowFactory INSTANCE = new SampleWindowFactory(HandlerFactory.INSTANCE);

  private final HandlerFactory handlerFactory;

  public SampleWindowFactory(final HandlerFactory handlerFactory) {
    Preconditions.checkNotNull(handlerFactory, "handlerFactory should not be null");

    this.handlerFactory = handlerFactory;
  }

  public SwingSimpleWindow createSimpleDialog(final Frame parent) {
    return new SwingSimpleWindow(parent, handlerFactory.createSimpleHandler());
  }

  public SwingMultiDocumentWindow createMultiDocumentDialog(final Frame parent) {

    return new SwingMultiDocumentWindow(parent, handlerFactory.createHostAppDocumentStore(),
        handlerFactory.createMultiDocumentBelrotiaHandler());
  }

  public void shutdown() {
    handlerFactory.shutdown();
  }

}

/*
 * Creates the handlers and the document store the sample windows use, and each call returns a new
 * object. Every handler gets the same SampleClient, so all of them share one lazily created
 * client, and shutdown passes on to that client, which shuts down its GUI factory.
 */
package com.belrotia.javasdk.gui.swing.sample;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocumentStore;
import com.belrotia.javasdk.gui.swing.sample.multi.SwingMultiDocumentWindowBelrotiaHandler;
import com.belrotia.javasdk.gui.swing.sample.multi.session.DocumentSessionProviderFactory;
import com.belrotia.javasdk.gui.swing.sample.simple.SwingSimpleWindowBelrotiaHandler;

public class HandlerFactory {

  /**
   * Built from SampleClient.INSTANCE, so the first use of this class also creates the shared
   * sample client.
   */
  public static final HandlerFactory INSTANCE = new HandlerFactory(SampleClient.INSTANCE);

  private final SampleClient sampleClient;

  public HandlerFactory(final SampleClient sampleClient) {
    Preconditions.checkNotNull(sampleClient, "sampleClient should not be null");
    this.sampleClient = sampleClient;
  }

  public SwingSimpleWindowBelrotiaHandler createSimpleHandler() {
    return new SwingSimpleWindowBelrotiaHandler(sampleClient);
  }

  public HostAppDocumentStore createHostAppDocumentStore() {
    return new HostAppDocumentStore();
  }

  public void shutdown() {
    sampleClient.shutdown();
  }

  public SwingMultiDocumentWindowBelrotiaHandler createMultiDocumentBelrotiaHandler() {
    return new SwingMultiDocumentWindowBelrotiaHandler(sampleClient, DocumentSessionProviderFactory.INSTANCE);
  }

}

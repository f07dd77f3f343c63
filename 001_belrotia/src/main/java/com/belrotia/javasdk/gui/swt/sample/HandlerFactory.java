/*
 * Builds the SWT sample handlers, giving every handler made by one instance the same SampleClient,
 * and passes shutdown on to that client. INSTANCE is wired to SampleClient.INSTANCE, so
 * SampleWindowFactory.INSTANCE, this factory and the shared client are created in a chain.
 */
package com.belrotia.javasdk.gui.swt.sample;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swt.sample.multi.SwtMultiDocumentWindowBelrotiaHandler;
import com.belrotia.javasdk.gui.swt.sample.multi.session.DocumentSessionProviderFactory;
import com.belrotia.javasdk.gui.swt.sample.simple.SwtSimpleWindowBelrotiaHandler;

import org.eclipse.swt.widgets.Shell;

public class HandlerFactory {

  /**
   * Static initialization reads SampleClient.INSTANCE, so loading this class first builds the
   * shared client.
   */
  public final static HandlerFactory INSTANCE = new HandlerFactory(SampleClient.INSTANCE);

  private final SampleClient sampleClient;

  public HandlerFactory(SampleClient sampleClient){
    Preconditions.checkNotNull(sampleClient, "sampleClient should not be null");
    this.sampleClient = sampleClient;
  }

  public SwtSimpleWindowBelrotiaHandler createSimpleHandler(Shell shell){
    return new SwtSimpleWindowBelrotiaHandler(sampleClient, shell);
  }

  public void shutdown(){
    sampleClient.shutdown();
  }

  public SwtMultiDocumentWindowBelrotiaHandler createMultiDocumentBelrotiaHandler() {
    return new SwtMultiDocumentWindowBelrotiaHandler(sampleClient, DocumentSessionProviderFactory.INSTANCE);
  }
}

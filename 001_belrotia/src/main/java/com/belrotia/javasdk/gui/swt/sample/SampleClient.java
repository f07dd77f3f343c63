/*
 * Holds the GuiFactory for the sample and creates, on first request, one BelrotiaClient configured
 * from a properties file and fixed client details. The constructor switches SDK logging to log4j
 * before anything else, and shutdown is passed to the GuiFactory rather than to the client.
 */
package com.belrotia.javasdk.gui.swt.sample;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.util.NetUtils;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;

import java.io.File;
import java.io.IOException;

public class SampleClient {

  public final static SampleClient INSTANCE = new SampleClient(GuiFactoryInstantiator.get());

  private final GuiFactory guiFactory;
  private BelrotiaClient client;

  protected SampleClient(GuiFactory guiFactory) {
    Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
    GuiFactoryInstantiator.setLoggerFactoryWithLog4jLogging();
    this.guiFactory = guiFactory;
  }

  /**
   * Synchronized so concurrent first calls create only one client; later calls return the cached
   * one.
   */
  public synchronized BelrotiaClient getClient() {
    if (client == null) {
        client = createClient();
    }
    return client;
  }
  
  private BelrotiaClient createClient() {
	ApplicationStore applicationStore;
	try {
		// The path is relative to the working directory; a read failure is printed and rethrown
		// unchecked, leaving client null so the next getClient call tries again.
		applicationStore = ApplicationStores.fromFile(new File("swtsample.properties"));
	} catch (IOException e) {
		e.printStackTrace();
		throw new RuntimeException(e);
	}

	String hostName = NetUtils.getLocalHostName();
	
    ClientInformation clientInformation = guiFactory.clientInformations().create()
      .withClientName("java-api-gui-swt-sample")
      .withVersion("3.0")
      .withBuildNumber(123)
      .withHostName(hostName)
      .withTrialClientSignature()
      .build();

    return guiFactory.createClient(clientInformation, applicationStore);
  }

  public GuiFactory getGuiFactory() {
    return guiFactory;
  }

  /**
   * Fetched from the instantiator on each call, not taken from the stored guiFactory.
   */
  public GuiSwtFactory getSwtFactory() {
    return GuiSwtFactoryInstantiator.get();
  }

  public void shutdown() {
    guiFactory.shutdown();
  }

}

/*
 * Holds the GUI factory for the sample and creates its client on first request. The constructor
 * switches logging to log4j, getClient builds the client once from a properties file plus fixed
 * client details, and shutdown shuts the GUI factory down.
 */
package com.belrotia.javasdk.gui.swing.sample;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.util.NetUtils;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.swing.GuiSwingFactory;
import com.belrotia.javasdk.gui.swing.GuiSwingFactoryInstantiator;

import java.io.File;
import java.io.IOException;

public class SampleClient {

  public static final SampleClient INSTANCE = new SampleClient(GuiFactoryInstantiator.get());

  private final GuiFactory guiFactory;

  /**
   * Filled by getClient and stays null until a first call succeeds.
   */
  private BelrotiaClient client;

  protected SampleClient(final GuiFactory guiFactory) {
    Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
    GuiFactoryInstantiator.setLoggerFactoryWithLog4jLogging();

    this.guiFactory = guiFactory;
  }

  /**
   * Synchronized, so threads calling at the same time share a single client; if creation throws,
   * the field stays null and the next call tries again.
   */
  public synchronized BelrotiaClient getClient() {
    if (client == null) {
      client = createClient();
    }
    return client;
  }

  private BelrotiaClient createClient() {
    final ApplicationStore applicationStore;
    try {
      // A relative path, so the file is looked up in the process's working directory; a read
      // failure leaves getClient as a RuntimeException.
      applicationStore = ApplicationStores.fromFile(new File("swingsample.properties"));
    } catch (final IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }

    final String hostName = NetUtils.getLocalHostName();

    final ClientInformation clientInformation = guiFactory.clientInformations().create()
        .withClientName("java-api-gui-swing-sample").withVersion("3.0").
        withBuildNumber(123).withHostName(hostName)
        .withTrialClientSignature().build();
    return guiFactory.createClient(clientInformation, applicationStore);
  }

  public GuiFactory getGuiFactory() {
    return guiFactory;
  }

  /**
   * Taken from the instantiator on each call, not from the guiFactory field.
   */
  public GuiSwingFactory getSwingFactory() {
    return GuiSwingFactoryInstantiator.get();
  }

  public void shutdown() {
    guiFactory.shutdown();
  }
}

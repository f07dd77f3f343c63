/*
 * Renders each ConnectionSettings list entry as the server address taken from its endpoint
 * configuration.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.controller.ListController;

public class ServerNameRenderer implements ListController.ItemRenderer<ConnectionSettings> {

	@Override
	public String render(ConnectionSettings connectionSettings) {
		// Each link in the chain from settings to endpoint configuration to address is checked
		// separately, so a null is reported with a message naming the accessor that returned it.
		Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
		ServerEndpointConfiguration serverEndPointConfiguration = connectionSettings.getServerEndPointConfiguration();
		Preconditions.checkNotNull(serverEndPointConfiguration, "connectionSettings.getServerEndPointConfiguration() should not be null");
		String serverAddress = serverEndPointConfiguration.getServerAddress();
		Preconditions.checkNotNull(serverAddress, "connectionSettings.getServerEndPointConfiguration().getServerAddress() should not be null");
		// The address is returned as is, with no formatting or trimming.
		return serverAddress;
	}

}

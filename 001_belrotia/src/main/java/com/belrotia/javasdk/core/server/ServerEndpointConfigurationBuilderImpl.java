/*
 * Builds ServerEndpointConfiguration values by changing a private ServerEndpointConfigurationImpl
 * and copying it out on build. The builder can start empty, from an existing configuration, or
 * from a server address. Null checks happen here and again in the configuration's own setters.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationBuilder;
import com.belrotia.javasdk.api.server.ProxySettings;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class ServerEndpointConfigurationBuilderImpl implements ServerEndpointConfigurationBuilder{
	private final ServerEndpointConfigurationImpl serverEndpointConfiguration;
	
	protected ServerEndpointConfigurationBuilderImpl(ServerEndpointConfiguration serverEndpointConfiguration) {
		checkNotNull(serverEndpointConfiguration,"serverEndpointConfiguration should not be null");
		// Copies the source, so the caller's configuration stays untouched by later with calls.
		this.serverEndpointConfiguration = new ServerEndpointConfigurationImpl(serverEndpointConfiguration);
	}
	protected ServerEndpointConfigurationBuilderImpl() {
		this.serverEndpointConfiguration = new ServerEndpointConfigurationImpl();
	}
	
	
	@Override
	public ServerEndpointConfiguration build() {
		// Each build returns a new copy, so built configurations do not follow later builder
		// changes.
		return new ServerEndpointConfigurationImpl(this.serverEndpointConfiguration);
	}

	@Override
	public ServerEndpointConfigurationBuilder withProxySettings(ProxySettings proxySettings) {
		checkNotNull(proxySettings, "proxySettings should not be null");
		// The configuration stores its own ProxySettingsImpl copy of the given settings, not this
		// reference.
		this.serverEndpointConfiguration.withProxySettings(proxySettings);
		return this;
	}
	protected ServerEndpointConfigurationBuilderImpl(String serverAddress) {
		checkNotNull(serverAddress,"serverAddress should not be null");
		// Starts with the given address and the default proxy settings of
		// ServerEndpointConfigurationImpl.
		this.serverEndpointConfiguration = new ServerEndpointConfigurationImpl(serverAddress);
	}
	
	@Override
	public ServerEndpointConfigurationBuilder withServerAddress(String serverAddress) {
		checkNotNull(serverAddress,"serverAddress should not be null");
		this.serverEndpointConfiguration.withServerAddress(serverAddress);
		return this;
	}
}

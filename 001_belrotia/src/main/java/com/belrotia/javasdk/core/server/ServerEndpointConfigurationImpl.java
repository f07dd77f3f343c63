/*
 * Value object pairing a server address with proxy settings. Setters are fluent and reject null.
 * equals and hashCode use both fields.
 */
package com.belrotia.javasdk.core.server;

import java.util.Objects;

import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.ProxySettings;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class ServerEndpointConfigurationImpl implements ServerEndpointConfiguration {

	/**
	 * Defaults are an empty address and the shared ProxySettings.DIRECT constant.
	 */
	private String serverAddress = "";
	private ProxySettings proxySettings = ProxySettings.DIRECT;
	
	ServerEndpointConfigurationImpl(ServerEndpointConfiguration serverEndpointConfiguration) {
		checkNotNull(serverEndpointConfiguration,"serverEndpoint should not be null");
		// Copying always runs withProxySettings, so even a source holding DIRECT ends up with a
		// ProxySettingsImpl copy whose values must pass that class's checks.
		this.withServerAddress(serverEndpointConfiguration.getServerAddress())
			.withProxySettings(serverEndpointConfiguration.getProxySettings());
	}
	ServerEndpointConfigurationImpl() {
	}
	ServerEndpointConfigurationImpl(String serverAddress) {
		checkNotNull(serverAddress,"serverAddress should not be null");
		this.withServerAddress(serverAddress);
	}

	@Override
	public String getServerAddress() {
		return serverAddress;
	}

	public ServerEndpointConfigurationImpl withServerAddress(String serverAddress) {
		checkNotNull(serverAddress,"serverAddress should not be null");
		this.serverAddress = serverAddress;
		return this;
	}
	@Override
	public ProxySettings getProxySettings() {
		return this.proxySettings;
	}
	public ServerEndpointConfigurationImpl withProxySettings(ProxySettings proxySettings) {
		checkNotNull(proxySettings,"proxySettings should not be null");
		// Wraps the settings in a new ProxySettingsImpl. From then on, equality on this field uses
		// ProxySettingsImpl.equals, which demands the same class on both sides.
		this.proxySettings = new ProxySettingsImpl(proxySettings);
		return this;
	}
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares.
		return Objects.hash(this.serverAddress, this.proxySettings);
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ServerEndpointConfigurationImpl other = (ServerEndpointConfigurationImpl) obj;
		if (proxySettings == null) {
			if (other.proxySettings != null)
				return false;
		} else if (!proxySettings.equals(other.proxySettings))
			return false;
		if (serverAddress == null) {
			if (other.serverAddress != null)
				return false;
		} else if (!serverAddress.equals(other.serverAddress))
			return false;
		return true;
	}
	@Override
	public String toString() {
		return String.format("ServerEndpointConfigurationImpl [serverAddress=%s, proxySettings=%s]", serverAddress, proxySettings);
	}
	
}

/*
 * Mutable proxy configuration with fluent setters that validate their input and return this.
 * Builders and endpoint configurations use it as a working copy and for snapshots. It also
 * provides static helpers to convert ports to and from text. Any value that fails to convert falls
 * back to DEFAULT_PROXYPORT.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.ConnectionType;
import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.Users;
import static com.belrotia.javasdk.api.validation.Preconditions.checkArgument;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class ProxySettingsImpl implements ProxySettings {
	/**
	 * Default values: custom proxy type, empty address, port 8080, anonymous user and
	 * authentication off.
	 */
	public final static int DEFAULT_PROXYPORT = 8080;
	private final static int MAX_PORT = 0xFFFF;
	private ConnectionType type = ConnectionType.CustomProxy;
	private String proxyServerAddress = "";
	private int proxyServerPort = DEFAULT_PROXYPORT;
	private User proxyUser = Users.anonymousUser();
	private boolean isUseAuthentification = false;
	
	ProxySettingsImpl(ProxySettings proxySettings){
		checkNotNull(proxySettings,"proxySettings should not be null");
		// Copies the source through the validating setters, so a source with a null address, user
		// or type, or a port outside 0..65535, fails here.
		this.withProxyAuthentification(proxySettings.isProxyUseAuthentification())
			.withProxyUser(proxySettings.getProxyUser())
			.withProxyServerAddress(proxySettings.getProxyServerAddress())
			.withProxyServerPort(proxySettings.getProxyServerPort())
			.withConnectionType(proxySettings.getConnectionType());
	}
	 ProxySettingsImpl(){}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (isUseAuthentification ? 1231 : 1237);
		result = prime * result + ((proxyServerAddress == null) ? 0 : proxyServerAddress.hashCode());
		result = prime * result + proxyServerPort;
		result = prime * result + ((proxyUser == null) ? 0 : proxyUser.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so another ProxySettings implementation with identical
		// values is not equal to this one.
		if (getClass() != obj.getClass())
			return false;
		ProxySettingsImpl other = (ProxySettingsImpl) obj;
		if (isUseAuthentification != other.isUseAuthentification)
			return false;
		if (proxyServerAddress == null) {
			if (other.proxyServerAddress != null)
				return false;
		} else if (!proxyServerAddress.equals(other.proxyServerAddress))
			return false;
		if (proxyServerPort != other.proxyServerPort)
			return false;
		if (proxyUser == null) {
			if (other.proxyUser != null)
				return false;
		} else if (!proxyUser.equals(other.proxyUser))
			return false;
		if (type != other.type)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ProxySettingsImpl [type=" + type + ", proxyServerAddress=" + proxyServerAddress + ", proxyServerPort="
				+ proxyServerPort + ", proxyUser=" + proxyUser + ", isUseAuthentification=" + isUseAuthentification
				+ "]";
	}

	
	@Override
	public ConnectionType getConnectionType() {
		return this.type;
	}
	public ProxySettingsImpl withProxyServerAddress(String proxyServerAddress){
		checkNotNull(proxyServerAddress,"proxyServerAddress should not be null");
		this.proxyServerAddress = proxyServerAddress;
		return this;
	}
	
	@Override
	public String getProxyServerAddress() {
		return this.proxyServerAddress;
	}
	public ProxySettingsImpl withProxyServerPort(int port){
		// The accepted range is 0 to 65535 inclusive, so 0 is stored as given.
		checkArgument(port>=0,"Please provide a valid value for port >= 0");
		checkArgument(port<=MAX_PORT, "Please provide a valid value for port <= 65535");
		this.proxyServerPort = port;
		return this;
	}
	
	public ProxySettingsImpl withProxyUser(User proxyUser){
		checkNotNull(proxyUser,"proxyUserName should not be null");
		// Stores the result of Users.clone rather than the given reference.
		this.proxyUser = Users.clone(proxyUser);
		return this;
	}
	
	@Override
	public int getProxyServerPort() {
		return proxyServerPort;
	}
	
	/**
	 * Any value of 0 or below, or above 65535, turns into "8080". For example, -1 gives "8080",
	 * 70000 gives "8080" and 3128 gives "3128".
	 */
	public static String portToString(int proxyServerPort){
		if(proxyServerPort <= 0)return "" + DEFAULT_PROXYPORT;
		if(proxyServerPort > MAX_PORT) return "" +DEFAULT_PROXYPORT;
		return proxyServerPort +"";
	}
	
	@Override
	public User getProxyUser() {
		return proxyUser;
	}
	
	public ProxySettingsImpl withProxyAuthentification(boolean isUseAuthentification){
		this.isUseAuthentification = isUseAuthentification;
		return this;
	}

	@Override
	public boolean isProxyUseAuthentification() {
		return this.isUseAuthentification;
	}
	
	/**
	 * Never throws. Null text, text that is not an integer, and values that are 0 or below or
	 * above 65535 all return 8080. For example, "abc" gives 8080 and "443" gives 443.
	 */
	public static int stringToPort(String text){
		if(text==null) return DEFAULT_PROXYPORT;
		try{
			Integer value = Integer.valueOf(text);
			if(value<=0) return DEFAULT_PROXYPORT; 
			if(value>MAX_PORT) return DEFAULT_PROXYPORT;
			return  value;
		}catch(Exception t){
			return DEFAULT_PROXYPORT;
		}
	}
	

	public ProxySettingsImpl withConnectionType(ConnectionType connectionType){
		checkNotNull(connectionType, "connectionSettingsType should not be null");
		this.type = connectionType;
		return this;
	}
}

/*
 * Builds and holds a live connection to one server endpoint. The static create method builds a
 * single AuthorizationManager from the client's store, the user, the single sign-on setup and the
 * endpoint configuration. Sessions, the authorization-fault proxy factory and the AdapterFactory
 * all share that AuthorizationManager. The AdapterFactory then makes the check, user, connection,
 * privileges and terminology adapters that the instance exposes. disconnect releases the check
 * session and then the terminology session held in the shared Sessions.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.UserAdapter;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.adapter.TerminologyAdapter;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.core.server.adapter.AdapterFactory;
import com.belrotia.javasdk.core.server.adapter.AuthorizationFaultExceptionHandlingAdapterProxyFactory;
import com.belrotia.javasdk.core.server.adapter.AuthorizationManager;
import com.belrotia.javasdk.core.server.adapter.ServerConnectionAdapter;
import com.belrotia.javasdk.core.server.adapter.Sessions;

import java.util.List;

import org.apache.commons.logging.Log;

final class ServerConnectionImpl implements ServerConnection
{
	private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger( ServerConnectionImpl.class );

	private final ServerEndpoint serverAccess;

	private final CheckAdapter checkAdapter;
	private final ConnectionSettings connectionSettings;
	private final UserAdapter userAdapter;
	private final ServerConnectionAdapter serverConnectionAdapter;
	private final Privileges privileges;
	private final TerminologyAdapter terminologyAdapter;

	private final Sessions sessions;

	public ServerConnectionImpl( AdapterFactory adapterFactory, ServerEndpoint serverAccess, ConnectionSettings connectionSettings, Sessions sessions )
	{
		checkNotNull( connectionSettings, "connectionSettings should not be null" );
		checkNotNull( serverAccess, "serverAccess should not be null" );
		checkNotNull( adapterFactory, "adapterFactory should not be null" );
		checkNotNull( sessions, "sessions should not be null" );
		// The adapter factory receives this before serverAccess, connectionSettings and sessions
		// are assigned further down.
		checkAdapter = adapterFactory.createCheckAdapter( this );
		// Each factory result is null-checked right after creation, so a factory that returns null
		// fails construction at that adapter.
		checkNotNull( checkAdapter, "adapterFactory.createCheckAdapter() should not be null" );
		userAdapter = adapterFactory.createUserAdapter( this );
		checkNotNull( userAdapter, "adapterFactory.createUserAdapter() should not be null" );
		serverConnectionAdapter = adapterFactory.createServerConnectionAdapter();
		checkNotNull( serverConnectionAdapter, "adapterFactory.createServerConnectionAdapter() should not be null" );
		privileges = adapterFactory.createPrivilegesAdapter();
		checkNotNull( privileges, "adapterFactory.createPrivilegesAdapter() should not be null" );
		terminologyAdapter = adapterFactory.createTerminologyAdapter( this );
		checkNotNull( terminologyAdapter, "terminologyAdapter should not be null" );

		this.serverAccess = serverAccess;

		this.connectionSettings = connectionSettings;
		this.sessions = sessions;

	}

	@Override
	public UserAdapter getUserAdapter()
	{
		return userAdapter;
	}

	@Override
	public Privileges getPrivileges()
	{
		return privileges;
	}

	@Override
	public ServerEndpoint getServerEndpoint()
	{
		return serverAccess;
	}

	@Override
	public ConnectionSettings getConnectionSettings()
	{
		return connectionSettings;
	}

	@Override
	public CheckAdapter getCheckAdapter()
	{
		return checkAdapter;
	}

	@Override
	public List<BroadcastMessage> getBroadcastMessages() throws AuthorizationFailedException
	{
		// Delegates to the connection adapter; authorization failures from the server come out as
		// AuthorizationFailedException.
		return serverConnectionAdapter.getBroadcastMessages();
	}

	@Override
	public void disconnect()
	{
		logger.debug( "disconnecting session " + this );
		// Check session first, then terminology session; both come from the Sessions object passed
		// in at construction.
		sessions.getCheckSession().release();
		sessions.getTerminologySession().release();
	}

	/**
	 * Wiring order matters: the client and its store must be present before the
	 * AuthorizationManager is built. That manager must exist before Sessions, the proxy factory
	 * and the AdapterFactory, which all receive the same instance.
	 */
	public static ServerConnection create( ThinWsServerFacade serverFacade, ConnectionSettings connectionSettings, ServerEndpoint serverEndPoint )
	{
		checkNotNull( connectionSettings, "connectionSettings should not be null" );
		checkNotNull( serverFacade, "facade should not be null" );
		checkNotNull( serverEndPoint, "client should not be null" );
		BelrotiaClient client = serverEndPoint.getClient();
		checkNotNull( client, "serverAccess.getClient() should not be null" );
		ApplicationStore applicationStore = client.getStore();
		checkNotNull( applicationStore, "serverAccess.getClient().getStore() should not be null" );
		// One AuthorizationManager is shared by every later component, so authorization state is
		// common to all adapters of this connection.
		AuthorizationManager authorizationManager = new AuthorizationManager( serverFacade, applicationStore, connectionSettings.getUser(), connectionSettings
				.getSingleSignOnConfiguration(), serverEndPoint.getServerEndpointConfiguration() );

		Sessions sessions = new Sessions( authorizationManager, serverFacade, client.getClientInformation() );

		// Gives the AdapterFactory the means to wrap adapters in proxies that handle authorization
		// faults through the shared manager.
		AuthorizationFaultExceptionHandlingAdapterProxyFactory authorizationFaultExceptionHandlingAdapterProxyFactory = new AuthorizationFaultExceptionHandlingAdapterProxyFactory(
				authorizationManager );

		AdapterFactory adapterFactory = new AdapterFactory( sessions, serverFacade, authorizationFaultExceptionHandlingAdapterProxyFactory, authorizationManager,
				applicationStore );

		return new ServerConnectionImpl( adapterFactory, serverEndPoint, connectionSettings, sessions );

	}

	@Override
	public String toString()
	{
		return "ServerConnectionImpl [" + (connectionSettings != null ? "connectionSettings=" + connectionSettings + ", " : "") + (sessions != null ? "sessions="
				+ sessions : "") + "]";
	}

	@Override
	public TerminologyAdapter getTerminologyAdapter()
	{
		return terminologyAdapter;
	}

}

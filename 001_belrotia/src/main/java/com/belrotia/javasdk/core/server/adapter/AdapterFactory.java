/*
 * Builds the server adapters that the SDK hands out: each method creates a concrete implementation
 * and wraps it in a proxy from proxyFactory, which handles authorization failures by releasing a
 * session and retrying the call. The check, user, server-connection and privileges adapters are
 * all tied to the check session, while the terminology adapter is tied to the terminology session.
 * The session given to the proxy is the one it releases when authorization fails. The constructor
 * rejects null for every collaborator, so later methods can use the fields without checks.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.UserAdapter;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.adapter.TerminologyAdapter;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

public class AdapterFactory {

    private final AuthorizationFaultExceptionHandlingAdapterProxyFactory proxyFactory;

    private final Sessions sessions;

    private final ThinWsServerFacade serverFacade;

    private final AuthorizationManager authorizationManager;

    private final ApplicationStore applicationStore;

    public AdapterFactory(Sessions sessions, ThinWsServerFacade serverFacade,
            AuthorizationFaultExceptionHandlingAdapterProxyFactory proxyFactory,
            AuthorizationManager authorizationManager, ApplicationStore applicationStore) {
        Preconditions.checkNotNull(proxyFactory, "proxyFactory should not be null");
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
        Preconditions.checkNotNull(sessions, "sessions should not be null");
        Preconditions.checkNotNull(authorizationManager, "authorizationManager should not be null");
        Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");

        this.proxyFactory = proxyFactory;
        this.sessions = sessions;
        this.serverFacade = serverFacade;
        this.authorizationManager = authorizationManager;
        this.applicationStore = applicationStore;

    }

    @SuppressWarnings("deprecation")
    public CheckAdapter createCheckAdapter(ServerConnection serverConnection) {
        Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");

        // The implementation and the proxy each get the session through their own call to
        // getCheckAreaSession, which asks sessions every time rather than holding a session in
        // this factory.
        CheckAdapter deprectedCheckAdapter = new CheckAdapterImpl(getCheckAreaSession(), serverFacade,
                authorizationManager.getUser(), serverConnection);

        // The proxy, not the raw implementation, is returned, so callers of every CheckAdapter
        // method get the release-and-retry handling on authorization failure.
        return proxyFactory.create(CheckAdapter.class, deprectedCheckAdapter, getCheckAreaSession());
    }

    public UserAdapter createUserAdapter(ServerConnection serverConnection) {
        Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");

        // Unlike the check adapter, the user adapter receives the whole authorizationManager
        // rather than only its user.
        return proxyFactory.create(UserAdapter.class, new UserAdapterImpl(serverConnection, serverFacade,
                authorizationManager), getCheckAreaSession());
    }

    public ServerConnectionAdapter createServerConnectionAdapter() {
        // No connection argument is needed here; the implementation gets the application store and
        // the current user instead.
        return proxyFactory.create(ServerConnectionAdapter.class, new ServerConnectionAdapterImpl(serverFacade,
                applicationStore, getCheckAreaSession(), authorizationManager.getUser()), getCheckAreaSession());
    }

    public Privileges createPrivilegesAdapter() {
        PrivilegesImpl privilegesImpl = new PrivilegesImpl(serverFacade, authorizationManager);
        return proxyFactory.create(Privileges.class, privilegesImpl, getCheckAreaSession());
    }

    /**
     * Shared source of the check session for every adapter above except the terminology one, and
     * public so callers can reach the same session.
     */
    public Session getCheckAreaSession() {
        return sessions.getCheckSession();
    }

    // CHECKSTYLE:OFF
    public TerminologyAdapter createTerminologyAdapter(ServerConnection serverConnection) {
        // CHECKSTYLE:ON
        Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");
        // Uses the terminology session for both the implementation and the proxy, so an
        // authorization failure in this adapter releases the terminology session and leaves the
        // check session alone.
        return proxyFactory.create(TerminologyAdapter.class, new TerminologyAdapterImpl(serverFacade, serverConnection,
                sessions.getTerminologySession()), sessions.getTerminologySession());
    }
}

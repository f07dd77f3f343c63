/*
 * Runs terminology queries through the terminology service on a session from the TERMINOLOGY area.
 * Each query takes the session id, which is created on first use, and asks for the result as an
 * ACTIF 1.0 XML or JSON string.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.adapter.TerminologyAdapter;
import com.belrotia.javasdk.api.terminology.TerminologyQuery;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.TerminologyService;

public class TerminologyAdapterImpl implements TerminologyAdapter {

    private final ServerConnection serverConnection;
    private final TerminologyService terminologyService;
    private final Session session;

    public TerminologyAdapterImpl(final TerminologyService terminologyService, final ServerConnection serverConnection, final Session session) {
        Preconditions.checkNotNull(terminologyService, "serverFacade should not be null");
        Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");
        Preconditions.checkNotNull(session, "session should not be null");
        // Only a TERMINOLOGY-area session is accepted, which keeps checking sessions out of
        // terminology calls.
        Preconditions.checkArgument(SessionArea.TERMINOLOGY.equals(session.getArea()), "session should be a terminology session");
        this.serverConnection = serverConnection;
        this.terminologyService = terminologyService;
        this.session = session;

    }

    public ServerConnection getServerConnection() {
        return serverConnection;
    }

    @Override
    public String findTermsAsActif1_0XmlString(final TerminologyQuery query) throws AuthorizationFailedException {
        // The session id is created on the first query and reused by later ones until the session
        // is released.
        return terminologyService.findTerms(query, session.getOrCreateId(), TerminologyService.TransferFormat.ACTIF_1_0_XML);
    }

    @Override
    public String findTermsAsActif1_0JsonString(final TerminologyQuery query) throws AuthorizationFailedException {
        return terminologyService.findTerms(query, session.getOrCreateId(), TerminologyService.TransferFormat.ACTIF_1_0_JSON);
    }

}

/*
 * Answers privilege questions by asking the server on every call. Each call gets or creates an
 * auth token from the AuthorizationManager and passes it, with the privilege name, to the facade's
 * licensing check. Nothing is cached, so each answer comes from a fresh facade call. The four
 * named methods are shortcuts for the constants below.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

/**
 * Asks the server for the privileges of the connected user.
 */
public class PrivilegesImpl implements Privileges {

    /** The names under which the server grants the privileges. */
    public static final String CONTRIBUTE_TERMS = "contributeTerms";
    public static final String RUN_TERM_HARVESTING = "runTermHarvesting";
    public static final String SUBMIT_DICTIONARY_ENTRY = "submitDictionaryEntry";
    public static final String EDIT_PLUGIN_SEGMENTATION = "editPluginSegmentation";

    private final ThinWsServerFacade serverFacade;
    private final AuthorizationManager authorizationManager;

    public PrivilegesImpl(ThinWsServerFacade serverFacade, AuthorizationManager authorizationManager) {
        Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
        Preconditions.checkNotNull(authorizationManager, "authorizationManager should not be null");
        this.serverFacade = serverFacade;
        this.authorizationManager = authorizationManager;
    }

    @Override
    public boolean hasPrivilege(String privilege) throws AuthorizationFailedException {
        // Any privilege name can be passed, not only the constants; the answer is whatever the
        // facade's licensing check returns for it.
        return serverFacade.licensingAuthenticatePrivilege(authorizationManager.getOrCreateAuthToken(), privilege);
    }

    @Override
    public boolean hasRunTermHarvesting() throws AuthorizationFailedException {
        return hasPrivilege(RUN_TERM_HARVESTING);
    }

    @Override
    public boolean hasSubmitDictionaryEntry() throws AuthorizationFailedException {
        return hasPrivilege(SUBMIT_DICTIONARY_ENTRY);
    }

    @Override
    public boolean hasEditPluginSegmentation() throws AuthorizationFailedException {
        return hasPrivilege(EDIT_PLUGIN_SEGMENTATION);
    }

    @Override
    public boolean hasContributeTerms() throws AuthorizationFailedException {
        return hasPrivilege(CONTRIBUTE_TERMS);
    }

    @Override
    public String toString() {
        // The facade is left out of the text; only the authorization manager is shown.
        return "PrivilegesImpl [authorizationManager=" + authorizationManager + "]";
    }
}

/*
 * Answers whether the connected user may do certain things, either by privilege name or through
 * four fixed questions. Each method may throw AuthorizationFailedException, but NULL's overrides
 * drop the throws clause and answer false to everything.
 */
package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;

/**
 * What the connected user may do on the server.
 */
public interface Privileges {
    /**
     * Takes any privilege name as a string; the four methods below each ask about one fixed
     * privilege.
     */
    boolean hasPrivilege(String privilege) throws AuthorizationFailedException;

    boolean hasRunTermHarvesting() throws AuthorizationFailedException;

    boolean hasSubmitDictionaryEntry() throws AuthorizationFailedException;

    boolean hasEditPluginSegmentation() throws AuthorizationFailedException;

    boolean hasContributeTerms() throws AuthorizationFailedException;

    /** No privilege at all. */
    Privileges NULL = new Privileges() {
        @Override
        public boolean hasPrivilege(String privilege) {
            return false;
        }

        @Override
        public boolean hasRunTermHarvesting() {
            return false;
        }

        @Override
        public boolean hasSubmitDictionaryEntry() {
            return false;
        }

        @Override
        public boolean hasEditPluginSegmentation() {
            return false;
        }

        @Override
        public boolean hasContributeTerms() {
            return false;
        }
    };
}

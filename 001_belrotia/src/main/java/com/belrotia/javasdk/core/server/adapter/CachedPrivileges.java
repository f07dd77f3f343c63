/*
 * Takes a snapshot of the four named privilege flags from another Privileges once, at
 * construction, and answers later queries from the stored booleans without calling the source
 * again. Any AuthorizationFailedException from the source surfaces from the constructor, and no
 * object is created. Lookup by privilege name is not supported.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.validation.Preconditions;

public class CachedPrivileges implements Privileges {

    private final boolean hasContributeTerms;
    private final boolean hasEditPluginSegmentation;
    private final boolean hasRunTermHarvesting;
    private final boolean hasSubmitDictionaryEntry;

    public CachedPrivileges(Privileges privileges) throws AuthorizationFailedException {
        Preconditions.checkNotNull(privileges, "privileges should not be null");
        // The four flags are read in sequence; if any read throws, construction stops and no
        // partly filled instance exists.
        this.hasContributeTerms = privileges.hasContributeTerms();
        this.hasEditPluginSegmentation = privileges.hasEditPluginSegmentation();
        this.hasRunTermHarvesting = privileges.hasRunTermHarvesting();
        this.hasSubmitDictionaryEntry = privileges.hasSubmitDictionaryEntry();
    }

    @Override
    public boolean hasPrivilege(String privilege) throws AuthorizationFailedException {
        // Throws for every argument, including names that match one of the four cached flags;
        // callers must use the specific has methods instead.
        throw new UnsupportedOperationException("Only defined privileges are supported.");
    }

    @Override
    public boolean hasRunTermHarvesting() {
        return hasRunTermHarvesting;
    }

    @Override
    public boolean hasSubmitDictionaryEntry() {
        return hasSubmitDictionaryEntry;
    }

    @Override
    public boolean hasEditPluginSegmentation() {
        return hasEditPluginSegmentation;
    }

    @Override
    public boolean hasContributeTerms() {
        return hasContributeTerms;
    }

    @Override
    public String toString() {
        return "CachedPrivileges [hasContributeTerms=" + hasContributeTerms + ", hasEditPluginSegmentation="
                + hasEditPluginSegmentation + ", hasRunTermHarvesting=" + hasRunTermHarvesting
                + ", hasSubmitDictionaryEntry=" + hasSubmitDictionaryEntry + "]";
    }
}

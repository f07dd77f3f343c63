/*
 * Server capabilities that list no languages and report no support for custom admitted term
 * states, shared as one INSTANCE.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;
import com.belrotia.javasdk.gui.dialogs.options.NullLanguageCapabilities;

import java.util.Collections;
import java.util.Set;

public final class NullServerCapabilities implements ServerCapabilities {
    private NullServerCapabilities() {
    } // inhibit instantiation

    public static final ServerCapabilities INSTANCE = new NullServerCapabilities();

    @Override
    public Set<LanguageCapabilities> getLanguageCapabilities() {
        return Collections.emptySet();
    }

    /**
     * Answers any language, including ones missing from the empty set above, with
     * NullLanguageCapabilities.INSTANCE and never with null.
     */
    @Override
    public LanguageCapabilities getLanguageCapability(Language lang) {
        return NullLanguageCapabilities.INSTANCE;
    }

    @Override
    public boolean isCustomAdmittedTermStateSupported() {
        return false;
    }

}

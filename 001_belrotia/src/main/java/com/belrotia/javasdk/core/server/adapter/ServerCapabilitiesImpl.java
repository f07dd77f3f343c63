/*
 * Holds the language capabilities reported by the server and whether it supports a custom admitted
 * term state, as an immutable value. The constructor copies the given set, so later changes by the
 * caller do not show through. Language lookups scan that copy.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.jcip.annotations.Immutable;

/**
 * Container for the capability information returned from the server.
 */
@Immutable
public class ServerCapabilitiesImpl implements ServerCapabilities {
    private final Set<LanguageCapabilities> languageCapabilities;
    private final boolean isCustomAdmittedTermStateSupported;

    public ServerCapabilitiesImpl(
        final Set<LanguageCapabilities> languageCapabilities,
        final boolean isCustomAdmittedTermStateSupported) {
        Preconditions.checkNotNull(languageCapabilities, "languageCapabilities should not be null");
        this.isCustomAdmittedTermStateSupported = isCustomAdmittedTermStateSupported;
        // The LinkedHashSet copy keeps the caller's iteration order and detaches this object from
        // the caller's set. The unmodifiable wrapper rejects changes made through the getter.
        this.languageCapabilities = Collections.unmodifiableSet(new LinkedHashSet<>(languageCapabilities));
    }

    @Override
    public Set<LanguageCapabilities> getLanguageCapabilities() {
        return languageCapabilities;
    }

    @Override
    public LanguageCapabilities getLanguageCapability(final Language lang) {
        // This is a linear scan, so if two entries report the same language, the first in
        // iteration order wins.
        for (final LanguageCapabilities lc : languageCapabilities) {
            if (lc.getLanguage().equals(lang)) {
                return lc;
            }
        }
        // When no entry matches, this returns the NULL sentinel instead of null.
        return LanguageCapabilities.NULL;
    }

    @Override
    public boolean isCustomAdmittedTermStateSupported() {
        return isCustomAdmittedTermStateSupported;
    }

}

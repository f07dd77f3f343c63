/*
 * Lists a server's capabilities per language and whether it supports a custom name for the
 * admitted term state. NULL is a fallback with no languages, which answers any language lookup
 * with LanguageCapabilities.NULL.
 */
package com.belrotia.javasdk.api.server.capabilities;

import com.belrotia.javasdk.api.check.Language;

import java.util.Collections;
import java.util.Set;

public interface ServerCapabilities {

    Set<LanguageCapabilities> getLanguageCapabilities();
    
    LanguageCapabilities getLanguageCapability(Language language);
    
    boolean isCustomAdmittedTermStateSupported();

    /**
     * Any lookup that starts at this instance ends at RuleSetCapabilities.NULL after two steps.
     */
    ServerCapabilities NULL = new ServerCapabilities() {

        @Override
        public boolean isCustomAdmittedTermStateSupported() {
            return false;
        }

        @Override
        public LanguageCapabilities getLanguageCapability(Language language) {
            return LanguageCapabilities.NULL;
        }

        @Override
        public Set<LanguageCapabilities> getLanguageCapabilities() {
            return Collections.emptySet();
        }
        
    };
}

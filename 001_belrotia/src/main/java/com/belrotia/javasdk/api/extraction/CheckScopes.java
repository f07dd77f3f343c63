/*
 * Factory for CheckScope values, backed by a private final class that stores one scope string and
 * prints it as "CheckScope [" plus the text plus "]".
 */
package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Creates {@link CheckScope}s.
 */
public final class CheckScopes {

    private CheckScopes() {
    }

    /**
     * @return the scope of a check of the whole document
     */
    public static CheckScope none() {
        return newScope("");
    }

    public static CheckScope newScope(String scope) {
        return new CheckScopeImpl(scope);
    }

    private static final class CheckScopeImpl implements CheckScope {

        private final String scope;

        CheckScopeImpl(String scope) {
            Preconditions.checkNotNull(scope, "scope should not be null");
            this.scope = scope;
        }

        @Override
        public String getScope() {
            return scope;
        }

        /**
         * Hash and equality go by the scope text alone, so newScope("10,20") called twice gives
         * equal scopes.
         */
        @Override
        public int hashCode() {
            return scope.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // Because the class is private and final, only scopes from this factory can compare
            // equal; other CheckScope implementations never do.
            return obj instanceof CheckScopeImpl && scope.equals(((CheckScopeImpl) obj).scope);
        }

        @Override
        public String toString() {
            return "CheckScope [" + scope + "]";
        }
    }
}

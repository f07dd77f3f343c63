/*
 * Builds TermSet values from names; two results of newTermSet with the same name are equal, while
 * a RuleSet of that name never equals them.
 */
package com.belrotia.javasdk.api.check;

/**
 * Creates {@link TermSet}s.
 */
public final class TermSets {

    private TermSets() {
    }

    public static TermSet newTermSet(String name) {
        return new TermSetImpl(name);
    }

    private static final class TermSetImpl extends NamedValue implements TermSet {

        TermSetImpl(String name) {
            super(name);
        }

        @Override
        public String getName() {
            return value();
        }
    }
}

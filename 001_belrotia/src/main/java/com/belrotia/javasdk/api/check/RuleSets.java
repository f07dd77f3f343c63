/*
 * Factory for RuleSet values; the private class keeps the name as a NamedValue, so equality goes
 * by name and class, not by instance.
 */
package com.belrotia.javasdk.api.check;

/**
 * Creates {@link RuleSet}s.
 */
public final class RuleSets {

    private RuleSets() {
    }

    public static RuleSet newRuleSet(String name) {
        return new RuleSetImpl(name);
    }

    private static final class RuleSetImpl extends NamedValue implements RuleSet {

        RuleSetImpl(String name) {
            super(name);
        }

        @Override
        public String getName() {
            return value();
        }
    }
}

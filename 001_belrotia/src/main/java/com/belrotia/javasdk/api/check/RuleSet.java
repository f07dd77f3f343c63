package com.belrotia.javasdk.api.check;

/**
 * A rule set of the server, given by its name. Create it with {@link RuleSets}.
 */
public interface RuleSet {

    String getName();

    /**
     * A shared instance. Equality is by name, so a rule set made with the same name equals it.
     */
    RuleSet NULL = RuleSets.newRuleSet("");
}

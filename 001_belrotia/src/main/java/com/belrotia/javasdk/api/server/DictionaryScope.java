/*
 * Where a submitted dictionary word applies: user, document, or rule set.
 */
package com.belrotia.javasdk.api.server;

public enum DictionaryScope {
    USER, DOCUMENT, RULESET
}

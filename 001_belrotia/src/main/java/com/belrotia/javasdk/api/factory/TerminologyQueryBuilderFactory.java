/*
 * Single entry point for starting a TerminologyQueryBuilder.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.terminology.TerminologyQueryBuilder;

public interface TerminologyQueryBuilderFactory {
    TerminologyQueryBuilder create();
}

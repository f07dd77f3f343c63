package com.belrotia.javasdk.api.terminology;

/**
 * Fluent builder: withSurface returns a builder, so the calls can be chained before build.
 */
public interface TerminologyQueryBuilder {
    TerminologyQueryBuilder withSurface(final String surface);

    TerminologyQuery build();
}

/*
 * Makes terminology queries through a fluent builder whose only setting is the surface, which
 * stays empty until withSurface is called.
 */
package com.belrotia.javasdk.core.terminology;

import com.belrotia.javasdk.api.factory.TerminologyQueryBuilderFactory;
import com.belrotia.javasdk.api.terminology.TerminologyQuery;
import com.belrotia.javasdk.api.terminology.TerminologyQueryBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;

public abstract class TerminologyQueryBuilderFactoryImpl implements TerminologyQueryBuilderFactory {

    @Override
    public TerminologyQueryBuilder create() {
        return new TerminologyQueryBuilder() {
            // Starts empty, so build() without withSurface gives a query whose surface is "".
            private String surface = "";

            @Override
            public TerminologyQueryBuilder withSurface(final String surface) {
                // Null is rejected here, so every built query has a non-null surface.
                Preconditions.checkNotNull(surface, "surface should not be null");
                this.surface = surface;
                return this;
            }

            @Override
            public TerminologyQuery build() {
                // Copies the surface at build time, so later withSurface calls on the same builder
                // do not change queries already built.
                final String querySurface = surface;
                return new TerminologyQuery() {
                    @Override
                    public String getSurface() {
                        return querySurface;
                    }

                    @Override
                    public String toString() {
                        return "TerminologyQuery [surface=" + querySurface + "]";
                    }
                };
            }
        };
    }
}

/*
 * Mutable builder that collects a name, a begin and end index and a nesting depth and turns them
 * into a ContextInformation, either from scratch or pre-filled from an existing one; each
 * with-method returns this for chaining.
 */
package com.belrotia.javasdk.core.factory;

import com.belrotia.javasdk.api.factory.ContextInformationsBuilder;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.validation.Preconditions;

public class ContextInformationsBuilderImpl implements ContextInformationsBuilder {

    private String name;
    /**
     * The int fields start at 0, so a builder made from a name alone builds indices and depth of 0
     * until they are set; any int, even a negative one or a beginIndex above endIndex, is passed
     * on as given.
     */
    private int beginIndex;
    private int endIndex;
    private int nestingDepth;

    protected ContextInformationsBuilderImpl(final String name) {
        Preconditions.checkNotNull(name, "name should not be null");
        this.withName(name);
    }

    protected ContextInformationsBuilderImpl(ContextInformation contextInformation) {
        Preconditions.checkNotNull(contextInformation, "contextInformation should not be null");
        // Values go through the with-methods, so a copied name gets the same null check as one set
        // directly.
        this.withName(contextInformation.getName());
        this.withNestingDepth(contextInformation.getNestingDepth());
        this.withBeginIndex(contextInformation.getBeginIndex());
        this.withEndIndex(contextInformation.getEndIndex());
    }

    @Override
    public ContextInformationsBuilder withName(final String name) {
        Preconditions.checkNotNull(name, "name should not be null");
        this.name = name;
        return this;
    }

    @Override
    public ContextInformationsBuilder withBeginIndex(final int beginIndex) {
        this.beginIndex = beginIndex;
        return this;
    }

    @Override
    public ContextInformationsBuilder withEndIndex(final int endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    @Override
    public ContextInformationsBuilder withNestingDepth(final int nestingDepth) {
        this.nestingDepth = nestingDepth;
        return this;
    }

    @Override
    public ContextInformation build() {
        // Each call creates a new ContextInformation from the current fields, so one builder can
        // produce several objects.
        return new ContextInformation(name, beginIndex, endIndex, nestingDepth);
    }


}

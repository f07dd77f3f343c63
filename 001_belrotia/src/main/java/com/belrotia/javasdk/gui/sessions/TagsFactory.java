/*
 * Builds Tag objects by name through a small builder.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.Tag;

public class TagsFactory {

    public TagBuilder create(final String name) {
        return new TagBuilder(name);
    }

    public static class TagBuilder {

        private final String name;

        TagBuilder(final String name) {
            // A null name is rejected when the builder is made, before build can be called.
            Preconditions.checkNotNull(name, "name should not be null");
            this.name = name;
        }

        public Tag build() {
            // Each build makes a new Tag, so one builder can produce several equal tags.
            return new Tag(name);
        }
    }
}

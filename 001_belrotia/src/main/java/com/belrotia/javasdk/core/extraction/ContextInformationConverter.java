/*
 * Converts a ContextCollection into a set of ContextInformation values, one for each entry whose
 * reference and reference target are both present, built from the target's name and the entry's
 * start, end and id.
 */
package com.belrotia.javasdk.core.extraction;

import belrotia.ContextCollection;
import belrotia.ContextEntry;
import belrotia.ContextReference;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.server.ContextInformation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ContextInformationConverter {
    private ContextInformationConverter() {
        // private constructor
    }

    static Set<ContextInformation> from(ContextCollection contextInformation) {
        // A null collection yields the immutable empty set, while any other input yields a new
        // HashSet.
        if (contextInformation == null) {
            return Collections.emptySet();
        }

        HashSet<ContextInformation> result = SetFactory.<ContextInformation> newHashSet();

        for (ContextEntry<ContextReference> context : contextInformation.getEntries()) {
            // Entries without a reference or a target are dropped without any error.
            if (context.getReference() != null && context.getReference().getTarget() != null) {
                result.add(new ContextInformation(context.getReference().getTarget().getName(), context.getStart(), context.getEnd(), context.getId()));
            }
        }
        return result;
    }

}

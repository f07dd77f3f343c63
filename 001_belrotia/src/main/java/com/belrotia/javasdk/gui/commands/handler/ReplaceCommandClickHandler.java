/*
 * Replaces the text of a single flag with one chosen suggestion and returns the caller's concerned
 * markings minus those belonging to that flag.
 */
package com.belrotia.javasdk.gui.commands.handler;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import java.util.Set;

public class ReplaceCommandClickHandler extends MarkingUpdatingClickHandler implements ClickHandler {

    private final Suggestion suggestion;
    private final Flag flag;
    private final Key key;

    public ReplaceCommandClickHandler(
            final Flag flag,
            final Key key,
            final Suggestion suggestion,
            final InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {

        // The parent receives a one-element set holding this flag.
        super(SetFactory.newSet(new Flag[]{flag}), inlineCheckDocumentSessionController);

        Preconditions.checkNotNull(flag, "flag should not be null");
        Preconditions.checkNotNull(key, "key should not be null");
        Preconditions.checkNotNull(suggestion, "replacement should not be null");

        this.key = key;
        this.flag = flag;
        this.suggestion = suggestion;
    }

    @Override
    protected Set<Key> onUpdatedOnClick(final Set<Key> concernedMarkings) {

        // Both lookups run before any flag is removed, so the key set passed to the replacement
        // below reflects the controller's state at click time.
        Set<Key> keysForFlag = getInlineCheckControllerCallback().getMarkingController().getKeysForFlag(flag);
        Set<Flag> flagsOfKey = getInlineCheckControllerCallback().getMarkingController().getFlagsForKey(key);

        // Example: concerned markings {k1,k2,k3} with this flag on {k2} give {k1,k3} as the
        // returned set.
        Set<Key> updatedConcernedMarkings = SetFactory.newSetFrom(concernedMarkings);
        updatedConcernedMarkings.removeAll(keysForFlag);

        // Every flag on the clicked key is removed, not just this one, so overlapping flags on the
        // same marking go away together.
        for (Flag flagOfKey : flagsOfKey) {
            getInlineCheckControllerCallback().getMarkingController().removeFlag(flagOfKey);
        }

        getInlineCheckControllerCallback().getInlineCheckCallback().replaceTextAndRemoveMarking(keysForFlag, suggestion.getSurface());

        return updatedConcernedMarkings;
    }
}

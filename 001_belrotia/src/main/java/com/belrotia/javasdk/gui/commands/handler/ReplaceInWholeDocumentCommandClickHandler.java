/*
 * Applies one suggestion across every flag that offers a suggestion of the same group, replacing
 * each flag's text with that flag's own matching suggestion. getFlags narrows the parent's flag
 * set to those flags, onUpdatedOnClick walks them, and both rely on getSuggestion to match by
 * group id. The returned set is the concerned markings minus every key of a replaced flag.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.google.common.collect.Collections2;
import com.google.common.base.Predicate;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import java.util.List;
import java.util.Set;

class ReplaceInWholeDocumentCommandClickHandler extends MarkingUpdatingClickHandler {


  private final Suggestion suggestion;

  public ReplaceInWholeDocumentCommandClickHandler(
      final Set<Flag> flags,
      final Suggestion suggestion,
      final InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {

    // The parent keeps its own set built from flags; filtering by suggestion group happens later,
    // in getFlags.
    super(SetFactory.newSetFrom(flags), inlineCheckDocumentSessionController);

    Preconditions.checkNotNull(flags, "flags should not be null");
    Preconditions.checkNotNull(suggestion, "suggestion should not be null");
    Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");

    this.suggestion = suggestion;
  }

  @Override
  protected Set<Key> onUpdatedOnClick(final Set<Key> concernedMarkings) {

    Preconditions.checkNotNull(concernedMarkings, "concernedMarkings should not be null");

    Set<Key> updatedConcernedMarkings = SetFactory.newSetFrom(concernedMarkings);

    // getFlags here is the filtered override, so every flag visited has a suggestion in the chosen
    // group and getSuggestionForFlag cannot return null for it.
    for (Flag flag : getFlags()) {

      Set<Key> keysForFlag = getInlineCheckControllerCallback().getMarkingController().getKeysForFlag(flag);
      updatedConcernedMarkings.removeAll(keysForFlag);

      // All flags on each affected key are removed, including flags outside the chosen group that
      // overlap the same marking.
      for (Key key : keysForFlag) {
        Set<Flag> flagsOfKey = getInlineCheckControllerCallback().getMarkingController().getFlagsForKey(key);

        for (Flag flagOfKey : flagsOfKey) {
          getInlineCheckControllerCallback().getMarkingController().removeFlag(flagOfKey);
        }
      }

      // Each flag uses its own suggestion from the group, so the surfaces may differ per flag even
      // though the group is shared.
      getInlineCheckControllerCallback().getInlineCheckCallback().replaceTextAndRemoveMarking(keysForFlag, getSuggestionForFlag(flag).getSurface());
    }

    return updatedConcernedMarkings;
  }

  private Suggestion getSuggestionForFlag(final Flag flag) {
    Preconditions.checkNotNull(flag, "flag should not be null");
    return getSuggestion(flag.getSuggestions(), getSuggestion());
  }

  /**
   * Linear search returning the first suggestion whose group id equals the given one, or null.
   * Example: for group G and suggestions [A in H, B in G, C in G], B is returned.
   */
  private static Suggestion getSuggestion(final List<Suggestion> suggestions, final Suggestion suggestion) {

    Preconditions.checkNotNull(suggestion, "suggestion should not be null");
    Preconditions.checkNotNull(suggestion.getGroupId(), "suggestion.getGroupId() should not be null");
    Preconditions.checkNotNull(suggestions, "suggestions should not be null");

    for (Suggestion flagSuggestion : suggestions) {
      if (suggestion.getGroupId().equals(flagSuggestion.getGroupId())) {
        return flagSuggestion;
      }
    }

    return null;
  }

  @Override
  public Set<Flag> getFlags() {

    return SetFactory.copyOf(Collections2.filter(super.getFlags(), new Predicate<Flag>() {
      @Override
      public boolean apply(final Flag flag) {
        Preconditions.checkNotNull(flag, "flag should not be null");
        return containsSurface(flag.getSuggestions(), ReplaceInWholeDocumentCommandClickHandler.this.getSuggestion());
      }

      private boolean containsSurface(final List<Suggestion> suggestions, final Suggestion suggestion) {
        return ReplaceInWholeDocumentCommandClickHandler.getSuggestion(suggestions, suggestion) != null;
      }
    }));
  }

    public Suggestion getSuggestion() {
        return suggestion;
    }
}

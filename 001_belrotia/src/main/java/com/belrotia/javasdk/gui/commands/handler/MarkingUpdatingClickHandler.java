/*
 * Template for click handlers that change markings for a set of flags. onClick first gathers every
 * marking key linked to the flags, then lets the subclass act through onUpdatedOnClick. Finally it
 * sends the key set the subclass returns to the session controller's updateMarkings.
 */
package com.belrotia.javasdk.gui.commands.handler;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import java.util.Set;

abstract class MarkingUpdatingClickHandler implements ClickHandler {

  private final Set<Flag> flags;
  private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;

  MarkingUpdatingClickHandler(Set<Flag> flags, InlineCheckDocumentSessionController inlineCheckDocumentSessionController
  ) {
    Preconditions.checkNotNull(flags, "flags should not be null");
    Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");
    this.flags = flags;
    this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
  }

  @Override
  public void onClick() {
    // The keys are collected before the subclass runs, so a subclass that removes flags still has
    // the keys they used. An empty flag set yields an empty key set.
    Set<Key> concernedMarkings = getConcernedMarkings(getFlags());
    Set<Key> updatedConcernedMarkings = onUpdatedOnClick(concernedMarkings);
    getInlineCheckControllerCallback().updateMarkings(updatedConcernedMarkings);
  }

  protected abstract Set<Key> onUpdatedOnClick(Set<Key> concernedMarkings);

  /**
   * Follows two hops: from each flag to its keys, then from each key to all flags on it, adding
   * every key of those flags. Example: flag A marks k1 and flag B marks k1 and k2; from A the loop
   * reaches k1, then B, so both k1 and k2 are added.
   */
  private Set<Key> getConcernedMarkings(Set<Flag> flags) {
    Preconditions.checkNotNull(flags, "flags should not be null");
    Set<Key> keys = SetFactory.createEmptySet();
    for (Flag flag : flags) {
      for (Key key : getInlineCheckControllerCallback().getMarkingController().getKeysForFlag(flag)) {
        for (Flag concernedFlag : getInlineCheckControllerCallback().getMarkingController().getFlagsForKey(key)) {
          keys.addAll(getInlineCheckControllerCallback().getMarkingController().getKeysForFlag(concernedFlag));
        }
      }
    }

    return keys;
  }

  public Set<Flag> getFlags() {
    return flags;
  }

  public InlineCheckDocumentSessionController getInlineCheckControllerCallback() {
    return inlineCheckDocumentSessionController;
  }

}

/*
 * Marking update that ignores flags. It removes each of its flags from the marking controller and
 * reports the markings collected beforehand as changed.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import java.util.Set;

public class IgnoreMarkingClickHandler extends MarkingUpdatingClickHandler implements ClickHandler {

  public IgnoreMarkingClickHandler(final Set<Flag> flags,
      final InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    super(flags, inlineCheckDocumentSessionController);
  }

  /**
   * The keys were collected while the flags were still registered. They are returned unchanged so
   * the base class refreshes exactly those markings after the removal.
   */
  @Override
  protected Set<Key> onUpdatedOnClick(Set<Key> concernedMarkings) {
    Preconditions.checkNotNull(concernedMarkings, "concernedMarkings should not be null");
    for (Flag flag : getFlags()) {
      getInlineCheckControllerCallback().getMarkingController().removeFlag(flag);
    }
    return concernedMarkings;
  }

}

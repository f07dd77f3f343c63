/*
 * Ignores one flag on click by wrapping it in a single-element set and delegating to
 * IgnoreMarkingClickHandler, which removes the flag and refreshes every marking it touches.
 */
package com.belrotia.javasdk.gui.commands.handler;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

public class IgnoreFlagCommandClickHandler implements ClickHandler {
  private final IgnoreMarkingClickHandler handler;

  public IgnoreFlagCommandClickHandler(Flag flag, InlineCheckDocumentSessionController
      inlineCheckDocumentSessionController) {
    Preconditions.checkNotNull(flag, "flag should not be null");
    Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");

    // The delegate is built once here, so the flag and session controller stay fixed for the
    // handler's lifetime; repeated clicks repeat the same removal.
    handler = new IgnoreMarkingClickHandler(SetFactory.createSet(new Flag[]{flag}), inlineCheckDocumentSessionController);
  }

  @Override
  public void onClick() {
    this.handler.onClick();
  }
}

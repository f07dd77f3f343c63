/*
 * Null-object inline-check controller that inherits the no-op base behaviour and answers every
 * inline-specific request with an empty or NULL result. Callers can hold it in place of a real
 * controller without testing for null.
 */
package com.belrotia.javasdk.gui.sessions.controller.inline;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.MarkingController;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.sessions.controller.NullDocumentSessionController;

import java.util.Collections;
import java.util.List;
import java.util.Set;

class NullInlineCheckDocumentSessionController extends NullDocumentSessionController
    implements InlineCheckDocumentSessionController {

  @Override
  public List<Command> setActiveMarkingAndGetCommands(Key key, GuiUpdateListener guiContext) {
    // Empty list, so callers get no commands for any key.
    return Collections.emptyList();
  }

  @Override
  public void setActiveMarkingAndShowPopup(
      Area locationOnScreen, Key key, GuiUpdateListener guiContext) {}

  @Override
  public MarkingController getMarkingController() {
    return MarkingController.NULL;
  }

  @Override
  public void updateMarkings(Set<Key> newHashSet) {}

  @Override
  public InlineCheckCallback getInlineCheckCallback() {
    return InlineCheckCallback.NULL;
  }

  @Override
  public void onEdit(Key key) {}

  @Override
  public String toString() {
    // Fixed label that appears in log output such as DocumentSessionImpl.toString when no inline
    // controller is active.
    return "ICDSC:NULL";
  }
}

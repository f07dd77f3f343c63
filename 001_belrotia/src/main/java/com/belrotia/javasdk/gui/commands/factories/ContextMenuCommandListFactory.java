/*
 * Declares how the full list of context-menu commands for a word is built, from the flags found on
 * that word, a key, three listeners and the inline controller the commands act on.
 */
package com.belrotia.javasdk.gui.commands.factories;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import java.util.List;
import java.util.Set;

public interface ContextMenuCommandListFactory {
  List<Command> create(Set<Flag> flagsForWord, Key key,
      Listener commandFinishedListener, Listener showingHelpListener, Listener callbackListener, InlineCheckDocumentSessionController inlineCheckDocumentSessionController);
}

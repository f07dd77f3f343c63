/*
 * Wraps another inline-check callback and forwards every call to it unchanged, adding one side
 * effect: after the delegate's onCancel or onAfterMarking returns or throws, the command-finished
 * listener is fired. The wrapper keeps no state beyond its two references, so marking,
 * replacement, navigation and status calls behave exactly as they do on the delegate.
 * ShowOptionsClickHandler builds one around the current inline-check session so that the command
 * counts as finished when that session ends.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

import java.util.Map;
import java.util.Set;

/**
 * InlineCheckCallback, which notifies a listener when the inline-check "ends", i.e. on {@link #onCancel()} or {@link #onAfterMarking(InlineCheckDocumentSessionController)}.
 */
public class NotifyingInlineCheckCallback implements InlineCheckCallback {
  /**
   * Fired only from the finally blocks of onCancel and onAfterMarking; none of the other forwarded
   * methods touch it.
   */
  private final Listener commandFinishedListener;
  /**
   * Delegate that receives every call; the constructor takes it under the name inlineCheckSession.
   */
  private final InlineCheckCallback inlineCheckCallback;

  public NotifyingInlineCheckCallback(Listener commandFinishedListener, InlineCheckCallback inlineCheckSession) {
    Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
    Preconditions.checkNotNull(inlineCheckSession, "inlineCheckSession should not be null");
    this.commandFinishedListener = commandFinishedListener;
    this.inlineCheckCallback = inlineCheckSession;
  }

  @Override
  public void restoreMarkings() {
    // Plain forwarding, as in every override below except onCancel and onAfterMarking.
    inlineCheckCallback.restoreMarkings();
  }

  @Override
  public void hideAndStoreMarkings() {
    inlineCheckCallback.hideAndStoreMarkings();
  }

  @Override
  public void replaceTextAndRemoveMarking(Set<Key> keys, String replacement) {
    inlineCheckCallback.replaceTextAndRemoveMarking(keys, replacement);
  }

  @Override
  public void removeMarking(Key key) {
    inlineCheckCallback.removeMarking(key);
  }

  @Override
  public void reColor(Key key, MarkingColor newMarkingColor, MarkingType markingType) {
    inlineCheckCallback.reColor(key, newMarkingColor, markingType);
  }

  @Override
  public void onRemoveCheckingStatus() {
    inlineCheckCallback.onRemoveCheckingStatus();
  }

  @Override
  public void onEmbedCheckingStatus(CheckingStatus checkingStatus) {
    inlineCheckCallback.onEmbedCheckingStatus(checkingStatus);
  }

  @Override
  public void onCancel() {
    // The finally block makes the listener run even when the delegate's onCancel throws; the
    // exception still reaches the caller after the listener has been notified.
    try {
      inlineCheckCallback.onCancel();
    } finally {
      commandFinishedListener.onEvent();
    }
  }

  @Override
  public void onBeforeMarking(Map<MarkingType, MarkingColor> markingColors) {
    inlineCheckCallback.onBeforeMarking(markingColors);
  }

  @Override
  public void onAfterMarking(InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    // Same pattern as onCancel: the listener fires after the delegate's onAfterMarking whether it
    // completes normally or throws, so a failure during marking still ends the command.
    try {
      inlineCheckCallback.onAfterMarking(inlineCheckDocumentSessionController);
    } finally {
      commandFinishedListener.onEvent();
    }
  }

  @Override
  public void onActivate(Key key) {
    inlineCheckCallback.onActivate(key);
  }
  
  @Override
  public void mark(Marking marking) {
    inlineCheckCallback.mark(marking);
  }
  
  @Override
  public boolean isReadOnly(Key key) {
    return inlineCheckCallback.isReadOnly(key);
  }

  @Override
  public Key getKeyFromCursor(MarkingNavigator.Direction direction) {
   return inlineCheckCallback.getKeyFromCursor(direction);
  }
  
  @Override
  public Key getKey(Key markingKeyUnderFocus, MarkingNavigator.Direction direction) {
    return inlineCheckCallback.getKey(markingKeyUnderFocus, direction);
  }
  
  @Override
  public FileName getFilename() {
    return inlineCheckCallback.getFilename();
  }
}

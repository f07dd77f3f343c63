/*
 * Wraps another InlineCheckCallback so that a recheck's results land in an existing inline-check
 * controller instead of replacing it. Each callback method forwards unchanged to the wrapped
 * callback, most of them after null-checking their arguments. The exception is onAfterMarking,
 * which first merges the controller produced by the recheck into the stored controller and then
 * passes that stored controller on. The wrapped callback therefore only ever receives the original
 * controller object, with the recheck's results merged into it.
 */
package com.belrotia.javasdk.gui.sessions.controller.inline;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

import java.util.Map;
import java.util.Set;

class MergingRecheckInlineCheckCallback implements InlineCheckCallback {

  /**
   * Receives every forwarded call; this is the delegate that the recheck's GUI work actually
   * reaches.
   */
  private final InlineCheckCallback inlineCheckCallback;
  /**
   * Controller of the earlier check; it accumulates recheck results through merge and is the
   * instance handed to the delegate after marking.
   */
  private final InlineCheckDocumentSessionControllerImpl inlineCheckDocumentSessionControllerImpl;

  /**
   * Both collaborators are required; a null for either is caught here rather than at the first
   * forwarded call.
   */
  MergingRecheckInlineCheckCallback(
      InlineCheckCallback inlineCheckCallback,
      InlineCheckDocumentSessionControllerImpl inlineCheckDocumentSessionControllerImpl) {
    Preconditions.checkNotNull(inlineCheckCallback, "inlineCheckCallback should not be null");
    Preconditions.checkNotNull(
        inlineCheckDocumentSessionControllerImpl,
        "inlineCheckDocumentSessionControllerImpl should not be null");

    this.inlineCheckCallback = inlineCheckCallback;
    this.inlineCheckDocumentSessionControllerImpl = inlineCheckDocumentSessionControllerImpl;
  }

  @Override
  public void onCancel() {
    inlineCheckCallback.onCancel();
  }

  @Override
  public void onBeforeMarking(final Map<MarkingType, MarkingColor> markingColors) {
    // Forwarded without a null check, so a null colour map reaches the delegate as is.
    inlineCheckCallback.onBeforeMarking(markingColors);
  }

  @Override
  public void onAfterMarking(InlineCheckDocumentSessionController recheckCheckCallback) {
    Preconditions.checkNotNull(recheckCheckCallback, "recheckCheckCallback should not be null");
    // merge the recheck result into the existing controller and hand on the merged one
    inlineCheckDocumentSessionControllerImpl.merge(recheckCheckCallback);
    // The merge must run first so the delegate sees the recheck's results already folded in; the
    // recheck's own controller is never passed on.
    inlineCheckCallback.onAfterMarking(inlineCheckDocumentSessionControllerImpl);
  }

  @Override
  public void mark(Marking marking) {
    Preconditions.checkNotNull(marking, "marking should not be null");
    inlineCheckCallback.mark(marking);
  }

  @Override
  public void reColor(Key key, MarkingColor newMarkingColor, MarkingType markingType) {
    Preconditions.checkNotNull(key, "key should not be null");
    Preconditions.checkNotNull(newMarkingColor, "newMarkingColor should not be null");
    // markingType is not checked, so a null type passes through to the delegate.
    inlineCheckCallback.reColor(key, newMarkingColor, markingType);
  }

  @Override
  public void replaceTextAndRemoveMarking(Set<Key> keys, String replacement) {
    Preconditions.checkNotNull(keys, "keys should not be null");
    Preconditions.checkNotNull(replacement, "replacement should not be null");
    inlineCheckCallback.replaceTextAndRemoveMarking(keys, replacement);
  }

  @Override
  public void removeMarking(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");
    inlineCheckCallback.removeMarking(key);
  }

  @Override
  public Key getKeyFromCursor(MarkingNavigator.Direction direction) {
    Preconditions.checkNotNull(direction, "direction should not be null");
    // Returns whatever key the delegate finds; no translation between the recheck's keys and the
    // original controller's keys happens here.
    return inlineCheckCallback.getKeyFromCursor(direction);
  }

  @Override
  public Key getKey(Key key, MarkingNavigator.Direction direction) {
    Preconditions.checkNotNull(key, "key should not be null");
    Preconditions.checkNotNull(direction, "direction should not be null");
    return inlineCheckCallback.getKey(key, direction);
  }

  @Override
  public void onActivate(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");
    inlineCheckCallback.onActivate(key);
  }

  @Override
  public void hideAndStoreMarkings() {
    inlineCheckCallback.hideAndStoreMarkings();
  }

  @Override
  public void restoreMarkings() {
    inlineCheckCallback.restoreMarkings();
  }

  @Override
  public void onRemoveCheckingStatus() {
    inlineCheckCallback.onRemoveCheckingStatus();
  }

  @Override
  public void onEmbedCheckingStatus(CheckingStatus checkingStatus) {
    Preconditions.checkNotNull(checkingStatus, "checkingStatus should not be null");
    inlineCheckCallback.onEmbedCheckingStatus(checkingStatus);
  }

  @Override
  public boolean isReadOnly(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");
    return inlineCheckCallback.isReadOnly(key);
  }

  @Override
  public FileName getFilename() {
    return inlineCheckCallback.getFilename();
  }
}

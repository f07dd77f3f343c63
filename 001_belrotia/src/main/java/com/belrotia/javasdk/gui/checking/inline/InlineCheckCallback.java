package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;

import java.util.Map;
import java.util.Set;

public interface InlineCheckCallback extends MarkingStore {
	/**
	 * This is the same object as DocumentSession.NULL, so that object must implement this
	 * interface.
	 */
	final static InlineCheckCallback NULL = DocumentSession.NULL;

	void onCancel();

	/**
	 * Removes an embedded checking status before new markings are applied.
	 */
	void onRemoveCheckingStatus();

	/**
	 * Get an inline key from the current cursor position.
	 * 
	 * @param direction
	 *            The direction from the cursor position.
	 * @return The first key in the direction to be found.
	 */
	Key getKeyFromCursor(final MarkingNavigator.Direction direction);

	/**
	 * Checks whether the given key is read only.
	 * 
	 * @param key
	 *            The key to check.
	 * @return true if the marking is read only and false if editor changes are
	 *         allowed.
	 */
	boolean isReadOnly(Key key);

	/**
	 * Returns the filename used for extraction and checking.
	 * 
	 * @return The filename.
	 */
	FileName getFilename();

	/**
	 * Is called before the markings are applied.
	 * 
	 * @param markingColorProvider
	 *            The colors for all marking types.
	 */
	void onBeforeMarking(final Map<MarkingType, MarkingColor> markingColorProvider);

	/**
	 * Is called if the marking was finished.
	 * 
	 * @param inlineCheckDocumentSessionController
	 *            The controller for the marked document.
	 */
	void onAfterMarking(InlineCheckDocumentSessionController inlineCheckDocumentSessionController);

	/**
	 * Called once per marking, in sorted order. The calls come after onBeforeMarking and before
	 * onAfterMarking.
	 */
	void mark(Marking marking);

	void reColor(Key key, MarkingColor color, MarkingType markingType);

	/**
	 * Takes a set, so several keys can get the same replacement in one call.
	 */
	void replaceTextAndRemoveMarking(Set<Key> key, String replacement);

	void removeMarking(Key key);

	void onActivate(Key key);

	Key getKey(Key key, MarkingNavigator.Direction direction);

	/**
	 * Only called when the extension setting "EmbedCheckingStatus" is exactly "true", and only
	 * after onAfterMarking.
	 */
	void onEmbedCheckingStatus(CheckingStatus checkingStatus);
}

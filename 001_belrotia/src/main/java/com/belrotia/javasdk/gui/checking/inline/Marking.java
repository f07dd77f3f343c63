/*
 * An editor range carrying its color, marking type and key; NULL is built from zeros, white,
 * Key.NULL and MarkingType.NULL.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.gui.MarkingType;

public interface Marking extends Range {
	Marking NULL = new MarkingImpl(0, 0, MarkingColor.WHITE, Key.NULL, MarkingType.NULL);

	MarkingColor getColor();

	MarkingType getMarkingType();

	Key getKey();
}

/*
 * Extends a begin-end range with a color, a key and a marking type, all required non-null.
 * Equality and the hash use only the range and the key, so color and type never affect them.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.MarkingType;

/**
 * A range of the text marked in one color, identified by its {@link Key}.
 */
public class MarkingImpl extends RangeImpl implements Marking {

	private final MarkingColor color;
	private final Key key;
	private final MarkingType markingType;

	public MarkingImpl(final int begin, final int end, final MarkingColor color, final Key key,
			final MarkingType markingType) {
		super(begin, end);
		Preconditions.checkNotNull(color, "color should not be null");
		Preconditions.checkNotNull(key, "key should not be null");
		Preconditions.checkNotNull(markingType, "markingType should not be null");
		this.color = color;
		this.key = key;
		this.markingType = markingType;
	}

	@Override
	public MarkingColor getColor() {
		return color;
	}

	@Override
	public MarkingType getMarkingType() {
		return markingType;
	}

	@Override
	public Key getKey() {
		return key;
	}

	@Override
	public int hashCode() {
		// Mixes the range hash with the key hash, matching equals, which also compares only range
		// and key.
		return 31 * super.hashCode() + key.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// The instanceof test comes before the cast, so the cast runs only for Marking objects;
		// the other key is read through its getter.
		return super.equals(obj) && (obj instanceof Marking) && key.equals(((Marking) obj).getKey());
	}

	@Override
	public String toString() {
		return "M [" + getBegin() + "-" + getEnd() + ", " + key + ", " + markingType + ", " + color + "]";
	}
}

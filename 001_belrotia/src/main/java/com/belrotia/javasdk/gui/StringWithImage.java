/*
 * Pairs a text with an image as an immutable value, both required non-null. Equality and the hash
 * cover both parts, while toString yields only the text, so a list showing these items displays
 * just the string.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * A text shown together with an image, e.g. an entry of a list.
 */
public class StringWithImage {

	private final String string;
	private final Images image;

	public StringWithImage(final String string, final Images image) {
		Preconditions.checkNotNull(string, "string should not be null");
		Preconditions.checkNotNull(image, "image should not be null");
		this.string = string;
		this.image = image;
	}

	public String getString() {
		return string;
	}

	public Images getImage() {
		return image;
	}

	@Override
	public int hashCode() {
		return 31 * string.hashCode() + image.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StringWithImage)) {
			return false;
		}
		final StringWithImage other = (StringWithImage) obj;
		// Images are compared with ==, so two items are equal only when they hold the very same
		// Images instance and equal strings.
		return string.equals(other.string) && image == other.image;
	}

	@Override
	public String toString() {
		return string;
	}
}

package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The Key for a {@link Marking} in the editor. Each instance gets a running
 * identifier that is part of its {@link #toString()} value.
 */
public class Key {
	/**
	 * Shared by all instances. AtomicLong gives distinct identifiers under concurrent
	 * construction, and NULL consumes one as well. Key does not override equals, so keys are equal
	 * only when identical.
	 */
	private static AtomicLong count = new AtomicLong();
	private final long identifier;

	public static final Key NULL = new Key() {
		@Override
		public String toString() {
			return "K_NULL";
		};
	};

	public Key() {
		this.identifier = count.getAndIncrement();
	}

	@Override
	public String toString() {
		// For example, key "" and identifier 7 give "K_7", and key "x" gives "Kx_7".
		return "K" + key + "_" + identifier;
	}

	/**
	 * Stays empty unless setKey is called from this package.
	 */
	private String key = "";

	/**
	 * Sets the key used to distinguish different markings.
	 *
	 * @param key
	 *            The key for the marking. Must not be null.
	 */
	void setKey(final String key) {
		Preconditions.checkNotNull(key, "key should not be null");
		this.key = key;
	}
}

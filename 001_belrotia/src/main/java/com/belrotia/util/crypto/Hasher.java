/*
 * Ties each hasher identifier to one shared hasher, so a stored identifier name maps back through
 * valueOf and getHasher.
 */
package com.belrotia.util.crypto;

import belrotia.Sha512Hashers;
import belrotia.NoOpHashers;

public interface Hasher {

	public enum Identifier {
		NONE(NoOpHashers.instance),
		ACRO_SHA_512(Sha512Hashers.instance);

		private final Hasher hasher;

		private Identifier(Hasher hasher) {
			this.hasher = hasher;
		}

		public Hasher getHasher() {
			return hasher;
		}
	}

}

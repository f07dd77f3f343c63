package com.belrotia.util.configuration.ext;

import belrotia.Excluded;

/**
 * ConfigurationProxy looks up a(Object) at class initialization, so renaming it fails there.
 */
public interface WithTypeSafeValueSetter {

	/**
	 * Returns a setter for the referenced property. Looked up by the name "a" in the configuration proxy.
	 */
	@Excluded
	public <T> OngoingValueSetter<T> a(T propertyReference);

	public interface OngoingValueSetter<T> {
		public void to(T value);
	}
}

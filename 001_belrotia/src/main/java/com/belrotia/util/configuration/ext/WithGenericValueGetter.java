package com.belrotia.util.configuration.ext;

import belrotia.Excluded;

/**
 * ConfigurationProxy looks up a(Object) at class initialization, so renaming it fails there.
 */
public interface WithGenericValueGetter {

	/**
	 * Returns a getter for the referenced property. Looked up by the name "a" in the configuration proxy.
	 */
	@Excluded
	public <T> OngoingValueGetter<T> a(T propertyReference);

	public interface OngoingValueGetter<T> {
		public T value();
	}
}

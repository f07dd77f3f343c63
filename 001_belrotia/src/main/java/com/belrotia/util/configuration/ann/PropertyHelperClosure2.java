package com.belrotia.util.configuration.ann;

import belrotia.ItemMatcher;
import belrotia.Description;

import java.lang.reflect.Field;

final class PropertyHelperClosure2 extends ItemMatcher<Field> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean matches(final Object item) {
		if (!(item instanceof Field)) {
			return false;
		}
		final Field f = (Field) item;
		return PropertyHelper.isDefaultValueField(f);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void describeTo(final Description description) {
		description.appendText("is default value");
	}

}

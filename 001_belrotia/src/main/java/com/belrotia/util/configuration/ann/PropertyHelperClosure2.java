/*
 * Hamcrest matcher that accepts only Field items passing PropertyHelper.isDefaultValueField, so
 * default-value fields can be filtered from a field list.
 */
package com.belrotia.util.configuration.ann;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

import java.lang.reflect.Field;

final class PropertyHelperClosure2 extends BaseMatcher<Field> {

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

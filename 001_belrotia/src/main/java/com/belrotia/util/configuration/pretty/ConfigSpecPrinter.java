/*
 * Holds a Hamcrest matcher for fields whose declared type is Requirement or a subtype, the same
 * test as PropertyHelper.isRequiredField.
 */
package com.belrotia.util.configuration.pretty;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import belrotia.Requirement;

import java.lang.reflect.Field;

public class ConfigSpecPrinter {

	static final class ReqMatcher extends BaseMatcher<Field> {

		/**
		 * Each call builds a new matcher; the private constructor makes this the only way in.
		 */
		public static final ReqMatcher instance() {
			return new ReqMatcher();
		}

		private ReqMatcher() {
			// NOP
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean matches(final Object item) {
			if (!(item instanceof Field)) {
				return false;
			}
			final Field f = (Field) item;
			return Requirement.class.isAssignableFrom(f.getType());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void describeTo(final Description description) {
			description.appendText("is a requirement");
		}

	}

}

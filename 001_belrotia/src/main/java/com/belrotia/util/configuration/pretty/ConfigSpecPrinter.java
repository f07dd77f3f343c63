package com.belrotia.util.configuration.pretty;

import belrotia.ItemMatcher;
import belrotia.Description;
import belrotia.Requirement;

import java.lang.reflect.Field;

public class ConfigSpecPrinter {

	static final class ReqMatcher extends ItemMatcher<Field> {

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

/*
 * Classifies reflected members of Configuration types. Methods count as properties unless they
 * carry Excluded or Internal. Static fields that are not Requirement-typed and not Excluded count
 * as default-value fields. getAvailability grades a property method by its RequiredProperty or
 * OptionalProperty annotation, falling back to Recommended. The Hamcrest matchers wrap these tests
 * so that Filters.filter can pick property methods out of a class's method arrays.
 */
package com.belrotia.util.configuration.ann;

import belrotia.Filters;
import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import belrotia.Configuration;
import belrotia.Excluded;
import belrotia.OptionalProperty;
import belrotia.RequiredProperty;
import belrotia.Internal;
import belrotia.Requirement;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

public abstract class PropertyHelper {

	public static boolean isPropertyMethod(final Method m) {
		// Methods declared in a type that is neither Configuration nor a subtype of it are
		// rejected before any annotation is checked.
		if (!Configuration.class.isAssignableFrom(m.getDeclaringClass())) {
			return false;
		}
		if (m.getAnnotation(Excluded.class) != null) {
			return false;
		}
		if (m.getAnnotation(Internal.class) != null) {
			return false;
		}
		return true;
	}

	public static boolean isRequiredField(final Field f) {
		// Only the field's declared type matters here; annotations and modifiers are not looked
		// at.
		return Requirement.class.isAssignableFrom(f.getType());
	}

	public static boolean isDefaultValueField(final Field f) {
		if (!Configuration.class.isAssignableFrom(f.getDeclaringClass())) {
			return false;
		}
		// Requirement-typed fields are rejected first, so a field can never be both required and a
		// default-value field.
		if (isRequiredField(f)) {
			return false;
		}
		if (f.getAnnotation(Excluded.class) != null) {
			return false;
		}
		// Instance fields never qualify; a default value is read from a static field without an
		// object.
		if (!Modifier.isStatic(f.getModifiers())) {
			return false;
		}
		return true;
	}

	public static enum Availability {
		Required, Recommended, Optional
	}

	public static Availability getAvailability(final Method m) {
		if (!isPropertyMethod(m)) {
			// Non-property methods fail fast. A method carrying both RequiredProperty and
			// OptionalProperty is graded Required, because that annotation is checked first.
			throw new IllegalArgumentException(String.format("Argument %s is not a property method.", m.getName()));
		}
		if (m.getAnnotation(RequiredProperty.class) != null) {
			return Availability.Required;
		}
		if (m.getAnnotation(OptionalProperty.class) != null) {
			return Availability.Optional;
		}
		return Availability.Recommended;
	}

	public static BaseMatcher<Method> propertyMatcher() {
		return new BaseMatcher<Method>() {
			@Override
			public boolean matches(final Object item) {
				if (!(item instanceof Method)) {
					return false;
				}
				final Method m = (Method) item;
				return isPropertyMethod(m);
			}

			@Override
			public void describeTo(final Description d) {
				d.appendText("is property");
			}
		};
	}

	/**
	 * Matches a method, field or constructor that carries the given annotation; any item that is
	 * not an AccessibleObject never matches.
	 */
	public static class AnnotationMatcher<T extends Annotation> extends BaseMatcher<AccessibleObject> {

		private final Class<T> annotationClass;

		public AnnotationMatcher(final Class<T> annotationClass) {
			this.annotationClass = annotationClass;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean matches(final Object item) {
			if (!(item instanceof AccessibleObject)) {
				return false;
			}

			final AccessibleObject ao = (AccessibleObject) item;
			return ao.getAnnotation(this.annotationClass) != null;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void describeTo(final Description description) {
			description.appendText("is a " + this.annotationClass.getSimpleName());

		}
	}

	public static List<Method> getProperties(final Class<?> clazz) {
		// getMethods yields public methods, including inherited ones; getDeclaredProperties below
		// instead takes only the class's own methods, of any visibility.
		final Method[] methods = clazz.getMethods();
		return Filters.filter(propertyMatcher(), Arrays.asList(methods));
	}

	public static List<Method> getDeclaredProperties(final Class<?> clazz) {
		final Method[] methods = clazz.getDeclaredMethods();
		return Filters.filter(propertyMatcher(), Arrays.asList(methods));
	}

}

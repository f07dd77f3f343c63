/*
 * Invokes a public static method or public constructor chosen by the runtime classes of the given
 * arguments, and turns each reflection failure it catches into one checked exception. Both
 * invokeStaticMethod and newInstance build the signature with getArgumentTypes, so the lookup is
 * exact: an Integer argument matches only a parameter declared Integer, not int, Number or Object.
 * When the target itself throws, the wrapper carries that thrown exception instead of the
 * InvocationTargetException.
 */
package com.belrotia.util.configuration.ser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionHelper {

	/**
	 * Checked wrapper for reflection failures; its constructor is package-private, so only code in
	 * this package creates it.
	 */
	public static class WrappedReflectionException extends Exception {
		private static final long serialVersionUID = 1L;

		WrappedReflectionException(Throwable throwable) {
			super(throwable);
		}
	}

	public static Object invokeStaticMethod(Class<?> clazz, String methodName, Object... arguments) throws WrappedReflectionException {
		Class<?>[] argumentTypes = getArgumentTypes(arguments);
		try {
			Method method = clazz.getMethod(methodName, argumentTypes);
			// The receiver is null because only static methods are meant to be called here.
			return method.invoke(null, arguments);
		}
		catch (SecurityException e) {
			throw new WrappedReflectionException(e);
		}
		catch (NoSuchMethodException e) {
			throw new WrappedReflectionException(e);
		}
		catch (IllegalArgumentException e) {
			throw new WrappedReflectionException(e);
		}
		catch (IllegalAccessException e) {
			throw new WrappedReflectionException(e);
		}
		catch (InvocationTargetException e) {
			// Unwrapped so the caller sees the exception the invoked method actually threw.
			throw new WrappedReflectionException(e.getTargetException());
		}
	}

	public static <T> T newInstance(Class<T> type, Object... arguments) throws WrappedReflectionException {
		Class<?>[] argumentTypes = getArgumentTypes(arguments);
		try {
			Constructor<T> constructor = type.getConstructor(argumentTypes);
			return constructor.newInstance(arguments);
		}
		catch (SecurityException e) {
			throw new WrappedReflectionException(e);
		}
		catch (NoSuchMethodException e) {
			throw new WrappedReflectionException(e);
		}
		catch (IllegalArgumentException e) {
			throw new WrappedReflectionException(e);
		}
		catch (InstantiationException e) {
			throw new WrappedReflectionException(e);
		}
		catch (IllegalAccessException e) {
			throw new WrappedReflectionException(e);
		}
		catch (InvocationTargetException e) {
			throw new WrappedReflectionException(e.getTargetException());
		}
	}

	/**
	 * A null argument makes getClass throw NullPointerException, so every argument must be
	 * non-null; no arguments give an empty array, which matches a no-argument method or
	 * constructor.
	 */
	public static Class<?>[] getArgumentTypes(Object... arguments) {
		Class<?>[] argumentTypes = new Class<?>[arguments.length];
		for (int i = 0; i < arguments.length; ++i) {
			argumentTypes[i] = arguments[i].getClass();
		}
		return argumentTypes;
	}

}

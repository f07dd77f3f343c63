package com.belrotia.util.configuration.proxy;

import belrotia.WithProvenance;
import belrotia.UnknownProvenance;
import belrotia.Provenance;
import belrotia.Primitives;
import belrotia.MethodMappings;
import belrotia.PropertyRef;
import belrotia.PropertyArgs;
import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.util.configuration.ann.PropertyHelper;
import com.belrotia.util.configuration.ext.WithGenericValueGetter;
import com.belrotia.util.configuration.ext.WithTypeSafeValueSetter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handles calls on configuration proxies. A read returns the explicit value, else the interface
 * default, else the primitive zero value. A void call with an argument stores a value.
 */
public class ConfigurationProxy implements InvocationHandler {

	public static class ConfigurationProxyException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public ConfigurationProxyException(Throwable cause) {
			super(cause);
		}
	}

	private static Method hashCodeMethod;
	private static Method equalsMethod;
	private static Method toStringMethod;
	private static Method typeSafeSetValueMethod;
	private static Method genericGetValueMethod;
	private static Method provenanceMethod;
	static {
		try {
			hashCodeMethod = Object.class.getMethod("hashCode");
			equalsMethod = Object.class.getMethod("equals", Object.class);
			toStringMethod = Object.class.getMethod("toString");
			typeSafeSetValueMethod = WithTypeSafeValueSetter.class.getMethod("a", Object.class);
			genericGetValueMethod = WithGenericValueGetter.class.getMethod("a", Object.class);
			provenanceMethod = WithProvenance.class.getMethod("a", Object.class);
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError(e.getMessage());
		}
	}

	/**
	 * Shared by all proxies and threads, keyed by configuration interface; entries are never
	 * removed.
	 */
	private static final Map<Class<?>, Map<Method, Method>> methodMappingCache = Collections
			.synchronizedMap(new HashMap<Class<?>, Map<Method, Method>>());

	/**
	 * Creates a new configuration proxy for the given interface and set of property values.
	 * Default values declared in the interface are used for properties without an explicit value.
	 * 
	 * @param valueByMethodMap
	 *            Map of values to provide by the configuration proxy.
	 * @param provenanceMap
	 *            Map for providing provenance of the properties in valueByMethodMap.
	 * @param configInterface
	 *            The interface to implement, cannot be null.
	 * 
	 * @return A new instance of the configuration proxy.
	 */
	public static <T> T createProxy(final Map<Method, Object> valueByMethodMap,
			final Map<Method, Provenance> provenanceMap, final Class<T> configInterface) {
		return createProxy(valueByMethodMap, provenanceMap, configInterface, true);
	}

	/**
	 * Creates a new configuration proxy for the given interface and set of property values.
	 * 
	 * CAUTION: If populateDefaultValueMap is false, default values are ignored.
	 * 
	 * @param valueByMethodMap
	 *            Map of values to provide by the configuration proxy.
	 * @param provenanceMap
	 *            Map for providing provenance of the properties in valueByMethodMap.
	 * @param configInterface
	 *            The interface to implement, must be public.
	 * @param populateDefaultValueMap
	 *            Whether default values should be read from the interface.
	 * @return A new instance of the configuration proxy.
	 */
	public static <T> T createProxy(final Map<Method, Object> valueByMethodMap,
			final Map<Method, Provenance> provenanceMap, final Class<T> configInterface,
			boolean populateDefaultValueMap) {
		if (!Modifier.isPublic(configInterface.getModifiers())) {
			throw new IllegalArgumentException("Configuration interface " + configInterface.getCanonicalName()
					+ " must be declared as public.");
		}

		// Direct superinterfaces come first and the configuration interface last. None repeats,
		// which Proxy requires.
		final List<Class<?>> interfaceList = ListFactory.newArrayList(configInterface.getInterfaces());
		interfaceList.add(configInterface);
		@SuppressWarnings("unchecked")
		final
		Class<T>[] interfaceArray = interfaceList.toArray(new Class[interfaceList.size()]);

		// The interface's own class loader must be able to see every listed interface.
		final Object proxyObject = Proxy.newProxyInstance(configInterface.getClassLoader(), interfaceArray,
				new ConfigurationProxy(valueByMethodMap, provenanceMap, configInterface, populateDefaultValueMap));

		// need to unchecked cast here
		@SuppressWarnings("unchecked")
		final T t = (T) proxyObject;
		return t;
	}

	/**
	 * Creates a new configuration proxy for the given interface and set of property values, with an
	 * empty provenance map.
	 * The given map is used directly by the proxy, so values set through the proxy are written into it.
	 * 
	 * @param valueByMethodMap
	 *            Map of values to provide by the configuration proxy.
	 * @param configInterface
	 *            The interface to implement, cannot be null.
	 * 
	 * @return A new instance of the configuration proxy.
	 */
	public static <T> T createProxy(final Map<Method, Object> valueByMethodMap, final Class<T> configInterface) {
		// The provenance map stays empty, so every property reports UnknownProvenance.
		return createProxy(valueByMethodMap, MapFactory.<Method, Provenance> newHashMap(), configInterface);
	}

	private final Map<Method, Object> defaultValueByMethod;
	private final Map<Method, Object> valueByMethod;
	private final Class<?> configInterface;
	private final Map<Method, Provenance> provenanceByMethod;
	private final Map<Method, Method> canonicalMethodByMethod;

	/**
	 * Constructor.
	 * 
	 * 
	 * @param valueByMethodMap
	 *            Map of values to provide by the configuration proxy.
	 * @param provenanceMap
	 *            Map containing the provenances.
	 * @param configInterface
	 *            The interface to implement, cannot be null.
	 * @param populateDefaultValueMap
	 *            Whether default values should be read from the interface.
	 */
	private ConfigurationProxy(final Map<Method, Object> valueByMethodMap,
			final Map<Method, Provenance> provenanceMap, final Class<?> configInterface,
			boolean populateDefaultValueMap) {

		// The maps are stored, not copied. Setters write into the caller's map, and later changes
		// by the caller show up in reads.
		this.valueByMethod = valueByMethodMap;
		this.provenanceByMethod = provenanceMap;
		this.defaultValueByMethod = populateDefaultValueMap ? collectDefaultValues(configInterface) : Collections
				.<Method, Object> emptyMap();
		this.configInterface = configInterface;
		final HashSet<Method> allMethods = SetFactory.newHashSet(valueByMethodMap.keySet());
		allMethods.addAll(this.defaultValueByMethod.keySet());
		canonicalMethodByMethod = getMethodMapping(configInterface);
	}

	/**
	 * Returns the shared cached map, so callers must not modify it.
	 */
	private static final Map<Method, Method> getMethodMapping(final Class<?> configInterface) {
		Map<Method, Method> result = methodMappingCache.get(configInterface);
		if (result == null) {
			result = MethodMappings.buildMapping(MethodMappings.methodsOf(configInterface));
			methodMappingCache.put(configInterface, result);
		}
		return result;

	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method,
	 * java.lang.Object[])
	 */
	@Override
	public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {

		// first deal with the type-safe setter for the config properties
		if (method.equals(typeSafeSetValueMethod)) {
			// The referenced property must belong to exactly this interface; any other owner
			// throws IllegalArgumentException.
			final PropertyRef<?> actualArgument = PropertyArgs.of(args[0]);
			if (!this.configInterface.equals(actualArgument.getOwner())) {
				throw new IllegalArgumentException();
			}
			final String propertyName = actualArgument.getName();
			// The property's method is resolved only when to() is called.
			return newValueSetter(propertyName);
		}

		if (method.equals(genericGetValueMethod)) {
			final PropertyRef<?> actualArgument = PropertyArgs.of(args[0]);
			if (!this.configInterface.equals(actualArgument.getOwner())) {
				throw new IllegalArgumentException();
			}
			final String propertyName = actualArgument.getName();
			return newValueGetter(propertyName);

		}

		if (method.equals(provenanceMethod)) {
			return getProvenance(args[0]);
		}

		// delegate some commands back to the proxy
		if (method.equals(equalsMethod)) {
			// args[0] may be null; proxyEquals returns false for it.
			return proxyEquals(proxy, args[0]);
		}

		if (method.equals(hashCodeMethod)) {
			return proxyHashCode(proxy);
		}

		if (method.equals(toStringMethod)) {
			return describe();
		}

		// try to handle the read operation
		final Class<?> returnType = method.getReturnType();

		// Object methods return values too, so they must be matched above. Otherwise any non-void
		// call is a read, and its arguments are ignored.
		if (returnType != void.class) {
			return getValue(method);
		}

		// or handle the setter operation

		if (args != null && args.length > 0) {
			// A void call without arguments falls through and returns null.
			final Object value = args[0];
			String methodName = method.getName();
			if (methodName.startsWith("set")) {
				methodName = methodName.substring(3);
			}
			// For example, setMaxSize and MaxSize both map to property maxSize.
			final String propertyName = methodName.substring(0, 1).toLowerCase(Locale.ROOT)
					+ methodName.substring(1);
			try {
				// Only a public no-argument method of that name, including inherited ones, counts.
				// If none exists, ConfigurationProxyException is thrown.
				final Method m = this.configInterface.getMethod(propertyName);
				setValue(m, value);
			} catch (SecurityException e) {
				wrapAndThrow(e);
			} catch (NoSuchMethodException e) {
				wrapAndThrow(e);
			}
		}

		return null;
	}

	/**
	 * The value is resolved on each value() call, so later writes are visible.
	 */
	private WithGenericValueGetter.OngoingValueGetter<Object> newValueGetter(final String propertyName) {
		return new WithGenericValueGetter.OngoingValueGetter<Object>() {
			@Override
			@edu.umd.cs.findbugs.annotations.SuppressWarnings("IMA_INEFFICIENT_MEMBER_ACCESS")
			public Object value() {
				try {
					return ConfigurationProxy.this.getValue(ConfigurationProxy.this.configInterface
							.getMethod(propertyName));
				} catch (SecurityException e) {
					throw new ConfigurationProxyException(e);
				} catch (NoSuchMethodException e) {
					throw new ConfigurationProxyException(e);
				}
			}
		};
	}

	private WithTypeSafeValueSetter.OngoingValueSetter<Object> newValueSetter(final String propertyName) {
		return new WithTypeSafeValueSetter.OngoingValueSetter<Object>() {
			@Override
			@edu.umd.cs.findbugs.annotations.SuppressWarnings("IMA_INEFFICIENT_MEMBER_ACCESS")
			public void to(final Object value) {
				try {
					ConfigurationProxy.this.setValue(ConfigurationProxy.this.configInterface.getMethod(propertyName),
							value);
				} catch (SecurityException e) {
					wrapAndThrow(e);
				} catch (NoSuchMethodException e) {
					wrapAndThrow(e);
				}
			}
		};
	}

	/**
	 * Stored under the canonical method, so reads through any declaration of the same property hit
	 * the same key.
	 */
	void setValue(final Method m, final Object value) {
		this.valueByMethod.put(canonicalMethod(m), value);
	}

	/**
	 * A method missing from the mapping is its own canonical key.
	 */
	private final Method canonicalMethod(final Method m) {
		Method canonicalMethod = this.canonicalMethodByMethod.get(m);
		if (canonicalMethod == null) {
			canonicalMethod = m;
		}
		return canonicalMethod;
	}

	/**
	 * containsKey is used so that an explicitly stored null overrides a non-null default. For a
	 * primitive return type, null becomes the zero value, because a proxy that returns null there
	 * throws NullPointerException.
	 */
	Object getValue(final Method invokedMethod) {
		final Method m = canonicalMethod(invokedMethod);
		final Class<?> returnType = m.getReturnType();
		// the default value may be null
		Object o = this.defaultValueByMethod.get(m);
		// if we have a value set explicitly, use it instead
		if (this.valueByMethod.containsKey(m)) {
			o = this.valueByMethod.get(m);
		}
		// if the value is null and we have a primitive method return type, return the default value
		if (o == null && returnType.isPrimitive()) {
			o = Primitives.defaultValues.get(returnType);
		}
		return o;
	}

	/**
	 * The provenance key is the method returned by getMethod, not the canonical method, and a
	 * missing entry yields a new UnknownProvenance on each call.
	 */
	public Provenance getProvenance(final Object memberArgument) {
		final PropertyRef<?> actualArgument = PropertyArgs.of(memberArgument);
		if (!this.configInterface.equals(actualArgument.getOwner())) {
			throw new IllegalArgumentException();
		}
		final String propertyName = actualArgument.getName();

		try {
			Method method = this.configInterface.getMethod(propertyName);
			final Provenance provenance = this.provenanceByMethod.get(method);
			if (provenance == null) {
				return new UnknownProvenance();
			} else {
				return provenance;
			}
		} catch (SecurityException e) {
			// should not happen
			wrapAndThrow(e);
		} catch (NoSuchMethodException e) {
			// should not happen
			wrapAndThrow(e);
		}

		// Never reached, since wrapAndThrow always throws.
		return null;

	}

	/**
	 * Finds default values within the given interface definition.
	 * 
	 * @param configurationInterface
	 *            The interface to search for the defaults.
	 * 
	 * @return A map of methods and their default values. The default value may be null.
	 * 
	 */
	private Map<Method, Object> collectDefaultValues(final Class<?> configurationInterface) {
		// A field names its property: a static field port supplies the default for port().
		// getFields also sees fields of superinterfaces. Fields with no matching no-argument
		// method, or with an unassignable value, are skipped silently. A null value is kept as the
		// default.
		final Map<Method, Object> result = MapFactory.newHashMap();

		final List<Field> fields = Arrays.asList(configurationInterface.getFields());

		for (final Field field : fields) {
			if (!PropertyHelper.isDefaultValueField(field)) {
				continue;
			}

			Method method = null;
			try {
				method = configurationInterface.getMethod(field.getName());
			} catch (NoSuchMethodException e) {
				// skip any field that has no associated property
				continue;
			}
			try {
				// A null receiver works because default-value fields are static.
				final Object defaultValue = field.get(null);
				// For example, for int port(), an Integer 8080 is kept but a Long 8080 is skipped.
				if (defaultValue != null && !isAssignable(method.getReturnType(), defaultValue)) {
					continue;
				}
				result.put(method, defaultValue);
			} catch (IllegalArgumentException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			}
		}

		return result;
	}

	/**
	 * Implements equality of the proxies by comparing whether the two argument proxies are
	 * implemented by the same invocation handler.
	 * 
	 * @param proxy
	 *            The first of the proxies to compare
	 * @param other
	 *            The second of the proxies to compare
	 * @return true if the two proxies are logically equal
	 */
	private Boolean proxyEquals(final Object proxy, final Object other) {
		// two configuration proxies are equal iff their invocation handlers are equal
		if (!Proxy.isProxyClass(proxy.getClass())) {
			return Boolean.FALSE;
		}
		if (other == null || !Proxy.isProxyClass(other.getClass())) {
			return Boolean.FALSE;
		}
		return Proxy.getInvocationHandler(proxy).equals(Proxy.getInvocationHandler(other));
	}

	/**
	 * Implements hashCode.
	 * 
	 * @return the hashCode of the backing invocation handler.
	 */
	protected Integer proxyHashCode(final Object proxy) {
		// Uses the handler, which keeps it consistent with proxyEquals.
		return Proxy.getInvocationHandler(proxy).hashCode();
	}

	/**
	 * Produces a textual representation based on the content provided in the backing data
	 * structures.
	 */
	protected String describe() {
		final StringBuilder builder = new StringBuilder();

		// HashMap gives no fixed order, so lines may appear in any order, such as "[ServerConfig]"
		// followed by "\tport : 8080".
		final Map<Method, Object> effectiveValues = MapFactory.newHashMap();
		// add the default values first, prefer explicitly set values
		effectiveValues.putAll(this.defaultValueByMethod);
		effectiveValues.putAll(this.valueByMethod);

		builder.append("[").append(this.configInterface.getSimpleName()).append("]\n");

		for (final Map.Entry<Method, Object> entry : effectiveValues.entrySet()) {
			builder.append(String.format("\t%s : %s%n", entry.getKey().getName(), String.valueOf(entry.getValue())));
		}

		return builder.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.configInterface == null ? 0 : this.configInterface.hashCode());
		result = prime * result + (this.defaultValueByMethod == null ? 0 : this.defaultValueByMethod.hashCode());
		result = prime * result + (this.provenanceByMethod == null ? 0 : this.provenanceByMethod.hashCode());
		result = prime * result + (this.valueByMethod == null ? 0 : this.valueByMethod.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ConfigurationProxy)) {
			return false;
		}
		final ConfigurationProxy other = (ConfigurationProxy) obj;
		if (this.configInterface == null) {
			if (other.configInterface != null) {
				return false;
			}
		} else if (!this.configInterface.equals(other.configInterface)) {
			return false;
		}
		if (this.defaultValueByMethod == null) {
			if (other.defaultValueByMethod != null) {
				return false;
			}
		} else if (!this.defaultValueByMethod.equals(other.defaultValueByMethod)) {
			return false;
		}
		if (this.provenanceByMethod == null) {
			if (other.provenanceByMethod != null) {
				return false;
			}
		} else if (!this.provenanceByMethod.equals(other.provenanceByMethod)) {
			return false;
		}
		if (this.valueByMethod == null) {
			if (other.valueByMethod != null) {
				return false;
			}
		} else if (!this.valueByMethod.equals(other.valueByMethod)) {
			return false;
		}
		return true;
	}

	/**
	 * In the non-primitive branch value must be non-null; collectDefaultValues only calls it that
	 * way. For a primitive type, only the exact wrapper matches: int accepts Integer, not Short.
	 */
	public static boolean isAssignable(final Class<?> returnType, final Object value) {
		if (!returnType.isPrimitive()) {
			return returnType.isAssignableFrom(value.getClass());
		} else {
			if (value == null) {
				return false;
			}
			final Class<?> valueType = value.getClass();
			final Class<?> wrapper = Primitives.wrapperTypes.get(returnType);
			return wrapper.isAssignableFrom(valueType);
		}
	}

	/**
	 * Always throws; callers still need a following return statement.
	 */
	private static void wrapAndThrow(final Throwable t) throws ConfigurationProxyException {
		throw new ConfigurationProxyException(t);
	}

}

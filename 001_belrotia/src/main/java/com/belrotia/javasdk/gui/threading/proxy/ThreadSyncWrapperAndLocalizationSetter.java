/*
 * Wraps SDK objects in dynamic proxies so that calls on them are routed through a TaskManager's
 * control thread unless annotated otherwise, and sets localized captions on them. wrapAndLocalize
 * collects the requested interface and those of the object's class hierarchy. wrap builds a proxy
 * over the public com.belrotia.javasdk interfaces plus the IsWrapped marker, and localize calls
 * each Localize-annotated method through that proxy. SyncInvocationHandler picks a path per call
 * from annotations: DoNotSyncWrap runs directly, WrapWithSyncProxy proxies the result, the rest go
 * through runInControlThread, and CacheResult memoizes.
 */
package com.belrotia.javasdk.gui.threading.proxy;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.util.ReflectionUtil;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.localization.Localize;
import com.belrotia.javasdk.localization.Localizer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

public class ThreadSyncWrapperAndLocalizationSetter {

	private final ReflectionUtil reflactionUtil = ReflectionUtil.INSTANCE;
	private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory()
			.getLogger(ThreadSyncWrapperAndLocalizationSetter.class);
	private final TaskManager taskManager;
	private final Localizer localizer;

	/**
	 * Marker added to every proxy this class creates; isWrapped tests for it.
	 */
	public static interface IsWrapped {
	}

	/**
	 * Inner class so that invocations reach the enclosing taskManager; one handler exists per
	 * wrapped object.
	 */
	final class SyncInvocationHandler implements InvocationHandler {
		private final Object object;
		/**
		 * Keyed by Method only, so a CacheResult method returns its first result whatever
		 * arguments later calls pass.
		 */
		private final Map<Method, Object> cachedResults = new HashMap<Method, Object>();

		private SyncInvocationHandler(final Object object) {
			this.object = object;
		}

		@Override
		public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
			try {
				if (method.getAnnotation(CacheResult.class) != null) {
					if (!cachedResults.containsKey(method)) {
						Object result = getResult(object, method, args);
						cachedResults.put(method, result);

					}
					return cachedResults.get(method);
				} else {
					return getResult(object, method, args);
				}
			} catch (InvocationTargetException e) {
				// Rethrows the target's own exception so that callers of the proxy see it instead
				// of the reflection wrapper.
				throw e.getTargetException();
			}
		}

		private Object getResult(final Object object, final Method method, final Object[] args)
				throws IllegalAccessException, InvocationTargetException {
			if (method.getAnnotation(DoNotSyncWrap.class) != null) {
				return method.invoke(object, args);
			} else if (method.getAnnotation(WrapWithSyncProxy.class) != null) {
				final Object methodResult = method.invoke(object, args);
				if (methodResult == null) {
					return null;
				} else {
					// A non-null result that implements interfaces is proxied in turn, which also
					// localizes its annotated methods.
					Set<Class<?>> interfaces = getAllInterfaces(methodResult.getClass());
					if (interfaces.size() > 0) {
						final Object wrappedResult = wrap(methodResult, interfaces);
						return wrappedResult;
					}
				}

			}

			// The call runs through runInControlThread and returns via FutureValue; getValue
			// throws unless the runnable has finished when runInControlThread returns, as it has
			// with SingleThreadTaskManager.
			final FutureValue<Object> result = new FutureValue<Object>();
			taskManager.runInControlThread(new Runnable() {
				@Override
				public void run() {
					try {
						Object methodResult = method.invoke(object, args);
						result.setValue(methodResult);
					} catch (RuntimeException e) {
						throw e;
					} catch (InvocationTargetException e) {
						// An SdkRuntimeException from the target is rethrown unchanged; any other
						// checked failure is wrapped in a new SdkRuntimeException.
						if (SdkRuntimeException.class.isInstance(e.getTargetException())) {
							SdkRuntimeException jsre = (SdkRuntimeException) e.getTargetException();
							throw jsre;
						}
						throw new SdkRuntimeException(e);
					} catch (Exception e) {
						throw new SdkRuntimeException(e);
					}

				}
			});
			return result.getValue();
		}
	}

	/**
	 * Collects the interfaces declared directly on the class and on each superclass. For B extends
	 * A implements X, where A implements Y, the result is {X, Y}; interfaces reached only through
	 * other interfaces are not added.
	 */
	private Set<Class<? extends Object>> getAllInterfaces(Class<? extends Object> type) {
		if (type == null) {
			return Collections.emptySet();
		}

		Set<Class<?>> interfaces = new HashSet<Class<?>>();
		interfaces.addAll(getAllInterfaces(type.getSuperclass()));
		interfaces.addAll(Arrays.asList(type.getInterfaces()));
		return (Set) interfaces;
	}

	public ThreadSyncWrapperAndLocalizationSetter(final TaskManager taskManager, final Localizer localizer) {
		Preconditions.checkNotNull(taskManager, "taskManager should not be null");
		Preconditions.checkNotNull(localizer, "localizer should not be null");

		this.taskManager = taskManager;
		this.localizer = localizer;
	}

	/**
	 * The type must be an interface under com.belrotia.javasdk that the object implements; it is
	 * combined with every interface found on the object's class hierarchy.
	 */
	public <T> T wrapAndLocalize(final T object, final Class<T> type) {
		Preconditions.checkNotNull(object, "object was null");
		Preconditions.checkNotNull(type, "type was null");
		Preconditions.checkArgument(type.getName().startsWith("com.belrotia.javasdk"),
				"type should be an interface in com.belrotia.javasdk.core.core.api.**");
		Preconditions.checkArgument(type.isInterface(), "type should be an interface in com.belrotia.javasdk.core.core.api.**");
		Preconditions.checkArgument(type.isInstance(object), "object shuld implement type");
		HashSet<Class<?>> types = new HashSet<Class<?>>(Arrays.<Class<?>> asList(type));
		types.addAll(getAllInterfaces(object.getClass()));
		return wrap(object, types);
	}

	private <T> T wrap(final Object object, final Set<Class<?>> types) {
		Preconditions.checkNotNull(object, "object was null");
		Preconditions.checkArgument(types.size() > 0, "Please, specify at least one interface.");

		// Any failure while building or localizing the proxy is rethrown wrapped in
		// RuntimeException.
		try {
			InvocationHandler handler = new SyncInvocationHandler(object);
			// Only public interfaces under com.belrotia.javasdk become proxy interfaces, but
			// localize still scans every collected type.
			T proxyInstance = createProxyInstance(handler, filterNonBelrotiaAndNonStaticPublicInterfaces(types));
			localize(proxyInstance, types);
			return proxyInstance;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static Collection<Class<?>> filterNonBelrotiaAndNonStaticPublicInterfaces(final Set<Class<?>> types) {
		final Collection<Class<?>> result = new HashSet<Class<?>>();
		for (final Class<?> type : types) {
			if (Modifier.isPublic(type.getModifiers()) && type.getName().startsWith("com.belrotia.javasdk")) {
				result.add(type);
			}
		}
		return result;
	}

	private static <T> T createProxyInstance(final InvocationHandler handler, final Collection<? extends Class<?>> types)
			throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {

		final List<Class<?>> typeList = new ArrayList<Class<?>>();
		typeList.addAll(types);
		typeList.add(IsWrapped.class);

		// Every interface must be visible from the class loader of IsWrapped, or Proxy rejects it
		// with IllegalArgumentException.
		final Class<?> proxyClass = Proxy.getProxyClass(IsWrapped.class.getClassLoader(),
				typeList.toArray(new Class[0]));
		return (T) proxyClass.getConstructor(InvocationHandler.class).newInstance(handler);
	}

	private void localize(final Object instance, final Set<Class<?>> types) {
		for (final Class<?> type : types) {
			for (final Method method : type.getMethods()) {
				localizeMethod(instance, method);
			}
		}

	}

	/**
	 * The method is invoked through the proxy, so it runs on the control thread like any other
	 * call; its CaptionHandler result then receives the annotation's identifier as resolved by the
	 * localizer.
	 */
	private void localizeMethod(final Object instance, final Method method) {
		final Localize localize = method.getAnnotation(Localize.class);
		if (localize == null) {
			return;
		}
		// Localize is accepted only on parameterless methods whose return type implements
		// CaptionHandler; any other use is logged and reported through Preconditions.
		if (reflactionUtil.implementsInterface(method.getReturnType(), CaptionHandler.class)
				&& (method.getParameterTypes().length <= 0)) {
			final Object methodResult;
			try {
				methodResult = method.invoke(instance);
			} catch (final Exception e) {
				log.error("cound not execute viewMethod " + method.getName(), e);
				Preconditions.checkArgument(false, "cound not execute viewMethod " + method.getName());
				return;

			}
			final String localization = localize.identifier().toString(getLocalizer());
			try {
				final CaptionHandler capabylization = (CaptionHandler) methodResult;
				capabylization.setCaption(localization);
			} catch (final Exception e) {
				log.error("cound not execute viewMethod " + method.getName() + ".setCaption(" + localization + ")", e);
				Preconditions.checkArgument(false,
						"cound not execute viewMethod " + method.getName() + ".setCaption(" + localization + ")");
			}
		} else {
			log.error("Localize annotation could only be used on NamedHandler without params " + method.getName());
			Preconditions.checkArgument(false,
					"Localize annotation could only be used on NamedHandler without params " + method.getName());
		}
	}

	public static boolean isWrapped(Object object) {
		return IsWrapped.class.isInstance(object);
	}

	public Localizer getLocalizer() {
		return localizer;
	}
}

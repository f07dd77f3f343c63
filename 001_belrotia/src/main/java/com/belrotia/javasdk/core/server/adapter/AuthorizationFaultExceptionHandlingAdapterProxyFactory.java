/*
 * Wraps an adapter interface in a JDK dynamic proxy that forwards every call to the real instance
 * by reflection. When the call fails with AuthorizationFailedException, the proxy releases the
 * session; for unknown-user or invalid-credential failures it also tries to create the user, and
 * then it repeats the call once. If the repeat fails the same way, retry releases the session
 * again and clears the stored auth token when the exception marks the token invalid, then
 * rethrows. Any other exception is unwrapped and rethrown as the target threw it.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.commons.logging.Log;

public class AuthorizationFaultExceptionHandlingAdapterProxyFactory {

    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(
            AuthorizationFaultExceptionHandlingAdapterProxyFactory.class);
    private final AuthorizationManager authorizationManager;

    public AuthorizationFaultExceptionHandlingAdapterProxyFactory(AuthorizationManager authorizationManager) {
        Preconditions.checkNotNull(authorizationManager, "authorizationManager should not be null");
        this.authorizationManager = authorizationManager;
    }

    public <T> T create(Class<T> type, final T instance, final Session session) {
        Preconditions.checkNotNull(session, "session should not be null");
        Preconditions.checkNotNull(type, "type should not be null");
        Preconditions.checkNotNull(instance, "instance should not be null");

        try {
            // Proxy.getProxyClass accepts only interfaces, so type must be an interface that
            // instance implements.
            Class<?> proxyClass = Proxy.getProxyClass(type.getClassLoader(), type);

            return (T) proxyClass.getConstructor(InvocationHandler.class).newInstance(
                    new InvocationHandler() {

                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    try {
                        // Reflection wraps whatever the target throws in
                        // InvocationTargetException, which is why the handler unwraps
                        // getTargetException before deciding what to do.
                        return method.invoke(instance, args);
                    } catch (InvocationTargetException e) {
                        Throwable targetException = e.getTargetException();

                        if (AuthorizationFailedException.class.isInstance(targetException)) {
                            logger.debug("Authorisation failed: releasing session and retry");
                            session.release();
                            AuthorizationFailedException afe = (AuthorizationFailedException)targetException;

                            // unknown user or invalid credentials: try to create the user before retrying.
                            if (AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_USER == afe.getAuthorizationFailedType()
                                    || AuthorizationFailedException.AuthorizationFailedType.INVALID_CREDENTIALS == afe.getAuthorizationFailedType()) {
                                // A failure to create the user is logged and swallowed so that the
                                // single retry still runs and reports its own outcome.
                                try {
                                    logger.debug("Try to create user.");
                                    authorizationManager.createUser();
                                } catch (Exception ex) {
                                    logger.debug("Creating user failed: " + ex.getMessage());
                                }
                            }
                            // Only one retry is made; retry itself rethrows instead of retrying
                            // again.
                            return retry(instance, method, session, args);
                        } else {
                            throw targetException;
                        }
                    }
                }

            });
        } catch (InstantiationException e) {
            // Reflective failures while building the proxy are turned into unchecked
            // RuntimeException, so create declares no checked exceptions.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Second and last attempt. On another authorization failure with an invalid token, invalidate
     * empties the stored token so that the next getOrCreateAuthToken requests a fresh one; the
     * exception is then rethrown either way.
     */
    private <T> Object retry(T instance, Method method, Session session, Object[] args) throws Throwable {
        try {
            return method.invoke(instance, args);

        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (AuthorizationFailedException.class.isInstance(targetException)) {
                session.release();
                AuthorizationFailedException authorizationFailedException = (AuthorizationFailedException)targetException;
                if (authorizationFailedException.isAuthTokenInvalid()) {
                    authorizationManager.invalidate();
                }
            }
            throw targetException;
        }
    }

}

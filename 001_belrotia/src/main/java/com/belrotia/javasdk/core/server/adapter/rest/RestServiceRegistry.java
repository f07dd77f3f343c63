/*
 * Builds a server facade that routes each call by the interface declaring the called method. Core
 * calls go to a REST v3 stub, and checking calls go to a v5 or v4 REST stub chosen by the server's
 * major version. Methods of Object run on the invocation handler itself, and every other call goes
 * to a SOAP facade looked up on first need. One HTTP client and host are built per lookup and
 * shared by all REST stubs. The core stub is asked for the version before any checking stub
 * exists.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import belrotia.HttpClient;
import belrotia.HttpHost;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.exceptions.ServiceUnavailableException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.server.CheckingServiceCommon;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.proxy.BelrotiaProxySelector;
import com.belrotia.javasdk.core.server.CheckingService;
import com.belrotia.javasdk.core.server.CoreService;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;
import com.belrotia.javasdk.core.server.adapter.EndpointUrl;
import com.belrotia.javasdk.core.server.adapter.HttpClientHelper;
import com.belrotia.javasdk.core.server.adapter.SSOService;
import com.belrotia.javasdk.core.server.adapter.ServerVersion;
import com.belrotia.javasdk.core.server.adapter.ServiceRegistry;
import com.belrotia.javasdk.core.server.adapter.SoapServiceRegistry;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import org.apache.commons.logging.Log;

/**
 * Connects to a server over its REST services: core v3 at {@value #CORE_SERVICE_PATH}, checking at
 * {@value #CHECKING_V5_SERVICE_PATH} on servers of version 5 and above, else at {@value #CHECKING_V4_SERVICE_PATH}.
 * The server version is asked first; a server that does not answer it as a REST service gives a
 * {@link ServiceUnavailableException}, so that the SOAP services are used. A failed connection is no such answer: it
 * stays an {@link SdkRuntimeException}.
 * <p>
 * User, feedback and terminology calls have no REST client; they go to the server's SOAP services, which are looked up
 * on their first use.
 */
public class RestServiceRegistry implements ServiceRegistry {

    /**
     * The paths have no leading slash, so resolving them against a base URI that ends in a slash
     * appends them to the server path instead of replacing it.
     */
    public static final String CORE_SERVICE_PATH = "rest/core/v3/";
    static final String CHECKING_V4_SERVICE_PATH = "rest/checking/v4/";
    static final String CHECKING_V5_SERVICE_PATH = "rest/checking/v5/";

    /**
     * The only instance, since the constructor is private; it keeps no per-server state, because
     * every lookup builds its own clients.
     */
    public static final RestServiceRegistry INSTANCE = new RestServiceRegistry();

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(RestServiceRegistry.class);

    private RestServiceRegistry() {
    }

    @Override
    public ThinWsServerFacade lookup(final ServerEndpointConfiguration serverEndpointConfiguration) throws ServiceUnavailableException {
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        final URL serverUrl;
        try {
            // A malformed address becomes an SdkRuntimeException, not a
            // ServiceUnavailableException, so it does not count as "no REST services here".
            serverUrl = EndpointUrl.from(serverEndpointConfiguration.getServerAddress());
        } catch (final MalformedURLException e) {
            throw new SdkRuntimeException("Invalid server URL: " + e.getMessage(), e);
        }
        // The proxy settings go to the selector instance returned by getInstance before the HTTP
        // client for this lookup is created.
        BelrotiaProxySelector.getInstance().setProxyConfiguraton(serverEndpointConfiguration.getProxySettings());
        final HttpClientHelper httpClientHelper = HttpClientHelper.INSTANCE;
        final HttpClient httpClient = httpClientHelper.createHttpClient(serverEndpointConfiguration);
        final HttpHost httpHost = httpClientHelper.createHttpHost(serverUrl);
        final URI serverBaseUri = URI.create(serverUrl.toExternalForm() + "/");

        final CoreService coreService = new CoreServiceV3Stub(httpClient, httpHost, serverBaseUri.resolve(CORE_SERVICE_PATH),
                new SSOService(httpClient, httpHost), httpClientHelper);
        // Throws ServiceUnavailableException before any checking stub is built, so a server
        // without REST services costs only this one request.
        final int majorVersion = getMajorVersion(coreService, serverUrl);
        // Version 5 and above gets the v5 stub, and anything lower gets the v4 stub; e.g. major
        // version 4 resolves to "rest/checking/v4/".
        final CheckingService checkingService = majorVersion >= 5
                ? new CheckingServiceV5Stub(httpClient, httpHost, serverBaseUri.resolve(CHECKING_V5_SERVICE_PATH), new CheckingServiceV5Converter(true))
                : new CheckingServiceV4Stub(httpClient, httpHost, serverBaseUri.resolve(CHECKING_V4_SERVICE_PATH), new CheckingServiceV4Converter());
        log.debug("Using the REST services of server version " + majorVersion + " at " + serverUrl);

        // The SOAP lookup runs only when a call that neither REST stub serves first arrives;
        // Guava's memoize keeps the successful facade for later calls.
        final Supplier<ThinWsServerFacade> soapFacade = Suppliers.memoize(new Supplier<ThinWsServerFacade>() {
            @Override
            public ThinWsServerFacade get() {
                try {
                    return SoapServiceRegistry.INSTANCE.lookup(serverEndpointConfiguration);
                } catch (final ServiceUnavailableException e) {
                    // Supplier.get cannot throw a checked exception, so a failed SOAP lookup
                    // reaches the caller of the proxied method as an SdkRuntimeException.
                    throw new SdkRuntimeException(e);
                }
            }
        });
        return (ThinWsServerFacade) Proxy.newProxyInstance(RestServiceRegistry.class.getClassLoader(), new Class<?>[] {ThinWsServerFacade.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
                        // getDeclaringClass names the interface where the method is declared, so a
                        // CoreService method called on the ThinWsServerFacade proxy yields
                        // CoreService, while a method declared on ThinWsServerFacade itself falls
                        // through to the SOAP facade.
                        final Class<?> service = method.getDeclaringClass();
                        final Object target;
                        if (service == CoreService.class) {
                            target = coreService;
                        } else if (service == CheckingService.class || service == CheckingServiceCommon.class) {
                            target = checkingService;
                        } else if (service == Object.class) {
                            // toString, hashCode and equals run on this handler object, not on a
                            // stub.
                            target = this;
                        } else {
                            target = soapFacade.get();
                        }
                        try {
                            return method.invoke(target, args);
                        } catch (final InvocationTargetException e) {
                            // Unwraps the reflective wrapper, so callers see the exception the
                            // stub or facade threw, checked or not.
                            throw e.getTargetException();
                        }
                    }
                });
    }

    /**
     * @throws ServiceUnavailableException if the server gives no version over REST
     */
    private static int getMajorVersion(final CoreService coreService, final URL serverUrl) throws ServiceUnavailableException {
        final String version;
        try {
            // An error status from the core stub arrives as an SdkException, which the branch
            // below turns into ServiceUnavailableException.
            version = coreService.getVersion().getVersion();
        } catch (final SdkRuntimeException e) {
            // A failed connection arrives as an SdkRuntimeException and is rethrown as it is, so
            // it does not trigger the SOAP fallback.
            throw e;
        } catch (final Exception e) {
            throw new ServiceUnavailableException("No REST services at " + serverUrl + ": " + e.getMessage());
        }
        final ServerVersion serverVersion = ServerVersion.parse(version);
        // An answer that does not parse as a version also means there are no usable REST services.
        if (serverVersion == ServerVersion.UNKNOWN) {
            throw new ServiceUnavailableException("No REST services at " + serverUrl + ", the server version is " + version);
        }
        return serverVersion.getMajorVersion();
    }
}

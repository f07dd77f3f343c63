/*
 * Turns a server endpoint configuration into a server facade. It normalizes the address, applies
 * the proxy settings and builds an HTTP client and host. It then asks the server for its version,
 * and if the version is 2.7 or newer, or unknown, it has the factory build a 2.7 SOAP facade.
 * Otherwise it refuses with ServiceUnavailableException. The shared INSTANCE uses the default
 * factory and helpers, and the package-private constructor accepts others.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.HttpClient;
import belrotia.HttpHost;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.exceptions.ServiceUnavailableException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.proxy.BelrotiaProxySelector;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;
import com.belrotia.javasdk.core.util.ServiceHelper;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;

/**
 * Creates the proper {@link ThinWsServerFacade} object to connect to an Belrotia server.
 *
 */
public class SoapServiceRegistry implements ServiceRegistry {

    /**
     * The default factory wraps the HTTP client and host in an SSOService and builds a
     * Server27SoapWebServiceFacade on top of it.
     */
    static class SoapServiceFactoryImpl implements SoapServiceFactory {

        @Override
        public ThinWsServerFacade create27Service(final String endpointExternalForm, final HttpClient httpClient, final HttpHost httpHost) {
            Preconditions.checkNotNull(httpClient, "httpClient should not be null");
            return new Server27SoapWebServiceFacade(endpointExternalForm, new SSOService(httpClient, httpHost));
        }

    }

    /**
     * The factory is an interface so that the constructor can receive an implementation other than
     * the default one.
     */
    interface SoapServiceFactory {
        ThinWsServerFacade create27Service(String endpointExternalForm, HttpClient httpClient, HttpHost httpHost);

    }

    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SoapServiceRegistry.class);
    }

    /**
     * A shared registry built from the default factory, service helper, proxy selector and HTTP
     * client helper.
     */
    public static final SoapServiceRegistry INSTANCE = new SoapServiceRegistry(new SoapServiceFactoryImpl(), ServiceHelper.get(), BelrotiaProxySelector.getInstance(),
        HttpClientHelper.INSTANCE);

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SoapServiceRegistry.class);
    private final SoapServiceFactory soapServiceFactory;
    private final ServiceHelper serviceHelper;
    private final BelrotiaProxySelector proxySelector;
    private HttpClientHelper httpClientHelper;

    SoapServiceRegistry(
        final SoapServiceFactory soapServiceFactory,
        final ServiceHelper serviceHelper,
        final BelrotiaProxySelector proxySelector,
        final HttpClientHelper httpClientHelper) {
        this.httpClientHelper = httpClientHelper;
        Preconditions.checkNotNull(proxySelector, "proxySelector should not be null");
        this.soapServiceFactory = soapServiceFactory;
        this.serviceHelper = serviceHelper;
        this.proxySelector = proxySelector;
    }

    /**
     * Looks up the Belrotia server web service. This gets an address and
     * prepares the service object for usage.
     *
     * @param serverEndpointConfiguration
     *            the address and proxy settings of the server
     * @return the Service Facade
     * @throws ServiceUnavailableException
     *             if the server version is unsupported
     */
    @Override
    public ThinWsServerFacade lookup(final ServerEndpointConfiguration serverEndpointConfiguration) throws ServiceUnavailableException {
        Preconditions.checkNotNull(serverEndpointConfiguration, "serverEndpointConfiguration should not be null");
        String serverUrl;
        try {
            // An address that cannot be turned into a URL becomes an unchecked
            // SdkRuntimeException, not a ServiceUnavailableException.
            serverUrl = EndpointUrl.from(serverEndpointConfiguration.getServerAddress()).toExternalForm();
        } catch (final MalformedURLException e) {
            throw new SdkRuntimeException("Invalid server URL: " + e.getMessage(), e);
        }
        // The proxy settings go onto the selector before the HTTP client is built and before the
        // server version is queried.
        proxySelector.setProxyConfiguraton(serverEndpointConfiguration.getProxySettings());
        final HttpClient httpClient = httpClientHelper.createHttpClient(serverEndpointConfiguration);
        // The host stays null if the URL cannot be parsed. Lookup goes on after logging a warning
        // and passes the null host to the factory.
        HttpHost httpHost = null;
        try {
            httpHost = httpClientHelper.createHttpHost(new URL(serverUrl));
        } catch (final MalformedURLException e1) {
            getLog().warn("lookup failed.", e1);
        }

        final ServerVersion serverVersion;
        try {
            serverVersion = serviceHelper.getServerVersion(serverUrl);
        } catch (final MalformedURLException e) {
            throw new SdkRuntimeException("Could not get server version.", e);
        }

        // An unknown version is not rejected. It falls back to the 2.7 facade with a warning.
        if (serverVersion == ServerVersion.UNKNOWN) {
            log.warn("Server version is unknown, returning a 2.7 server facade");
            return soapServiceFactory.create27Service(serverUrl, httpClient, httpHost);
        }

        // This accepts any major version above 2, or major version 2 with a minor version of at
        // least 7. For example, 3.0 and 2.7 pass, while 2.6 and 1.9 fall through to the exception.
        if ((serverVersion.getMajorVersion() >= 2) && ((serverVersion.getMajorVersion() != 2) || (serverVersion.getMinorVersion() >= 7))) {
            return soapServiceFactory.create27Service(serverUrl, httpClient, httpHost);
        }

        throw new ServiceUnavailableException(String.format("Server version %s is unsupported", serverVersion.toString()));
    }

}

/*
 * Builds JAX-WS ports for a server's SOAP services: first the service registry, then the core,
 * checking, user and feedback ports whose addresses the registry names. Each port getter takes the
 * registry and the server URL, so a caller gets the registry once and passes it to every getter.
 * getServerVersion does both steps and then asks the core port. Every port is bound to the address
 * it was looked up at.
 */
package com.belrotia.javasdk.core.util;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.core.server.adapter.ServerVersion;
import com.belrotia.services.registry.IServiceRegistry;
import com.belrotia.services.registry.ServiceRegistryService;
import com.belrotia.services.v3.core.CoreService;
import com.belrotia.services.v3.core.ICoreService;
import com.belrotia.services.v3.feedback.FeedbackService;
import com.belrotia.services.v3.feedback.IFeedbackService;
import com.belrotia.services.v4.checking.CheckingService;
import com.belrotia.services.v4.checking.ICheckingService;
import com.belrotia.services.v4.user.IUserService;
import com.belrotia.services.v4.user.UserService;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

/**
 * Creates the SOAP ports of a server. The service registry is at {@value #SERVICE_REGISTRY_PATH} below the server URL;
 * it names the address of every other service. The WSDL of each service is read from its address plus "?wsdl".
 */
public final class ServiceHelper {

    /**
     * The namespace of the QName of every service built here.
     */
    static final String NAMESPACE = "http://belrotia.com/";
    static final String SERVICE_REGISTRY_PATH = "/services/ServiceRegistryService";

    private static final ServiceHelper INSTANCE = new ServiceHelper();

    private ServiceHelper() {
    }

    /**
     * Returns the one shared instance; the class keeps no state between calls.
     */
    public static ServiceHelper get() {
        return INSTANCE;
    }

    /**
     * @return the version of the server, or {@link ServerVersion#UNKNOWN} if its core service does not answer
     */
    public ServerVersion getServerVersion(final String serverUrl) throws MalformedURLException {
        try {
            // A WebServiceException from building the ports or from the version call yields
            // UNKNOWN, while a malformed URL still throws.
            final ICoreService coreService = getCoreService(getServiceRegistry(serverUrl), serverUrl);
            return ServerVersion.parse(coreService.getServerVersion().getVersion());
        } catch (WebServiceException e) {
            return ServerVersion.UNKNOWN;
        }
    }

    public IServiceRegistry getServiceRegistry(final String serverUrl) {
        try {
            // The registry WSDL is read from this address plus "?wsdl" when the service object is
            // created.
            final URL address = new URL(serverUrl + SERVICE_REGISTRY_PATH);
            return withAddress(new ServiceRegistryService(wsdl(address), new QName(NAMESPACE, "ServiceRegistryService"))
                    .getServiceRegistryPort(), address);
        } catch (MalformedURLException e) {
            // Wrapped in an unchecked exception, so this getter declares no checked exception,
            // unlike the port getters below.
            throw new SdkRuntimeException("Invalid server URL: " + serverUrl, e);
        }
    }

    public ICoreService getCoreService(final IServiceRegistry registry, final String serverUrl) throws MalformedURLException {
        final URL address = getServiceAddress(registry, serverUrl, "CoreService");
        // Each port getter follows the same three steps: it asks the registry for the address,
        // reads the WSDL at that address and binds the port to the address.
        return withAddress(new CoreService(wsdl(address), new QName(NAMESPACE, "CoreService")).getCorePort(), address);
    }

    public ICheckingService getCheckingService(final IServiceRegistry registry, final String serverUrl) throws MalformedURLException {
        final URL address = getServiceAddress(registry, serverUrl, "CheckingService");
        return withAddress(new CheckingService(wsdl(address), new QName(NAMESPACE, "CheckingService")).getCheckingPort(), address);
    }

    public IUserService getUserService(final IServiceRegistry registry, final String serverUrl) throws MalformedURLException {
        final URL address = getServiceAddress(registry, serverUrl, "UserService");
        return withAddress(new UserService(wsdl(address), new QName(NAMESPACE, "UserService")).getUserPort(), address);
    }

    public IFeedbackService getFeedbackService(final IServiceRegistry registry, final String serverUrl) throws MalformedURLException {
        final URL address = getServiceAddress(registry, serverUrl, "FeedbackService");
        return withAddress(new FeedbackService(wsdl(address), new QName(NAMESPACE, "FeedbackService")).getFeedbackPort(), address);
    }

    /** The registry may name an absolute or a server-relative address. */
    private static URL getServiceAddress(final IServiceRegistry registry, final String serverUrl, final String serviceName)
            throws MalformedURLException {
        return new URL(new URL(serverUrl + "/"), registry.getServiceUrl(serviceName));
    }

    private static URL wsdl(final URL address) throws MalformedURLException {
        return new URL(address.toExternalForm() + "?wsdl");
    }

    /** Calls go to the address the port was looked up at, whatever address the WSDL names. */
    private static <T> T withAddress(final T port, final URL address) {
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address.toExternalForm());
        // The request context was changed on the port itself, so the port passed in is the one
        // returned.
        return port;
    }
}

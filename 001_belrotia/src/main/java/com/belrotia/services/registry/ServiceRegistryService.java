/*
 * Gives client code a JAX-WS Service for the registry WSDL and hands out IServiceRegistry proxies
 * for its one port. The WSDL location is resolved once, in the static block when the class loads,
 * and stored in a constant that the no-argument constructor uses. Callers needing a different WSDL
 * pass their own URL and service name to the other constructor. Both port getters ask the Service
 * base class for a proxy bound to the named port, one of them with extra features.
 */
package com.belrotia.services.registry;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServiceRegistryService", 
                  targetNamespace = "http://belrotia.com/", 
                  wsdlLocation = "file:/home/ciagent/workspace/java-sdk/api-impl/src/main/resources/wsdl/ServiceRegistry.wsdl")
public class ServiceRegistryService extends Service {

    /**
     * Null when the URL could not be built; the static block below sets it exactly once.
     */
    private final static URL SERVICEREGISTRYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.belrotia.services.registry.ServiceRegistryService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = com.belrotia.services.registry.ServiceRegistryService.class.getResource(".");
            // The spec is an absolute file: URL, so the base from getResource does not change the
            // result, and a null base is accepted for such a spec.
            url = new URL(baseUrl, "file:/home/ciagent/workspace/java-sdk/api-impl/src/main/resources/wsdl/ServiceRegistry.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged: url stays null and the class still loads.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciagent/workspace/java-sdk/api-impl/src/main/resources/wsdl/ServiceRegistry.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SERVICEREGISTRYSERVICE_WSDL_LOCATION = url;
    }

    public ServiceRegistryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceRegistryService() {
        super(SERVICEREGISTRYSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "ServiceRegistryService"));
    }

    /**
     *
     * @return
     *     returns IServiceRegistry
     */
    @WebEndpoint(name = "ServiceRegistryPort")
    public IServiceRegistry getServiceRegistryPort() {
        return super.getPort(new QName("http://belrotia.com/", "ServiceRegistryPort"), IServiceRegistry.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IServiceRegistry
     */
    @WebEndpoint(name = "ServiceRegistryPort")
    public IServiceRegistry getServiceRegistryPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://belrotia.com/", "ServiceRegistryPort"), IServiceRegistry.class, features);
    }

}

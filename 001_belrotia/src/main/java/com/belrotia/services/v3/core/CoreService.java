/*
 * Gives client code a JAX-WS Service for the version 3 core WSDL and hands out ICoreService
 * proxies bound to its CorePort. The WSDL location is worked out once, when the class loads, and
 * the no-argument constructor relies on it. The two-argument constructor takes a WSDL URL and
 * service name chosen by the caller instead. Each port getter names the port by QName and lets the
 * Service base class build the proxy, optionally with extra WebServiceFeatures.
 */
package com.belrotia.services.v3.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CoreService", 
                  targetNamespace = "http://belrotia.com/", 
                  wsdlLocation = "file:/home/ciagent/workspace/java-sdk/api-impl/src/main/resources/wsdl/CoreServiceV3.wsdl")
public class CoreService extends Service {

    private final static URL CORESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.belrotia.services.v3.core.CoreService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = com.belrotia.services.v3.core.CoreService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/ciagent/workspace/java-sdk/api-impl/src/main/resources/wsdl/CoreServiceV3.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciagent/workspace/java-sdk/api-impl/src/main/resources/wsdl/CoreServiceV3.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Stays null if building the URL threw; the class still loads and only the two warnings
        // record the failure.
        CORESERVICE_WSDL_LOCATION = url;
    }

    public CoreService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CoreService() {
        // This QName has to match the service name declared in the WSDL for the base constructor
        // to find the service.
        super(CORESERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "CoreService"));
    }

    /**
     *
     * @return
     *     returns ICoreService
     */
    @WebEndpoint(name = "CorePort")
    public ICoreService getCorePort() {
        return super.getPort(new QName("http://belrotia.com/", "CorePort"), ICoreService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ICoreService
     */
    @WebEndpoint(name = "CorePort")
    public ICoreService getCorePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://belrotia.com/", "CorePort"), ICoreService.class, features);
    }

}

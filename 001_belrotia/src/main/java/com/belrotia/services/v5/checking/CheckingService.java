/*
 * Acts as the JAX-WS client factory for the checking service. A static block resolves the default
 * WSDL URL once, when the class loads. The constructors pass a WSDL location and the service QName
 * to javax.xml.ws.Service, and getCheckingPort returns a typed ICheckingService proxy for the
 * CheckingPort endpoint. Callers build the service once, then obtain ports from it.
 */
package com.belrotia.services.v5.checking;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CheckingService", targetNamespace = "http://belrotia.com/",
wsdlLocation = "file:/home/ciuser/workspace/java-sdk/api-impl/src/main/resources/wsdl/CheckingServiceV5.wsdl")
public class CheckingService
    extends Service {

    private final static URL CHECKINGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.belrotia.services.v5.checking.CheckingService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is the class's own location, but the spec that follows is an absolute file
            // URL, so new URL(base, spec) yields the spec itself whatever the base is.
            baseUrl = com.belrotia.services.v5.checking.CheckingService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/ciuser/workspace/java-sdk/api-impl/src/main/resources/wsdl/CheckingServiceV5.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciuser/workspace/java-sdk/api-impl/src/main/resources/wsdl/CheckingServiceV5.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        CHECKINGSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at a different WSDL location and service name instead of the compiled-in
     * default.
     */
    public CheckingService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CheckingService() {
        super(CHECKINGSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "CheckingService"));
    }

    @WebEndpoint(name = "CheckingPort")
    public ICheckingService getCheckingPort() {
        return super.getPort(new QName("http://belrotia.com/", "CheckingPort"), ICheckingService.class);
    }


    @WebEndpoint(name = "CheckingPort")
    public ICheckingService getCheckingPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://belrotia.com/", "CheckingPort"), ICheckingService.class, features);
    }

}

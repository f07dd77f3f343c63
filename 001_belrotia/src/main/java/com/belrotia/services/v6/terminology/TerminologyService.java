/*
 * A JAX-WS client for the terminology web service, configured by a WSDL file. A static block
 * builds a fixed WSDL URL once and stores it in a shared constant. The no-argument constructor
 * pairs that URL with the service name. The port methods then return an ITerminologyService proxy
 * for the named port, optionally configured with features.
 */
package com.belrotia.services.v6.terminology;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TerminologyService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ci-agent/workspace/java-sdk/api-impl/src/main/resources/wsdl/TerminologyServiceV6.wsdl")
public class TerminologyService extends Service {

    private final static URL TERMINOLOGYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(TerminologyService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = TerminologyService.class.getResource(".");
            // The spec has its own file scheme, so new URL treats it as absolute and baseUrl has
            // no effect on the result.
            url = new URL(baseUrl,
                    "file:/home/ci-agent/workspace/java-sdk/api-impl/src/main/resources/wsdl/TerminologyServiceV6.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ci-agent/workspace/java-sdk/api-impl/src/main/resources/wsdl/TerminologyServiceV6.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // This is null if the URL could not be built, and the no-argument constructor then passes
        // null to Service.
        TERMINOLOGYSERVICE_WSDL_LOCATION = url;
    }

    public TerminologyService(URL wsdlLocation, QName serviceName) {
        // Lets callers supply a WSDL location and service name in place of the fixed ones.
        super(wsdlLocation, serviceName);
    }

    public TerminologyService() {
        super(TERMINOLOGYSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "TerminologyService"));
    }

    /**
     * @return returns ITerminologyService
     */
    @WebEndpoint(name = "TerminologyPort")
    public ITerminologyService getTerminologyPort() {
        // The port QName must name a port in the WSDL service, or getPort fails.
        return super.getPort(new QName("http://belrotia.com/", "TerminologyPort"), ITerminologyService.class);
    }

    /**
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns ITerminologyService
     */
    @WebEndpoint(name = "TerminologyPort")
    public ITerminologyService getTerminologyPort(WebServiceFeature... features) {
        // Works like the no-argument form, but applies the given features to the returned proxy.
        return super.getPort(new QName("http://belrotia.com/", "TerminologyPort"), ITerminologyService.class, features);
    }

}

/*
 * Gives JAX-WS callers a Service for the user endpoint: a static block resolves the WSDL location
 * once at class load, the no-argument constructor pairs it with the service QName, and each
 * getUserPort variant asks the base Service for a proxy implementing IUserService on the UserPort
 * port.
 */
package com.belrotia.services.v4.user;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UserService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ci-agent/workspace/java-sdk/api-impl/src/main/resources/wsdl/UserServiceV4.wsdl")
public class UserService
        extends Service {

    private final static URL USERSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.belrotia.services.v4.user.UserService.class.getName());

    static {
        // Stays null if building the URL fails, so the default constructor then passes a null WSDL
        // location to Service.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.belrotia.services.v4.user.UserService.class.getResource(".");
            // The spec is an absolute file URL, so it replaces the class-relative base and the
            // result is the fixed path from the annotation.
            url = new URL(baseUrl, "file:/home/ci-agent/workspace/java-sdk/api-impl/src/main/resources/wsdl/UserServiceV4.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ci-agent/workspace/java-sdk/api-impl/src/main/resources/wsdl/UserServiceV4.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        USERSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at their own WSDL copy and service name instead of the built-in defaults.
     */
    public UserService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UserService() {
        super(USERSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "UserService"));
    }

    /**
     *
     * @return returns IUserService
     */
    @WebEndpoint(name = "UserPort")
    public IUserService getUserPort() {
        // This QName must name a port declared in the WSDL, in the same namespace as the service
        // name.
        return super.getPort(new QName("http://belrotia.com/", "UserPort"), IUserService.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the
     * <code>features</code> parameter will have their default values.
     * @return returns IUserService
     */
    @WebEndpoint(name = "UserPort")
    public IUserService getUserPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://belrotia.com/", "UserPort"), IUserService.class, features);
    }

}

package com.belrotia.services.v4.feedback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * This is the Feedback-Management service. It records user actions on flags, such as "accept", "reject", or "comment". These acts stand for themselves or can be mapped to some additional information.
 * 					 Supported Context Informations: 
 * 					 Mapping on sentences is performed by the context using these context informations.
 * Domain: enum of (context, RN-input, tokenX, concept-code, read out selection,...)
 * 						 comment: string
 * 						 JSON-string for more intricate comments
 * 
 */
@WebServiceClient(name = "FeedbackService", 
                  targetNamespace = "http://belrotia.com/", 
                  wsdlLocation = "file:/home/ci-user/workspace/java-sdk/api-impl/src/main/resources/wsdl/FeedbackServiceV4.wsdl")
public class FeedbackService
    extends Service
{

    private final static URL FEEDBACKSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(FeedbackService.class.getName());

    static {
        URL url = null;
        try {
            // The spec below carries its own file: scheme, so this base does not affect the
            // resulting URL.
            URL baseUrl = FeedbackService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/ci-user/workspace/java-sdk/api-impl/src/main/resources/wsdl/FeedbackServiceV4.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ci-user/workspace/java-sdk/api-impl/src/main/resources/wsdl/FeedbackServiceV4.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL cannot be built, the location stays null, and the no-argument constructor
        // passes that null on.
        FEEDBACKSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to point at another WSDL copy or another service name at run time.
     */
    public FeedbackService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FeedbackService() {
        super(FEEDBACKSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "FeedbackService"));
    }


    /**
     *
     * @return
     *     returns IFeedbackService
     */
    @WebEndpoint(name = "FeedbackPort")
    public IFeedbackService getFeedbackPort() {
        // The QName must match the port name in the WSDL, or no proxy is found for
        // IFeedbackService.
        return super.getPort(new QName("http://belrotia.com/", "FeedbackPort"), IFeedbackService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IFeedbackService
     */
    @WebEndpoint(name = "FeedbackPort")
    public IFeedbackService getFeedbackPort(WebServiceFeature... features) {
        // Features not listed keep their default values.
        return super.getPort(new QName("http://belrotia.com/", "FeedbackPort"), IFeedbackService.class, features);
    }

}

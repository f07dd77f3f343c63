package com.belrotia.services.registry;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Operation wrappers live in this target namespace. The returned element is unqualified, which
 * matches the empty namespace on the return field of GetServiceUrlResponse.
 */
@WebService(targetNamespace = "http://belrotia.com/", name = "IServiceRegistry")
public interface IServiceRegistry {

    /**
     * Returns the endpoint address of the named service; its WSDL is at the address plus "?wsdl".
     * 
     * @param serviceName
     *     the local name of the service, e.g. "CoreService"
     * @return
     *     returns java.lang.String
     */
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getServiceUrl", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.registry.GetServiceUrl")
    @ResponseWrapper(localName = "getServiceUrlResponse", targetNamespace = "http://belrotia.com/", className = "com.belrotia.services.registry.GetServiceUrlResponse")
    @WebMethod
    public String getServiceUrl(
        @WebParam(name = "serviceName", targetNamespace = "http://belrotia.com/")
        java.lang.String serviceName
    );

}

/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The SOAP service registry.
 */
package com.belrotia.stubs.server;

import com.belrotia.services.registry.IServiceRegistry;

import java.util.Arrays;

import javax.jws.WebService;

/**
 * Names the address of each SOAP service; the WSDL is at the address plus "?wsdl".
 */
@WebService(endpointInterface = "com.belrotia.services.registry.IServiceRegistry", serviceName = "ServiceRegistryService",
    portName = "ServiceRegistryPort", targetNamespace = "http://belrotia.com/")
public class ServiceRegistryImpl implements IServiceRegistry {

    /** The services published under /services/. */
    static final String[] SERVICES = {"ServiceRegistryService", "CoreService", "CheckingService", "UserService", "FeedbackService"};

    private final Backend backend;

    ServiceRegistryImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public String getServiceUrl(String serviceName) {
        return Arrays.asList(SERVICES).contains(serviceName) ? backend.baseUrl + "/services/" + serviceName : null;
    }
}

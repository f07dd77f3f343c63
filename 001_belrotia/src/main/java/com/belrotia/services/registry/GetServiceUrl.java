/*
 * JAXB request wrapper for the registry's getServiceUrl call, carrying only the name of the
 * service.
 */
package com.belrotia.services.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getServiceUrl complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServiceUrl", propOrder = {
    "serviceName"
})
public class GetServiceUrl {

    // JAXB reads and writes this field directly, because FIELD access is set.
    protected String serviceName;
}

package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getServerVersion complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getServerVersion")
public class GetServerVersion {


}

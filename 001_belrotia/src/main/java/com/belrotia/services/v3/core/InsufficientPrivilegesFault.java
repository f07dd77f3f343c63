package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InsufficientPrivilegesFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientPrivilegesFault")
public class InsufficientPrivilegesFault {


}

package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckCancelledFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckCancelledFault")
public class CheckCancelledFault {

}

/*
 * JAXB type for the InvalidSessionFault schema type; with no fields it marshals to empty content.
 */
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidSessionFault")
public class InvalidSessionFault {


}

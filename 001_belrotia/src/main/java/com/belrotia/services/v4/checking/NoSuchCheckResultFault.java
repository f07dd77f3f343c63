/*
 * Empty JAXB type with no fields, serving as the fault detail bean held by
 * NoSuchCheckResultFault_Exception.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSuchCheckResultFault")
public class NoSuchCheckResultFault {


}

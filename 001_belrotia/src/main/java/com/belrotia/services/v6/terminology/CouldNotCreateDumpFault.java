package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CouldNotCreateDumpFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CouldNotCreateDumpFault")
public class CouldNotCreateDumpFault {

}

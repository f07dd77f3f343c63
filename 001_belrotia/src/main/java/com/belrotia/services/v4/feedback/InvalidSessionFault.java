package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown if the session is unknown to the server.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidSessionFault")
public class InvalidSessionFault {

}

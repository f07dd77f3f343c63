package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown if the user does not have enough privileges to perform authorized actions.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientPrivilegesFault")
public class InsufficientPrivilegesFault {

}

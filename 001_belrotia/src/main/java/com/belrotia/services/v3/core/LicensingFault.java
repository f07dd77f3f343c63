/*
 * JAXB type for the LicensingFault schema type, holding an id and a permanent flag that marshal in
 * that order as propOrder sets.
 */
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicensingFault", propOrder = {
    "id",
    "permanent"
})
public class LicensingFault {

    // Both fields are required and nillable: the elements are always written, and a null value
    // becomes an xsi:nil element instead of being left out.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer id;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean permanent;


    public Integer getId() {
        return id;
    }


    public void setId(Integer value) {
        this.id = value;
    }


    // Returns the Boolean wrapper, so callers get null when the flag is unset or nil.
    public Boolean isPermanent() {
        return permanent;
    }


    public void setPermanent(Boolean value) {
        this.permanent = value;
    }

}

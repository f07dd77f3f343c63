/*
 * JAXB request wrapper for getLanguageCapabilities, carrying the language id as its single
 * element.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLanguageCapabilities", propOrder = {
    "languageId"
})
public class GetLanguageCapabilities {

    // Qualifies the element with the service namespace, the same namespace the interface gives its
    // languageId parameter.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String languageId;

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String value) {
        this.languageId = value;
    }

}

/*
 * Request wrapper for the getAvailableLanguages operation. It carries only the client locale, as
 * an element qualified with the service namespace, and a null locale omits the element.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableLanguages", propOrder = {
    "clientLocale"
})
public class GetAvailableLanguages {

    @XmlElement(namespace = "http://belrotia.com/")
    protected String clientLocale;

    public String getClientLocale() {
        return clientLocale;
    }

    public void setClientLocale(String value) {
        this.clientLocale = value;
    }

}

/*
 * Response wrapper for getAvailableLanguages that holds the AvailableLanguagesResult.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAvailableLanguagesResponse", propOrder = {
    "_return"
})
public class GetAvailableLanguagesResponse {

    // The Java field is named _return because return is a keyword, while the XML element keeps the
    // name return.
    @XmlElement(name = "return")
    protected AvailableLanguagesResult _return;


    public AvailableLanguagesResult getReturn() {
        return _return;
    }


    public void setReturn(AvailableLanguagesResult value) {
        this._return = value;
    }

}

/*
 * Response wrapper that delivers the CheckDocumentResult for a getCheckDocumentResult call.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCheckDocumentResultResponse", propOrder = {
    "_return"
})
public class GetCheckDocumentResultResponse {

    // Named _return in Java because return is reserved; it maps to the element called return.
    @XmlElement(name = "return")
    protected CheckDocumentResult _return;


    public CheckDocumentResult getReturn() {
        return _return;
    }


    public void setReturn(CheckDocumentResult value) {
        this._return = value;
    }

}

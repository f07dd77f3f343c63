/*
 * Response wrapper holding a CheckStatusResult, with the state and phase progress of the queried
 * check, under the return element.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCheckStatusResponse", propOrder = {
    "_return"
})
public class GetCheckStatusResponse {

    // Java forbids return as a field name, hence _return with an explicit element name.
    @XmlElement(name = "return")
    protected CheckStatusResult _return;

    public CheckStatusResult getReturn() {
        return _return;
    }

    public void setReturn(CheckStatusResult value) {
        this._return = value;
    }

}

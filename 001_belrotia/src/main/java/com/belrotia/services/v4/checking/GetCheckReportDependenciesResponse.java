/*
 * Response wrapper that delivers a CheckReportDependenciesResult in its return element.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCheckReportDependenciesResponse", propOrder = {
    "_return"
})
public class GetCheckReportDependenciesResponse {

    // Null when the reply carries no return element. Callers should check it before reading the
    // nested path and hash lists.
    @XmlElement(name = "return")
    protected CheckReportDependenciesResult _return;

    public CheckReportDependenciesResult getReturn() {
        return _return;
    }

    public void setReturn(CheckReportDependenciesResult value) {
        this._return = value;
    }

}

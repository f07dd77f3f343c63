/*
 * Request wrapper for asking a check's status, carrying the session id and check id in that order.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCheckStatus", propOrder = {
    "sessionId",
    "checkId"
})
public class GetCheckStatus {

    // Same id pair as the result request. Each id is written in the service namespace and left out
    // when null.
    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    @XmlElement(namespace = "http://belrotia.com/")
    protected String checkId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String value) {
        this.checkId = value;
    }

}

/*
 * Request wrapper asking for one kind of result content for a given check. It identifies the check
 * by session id and check id, uses a CheckResultType selector, and qualifies all three with the
 * service namespace.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCheckResultContents", propOrder = {
    "sessionId",
    "checkId",
    "checkResultType"
})
public class GetCheckResultContents {

    @XmlElement(namespace = "http://belrotia.com/")
    protected String sessionId;
    @XmlElement(namespace = "http://belrotia.com/")
    protected String checkId;
    // The selector is an object reference, so leaving it null omits the element from the request.
    // The order of the three elements follows propOrder.
    @XmlElement(namespace = "http://belrotia.com/")
    protected CheckResultType checkResultType;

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

    public CheckResultType getCheckResultType() {
        return checkResultType;
    }

    public void setCheckResultType(CheckResultType value) {
        this.checkResultType = value;
    }

}

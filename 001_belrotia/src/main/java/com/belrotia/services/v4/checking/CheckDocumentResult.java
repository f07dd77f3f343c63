/*
 * Holds the outcome of a finished document check as the checking service returns it: report
 * locations as strings, optional result details and the name of the server instance that ran it.
 * JAXB reads and writes the fields directly, in the element order given by propOrder, so
 * reordering that list changes the XML produced. The five reference-mapped values are wrapped in
 * JAXBElement. A null field means the element was absent, while a JAXBElement marked nil stands
 * for an explicit xsi:nil. Callers must unwrap with getValue() and check for null at both levels.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDocumentResult", propOrder = {
    "checkReportXmlUrl",
    "checkReportJsonUrl",
    "annotatedInputXmlUrl",
    "termHarvestingOlifUrl",
    "resultDetails",
    "languageServerInstance"
})
public class CheckDocumentResult {

    @XmlElementRef(name = "checkReportXmlUrl", type = JAXBElement.class)
    protected JAXBElement<String> checkReportXmlUrl;
    @XmlElementRef(name = "checkReportJsonUrl", type = JAXBElement.class)
    protected JAXBElement<String> checkReportJsonUrl;
    @XmlElementRef(name = "annotatedInputXmlUrl", type = JAXBElement.class)
    protected JAXBElement<String> annotatedInputXmlUrl;
    @XmlElementRef(name = "termHarvestingOlifUrl", type = JAXBElement.class)
    protected JAXBElement<String> termHarvestingOlifUrl;
    @XmlElementRef(name = "resultDetails", type = JAXBElement.class)
    protected JAXBElement<ResultDetails> resultDetails;
    // Plain String, not wrapped. Null here simply means the element was not present, and the
    // marshaller leaves it out.
    protected String languageServerInstance;

    public JAXBElement<String> getCheckReportXmlUrl() {
        return checkReportXmlUrl;
    }

    public void setCheckReportXmlUrl(JAXBElement<String> value) {
        this.checkReportXmlUrl = value;
    }

    public JAXBElement<String> getCheckReportJsonUrl() {
        return checkReportJsonUrl;
    }

    public void setCheckReportJsonUrl(JAXBElement<String> value) {
        this.checkReportJsonUrl = value;
    }

    public JAXBElement<String> getAnnotatedInputXmlUrl() {
        return annotatedInputXmlUrl;
    }

    public void setAnnotatedInputXmlUrl(JAXBElement<String> value) {
        this.annotatedInputXmlUrl = value;
    }

    public JAXBElement<String> getTermHarvestingOlifUrl() {
        return termHarvestingOlifUrl;
    }

    public void setTermHarvestingOlifUrl(JAXBElement<String> value) {
        this.termHarvestingOlifUrl = value;
    }

    public JAXBElement<ResultDetails> getResultDetails() {
        return resultDetails;
    }

    public void setResultDetails(JAXBElement<ResultDetails> value) {
        this.resultDetails = value;
    }

    public String getLanguageServerInstance() {
        return languageServerInstance;
    }

    public void setLanguageServerInstance(String value) {
        this.languageServerInstance = value;
    }

}

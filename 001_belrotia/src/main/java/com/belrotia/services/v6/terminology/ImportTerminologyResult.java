package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportTerminologyResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ImportTerminologyResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="numberOfActuallyImportedTerms" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="numberOfActuallyRemovedTerms" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="numberOfTotallyReadTerms" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="startTimeInMilliSeconds" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="endTimeInMilliSeconds" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="detailLogUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportTerminologyResult", propOrder = {
    "numberOfActuallyImportedTerms",
    "numberOfActuallyRemovedTerms",
    "numberOfTotallyReadTerms",
    "startTimeInMilliSeconds",
    "endTimeInMilliSeconds",
    "detailLogUrl"
})
public class ImportTerminologyResult {

    // The counts are primitive ints that default to 0, so a count that was never set reads as
    // zero.
    protected int numberOfActuallyImportedTerms;
    protected int numberOfActuallyRemovedTerms;
    protected int numberOfTotallyReadTerms;
    // Times are in milliseconds. The duration is end minus start, for example 3500 - 1000 = 2500
    // ms. Both default to 0 when unset.
    protected long startTimeInMilliSeconds;
    protected long endTimeInMilliSeconds;
    // detailLogUrl is optional (minOccurs 0). It is null when absent, unlike the primitive fields
    // above, which always carry a value.
    protected String detailLogUrl;

    /**
     * Gets the value of the numberOfActuallyImportedTerms property.
     * 
     */
    public int getNumberOfActuallyImportedTerms() {
        return numberOfActuallyImportedTerms;
    }

    /**
     * Sets the value of the numberOfActuallyImportedTerms property.
     * 
     */
    public void setNumberOfActuallyImportedTerms(int value) {
        this.numberOfActuallyImportedTerms = value;
    }

    /**
     * Gets the value of the numberOfActuallyRemovedTerms property.
     * 
     */
    public int getNumberOfActuallyRemovedTerms() {
        return numberOfActuallyRemovedTerms;
    }

    /**
     * Sets the value of the numberOfActuallyRemovedTerms property.
     * 
     */
    public void setNumberOfActuallyRemovedTerms(int value) {
        this.numberOfActuallyRemovedTerms = value;
    }

    /**
     * Gets the value of the numberOfTotallyReadTerms property.
     * 
     */
    public int getNumberOfTotallyReadTerms() {
        return numberOfTotallyReadTerms;
    }

    /**
     * Sets the value of the numberOfTotallyReadTerms property.
     * 
     */
    public void setNumberOfTotallyReadTerms(int value) {
        this.numberOfTotallyReadTerms = value;
    }

    /**
     * Gets the value of the startTimeInMilliSeconds property.
     * 
     */
    public long getStartTimeInMilliSeconds() {
        return startTimeInMilliSeconds;
    }

    /**
     * Sets the value of the startTimeInMilliSeconds property.
     * 
     */
    public void setStartTimeInMilliSeconds(long value) {
        this.startTimeInMilliSeconds = value;
    }

    /**
     * Gets the value of the endTimeInMilliSeconds property.
     * 
     */
    public long getEndTimeInMilliSeconds() {
        return endTimeInMilliSeconds;
    }

    /**
     * Sets the value of the endTimeInMilliSeconds property.
     * 
     */
    public void setEndTimeInMilliSeconds(long value) {
        this.endTimeInMilliSeconds = value;
    }

    /**
     * Gets the value of the detailLogUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetailLogUrl() {
        return detailLogUrl;
    }

    /**
     * Sets the value of the detailLogUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetailLogUrl(String value) {
        this.detailLogUrl = value;
    }

}

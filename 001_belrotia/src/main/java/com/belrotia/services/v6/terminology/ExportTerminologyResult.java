package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExportTerminologyResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTerminologyResult", propOrder = {
        "exportFileUrl",
        "numberOfTotallyExportedTerms",
        "startTimeInMilliSeconds",
        "endTimeInMilliSeconds"
})
public class ExportTerminologyResult {

    // Null when the element is absent.
    protected String exportFileUrl;
    // An int count, so values above 2,147,483,647 cannot be held. Reads 0 when the element is
    // missing.
    protected int numberOfTotallyExportedTerms;
    // Primitive long, so a missing element reads 0, indistinguishable from a real 0.
    protected long startTimeInMilliSeconds;
    protected long endTimeInMilliSeconds;

    /**
     * Gets the value of the exportFileUrl property.
     */
    public String getExportFileUrl() {
        return exportFileUrl;
    }

    /**
     * Sets the value of the exportFileUrl property.
     */
    public void setExportFileUrl(String value) {
        this.exportFileUrl = value;
    }

    /**
     * Gets the value of the numberOfTotallyExportedTerms property.
     */
    public int getNumberOfTotallyExportedTerms() {
        return numberOfTotallyExportedTerms;
    }

    /**
     * Sets the value of the numberOfTotallyExportedTerms property.
     */
    public void setNumberOfTotallyExportedTerms(int value) {
        this.numberOfTotallyExportedTerms = value;
    }

    /**
     * Gets the value of the startTimeInMilliSeconds property.
     */
    public long getStartTimeInMilliSeconds() {
        return startTimeInMilliSeconds;
    }

    /**
     * Sets the value of the startTimeInMilliSeconds property.
     */
    public void setStartTimeInMilliSeconds(long value) {
        this.startTimeInMilliSeconds = value;
    }

    /**
     * Gets the value of the endTimeInMilliSeconds property.
     */
    public long getEndTimeInMilliSeconds() {
        return endTimeInMilliSeconds;
    }

    /**
     * Sets the value of the endTimeInMilliSeconds property.
     */
    public void setEndTimeInMilliSeconds(long value) {
        this.endTimeInMilliSeconds = value;
    }

}

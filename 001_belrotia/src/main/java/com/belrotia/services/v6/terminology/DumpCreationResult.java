package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DumpCreationResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DumpCreationResult", propOrder = {
        "dumpFileUrl",
        "startTimeInMilliSeconds",
        "endTimeInMilliSeconds",
        "isReady"
})
public class DumpCreationResult {

    // Null when the element is absent.
    protected String dumpFileUrl;
    // Primitive longs read 0 when their element is missing, indistinguishable from a real 0.
    protected long startTimeInMilliSeconds;
    protected long endTimeInMilliSeconds;
    // With field access the element is named after this field, giving accessors isIsReady and
    // setIsReady. Renaming the field changes the element name.
    protected boolean isReady;

    /**
     * Gets the value of the dumpFileUrl property.
     */
    public String getDumpFileUrl() {
        return dumpFileUrl;
    }

    /**
     * Sets the value of the dumpFileUrl property.
     */
    public void setDumpFileUrl(String value) {
        this.dumpFileUrl = value;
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

    /**
     * Gets the value of the isReady property.
     */
    public boolean isIsReady() {
        return isReady;
    }

    /**
     * Sets the value of the isReady property.
     */
    public void setIsReady(boolean value) {
        this.isReady = value;
    }

}

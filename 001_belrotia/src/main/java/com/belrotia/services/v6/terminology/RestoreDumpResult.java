package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RestoreDumpResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RestoreDumpResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startTimeInMilliSeconds" type="{http://www.w3.org/2001/XMLSchema}long" nillable="false"/>
 *         &lt;element name="endTimeInMilliSeconds" type="{http://www.w3.org/2001/XMLSchema}long" nillable="false"/>
 *         &lt;element name="isFinished" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestoreDumpResult", propOrder = {
    "startTimeInMilliSeconds",
    "endTimeInMilliSeconds",
    "isFinished"
})
public class RestoreDumpResult {

    // Primitive longs default to 0. A missing element therefore reads as 0, not null, and cannot
    // be told apart from a real zero. Both times are always marshalled.
    protected long startTimeInMilliSeconds;
    protected long endTimeInMilliSeconds;
    // The getter is isIsFinished because the bean rule adds "is" to the property name isFinished.
    // Renaming the field renames the element on the wire.
    protected boolean isFinished;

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
     * Gets the value of the isFinished property.
     * 
     */
    public boolean isIsFinished() {
        return isFinished;
    }

    /**
     * Sets the value of the isFinished property.
     * 
     */
    public void setIsFinished(boolean value) {
        this.isFinished = value;
    }

}

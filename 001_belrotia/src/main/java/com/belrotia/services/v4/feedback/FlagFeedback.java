package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains all information to record feedback to the API.
 * 
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlagFeedback", propOrder = {
    "flagId",
    "action",
    "actionText",
    "selectedSuggestion",
    "batchFlagId"
})
public class FlagFeedback {

    // flagId and batchFlagId are primitives. An absent element reads as 0, and both are always
    // written, so 0 cannot be told apart from not set.
    protected int flagId;
    // A null action is omitted from the XML. Otherwise its lowercase wire value is written.
    protected Action action;
    // actionText and selectedSuggestion are omitted when null. Nothing here checks which fields
    // fit which action.
    protected String actionText;
    protected String selectedSuggestion;
    protected int batchFlagId;

    /**
     * Gets the value of the flagId property.
     * 
     */
    public int getFlagId() {
        return flagId;
    }

    /**
     * Sets the value of the flagId property.
     * 
     */
    public void setFlagId(int value) {
        this.flagId = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link Action }
     *     
     */
    public Action getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link Action }
     *     
     */
    public void setAction(Action value) {
        this.action = value;
    }

    /**
     * Gets the value of the actionText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionText() {
        return actionText;
    }

    /**
     * Sets the value of the actionText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionText(String value) {
        this.actionText = value;
    }

    /**
     * Gets the value of the selectedSuggestion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedSuggestion() {
        return selectedSuggestion;
    }

    /**
     * Sets the value of the selectedSuggestion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedSuggestion(String value) {
        this.selectedSuggestion = value;
    }

    /**
     * Gets the value of the batchFlagId property.
     * 
     */
    public int getBatchFlagId() {
        return batchFlagId;
    }

    /**
     * Sets the value of the batchFlagId property.
     * 
     */
    public void setBatchFlagId(int value) {
        this.batchFlagId = value;
    }

}

package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for FlagFeedback complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FlagFeedback">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="flagId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element ref="{http://belrotia.com/}action"/>
 *         &lt;element name="actionText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="selectedSuggestion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="batchFlagId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlagFeedback", propOrder = { "flagId", "action", "actionText", "selectedSuggestion", "batchFlagId" })
public class FlagFeedback {

    // flagId and batchFlagId are primitive ints, so an unset value is sent as 0 rather than being
    // omitted. The schema requires both elements.
    protected int flagId;
    protected Action action;
    // actionText and selectedSuggestion are optional in the schema. Leaving them null omits the
    // elements from the XML.
    protected String actionText;
    protected String selectedSuggestion;
    // batchFlagId comes last in propOrder, after the two optional strings. The sequence is flagId,
    // action, actionText, selectedSuggestion, batchFlagId.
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
    public void setFlagId(final int value) {
        flagId = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return possible object is {@link Action }
     * 
     */
    public Action getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *            allowed object is {@link Action }
     * 
     */
    public void setAction(final Action value) {
        action = value;
    }

    /**
     * Gets the value of the actionText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActionText() {
        return actionText;
    }

    /**
     * Sets the value of the actionText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setActionText(final String value) {
        actionText = value;
    }

    /**
     * Gets the value of the selectedSuggestion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSelectedSuggestion() {
        return selectedSuggestion;
    }

    /**
     * Sets the value of the selectedSuggestion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSelectedSuggestion(final String value) {
        selectedSuggestion = value;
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
    public void setBatchFlagId(final int value) {
        batchFlagId = value;
    }

}

package com.belrotia.services.v3.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BroadcastMessagesResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BroadcastMessagesResult", propOrder = {
    "requestTimeInMilliseconds",
    "broadcastMessages"
})
public class BroadcastMessagesResult {

    // This is a primitive, so it reads 0 when the element is absent and is always written on
    // marshalling.
    protected long requestTimeInMilliseconds;
    // This is null when the element is absent, and then no broadcastMessages element is written.
    protected BroadcastMessages broadcastMessages;

    /**
     * Gets the value of the requestTimeInMilliseconds property.
     * 
     */
    public long getRequestTimeInMilliseconds() {
        return requestTimeInMilliseconds;
    }

    /**
     * Sets the value of the requestTimeInMilliseconds property.
     * 
     */
    public void setRequestTimeInMilliseconds(long value) {
        this.requestTimeInMilliseconds = value;
    }

    /**
     * Gets the value of the broadcastMessages property.
     * 
     * @return possible object is
     *     {@link BroadcastMessages }
     *     
     */
    public BroadcastMessages getBroadcastMessages() {
        return broadcastMessages;
    }

    /**
     * Sets the value of the broadcastMessages property.
     * 
     * @param value allowed object is
     *     {@link BroadcastMessages }
     *     
     */
    public void setBroadcastMessages(BroadcastMessages value) {
        this.broadcastMessages = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "broadcastMessage"
    })
    public static class BroadcastMessages {

        // This stays null after unmarshalling when no broadcastMessage elements arrive, so read it
        // through the getter.
        protected List<Message> broadcastMessage;

        /**
         * Gets the value of the broadcastMessage property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the broadcastMessage property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getBroadcastMessage().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Message }
         * 
         * 
         */
        public List<Message> getBroadcastMessage() {
            // Creating the list on first access means callers never get null and can add items
            // without a setter. An empty list and a null field both marshal to no broadcastMessage
            // elements.
            if (broadcastMessage == null) {
                broadcastMessage = new ArrayList<Message>();
            }
            return this.broadcastMessage;
        }

    }

}

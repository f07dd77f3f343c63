package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Message complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Message", propOrder = {
    "importance",
    "title",
    "body"
})
public class Message {

    // This field goes out through Importance's XmlEnumValue, so HIGH is written as "high".
    @XmlElement(required = true)
    protected Importance importance;
    // All three elements are required in the schema, yet JAXB leaves out null fields when
    // marshalling.
    @XmlElement(required = true)
    protected String title;
    @XmlElement(required = true)
    protected String body;

    /**
     * Gets the value of the importance property.
     */
    public Importance getImportance() {
        return importance;
    }

    /**
     * Sets the value of the importance property.
     */
    public void setImportance(Importance value) {
        this.importance = value;
    }

    /**
     * Gets the value of the title property.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the body property.
     */
    public String getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     */
    public void setBody(String value) {
        this.body = value;
    }

}

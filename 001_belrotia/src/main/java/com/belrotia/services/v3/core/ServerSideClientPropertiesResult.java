package com.belrotia.services.v3.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for ServerSideClientPropertiesResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerSideClientPropertiesResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clientPropertyKeys">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://belrotia.com/}clientPropertyKey" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="clientPropertyValues">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://belrotia.com/}clientPropertyValue" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerSideClientPropertiesResult", propOrder = { "clientPropertyKeys", "clientPropertyValues" })
public class ServerSideClientPropertiesResult {

    // These hold wrapper objects, not lists. A null wrapper means the clientPropertyKeys or
    // clientPropertyValues element was absent. A present but empty wrapper holds a list with zero
    // items.
    protected ClientPropertyKeys clientPropertyKeys;
    // Keys and values come as two independent lists. Nothing in this class pairs them by index or
    // checks that their lengths match.
    protected ClientPropertyValues clientPropertyValues;

    /**
     * Gets the value of the clientPropertyKeys property.
     * 
     * @return possible object is {@link ClientPropertyKeys }
     * 
     */
    public ClientPropertyKeys getClientPropertyKeys() {
        return clientPropertyKeys;
    }

    /**
     * Sets the value of the clientPropertyKeys property.
     * 
     * @param value
     *            allowed object is {@link ClientPropertyKeys }
     * 
     */
    public void setClientPropertyKeys(final ClientPropertyKeys value) {
        clientPropertyKeys = value;
    }

    /**
     * Gets the value of the clientPropertyValues property.
     * 
     * @return possible object is {@link ClientPropertyValues }
     * 
     */
    public ClientPropertyValues getClientPropertyValues() {
        return clientPropertyValues;
    }

    /**
     * Sets the value of the clientPropertyValues property.
     * 
     * @param value
     *            allowed object is {@link ClientPropertyValues }
     * 
     */
    public void setClientPropertyValues(final ClientPropertyValues value) {
        clientPropertyValues = value;
    }

    /**
     * <p class="title">Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://belrotia.com/}clientPropertyKey" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "clientPropertyKey" })
    public static class ClientPropertyKeys {

        // This stays null until the getter is first called or the list is filled during
        // unmarshalling through field access. There is no setter, so the getter is the only way to
        // populate it.
        protected List<String> clientPropertyKey;

        /**
         * Gets the value of the clientPropertyKey property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
         * the JAXB object. This is why there is not a <CODE>set</CODE> method for the clientPropertyKey property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getClientPropertyKey().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getClientPropertyKey() {
            // The list is created lazily, so the getter never returns null and callers can add
            // items without a check. On a new instance the first call allocates an empty list,
            // which marshals as a wrapper with zero clientPropertyKey children.
            if (clientPropertyKey == null) {
                clientPropertyKey = new ArrayList<String>();
            }
            return clientPropertyKey;
        }

    }

    /**
     * <p class="title">Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://belrotia.com/}clientPropertyValue" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "clientPropertyValue" })
    public static class ClientPropertyValues {

        // This follows the same lazy, setter-less pattern as clientPropertyKey. It is stored
        // separately, so its order and length are independent of the keys.
        protected List<String> clientPropertyValue;

        /**
         * Gets the value of the clientPropertyValue property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
         * the JAXB object. This is why there is not a <CODE>set</CODE> method for the clientPropertyValue property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getClientPropertyValue().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getClientPropertyValue() {
            // The getter never returns null. Calling it on an empty instance creates an empty list
            // and leaves the wrapper in place when marshalled.
            if (clientPropertyValue == null) {
                clientPropertyValue = new ArrayList<String>();
            }
            return clientPropertyValue;
        }

    }

}

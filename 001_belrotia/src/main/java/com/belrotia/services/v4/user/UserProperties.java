package com.belrotia.services.v4.user;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserProperties complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="UserProperties">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userPropertyKeys" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="userPropertyKey" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="userPropertyValues" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="userPropertyValue" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "UserProperties", propOrder = {
    "userPropertyKeys",
    "userPropertyValues"
})
public class UserProperties {

    // Keys and values live in two separate lists. Nothing here ties them together by position or
    // checks that they have the same length.
    protected UserPropertyKeys userPropertyKeys;
    // A null holder omits the whole userPropertyValues element. A non-null but empty holder writes
    // an empty element instead, and a receiver may read the two cases differently.
    protected UserPropertyValues userPropertyValues;

    /**
     * Gets the value of the userPropertyKeys property.
     *
     * @return possible object is {@link UserPropertyKeys }
     *
     */
    public UserPropertyKeys getUserPropertyKeys() {
        return userPropertyKeys;
    }

    /**
     * Sets the value of the userPropertyKeys property.
     *
     * @param value allowed object is {@link UserPropertyKeys }
     *
     */
    public void setUserPropertyKeys(UserPropertyKeys value) {
        this.userPropertyKeys = value;
    }

    /**
     * Gets the value of the userPropertyValues property.
     *
     * @return possible object is {@link UserPropertyValues }
     *
     */
    public UserPropertyValues getUserPropertyValues() {
        return userPropertyValues;
    }

    /**
     * Sets the value of the userPropertyValues property.
     *
     * @param value allowed object is {@link UserPropertyValues }
     *
     */
    public void setUserPropertyValues(UserPropertyValues value) {
        this.userPropertyValues = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="userPropertyKey" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "userPropertyKey"
    })
    public static class UserPropertyKeys {

        // The type name "" marks an anonymous type. It cannot be referenced from elsewhere in the
        // schema and exists only as the child of UserProperties.
        protected List<String> userPropertyKey;

        /**
         * Gets the value of the userPropertyKey property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the userPropertyKey property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getUserPropertyKey().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<String> getUserPropertyKey() {
            // The list is created on first read, and there is no setter. Callers add keys through
            // the returned list, and JAXB fills the field directly when unmarshalling.
            if (userPropertyKey == null) {
                // Once this runs, the field stays non-null. Reading the keys of a holder therefore
                // never returns null, even when no userPropertyKey elements were present.
                userPropertyKey = new ArrayList<String>();
            }
            // This returns the same list object on every call. Changes made through it are what
            // gets marshalled.
            return this.userPropertyKey;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="userPropertyValue" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "userPropertyValue"
    })
    public static class UserPropertyValues {

        // Anonymous like the keys holder. Its entries are intended to be read alongside the keys
        // list, but the code does not enforce that.
        protected List<String> userPropertyValue;

        /**
         * Gets the value of the userPropertyValue property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the userPropertyValue property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getUserPropertyValue().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<String> getUserPropertyValue() {
            // Same lazy creation as the keys list. An empty list and an unread null field both
            // marshal with no userPropertyValue children.
            if (userPropertyValue == null) {
                userPropertyValue = new ArrayList<String>();
            }
            return this.userPropertyValue;
        }

    }

}

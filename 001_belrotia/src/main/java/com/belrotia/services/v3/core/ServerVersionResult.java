package com.belrotia.services.v3.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p class="title">Java class for ServerVersionResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerVersionResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://belrotia.com/}version"/>
 *         &lt;element ref="{http://belrotia.com/}buildNumber"/>
 *         &lt;element ref="{http://belrotia.com/}buildDate"/>
 *         &lt;element name="licensedModules">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://belrotia.com/}licensedModule" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "ServerVersionResult", propOrder = { "version", "buildNumber", "buildDate", "licensedModules" })
public class ServerVersionResult {

    // version, buildNumber and buildDate are plain strings. No parsing or format check happens
    // here, and any of them may be null when the element was missing.
    protected String version;
    protected String buildNumber;
    protected String buildDate;
    // Null means the licensedModules wrapper was absent. A wrapper with no children gives an empty
    // list from getLicensedModule.
    protected LicensedModules licensedModules;

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(final String value) {
        version = value;
    }

    /**
     * Gets the value of the buildNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Sets the value of the buildNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBuildNumber(final String value) {
        buildNumber = value;
    }

    /**
     * Gets the value of the buildDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBuildDate() {
        return buildDate;
    }

    /**
     * Sets the value of the buildDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBuildDate(final String value) {
        buildDate = value;
    }

    /**
     * Gets the value of the licensedModules property.
     * 
     * @return possible object is {@link LicensedModules }
     * 
     */
    public LicensedModules getLicensedModules() {
        return licensedModules;
    }

    /**
     * Sets the value of the licensedModules property.
     * 
     * @param value
     *            allowed object is {@link LicensedModules }
     * 
     */
    public void setLicensedModules(final LicensedModules value) {
        licensedModules = value;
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
     *         &lt;element ref="{http://belrotia.com/}licensedModule" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "licensedModule" })
    public static class LicensedModules {

        // There is no setter for this list. It is filled by unmarshalling through field access or
        // by adding to the list the getter returns.
        protected List<String> licensedModule;

        /**
         * Gets the value of the licensedModule property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
         * the JAXB object. This is why there is not a <CODE>set</CODE> method for the licensedModule property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getLicensedModule().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getLicensedModule() {
            // Created on first access, so callers never see null. Duplicate module names are kept
            // as they arrive, because a List does not deduplicate.
            if (licensedModule == null) {
                licensedModule = new ArrayList<String>();
            }
            return licensedModule;
        }

    }

}

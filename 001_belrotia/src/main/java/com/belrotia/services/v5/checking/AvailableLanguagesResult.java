package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AvailableLanguagesResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AvailableLanguagesResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="languageIds">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="localizedLanguageNames">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element name="localizedLanguageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "AvailableLanguagesResult", propOrder = {"languageIds", "localizedLanguageNames"})
public class AvailableLanguagesResult
{

    // Each list sits inside its own wrapper element: languageIds holds the repeated languageId
    // children. A null wrapper field omits the wrapper entirely, while a wrapper holding an empty
    // list writes an empty element.
    protected LanguageIds languageIds;
    // Nothing here pairs localizedLanguageName entries with languageId entries by index or keeps
    // the two lists the same length. Any such pairing depends on the code that fills them.
    protected LocalizedLanguageNames localizedLanguageNames;

    /**
     * Gibt den Wert der languageIds-Eigenschaft zurück.
     * 
     * @return possible object is {@link LanguageIds }
     * 
     */
    public LanguageIds getLanguageIds()
    {
        // Returns null when the response carried no languageIds element, so check it before
        // calling getLanguageId.
        return languageIds;
    }

    /**
     * Legt den Wert der languageIds-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link LanguageIds }
     * 
     */
    public void setLanguageIds(LanguageIds value)
    {
        this.languageIds = value;
    }

    /**
     * Gets the value of the localizedLanguageNames property.
     * 
     * @return possible object is {@link LocalizedLanguageNames }
     * 
     */
    public LocalizedLanguageNames getLocalizedLanguageNames()
    {
        // Returns null when no localizedLanguageNames element was present, the same as for
        // languageIds.
        return localizedLanguageNames;
    }

    /**
     * Sets the value of the localizedLanguageNames property.
     * 
     * @param value
     *            allowed object is {@link LocalizedLanguageNames }
     * 
     */
    public void setLocalizedLanguageNames(LocalizedLanguageNames value)
    {
        this.localizedLanguageNames = value;
    }

    /**
     * <p>
     * anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
     *         &lt;element name="languageId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"languageId"})
    public static class LanguageIds
    {

        // An empty type name makes this an anonymous schema type. It exists only as the content of
        // the languageIds element and has no type name of its own.
        protected List<String> languageId;

        /**
         * Gets the value of the languageId property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the languageId property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getLanguageId().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getLanguageId()
        {
            // Never returns null. Items added to the returned list are the ones that get
            // marshalled.
            if (languageId == null) {
                languageId = new ArrayList<String>();
            }
            return this.languageId;
        }

    }


    /**
     * <p>
     * anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
     *         &lt;element name="localizedLanguageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"localizedLanguageName"})
    public static class LocalizedLanguageNames
    {

        // Anonymous type, as with LanguageIds; it appears only inside the localizedLanguageNames
        // element.
        protected List<String> localizedLanguageName;

        /**
         * Gets the value of the localizedLanguageName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the localizedLanguageName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getLocalizedLanguageName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link String }
         * 
         * 
         */
        public List<String> getLocalizedLanguageName()
        {
            // Never returns null; the returned list is the one that gets marshalled.
            if (localizedLanguageName == null) {
                localizedLanguageName = new ArrayList<String>();
            }
            return this.localizedLanguageName;
        }

    }

}

package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A description plus an optional words wrapper. When words is null, no words element is written at
 * all, which is not the same as an empty list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeywordList", propOrder = {
    "description",
    "words"
})
public class KeywordList {

    protected String description;
    // Holds the nested Words wrapper type, not a list. Callers must create and set it before
    // adding words.
    protected KeywordList.Words words;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the words property.
     * 
     * @return
     *     possible object is
     *     {@link KeywordList.Words }
     *     
     */
    public KeywordList.Words getWords() {
        return words;
    }

    /**
     * Sets the value of the words property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeywordList.Words }
     *     
     */
    public void setWords(KeywordList.Words value) {
        this.words = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="word" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
        "word"
    })
    public static class Words {

        // Per the schema above, word has minOccurs of one. An empty list gives a words element
        // with no word children, which the schema does not allow.
        @XmlElement(required = true)
        protected List<String> word;

        /**
         * Gets the value of the word property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the word property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWord().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getWord() {
            // Created on first access, so this getter never returns null. The returned list is the
            // live field.
            if (word == null) {
                word = new ArrayList<String>();
            }
            return this.word;
        }

    }

}

package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wordlist complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wordlist", propOrder = {
        "description",
        "words"
})
public class Wordlist {

    protected String description;
    // Null when the words element is absent.
    protected Words words;

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the words property.
     */
    public Words getWords() {
        return words;
    }

    /**
     * Sets the value of the words property.
     */
    public void setWords(Words value) {
        this.words = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "word"
    })
    public static class Words {

        // required only shapes the schema. Nothing in this class stops the list from being empty.
        @XmlElement(required = true)
        protected List<String> word;

        /**
         * Gets the value of the word property.
         */
        public List<String> getWord() {
            // Created on first access, so this never returns null. Callers fill the returned live
            // list because there is no setter.
            if (word == null) {
                word = new ArrayList<String>();
            }
            return this.word;
        }

    }

}

package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResultDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultDetails", propOrder = {
        "documentScore",
        "documentStatus",
        "documentFlagCount",
        "wordCount",
        "sentenceCount",
        "flagResultDetails"
})
public class ResultDetails {

    // Access is by field, so each field name here must match its entry in propOrder, and that list
    // fixes the element order on the wire.
    protected int documentScore;
    // Primitive fields read 0 when their element is absent, so a missing count cannot be told
    // apart from a real zero.
    protected DocumentStatus documentStatus;
    protected int documentFlagCount;
    protected int wordCount;
    protected int sentenceCount;
    // This is the nested wrapper type below, not the top-level class of the same name; the wrapper
    // holds a list of the top-level type.
    protected FlagResultDetails flagResultDetails;

    /**
     * Gets the value of the documentScore property.
     */
    public int getDocumentScore() {
        return documentScore;
    }

    /**
     * Sets the value of the documentScore property.
     */
    public void setDocumentScore(int value) {
        this.documentScore = value;
    }

    /**
     * Gets the value of the documentStatus property.
     */
    public DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    /**
     * Sets the value of the documentStatus property.
     */
    public void setDocumentStatus(DocumentStatus value) {
        this.documentStatus = value;
    }

    /**
     * Gets the value of the documentFlagCount property.
     */
    public int getDocumentFlagCount() {
        return documentFlagCount;
    }

    /**
     * Sets the value of the documentFlagCount property.
     */
    public void setDocumentFlagCount(int value) {
        this.documentFlagCount = value;
    }

    /**
     * Gets the value of the wordCount property.
     */
    public int getWordCount() {
        return wordCount;
    }

    /**
     * Sets the value of the wordCount property.
     */
    public void setWordCount(int value) {
        this.wordCount = value;
    }

    /**
     * Gets the value of the sentenceCount property.
     */
    public int getSentenceCount() {
        return sentenceCount;
    }

    /**
     * Sets the value of the sentenceCount property.
     */
    public void setSentenceCount(int value) {
        this.sentenceCount = value;
    }

    /**
     * Gets the value of the flagResultDetails property.
     */
    public FlagResultDetails getFlagResultDetails() {
        return flagResultDetails;
    }

    /**
     * Sets the value of the flagResultDetails property.
     */
    public void setFlagResultDetails(FlagResultDetails value) {
        this.flagResultDetails = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "flagResultDetail"
    })
    public static class FlagResultDetails {

        // Fully qualified because inside this nested class the simple name FlagResultDetails would
        // refer to the class itself.
        protected List<com.belrotia.services.v5.checking.FlagResultDetails> flagResultDetail;

        /**
         * Gets the value of the flagResultDetail property.
         */
        public List<com.belrotia.services.v5.checking.FlagResultDetails> getFlagResultDetail() {
            // Created on first access, so this never returns null. There is no setter, so callers
            // add to the returned live list.
            if (flagResultDetail == null) {
                flagResultDetail = new ArrayList<com.belrotia.services.v5.checking.FlagResultDetails>();
            }
            return this.flagResultDetail;
        }

    }

}

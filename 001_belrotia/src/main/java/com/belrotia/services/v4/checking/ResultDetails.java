/*
 * Carries per-document check figures for JAXB: a score, a status, three counts and two wrapper
 * objects that each hold a list. With field access, JAXB reads and writes the fields directly in
 * propOrder sequence rather than through the getters and setters.
 */
package com.belrotia.services.v4.checking;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultDetails", propOrder = {
    "documentScore",
    "documentStatus",
    "documentFlagCount",
    "wordCount",
    "sentenceCount",
    "resultFlagTypes",
    "resultFlagCountsByType"
})
public class ResultDetails {

    // An int cannot be null, so a missing element leaves 0 and reads the same as an explicit 0;
    // this holds for all four int fields.
    protected int documentScore;
    // Stays null when the element is absent, unlike the int fields.
    protected DocumentStatus documentStatus;
    protected int documentFlagCount;
    protected int wordCount;
    protected int sentenceCount;
    protected ResultFlagTypes resultFlagTypes;
    protected ResultFlagCountsByType resultFlagCountsByType;

    public int getDocumentScore() {
        return documentScore;
    }

    public void setDocumentScore(int value) {
        this.documentScore = value;
    }

    public DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(DocumentStatus value) {
        this.documentStatus = value;
    }

    public int getDocumentFlagCount() {
        return documentFlagCount;
    }

    public void setDocumentFlagCount(int value) {
        this.documentFlagCount = value;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int value) {
        this.wordCount = value;
    }

    public int getSentenceCount() {
        return sentenceCount;
    }

    public void setSentenceCount(int value) {
        this.sentenceCount = value;
    }

    // Adds one element level around the resultFlagType list; it declares no getter, so the list
    // stays null until unmarshalling or code in this package sets it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "resultFlagType"
    })
    public static class ResultFlagTypes {

        protected List<FlagType> resultFlagType;

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "resultFlagCountByType"
    })
    public static class ResultFlagCountsByType {

        protected List<Integer> resultFlagCountByType;

    }

}

/*
 * Reads a check report from an XML stream and keeps what the parsing handler records: document,
 * client and server details, check settings, scores and counts, flags, spelling flags by key, meta
 * information, properties and term banks. The constructor hands this object to a new ReportHandler
 * and parses the whole stream before returning. The handler fills it through package-private
 * setters, adders and incrementers, so outside the package it has no public way to change. Flags
 * are kept in arrival order and sorted only in getFlags. Any parsing failure reaches the caller as
 * ReportException, and then no instance is returned.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * The check report of the server (XML), read by {@link ReportHandler}.
 */
public class ReportPoJo {

    /** The report property that names the customized admitted term state. */
    static final String CUSTOM_ADMITTED_TERM_FLAG_NAME = "customAdmittedTermFlagName";

    /**
     * Kept in the order the handler adds flags; only copies are sorted, so this list is never
     * reordered.
     */
    private final List<FlagPoJo> flags = new ArrayList<FlagPoJo>();
    /**
     * A second entry under the same key replaces the flag but keeps the key's first position,
     * which is also the order in which toString prints the keys.
     */
    private final Map<String, SpellingFlagPoJo> spellingFlagsByKey = new LinkedHashMap<String, SpellingFlagPoJo>();
    private final Map<String, String> metaInformation = new LinkedHashMap<String, String>();
    /**
     * Free-form report properties; only CUSTOM_ADMITTED_TERM_FLAG_NAME is read from them, by
     * getCustomizedAdmittedTermName.
     */
    private final Map<String, String> properties = new LinkedHashMap<String, String>();
    private final List<String> termBanks = new ArrayList<String>();

    /**
     * Until the handler sets them, strings and dates stay null, numbers 0 and booleans false, and
     * the getters return those defaults unchanged.
     */
    private String documentFilename;
    private String fileName;
    private String filePath;
    private String documentIdentifier;
    private String languageId;
    private String languageName;
    private String clientName;
    private String clientVersion;
    private String serverName;
    private String serverVersion;
    private String reportId;
    private String reportUrl;
    private String requestUrl;
    private String termHarvestingUrl;
    private String seoReportUrl;
    private String qualityStatus;
    private int qualityScore;
    private int score;
    private String documentStatus;
    private int wordCount;
    private int sentenceCount;
    private int seoFlagCount;
    private String textType;
    private String documentAuthor;
    private String documentFormat;
    private String userName;
    private Date checkStartTime;
    private Date checkEndTime;

    private boolean checkGrammar;
    private boolean checkStyle;
    private boolean checkSpelling;
    private boolean checkReuse;
    private boolean checkTerminology;
    private boolean checkSeo;
    private boolean harvestTerms;

    /**
     * Set whole through the setters, each call overwriting the previous value.
     */
    private int styleErrorsCount;
    private int styleErrorTypesCount;
    private int grammarErrorsCount;
    private int grammarErrorTypesCount;
    private int reuseErrorCount;
    private int reuseErrorTypesCount;
    private int validTermsTypesCount;
    private int admittedTermsTypesCount;
    private int spellingErrorsTypesCount;
    /**
     * Unlike the counts above, these five have no setters. They start at 0 and grow by one per
     * call of their increment method, so each equals the number of such calls, e.g. three
     * incrementValidTermsCount calls give 3.
     */
    private int spellingErrorsCount;
    private int deprecatedTermsCount;
    private int validTermsCount;
    private int admittedTermsCount;
    private int harvestedTermsCount;

    public ReportPoJo(InputStream reportXml) throws ReportException {
        try {
            // SAXParserFactory.newInstance picks the platform's default parser, which is neither
            // validating nor namespace-aware unless configured. Parse blocks until the stream is
            // fully read, so every handler callback has run before the constructor ends.
            SAXParserFactory.newInstance().newSAXParser().parse(reportXml, new ReportHandler(this));
        } catch (ParserConfigurationException | SAXException | IOException | RuntimeException e) {
            throw new ReportException("Could not read the check report: " + e.getMessage(), e);
        }
    }

    /** @return the flags in the order of their position in the checked text */
    public List<FlagPoJo> getFlags() {
        // Each call sorts a new copy, so callers may change the returned list without touching the
        // report. Collections.sort is stable, so flags the comparator ranks equal keep their
        // arrival order, e.g. flags added at positions 40, 10a and 10b come back as 10a, 10b, 40.
        List<FlagPoJo> sorted = new ArrayList<FlagPoJo>(flags);
        Collections.sort(sorted, FlagPoJo.POSITION_COMPARATOR);
        return sorted;
    }

    void addFlag(FlagPoJo flag) {
        flags.add(flag);
    }

    void putSpellingFlagsByKey(String key, SpellingFlagPoJo flag) {
        spellingFlagsByKey.put(key, flag);
    }

    /**
     * A repeated key replaces the value and keeps the key's first place in the order.
     */
    void putMetaInformation(String key, String value) {
        metaInformation.put(key, value);
    }

    public Map<String, String> getMetaInformation() {
        // A live read-only view: meta information added after this call still shows up in it.
        return Collections.unmodifiableMap(metaInformation);
    }

    void putProperty(String key, String value) {
        properties.put(key, value);
    }

    /**
     * Duplicates are kept, in the order added.
     */
    void addTermBank(String termBank) {
        termBanks.add(termBank);
    }

    public boolean isAdmittedTermNameCustomized() {
        String name = getCustomizedAdmittedTermName();
        // False both when the property is missing, so the map yields null, and when it is present
        // but empty.
        return name != null && !name.isEmpty();
    }

    public String getCustomizedAdmittedTermName() {
        // Null when the report gave no such property; isAdmittedTermNameCustomized also treats an
        // empty value as not customized.
        return properties.get(CUSTOM_ADMITTED_TERM_FLAG_NAME);
    }

    void setDocumentFilename(String documentFilename) {
        this.documentFilename = documentFilename;
    }

    public String getDocumentFilename() {
        return documentFilename;
    }

    void setFileName(String fileName) {
        this.fileName = fileName;
    }

    void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    void setDocumentIdentifier(String documentIdentifier) {
        this.documentIdentifier = documentIdentifier;
    }

    void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    void setClientName(String clientName) {
        this.clientName = clientName;
    }

    void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    void setServerName(String serverName) {
        this.serverName = serverName;
    }

    void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    void setReportId(String reportId) {
        this.reportId = reportId;
    }

    void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    void setTermHarvestingUrl(String termHarvestingUrl) {
        this.termHarvestingUrl = termHarvestingUrl;
    }

    void setSeoReportUrl(String seoReportUrl) {
        this.seoReportUrl = seoReportUrl;
    }

    public String getSeoReportUrl() {
        return seoReportUrl;
    }

    void setQualityStatus(String qualityStatus) {
        this.qualityStatus = qualityStatus;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    void setSentenceCount(int sentenceCount) {
        this.sentenceCount = sentenceCount;
    }

    public int getSentenceCount() {
        return sentenceCount;
    }

    void setSeoFlagCount(int seoFlagCount) {
        this.seoFlagCount = seoFlagCount;
    }

    public int getSeoFlagCount() {
        return seoFlagCount;
    }

    void setTextType(String textType) {
        this.textType = textType;
    }

    void setDocumentAuthor(String documentAuthor) {
        this.documentAuthor = documentAuthor;
    }

    void setDocumentFormat(String documentFormat) {
        this.documentFormat = documentFormat;
    }

    void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Keeps the given Date instance, and the getter returns that same instance, so a caller
     * changing the returned Date changes the report's value too.
     */
    void setCheckStartTime(Date checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    public Date getCheckStartTime() {
        return checkStartTime;
    }

    void setCheckEndTime(Date checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public Date getCheckEndTime() {
        return checkEndTime;
    }

    void setCheckGrammar(boolean checkGrammar) {
        this.checkGrammar = checkGrammar;
    }

    public boolean isCheckGrammar() {
        return checkGrammar;
    }

    void setCheckStyle(boolean checkStyle) {
        this.checkStyle = checkStyle;
    }

    public boolean isCheckStyle() {
        return checkStyle;
    }

    void setCheckSpelling(boolean checkSpelling) {
        this.checkSpelling = checkSpelling;
    }

    public boolean isCheckSpelling() {
        return checkSpelling;
    }

    void setCheckReuse(boolean checkReuse) {
        this.checkReuse = checkReuse;
    }

    public boolean isCheckReuse() {
        return checkReuse;
    }

    void setCheckTerminology(boolean checkTerminology) {
        this.checkTerminology = checkTerminology;
    }

    public boolean isCheckTerminology() {
        return checkTerminology;
    }

    void setCheckSeo(boolean checkSeo) {
        this.checkSeo = checkSeo;
    }

    /**
     * Returns the value stored by setCheckSeo.
     */
    public boolean isSeo() {
        return checkSeo;
    }

    void setHarvestTerms(boolean harvestTerms) {
        this.harvestTerms = harvestTerms;
    }

    public boolean isTermHarvesting() {
        return harvestTerms;
    }

    void setStyleErrorsCount(int styleErrorsCount) {
        this.styleErrorsCount = styleErrorsCount;
    }

    public int getStyleErrorsCount() {
        return styleErrorsCount;
    }

    void setStyleErrorTypesCount(int styleErrorTypesCount) {
        this.styleErrorTypesCount = styleErrorTypesCount;
    }

    void setGrammarErrorsCount(int grammarErrorsCount) {
        this.grammarErrorsCount = grammarErrorsCount;
    }

    public int getGrammarErrorsCount() {
        return grammarErrorsCount;
    }

    void setGrammarErrorTypesCount(int grammarErrorTypesCount) {
        this.grammarErrorTypesCount = grammarErrorTypesCount;
    }

    void setReuseErrorCount(int reuseErrorCount) {
        this.reuseErrorCount = reuseErrorCount;
    }

    public int getReuseErrorCount() {
        return reuseErrorCount;
    }

    void setReuseErrorTypesCount(int reuseErrorTypesCount) {
        this.reuseErrorTypesCount = reuseErrorTypesCount;
    }

    void setValidTermsTypesCount(int validTermsTypesCount) {
        this.validTermsTypesCount = validTermsTypesCount;
    }

    void setAdmittedTermsTypesCount(int admittedTermsTypesCount) {
        this.admittedTermsTypesCount = admittedTermsTypesCount;
    }

    void setSpellingErrorsTypesCount(int spellingErrorsTypesCount) {
        this.spellingErrorsTypesCount = spellingErrorsTypesCount;
    }

    /**
     * No setter or reset exists; each call adds one, and past Integer.MAX_VALUE the int wraps to a
     * negative number.
     */
    void incrementSpellingErrorsCount() {
        spellingErrorsCount++;
    }

    public int getSpellingErrorsCount() {
        return spellingErrorsCount;
    }

    void incrementDeprecatedTermsCount() {
        deprecatedTermsCount++;
    }

    public int getDeprecatedTermsCount() {
        return deprecatedTermsCount;
    }

    void incrementValidTermsCount() {
        validTermsCount++;
    }

    public int getValidTermsCount() {
        return validTermsCount;
    }

    void incrementAdmittedTermsCount() {
        admittedTermsCount++;
    }

    /**
     * Returns admittedTermsCount, the number of incrementAdmittedTermsCount calls so far.
     */
    public int getAmittedTermsCount() {
        return admittedTermsCount;
    }

    void incrementHarvestedTermsCount() {
        harvestedTermsCount++;
    }

    public int getHarvestedTermsCount() {
        return harvestedTermsCount;
    }

    @Override
    public String toString() {
        // Summarizes rather than lists everything: flags appear only as their count and spelling
        // flags only as their keys, and this is the only place the six type counts are read.
        // Quality status and score, word and sentence counts, check times, check settings, meta
        // information and properties are left out. Unset strings print as "null".
        return "ReportPoJo [reportId=" + reportId + ", reportUrl=" + reportUrl + ", requestUrl=" + requestUrl + ", document=" + documentFilename
                + " (" + fileName + ", " + filePath + ", " + documentIdentifier + ", " + documentFormat + ", " + textType + ", " + documentAuthor
                + "), language=" + languageId + " " + languageName + ", user=" + userName + ", client=" + clientName + " " + clientVersion
                + ", server=" + serverName + " " + serverVersion + ", termBanks=" + termBanks + ", termHarvestingUrl=" + termHarvestingUrl
                + ", score=" + score + ", status=" + documentStatus + ", flags=" + flags.size() + ", spellingFlagsByKey=" + spellingFlagsByKey.keySet()
                + ", typeCounts=[spelling=" + spellingErrorsTypesCount + ", grammar=" + grammarErrorTypesCount + ", style=" + styleErrorTypesCount
                + ", reuse=" + reuseErrorTypesCount + ", valid=" + validTermsTypesCount + ", admitted=" + admittedTermsTypesCount + "]]";
    }
}

/*
 * Parses a check-report XML stream through SAX callbacks and fills one ReportPoJo with document
 * metadata, check settings, statistics, properties and flag objects. startElement reads attributes
 * into per-element state fields and, for elements whose text is wanted, opens a fresh text buffer;
 * characters appends text to that buffer; endElement takes the buffered text and builds matches,
 * explanations, suggestions and contexts. On a flag's closing tag these pieces are bundled into a
 * flag added to the report, and the working collections are replaced with empty ones. Item counts
 * gathered inside the results section are written to the report when their category element
 * closes. The handler keeps mutable per-parse state that startDocument does not clear, so a used
 * instance still carries values from its last parse.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import belrotia.Pair;
import belrotia.Strings;
import belrotia.ListFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ReportHandler extends DefaultHandler {

    private static final Log LOG = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ReportHandler.class);

    public static final String DUPLICATE_WORD = "#duplicate#";
    /**
     * Pattern for texts such as the output of Date.toString(), fixed to the US locale so day and
     * month names parse the same on any default locale; SimpleDateFormat is not thread-safe, hence
     * the lock in parseDateTime.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

    /**
     * Number of characters stripped from the end of a report URL by getReportId, which is 11 for
     * "_report.xml".
     */
    private static final int SUFFIX_LENGTH = ("_report.xml").length();

    private final ReportPoJo reportPoJo;

    /**
     * Parses a date with the shared DATE_FORMAT under its monitor and returns null instead of
     * throwing when the text does not match, so a bad timestamp leaves the report's time unset
     * rather than aborting the parse.
     */
    private static Date parseDateTime(String dateTime) {
        try {
            synchronized (DATE_FORMAT) {
                return DATE_FORMAT.parse(dateTime);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Collects character data for the element that is currently open; null means text is being
     * ignored. cleanBuffer creates it at the start of the elements listed in startElement's second
     * switch, and getBufferContentAndReset reads it and sets it back to null.
     */
    private StringBuilder buffer = null;
    private Date start;
    private Date finish;

    private String language;

    /**
     * Totals from ITEM elements inside one results category: absoluteCount sums their count
     * attributes and typeCount counts how many items had one; both are written out and zeroed when
     * the category closes.
     */
    private int absoluteCount = 0;
    private int typeCount = 0;

    /**
     * Set to RESULTS or STATISTICS while inside that section and back to null when it closes; the
     * style, grammar, reuse and SEO markers and the count write-out act only when it is RESULTS.
     */
    private ReportElementType currentBodyElement = null;

    /**
     * Category chosen by the last STYLE, GRAMMAR, REUSE or SEO element opened inside results;
     * every LANGFLAG closed afterwards takes this type.
     */
    private FlagType currentLangFlagType;
    private int currentFlagId;

    private String currentGroupId;

    private boolean isBatchReplaceable;

    private List<Explanation> explanations = new ArrayList<Explanation>();
    private List<Match> matches = new ArrayList<Match>();

    private int begin;
    private int end;

    private List<SuggestionPoJo> suggestions = new ArrayList<SuggestionPoJo>();

    /**
     * Parts of the classified suggestion being read, in document order: markup start and end
     * elements and surface text elements; a new list is created when a classified suggestion
     * starts, when it ends, and after each flag.
     */
    private List<ClassifiedSuggestion> classifiedSuggestions = ListFactory.createList();
    private List<ClassifiedSuggestionElement> classifiedSuggestionElements = ListFactory.createList();
    /**
     * Name/value pairs gathered from ATTRIBUTE elements; the current list is passed to each markup
     * start element, and a new list is created when a markup element closes.
     */
    private List<Pair<String, String>> suggestionAttributes = ListFactory.createList();
    private String classifier;

    private int suggBegin;
    private int suggEnd;
    private String suggestionGroupId;

    private String deprecatedTerm;
    private String admittedTerm;
    private String validTerm;
    private String description;

    private int contextBegin;
    private int contextEnd;
    private SimpleContext context;

    private String termCandidateName;

    private String key;

    private String suggAttributeName;
    private String suggAttributeValue;

    /**
     * Names of the MARKUP elements that are open, so a closing markup can be paired with the name
     * pushed at its start.
     */
    private final Stack<String> markupNames = new Stack<>();
    private String propertyAttributeName;
    /**
     * Names of the PROPERTYLIST elements that are open, outermost at the bottom;
     * getQualifiedPropertyName turns it into a dotted key prefix.
     */
    private final Stack<String> propertyListNameStack = new Stack<>();


    private String contributionUrl;

    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ReportHandler.class);

    private String ruleName;

    private FlagType flagType;

    private String keyword;

    /**
     * Package-private; the target must be non-null, since every callback writes straight into it.
     */
    ReportHandler(ReportPoJo reportPoJo) {
        Preconditions.checkNotNull(reportPoJo, "reportPoJo should not be null");

        this.reportPoJo = reportPoJo;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void startElement(String namespaceURI, String simpleName, String qualifiedName, Attributes attributes)
            throws SAXException {
        // Elements whose names ReportElementType.lookup does not know are skipped entirely, with
        // no state change.
        ReportElementType elementType = getReportElementType(simpleName, qualifiedName);
        if (elementType == null) return;

        Map<String, String> attributeMap = getAttributeMap(attributes);

        // First pass: store attributes in state fields or directly on the report, depending on the
        // element.
        switch (elementType) {
            case CHAR:
                // CHAR elements add text only while a buffer is open.
                addCharToBuffer(attributeMap);
                break;
            case IDENTIFIER:
                reportPoJo.setDocumentFilename(attributeMap.get("display_name"));
                reportPoJo.setFileName(attributeMap.get("filename"));
                reportPoJo.setFilePath(attributeMap.get("path"));

                // Every attribute whose name begins with "meta" is copied into the report's meta
                // information under its full attribute name.
                for(Map.Entry<String, String> entry : attributeMap.entrySet()) {
                    if (entry.getKey().startsWith("meta")) {
                        reportPoJo.putMetaInformation(entry.getKey(), entry.getValue());
                    }
                }

                break;
            case LANGUAGE:
                reportPoJo.setLanguageId(attributeMap.get("lang"));
                break;
            case CLIENTINFO:
                reportPoJo.setClientName(attributeMap.get("hostName"));
                reportPoJo.setClientVersion(attributeMap.get("versionNumber"));
                break;
            case SERVERINFO:
                reportPoJo.setServerName(attributeMap.get("hostName"));
                reportPoJo.setServerVersion(attributeMap.get("versionNumber"));
                break;
            case STYLE:
                // These four markers are honoured only inside the results section; elsewhere, such
                // as under statistics, they leave currentLangFlagType unchanged.
                if (currentBodyElement == ReportElementType.RESULTS) {
                    currentLangFlagType = FlagType.STYLE;
                }
                break;
            case GRAMMAR:
                if (currentBodyElement == ReportElementType.RESULTS) {
                    currentLangFlagType = FlagType.GRAMMAR;
                }
                break;
            case REUSE:
                if (currentBodyElement == ReportElementType.RESULTS) {
                    currentLangFlagType = FlagType.REUSE;
                }
                break;
            case SEO:
                if (currentBodyElement == ReportElementType.RESULTS) {
                    currentLangFlagType = FlagType.SEO;
                }
                break;
            case MATCH:
                // begin and end are required here: a missing or non-numeric value makes
                // Integer.parseInt throw NumberFormatException, which leaves this callback and
                // ends the parse.
                begin = Integer.parseInt(attributeMap.get("begin"));
                end = Integer.parseInt(attributeMap.get("end"));
                break;
            case EXPLANATION:
                language = attributeMap.get("lang");
                break;
            case ITEM:
                // Items without a count attribute are not counted at all; for example, items with
                // count "3", "2" and none give absoluteCount 5 and typeCount 2.
                if (attributeMap.get("count") != null) {
                    absoluteCount += Integer.parseInt(attributeMap.get("count"));
                    typeCount++;
                }
                break;

            case LINKS:
                // The id is derived from the same reportURL value that is stored next; see
                // getReportId for how it is cut.
                reportPoJo.setReportId(getReportId(attributeMap.get("reportURL")));
                reportPoJo.setReportUrl(attributeMap.get("reportURL"));
                reportPoJo.setRequestUrl(attributeMap.get("requestURL"));
                reportPoJo.setTermHarvestingUrl(attributeMap.get("termHarvestURL"));
                reportPoJo.setSeoReportUrl(attributeMap.get("seoWebappResultUrl"));

                break;
            case RESULTS:
                currentBodyElement = ReportElementType.RESULTS;
                break;
            case STATISTICS:
                currentBodyElement = ReportElementType.STATISTICS;
                break;
            case CHECKINGSCOPE:
                // Both attributes are required; a missing one throws NumberFormatException out of
                // the callback.
                reportPoJo.setWordCount(Integer.parseInt(attributeMap.get("words")));
                reportPoJo.setSentenceCount(Integer.parseInt(attributeMap.get("sentences")));
                break;
            case RESULTSTATS:
                // String concatenation turns an absent projectQualityStatus into the text "null"
                // rather than a null reference.
                reportPoJo.setQualityStatus("" +
                        attributeMap.get(
                                "projectQualityStatus"));
                String qualityScore = attributeMap.get("qualityScore");
                // qualityScore defaults to 0 when absent, but projectScore has no default and must
                // be numeric.
                reportPoJo.setQualityScore(Integer.parseInt(qualityScore != null ? qualityScore : "0"));
                reportPoJo.setScore(Integer.parseInt(attributeMap.get("projectScore")));
                reportPoJo.setDocumentStatus(attributeMap.get("projectStatus"));
                break;
            case SEOSTATS:
                String attributeName = "warningCount";
                // getIntegerValue keeps a missing or malformed warningCount from failing the parse
                // by falling back to 0.
                reportPoJo.setSeoFlagCount(getIntegerValue(attributeMap, attributeName, 0));
                break;
            case FLAG:
                // A generic FLAG records its id, rule name and type; createFlag at the closing tag
                // decides what, if anything, is built from them.
                currentFlagId = Integer.parseInt(attributeMap.get("flagId"));
                ruleName = attributeMap.get("name");
                flagType = FlagType.from(attributeMap.get("type"));
                break;
            case LANGFLAG:
            case SPELLINGFLAG:
            case TERMFLAG:
            case TERMCANDIDATE:
                // The four specific flag kinds share this attribute handling; isBatchReplaceable
                // is set explicitly to false when absent so a value from the previous flag does
                // not carry over.
                currentFlagId = Integer.parseInt(attributeMap.get("flagId"));
                currentGroupId = attributeMap.get("groupId");

                if(attributeMap.containsKey("isBatchReplaceable")){
                    isBatchReplaceable =  Boolean.parseBoolean(attributeMap.get("isBatchReplaceable"));
                } else {
                    isBatchReplaceable = false;
                }
                termCandidateName = attributeMap.get("name");
                break;
            case CLASSIFIED_SUGGESTION:
                // A classified suggestion starts with a new element list and then falls through
                // into SUGGESTION, so its begin, end and group id are read the same way.
                classifiedSuggestionElements = ListFactory.createList();
                classifier = attributeMap.get("classifier");
            case SUGGESTION:
                // Any failure reading the span, including a missing attribute, sets begin and end
                // to -1 and the group id to the empty string instead of failing the parse.
                try {
                    suggBegin = Integer.parseInt(attributeMap.get("begin"));
                    suggEnd = Integer.parseInt(attributeMap.get("end"));
                    suggestionGroupId = attributeMap.get("groupId");
                } catch (Exception ex) {
                    suggBegin = -1;
                    suggEnd = -1;
                    suggestionGroupId = "";
                }
                break;
            case MARKUP:
                // The pushed name is peeked straight back so the start element carries it, along
                // with the attributes gathered so far.
                markupNames.add(attributeMap.get("name"));
                classifiedSuggestionElements.add(
                        new ClassifiedSuggestionMarkupStartElement(markupNames.peek(), suggestionAttributes));
                break;
            case CONTEXT:
                // As with suggestions, a missing or unreadable span becomes -1, -1.
                try {
                    contextBegin = Integer.parseInt(attributeMap.get("begin"));
                    contextEnd = Integer.parseInt(attributeMap.get("end"));
                } catch (Exception ex) {
                    contextBegin = -1;
                    contextEnd = -1;
                }

                break;
            case ATTRIBUTE:
                suggAttributeName = attributeMap.get("name");
                suggAttributeValue = attributeMap.get("value");
                break;
            case PROPERTY:
                propertyAttributeName = attributeMap.get("name");
                break;
            case PROPERTYLIST:
                // Pushed here and popped at the list's closing tag, so the stack always mirrors
                // the open property lists.
                propertyListNameStack.push(attributeMap.get("name"));
                break;
            default:
                // nothing to do
                break;
        }

        // Second pass: every element listed here gets a fresh buffer, so its text, and only its
        // text, is collected by characters; the fall-through into default is harmless because
        // default does nothing.
        switch (elementType) {
            case IDENTIFIER:
            case LANGUAGE:
            case MATCH:
            case EXPLANATION:
            case SUGGESTION:
            case CONTEXT:
            case PROPERTY:

            case GRAMMARCHECK:
            case STYLECHECK:
            case SPELLINGCHECK:
            case REUSECHECK:
            case TERMINOLOGYCHECK:
            case TERMHARVESTING:
            case SEOCHECK:

            case TERMBANK:
            case TEXTTYPE:
            case AUTHOR:
            case FORMAT:
            case USERINFO:
            case DEPRECATEDTERM:
            case VALIDTERM:
            case SUGGESTIONS:
            case KEY:
            case KEYWORD:
            case MATCHRANKING:
            case DESCRIPTION:
            case DATETIMESTARTED:
            case DATETIMEFINISHED:
            case ADMITTEDTERM:
            case SURFACE:
            case TERMCONTRIBUTIONURL:
                // Opening any of these replaces the current buffer, so text collected for an
                // enclosing buffered element before this point is dropped.
                cleanBuffer();
            default:
                // nothing to do
                break;
        }

    }

    /** Returns the integer attribute value, the given default if missing or invalid. */
    protected int getIntegerValue(Map<String, String> attributeMap, String attributeName, int defaultValue) {
        // Null and empty values both return the default; for example, "12" gives 12, while "" or
        // "abc" give defaultValue, the latter with a warning.
        String string = attributeMap.get(attributeName);
        if (Strings.isNullOrEmpty(string)) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(string);
        } catch (NumberFormatException e) {
            LOG.warn(String.format("Error parsing integer attribute %s of value %s : %s", attributeName, string, e.getMessage()));
            return defaultValue;
        }
    }
    
    /**
     * Only the literal val "0x11" is handled, appending character 160, the Unicode no-break space;
     * any other value adds nothing. A missing val attribute makes equals throw a
     * NullPointerException while a buffer is open.
     */
    private void addCharToBuffer(Map<String, String> attributeMap) {
        if (buffer != null) {
            String string = attributeMap.get("val");
            if (string.equals("0x11")) {
                buffer.append((char) 160);
            }
        }
    }

    private static ReportElementType getReportElementType(String simpleName, String qualifiedName) {
        // Parsers without namespace processing may report an empty local name, so the qualified
        // name is used in that case.
        return ReportElementType.lookup(simpleName == null || simpleName.isEmpty() ? qualifiedName : simpleName);
    }

    /**
     * Drops the last SUFFIX_LENGTH characters without checking what they are, splits on "/", and
     * keeps the last segment, plus the one before it unless that one is "output". Example:
     * ".../output/r1_report.xml" gives "r1", and ".../u/r1_report.xml" gives "u/r1". A null or
     * too-short URL throws inside the try, is logged, and yields null.
     */
    private String getReportId(String reportUrl) {
        try {
            String[] result = reportUrl.substring(0, reportUrl.length() - SUFFIX_LENGTH).split("/");
            if (result.length < 2 || "output".equals(result[result.length - 2]))
                return result[result.length - 1];

            return result[result.length - 2] + "/" + result[result.length - 1];
        } catch (Exception ex) {
            logger.error(String.format("Cannot parse id from malformed reportPoJo URL '%s'", reportUrl), ex);
            return null;
        }
    }

    /**
     * Keys use each attribute's local name, falling back to its qualified name when the local name
     * is empty; on a repeated key the later attribute wins. A null Attributes gives an empty map.
     */
    private static Map<String, String> getAttributeMap(Attributes attributes) {
        Map<String, String> attributeMap = new HashMap<String, String>();
        if (attributes == null) {
            return attributeMap;
        }

        for (int i = 0; i < attributes.getLength(); i++) {
            String aName = attributes.getLocalName(i);
            if (aName == null || aName.isEmpty()) {
                aName = attributes.getQName(i);
            }
            if (aName != null) {
                attributeMap.put(aName, attributes.getValue(i));
            }

        }
        return attributeMap;
    }

    @Override
    public void characters(char[] text, int argStart, int length) {
        // Text outside a buffered element is discarded.
        if (buffer == null) {
            return;
        }
        // SAX may deliver one element's text in several chunks, so each call appends rather than
        // replaces.
        buffer.append(text, argStart, length);
    }

    @Override
    public void endElement(String namespaceURI, String simpleName, String qualifiedName) throws SAXException {
        ReportElementType elementType = getReportElementType(simpleName, qualifiedName);
        if (elementType == null) return;

        // First pass on close: turn buffered text and gathered state into report values and flag
        // objects.
        switch (elementType) {
            case IDENTIFIER:
                reportPoJo.setDocumentIdentifier(getBufferContentAndReset());
                break;
            case LANGUAGE:
                reportPoJo.setLanguageName(getBufferContentAndReset());
                break;
            case MATCH:
                // Matches and explanations accumulate in lists until the enclosing flag closes and
                // takes them.
                matches.add(new Match(begin, end, getBufferContentAndReset()));
                break;
            case EXPLANATION:
                explanations.add(new Explanation(language, getBufferContentAndReset()));
                break;
            case RESULTS:
            case STATISTICS:
                currentBodyElement = null;
                break;
            case FLAG:
                // createFlag builds only SEO flags; the collections are reset either way, so
                // pieces read under a generic flag of another type are discarded.
                createFlag();
                resetCollections();
                break;
            case LANGFLAG:
                // The flag's type comes from the last category marker seen in results, not from
                // this element's attributes.
                FlagWithDescriptionPoJo langflag = new FlagWithDescriptionPoJo(description, suggestions, classifiedSuggestions, matches,
                        explanations, currentLangFlagType, isBatchReplaceable, context);
                langflag.setFlagId(currentFlagId);
                langflag.setGroupId(currentGroupId);
                reportPoJo.addFlag(langflag);
                resetCollections();
                break;
            case SPELLINGFLAG:
                reportPoJo.incrementSpellingErrorsCount();
                SpellingFlagPoJo spellingflag = new SpellingFlagPoJo(key, description, suggestions, classifiedSuggestions, matches, explanations,
                        FlagType.SPELLING, isBatchReplaceable, context);
                spellingflag.setFlagId(currentFlagId);
                spellingflag.setGroupId(currentGroupId);
                reportPoJo.addFlag(spellingflag);
                // The flag is also indexed by its KEY text; see the report's putSpellingFlagsByKey
                // for what happens on a repeated key.
                reportPoJo.putSpellingFlagsByKey(spellingflag.getKey(), spellingflag);
                resetCollections();
                break;
            case TERMFLAG:
                FlagPoJo flagPoJo;
                // The term kind is chosen in a fixed order, deprecated, then valid, then admitted,
                // and only the chosen term field is cleared; with none set, a warning is logged
                // and no flag is added.
                if (deprecatedTerm != null) {
                    flagPoJo = new DeprecatedTermFlagPoJo(deprecatedTerm, suggestions, classifiedSuggestions, matches, explanations,
                            description, isBatchReplaceable, context);
                    reportPoJo.incrementDeprecatedTermsCount();
                    deprecatedTerm = null;
                } else if (validTerm != null) {
                    flagPoJo = new ValidTermFlagPoJo(validTerm, suggestions, classifiedSuggestions, matches, explanations,
                            description, isBatchReplaceable, context);
                    reportPoJo.incrementValidTermsCount();
                    validTerm = null;
                } else if (admittedTerm != null) {
                    flagPoJo = new AdmittedTermFlagPoJo(admittedTerm, suggestions, classifiedSuggestions, matches, explanations,
                            description, isBatchReplaceable, context);
                    reportPoJo.incrementAdmittedTermsCount();
                    admittedTerm = null;
                } else {
                    flagPoJo = null;
                    logger.warn(String.format("Underspecified term flag [%s]", matches));
                }


                if (flagPoJo != null) {
                    flagPoJo.setFlagId(currentFlagId);
                    flagPoJo.setGroupId(currentGroupId);
                    reportPoJo.addFlag(flagPoJo);
                }
                resetCollections();
                break;
            case TERMCANDIDATE:
                // Candidates are kept and counted only when the report is in term-harvesting mode
                // at the moment the candidate closes; otherwise their pieces are discarded.
                if (reportPoJo.isTermHarvesting()) {
                    reportPoJo.incrementHarvestedTermsCount();
                    TermCandidate termcandidateflag = new TermCandidate(key, matches, explanations, isBatchReplaceable, context,
                            termCandidateName, contributionUrl);
                    termcandidateflag.setFlagId(currentFlagId);
                    termcandidateflag.setGroupId(currentGroupId);
                    reportPoJo.addFlag(termcandidateflag);
                }
                resetCollections();
                break;
            case CLASSIFIED_SUGGESTION:
                // Classified suggestions whose classifier parses to UNKNOWN are dropped, but the
                // element list is replaced either way so the next one starts empty.
                ClassifiedSuggestion.ClassifiedSuggestionType suggestionType = ClassifiedSuggestion.ClassifiedSuggestionType.parse(classifier);
                if (suggestionType != ClassifiedSuggestion.ClassifiedSuggestionType.UNKNOWN) {
                    classifiedSuggestions.add(
                            new ClassifiedSuggestion(suggestionType, suggBegin, suggEnd, suggestionGroupId,
                                                                    classifiedSuggestionElements));
                }

                classifiedSuggestionElements = ListFactory.createList();
                break;
            case SUGGESTION:
                suggestions.add(new SuggestionPoJo(getBufferContentAndReset(), suggBegin, suggEnd, suggestionGroupId));
                break;
            case MARKUP:
                // Pairs this end with the matching start by popping the name pushed when the
                // markup opened.
                classifiedSuggestionElements.add(new ClassifiedSuggestionMarkupEndElement(markupNames.pop()));
                suggestionAttributes = ListFactory.createList();
                break;
            case CONTEXT:
                context = new SimpleContext(getBufferContentAndReset(), contextBegin, contextEnd);
                break;
            case ATTRIBUTE:
                suggestionAttributes.add(new Pair<String, String>(suggAttributeName, suggAttributeValue));
                break;
            case PROPERTY:
                // Example: with open lists "root" and "a", a property named "x" is stored under
                // "a.x".
                String propertyKey = getQualifiedPropertyName(propertyListNameStack) + propertyAttributeName;
                reportPoJo.putProperty(propertyKey, getBufferContentAndReset());
                break;
            case PROPERTYLIST:
                // Pops the name pushed at this list's start, keeping the stack balanced for
                // properties that follow.
                propertyListNameStack.pop();
                break;
            case GRAMMARCHECK:
                // The check switches are true only for the text "true" in any letter case;
                // anything else, including empty text, gives false.
                reportPoJo.setCheckGrammar(isBufferContentEqualTrueAndReset());
                break;
            case STYLECHECK:
                reportPoJo.setCheckStyle(isBufferContentEqualTrueAndReset());
                break;
            case SPELLINGCHECK:
                reportPoJo.setCheckSpelling(isBufferContentEqualTrueAndReset());
                break;
            case REUSECHECK:
                reportPoJo.setCheckReuse(isBufferContentEqualTrueAndReset());
                break;
            case TERMINOLOGYCHECK:
                reportPoJo.setCheckTerminology(isBufferContentEqualTrueAndReset());
                break;
            case TERMHARVESTING:
                reportPoJo.setHarvestTerms(isBufferContentEqualTrueAndReset());
                break;
            case SEOCHECK:
                reportPoJo.setCheckSeo(isBufferContentEqualTrueAndReset());
                break;

            case TERMBANK:
                reportPoJo.addTermBank(getBufferContentAndReset());
                break;
            case TEXTTYPE:
                reportPoJo.setTextType(getBufferContentAndReset());
                break;
            case AUTHOR:
                reportPoJo.setDocumentAuthor(getBufferContentAndReset());
                break;
            case FORMAT:
                reportPoJo.setDocumentFormat(getBufferContentAndReset());
                break;
            case USERINFO:
                reportPoJo.setUserName(getBufferContentAndReset());
                break;
            case DEPRECATEDTERM:
                deprecatedTerm = getBufferContentAndReset();
                break;
            case VALIDTERM:
                validTerm = getBufferContentAndReset();
                break;

            case KEY:
                key = getBufferContentAndReset();
                break;
            case KEYWORD:
                keyword = getBufferContentAndReset();
                break;
            case DESCRIPTION:
                description = getBufferContentAndReset();
                break;
            case DATETIMESTARTED:
                // An unparsable timestamp sets the report's start or end time to null.
                start = parseDateTime(getBufferContentAndReset());
                reportPoJo.setCheckStartTime(start);
                break;
            case DATETIMEFINISHED:
                finish = parseDateTime(getBufferContentAndReset());
                reportPoJo.setCheckEndTime(finish);
                break;
            case ADMITTEDTERM:
                admittedTerm = getBufferContentAndReset();
                break;
            case SURFACE:
                String bufferContentAndReset = getBufferContentAndReset();
                // Empty surface text adds no element.
                if (bufferContentAndReset != null && !bufferContentAndReset.isEmpty())
                    classifiedSuggestionElements.add(new ClassifiedSuggestionSurfaceElement(bufferContentAndReset));
                break;
            case TERMCONTRIBUTIONURL:
                contributionUrl = getBufferContentAndReset();
                break;
            case DUPLICATE:
                // A duplicate marker is recorded as a suggestion whose text is DUPLICATE_WORD.
                suggestions.add(new SuggestionPoJo(DUPLICATE_WORD));
                break;
            default:
                break;
        }


        // Second pass: when a category closes inside results, its item totals go to the report and
        // the counters restart at zero; for terminology they are only zeroed.
        if (currentBodyElement == ReportElementType.RESULTS) {
            switch (elementType) {
                case STYLE:
                    reportPoJo.setStyleErrorsCount(absoluteCount);
                    reportPoJo.setStyleErrorTypesCount(typeCount);
                    resetCounts();
                    break;
                case GRAMMAR:
                    reportPoJo.setGrammarErrorsCount(absoluteCount);
                    reportPoJo.setGrammarErrorTypesCount(typeCount);
                    resetCounts();
                    break;
                case REUSE:
                    reportPoJo.setReuseErrorCount(absoluteCount);
                    reportPoJo.setReuseErrorTypesCount(typeCount);
                    resetCounts();
                    break;
                case VALIDTERM:
                    reportPoJo.setValidTermsTypesCount(typeCount);
                    resetCounts();
                    break;
                case ADMITTEDTERM:
                    reportPoJo.setAdmittedTermsTypesCount(typeCount);
                    resetCounts();
                    break;
                case TERMINOLOGY:
                    resetCounts();
                    break;
                case SPELLING:
                    reportPoJo.setSpellingErrorsTypesCount(typeCount);
                    resetCounts();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Without a parsed type, nothing is built and an error is logged; types other than SEO are
     * ignored. The SEO flag takes keyword, rule name, description and the gathered matches,
     * explanations and context.
     */
    private void createFlag() {
        if (flagType == null) {
            logger.error("Error reading flag: missing flag type");
            return;
        }
        switch (flagType) {
            case SEO:
                SeoFlagPoJo seoFlagPoJo = new SeoFlagPoJo(keyword, ruleName, description, matches, explanations, context);
                seoFlagPoJo.setFlagId(currentFlagId);
                reportPoJo.addFlag(seoFlagPoJo);
                break;
            default:
                break;
        }

    }

    /**
     * Stack iterates from bottom to top, so outer names come first; the bottom name is skipped and
     * each later name is followed by a dot. Example: ["root", "a", "b"] gives "a.b.", and a stack
     * of one or zero names gives "".
     */
    String getQualifiedPropertyName(final Stack<String> propertyListNameStack) {
        Preconditions.checkNotNull(propertyListNameStack, "propertyListNameStack should not be null");
        StringBuilder qualifiedName = new StringBuilder();
        boolean first = true;
        for (String namePart : propertyListNameStack) {
            if (first) {
                first = false;
                continue;
            }
            qualifiedName.append(namePart);
            qualifiedName.append(".");
        }
        return qualifiedName.toString();
    }

    @Override
    public void endDocument() throws SAXException {
    }


    private void resetCounts() {
        absoluteCount = 0;
        typeCount = 0;
    }

    /**
     * New list instances are assigned rather than cleared, so the lists just handed to a flag are
     * not changed by this handler afterwards; description and context are set to null so they do
     * not leak into the next flag.
     */
    private void resetCollections() {
        description = null;
        suggestions = new ArrayList<>();
        classifiedSuggestions = ListFactory.createList();
        matches = new ArrayList<>();
        explanations = new ArrayList<>();
        classifiedSuggestionElements = ListFactory.createList();
        context = null;
    }

    private boolean isBufferContentEqualTrueAndReset() {
        return "true".equalsIgnoreCase(getBufferContentAndReset());

    }

    /**
     * Requires an open buffer: calling it when none was opened at the element's start throws a
     * NullPointerException. Setting the buffer to null stops text after the element from being
     * collected.
     */
    private String getBufferContentAndReset() {
        String string = buffer.toString();
        buffer = null;
        return string;
    }

    private void cleanBuffer() {
        // Any text held in a previous buffer is discarded.
        buffer = new StringBuilder(32);
    }
}

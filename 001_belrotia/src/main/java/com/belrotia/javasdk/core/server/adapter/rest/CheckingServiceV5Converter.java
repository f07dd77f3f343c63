/*
 * Converts between the SDK's check API objects and the REST POJOs of version 5 of the checking
 * service, in both directions. Inbound, a language-capabilities result becomes
 * LanguageCapabilities, and result details become a map from flag type to report URI. Outbound,
 * createCheckDocumentRequest assembles a CheckDocumentRequest from settings, document, check
 * information and check type. It hands the work to static helpers for report formats, result
 * types, priority, request format, description, metadata and context infos. The only instance
 * state is isServer5OrHigher, fixed at construction, which decides whether the HTML report format
 * may be requested.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import com.google.common.collect.Collections2;
import belrotia.ListFactory;
import belrotia.MapFactory;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import belrotia.SetFactory;
import com.google.common.base.Supplier;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.check.Keyword;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.checkSettings.CheckingOption;
import com.belrotia.javasdk.core.server.adapter.LanguageCapabilitiesImpl;
import com.belrotia.javasdk.core.server.adapter.RuleSetCapabilitiesImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

/**
 * This service class is used to convert POJOs objects for the check service v5 rest API.
 */
public class CheckingServiceV5Converter {

  /**
   * Written to only when a flag result arrives without a URL.
   */
  private static final Log LOG = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckingServiceV5Converter.class);
  /**
   * Set once in the constructor and read only when choosing report formats, where it gates HTML.
   */
  private final boolean         isServer5OrHigher;

  public CheckingServiceV5Converter(boolean isServer5OrHigher) {

    this.isServer5OrHigher = isServer5OrHigher;
  }

  /**
   * Builds one RuleSetCapabilitiesImpl per rule-set entry of the JSON result, each carrying its
   * checking options, term sets and hard-exclusion flag. The results are wrapped with the language
   * and the custom admitted-term flag name. The rule-set list is iterated without a null check, so
   * a result without one throws.
   */
  public LanguageCapabilities convertLanguageCapabilities(RestPoJOs.LanguageCapabilitiesResult lcrJson) {

    Set<RuleSetCapabilities> ruleSetCapabilities = SetFactory.newSet();
    for (RestPoJOs.RuleSetCapabilities rscJson : lcrJson.ruleSetCapabilities) {
      Set<CheckingOption> availableCheckingOptions = convertCheckingOptions(rscJson);
      Set<TermSet> termSets = convertTermSets(rscJson);
      ruleSetCapabilities.add(new RuleSetCapabilitiesImpl(RuleSets.newRuleSet(rscJson.name), availableCheckingOptions, termSets,
          rscJson.useHardExclusion));
    }
    return new LanguageCapabilitiesImpl(Languages.newLanguage(lcrJson.languageId), ruleSetCapabilities, lcrJson.customAdmittedTermFlagName);
  }

  /**
   * Wraps each term set name of the rule set as a TermSet; a null termSetNames list throws.
   */
  private static Set<TermSet> convertTermSets(RestPoJOs.RuleSetCapabilities rscJson) {

    Set<TermSet> termSets = SetFactory.newSet();
    for (String termSetName : rscJson.termSetNames) {
      termSets.add(TermSets.newTermSet(termSetName));
    }
    return termSets;
  }

  /**
   * Maps each REST flag type to the matching checking option. Null entries are skipped, and any
   * flag type not named in the switch falls through without adding an option.
   */
  private static Set<CheckingOption> convertCheckingOptions(RestPoJOs.RuleSetCapabilities rscJson) {

    Set<CheckingOption> availableCheckingOptions = SetFactory.newSet();
    for (RestPoJOs.FlagType flagType : rscJson.flagTypes) {
      if (flagType == null) {
        continue;
      }
      switch (flagType) {
        case GRAMMAR:
          availableCheckingOptions.add(CheckingOption.GRAMMAR);
          break;
        case REUSE:
          availableCheckingOptions.add(CheckingOption.REUSE);
          break;
        case SPELLING:
          availableCheckingOptions.add(CheckingOption.SPELLING);
          break;
        case STYLE:
          availableCheckingOptions.add(CheckingOption.STYLE);
          break;
        case TERMINOLOGY_HARVESTED:
          availableCheckingOptions.add(CheckingOption.TERM_HARVESTING);
          break;
        case SEO_WARNINGS:
          availableCheckingOptions.add(CheckingOption.SEO);
          break;
      }
    }
    return availableCheckingOptions;
  }

  /**
   * All five arguments must be non-null or the precondition checks fail before anything is built.
   * Nested getters such as getLanguage and getRuleSet are dereferenced directly, so they must be
   * non-null too.
   */
  public RestPoJOsV5.CheckDocumentRequest createCheckDocumentRequest(CheckSettings checkSettings, Document doc, CheckInformation checkInformation,
                                                         CheckType checkType, DocumentCheckSettings documentCheckSettings) {

    Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
    Preconditions.checkNotNull(doc, "doc should not be null");
    Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
    Preconditions.checkNotNull(checkType, "checkType should not be null");
    Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");

    RestPoJOsV5.CheckDocumentRequest request = new RestPoJOsV5.CheckDocumentRequest();

    RestPoJOsV5.KeywordList keywordList = new RestPoJOsV5.KeywordList();
    keywordList.description = "";
    // Collections2.transform returns a live view, so the null check on a keyword runs only when
    // that view is read, which is when the list is built from it.
    keywordList.words = ListFactory.newList(Collections2.transform(documentCheckSettings.getKeywords(), new Function<Keyword, String>() {
      @Override
      public String apply(Keyword keyword) {
        Preconditions.checkNotNull(keyword, "keyWord should not be null");
        return keyword.getKeyword();
      }
    }));

    request.keywordList = keywordList;
    request.request = doc.getText();

    RestPoJOsV5.CheckDocumentSettings restCheckSettings = new RestPoJOsV5.CheckDocumentSettings();
    restCheckSettings.languageId = checkSettings.getLanguage().getLanguageCode();
    restCheckSettings.maxRulePriority = checkSettings.getMaxRulePriority();
    restCheckSettings.reuseHarvestingSentenceBankId = checkSettings.getCustomReuseSentenceBank();
    restCheckSettings.ruleSetName = checkSettings.getRuleSet().getName();
    
    restCheckSettings.termSetNames = SetFactory.newSet();
    for (TermSet termSet : checkSettings.getTermSets()) {
      restCheckSettings.termSetNames.add(termSet.getName());
    }

    restCheckSettings.requestedFlagTypes = getRequestedFlagTypes(checkSettings);
    // clientLocale is set only when a report language is configured; otherwise it keeps the
    // field's default.
    if (checkSettings.getReportLanguage() != null) {
      request.clientLocale = checkSettings.getReportLanguage().getLanguageCode();
    }

    request.checkSettings = restCheckSettings;

    // XML is always requested. JSON is added when JSON_REPORT is among the result types, and HTML
    // only when the server is version 5 or higher and HTML_REPORT is requested. Example: result
    // types {REPORT, JSON_REPORT, HTML_REPORT} with isServer5OrHigher false yields [XML, JSON].
    List<RestPoJOs.CheckReportFormat> checkReportFormatsList = new ArrayList<RestPoJOs.CheckReportFormat>(2);
    checkReportFormatsList.add(RestPoJOs.CheckReportFormat.XML);
    if (checkType.getResultTypes().contains(CheckType.CheckResultType.JSON_REPORT)) {
      checkReportFormatsList.add(RestPoJOs.CheckReportFormat.JSON);
    }

    if (isServer5OrHigher && checkType.getResultTypes().contains(CheckType.CheckResultType.HTML_REPORT)) {
      checkReportFormatsList.add(RestPoJOs.CheckReportFormat.HTML);
    }
    request.checkReportFormats = checkReportFormatsList.toArray(new RestPoJOs.CheckReportFormat[checkReportFormatsList.size()]);

    // Only the REPORT and ANNOTATED_REPORT types are translated here; JSON and HTML travel as
    // report formats above.
    request.requestedCheckResultTypes = convertResultTypes(checkType.getResultTypes());

    request.requestDescription = createRequestDescription(doc, checkInformation);
    // Every request built here asks the server to store it in the reporting database.
    request.storeInReportingDb = true;
    request.checkPriority = convertCheckPriority(checkType.getPriority());
    request.requestFormat = getRequestFormat(doc.getFileFormat(), checkInformation);

    RestPoJOs.MetaInfo metaInfo = new RestPoJOs.MetaInfo();
    metaInfo.keys = ListFactory.newList();
    metaInfo.values = ListFactory.newList();

    // Check-type metadata goes in first and the check information's additional metadata second, so
    // on a shared key the additional value wins. Keys and values are appended in the same loop, so
    // index i of each list forms one pair. Example: type {a=1, b=2} plus additional {b=3, c=4}
    // gives keys [a, b, c] and values [1, 3, 4] in a LinkedHashMap.
    LinkedHashMap<String, String> mergedMetaInfo = MapFactory.newLinkedHashMap(checkType.getMetaInfo());
    mergedMetaInfo.putAll(checkInformation.getAdditionalMetaData().getMetaInfo());
    for (Map.Entry<String, String> entry : mergedMetaInfo.entrySet()) {
      metaInfo.keys.add(entry.getKey());
      metaInfo.values.add(entry.getValue());
    }
    request.metaInfo = metaInfo;
    request.contextInfos = createContextInfos(doc.getContextInformation());
    return request;
  }

  /**
   * Returns TEXT unless server-side XML extraction is requested. The string concatenation turns a
   * null format string into "null", which matches no rule and ends as TEXT. The order of the
   * checks matters: exact matches come first, then "html" is tested before "xml". Example:
   * "application/xhtml+xml" yields HTML, not XML.
   */
  protected RestPoJOs.RequestFormat getRequestFormat(FileFormat fileFormat, CheckInformation checkInformation) {

    if (!checkInformation.isUseServerSideXmlExtraction()) {
      return RestPoJOs.RequestFormat.TEXT;
    }

    String fileFormatString = ("" + fileFormat.getFileFormat()).toLowerCase();

    // The Word document MIME type is the only format that maps to WORD_XML.
    if (fileFormatString.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
      return RestPoJOs.RequestFormat.WORD_XML;
    }

    // Upper-casing the already lower-cased string makes this a case-insensitive substring match,
    // so a PDF type carrying extra parameters still maps to XML.
    if (fileFormatString.toUpperCase().contains("APPLICATION/PDF")) {
      return RestPoJOs.RequestFormat.XML;
    }

    if (fileFormatString.equals("text/x-java-source")) {
      return RestPoJOs.RequestFormat.XML;
    }

    if (fileFormatString.equals("text/x-json")) {
      return RestPoJOs.RequestFormat.XML;
    }

    if (fileFormatString.equals("text/x-java-properties")) {
      return RestPoJOs.RequestFormat.XML;
    }

    if (fileFormatString.contains("html")) {
      return RestPoJOs.RequestFormat.HTML;
    }

    if (fileFormatString.contains("xml")) {
      return RestPoJOs.RequestFormat.XML;
    }

    return RestPoJOs.RequestFormat.TEXT;
  }

  /**
   * BACKGROUND maps to BATCH; every other value, including null (equals on the constant returns
   * false), maps to INTERACTIVE.
   */
  private static RestPoJOs.CheckPriority convertCheckPriority(CheckType.CheckPriority priority) {

    if (CheckType.CheckPriority.BACKGROUND.equals(priority)) {
      return RestPoJOs.CheckPriority.BATCH;
    } else {
      return RestPoJOs.CheckPriority.INTERACTIVE;
    }
  }

  /**
   * A null set yields an empty array. The returned array follows EnumSet order, which is the
   * declaration order of the REST enum.
   */
  private static RestPoJOs.CheckResultType[] convertResultTypes(EnumSet<CheckType.CheckResultType> checkResultTypes) {

    if (checkResultTypes == null) {
      return new RestPoJOs.CheckResultType[0];
    }

    EnumSet<RestPoJOs.CheckResultType> requestedResultTypes = EnumSet.noneOf(RestPoJOs.CheckResultType.class);

    if (checkResultTypes.contains(CheckType.CheckResultType.REPORT)) {
      requestedResultTypes.add(RestPoJOs.CheckResultType.CHECK_REPORT);
    }
    if (checkResultTypes.contains(CheckType.CheckResultType.ANNOTATED_REPORT)) {
      requestedResultTypes.add(RestPoJOs.CheckResultType.ANNOTATED_INPUT_XML);
    }
    return requestedResultTypes.toArray(new RestPoJOs.CheckResultType[0]);
  }

  /**
   * Reads the file name, format, author name, completeness and scope through chained getters, so a
   * null filename, format, author or scope object throws.
   */
  private static RestPoJOs.RequestDescription createRequestDescription(Document document, CheckInformation checkInformation) {

    RestPoJOs.RequestDescription requestDescription = new RestPoJOs.RequestDescription();
    requestDescription.name = document.getFilename().getFilename();
    requestDescription.isComplete = checkInformation.isCompleteCheck();
    requestDescription.format = document.getFileFormat().getFileFormat();
    requestDescription.author = document.getAuthor().getName();
    requestDescription.scope = checkInformation.getCheckScope().getScope();
    return requestDescription;
  }

  /**
   * Groups context entries by their name plus attributes, then emits one ContextInfo per group
   * holding three parallel arrays: nesting depths, begin offsets and end offsets.
   */
  private static RestPoJOsV5.ContextInfo[] createContextInfos(Set<ContextInformation> contextInformation) {

    List<RestPoJOsV5.ContextInfo> list = ListFactory.newList();
    Map<String, Collection<ContextInformation>> multiMapStorage = MapFactory.newMap();
    // The supplier gives each key its own fresh list, so entries that share a key are all kept
    // rather than collapsed.
    Multimap<String, ContextInformation> contextInfoByName = Multimaps.newMultimap(multiMapStorage, new Supplier<List<ContextInformation>>() {
      @Override
      public List<ContextInformation> get() {
        return ListFactory.newList();
      }
    });

    for (ContextInformation currentInfo : contextInformation) {
      contextInfoByName.put(createContextNameWithAttributes(currentInfo.getName(), currentInfo.getAttributes()), currentInfo);
    }

    for (String contextName : contextInfoByName.keySet()) {
      Collection<ContextInformation> contextInfos = contextInfoByName.get(contextName);
      RestPoJOsV5.ContextInfo info = new RestPoJOsV5.ContextInfo();
      // priorities is a live transformed view of this list, so the sort below also reorders it.
      // makeArray reads it after the sort, which keeps all three arrays aligned index by index.
      List<ContextInformation> contextInfosSorted = ListFactory.newList(contextInfos);
      Collection<Integer> priorities = Collections2.transform(contextInfosSorted, new Function<ContextInformation, Integer>() {
        @Override
        public Integer apply(ContextInformation input) {
          Preconditions.checkNotNull(input, "input should not be null");
          return input.getNestingDepth();
        }
      });

      // Sorting by begin index orders each group. Example: two entries with begins 40 and 10, ends
      // 50 and 20 and depths 2 and 1 yield beginOffsets [10, 40], endOffsets [20, 50] and
      // priorities [1, 2].
      Collections.sort(contextInfosSorted, new Comparator<ContextInformation>() {
        @Override
        public int compare(ContextInformation o1, ContextInformation o2) {
          return Integer.valueOf(o1.getBeginIndex()).compareTo(o2.getBeginIndex());
        }
      });

      Collection<Integer> beginOffsets = Collections2.transform(contextInfosSorted, new Function<ContextInformation, Integer>() {
        @Override
        public Integer apply(ContextInformation input) {
          Preconditions.checkNotNull(input, "input should not be null");
          return input.getBeginIndex();
        }
      });
      Collection<Integer> endOffsets = Collections2.transform(contextInfosSorted, new Function<ContextInformation, Integer>() {
        @Override
        public Integer apply(ContextInformation input) {
          Preconditions.checkNotNull(input, "input should not be null");
          return input.getEndIndex();
        }
      });

      info.name = contextName;
      info.priorities = makeArray(priorities);
      info.beginOffsets = makeArray(beginOffsets);
      info.endOffsets = makeArray(endOffsets);

      list.add(info);
    }

    return list.toArray(new RestPoJOsV5.ContextInfo[list.size()]);
  }

  /**
   * An empty attribute map returns the bare name. Otherwise an empty-element tag is built, such as
   * "<span class='x'/>" for name span with attribute class=x. The attribute order follows the
   * map's iteration order, and attributes must be non-null.
   */
  static String createContextNameWithAttributes(String name, Map<String, String> attributes) {

    if (attributes.isEmpty()) {
      return name;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("<");
    sb.append(name);

    for (Map.Entry<String, String> attribute : attributes.entrySet()) {
      sb.append(" ");
      sb.append(attribute.getKey());
      sb.append("='");
      sb.append(attribute.getValue());
      sb.append("'");
    }

    sb.append("/>");
    return sb.toString();
  }

  /**
   * Copies the collection into an int array in iteration order; a null element fails on unboxing.
   */
  private static int[] makeArray(Collection<Integer> priorities) {

    int[] array = new int[priorities.size()];
    int i = 0;
    for (Integer integer : priorities) {
      array[i] = integer;
      i++;
    }
    return array;
  }

  /**
   * Each active check adds its flag type. The terminology status flags (deprecated, admitted,
   * valid) are added only when at least one term set is configured. Example: spelling active, no
   * term sets and term status {VALID} yield just {SPELLING}.
   */
  protected Set<RestPoJOsV5.FlagType> getRequestedFlagTypes(CheckSettings checkSettings) {

    Set<RestPoJOsV5.FlagType> flagTypes = SetFactory.newSet();
    if (checkSettings.isGrammarCheckActive()) {
      flagTypes.add(RestPoJOsV5.FlagType.GRAMMAR);
    }
    if (checkSettings.isReuseCheckActive()) {
      flagTypes.add(RestPoJOsV5.FlagType.REUSE);
    }
    if (checkSettings.isSpellingCheckActive()) {
      flagTypes.add(RestPoJOsV5.FlagType.SPELLING);
    }
    if (checkSettings.isStyleCheckActive()) {
      flagTypes.add(RestPoJOsV5.FlagType.STYLE);
    }
    if (checkSettings.isTermHarvestActive()) {
      flagTypes.add(RestPoJOsV5.FlagType.TERMINOLOGY_HARVESTED);
    }
    if (checkSettings.getTermSets().size() > 0) {
      if (checkSettings.getTermStatus().contains(TermStatus.DEPRECATED)) {
        flagTypes.add(RestPoJOsV5.FlagType.TERMINOLOGY_DEPRECATED);
      }
      if (checkSettings.getTermStatus().contains(TermStatus.ADMITTED)) {
        flagTypes.add(RestPoJOsV5.FlagType.TERMINOLOGY_ADMITTED);
      }
      if (checkSettings.getTermStatus().contains(TermStatus.VALID)) {
        flagTypes.add(RestPoJOsV5.FlagType.TERMINOLOGY_VALID);
      }
    }
    if (checkSettings.isSEOCheckActive()) {
      flagTypes.add(RestPoJOsV5.FlagType.SEO_WARNINGS);
    }

    return flagTypes;
  }

  /**
   * A new map is built on every call. TERMINOLOGY_ADMITTED and TERMINOLOGY_VALID have no entry, so
   * lookups for them return null.
   */
  private static Map<RestPoJOsV5.FlagType, FlagType> getflagTypeMapping() {

    Map<RestPoJOsV5.FlagType, FlagType> result = new HashMap<RestPoJOsV5.FlagType, FlagType>();
    result.put(RestPoJOsV5.FlagType.GRAMMAR, FlagType.GRAMMAR);
    result.put(RestPoJOsV5.FlagType.REUSE, FlagType.REUSE);
    result.put(RestPoJOsV5.FlagType.SEO_WARNINGS, FlagType.SEO);
    result.put(RestPoJOsV5.FlagType.SPELLING, FlagType.SPELLING);
    result.put(RestPoJOsV5.FlagType.STYLE, FlagType.STYLE);
    result.put(RestPoJOsV5.FlagType.TERMINOLOGY_DEPRECATED, FlagType.TERM);
    result.put(RestPoJOsV5.FlagType.TERMINOLOGY_HARVESTED, FlagType.TERMCANDIDATE);
    return result;
  }

  /**
   * Collects one report URI per SDK flag type. Details whose type has no mapping, or whose URL is
   * null, are skipped, and only a missing URL is logged. When two details map to the same flag
   * type, the later one replaces the earlier. flagResultDetails must be non-null.
   */
  Map<FlagType, URI> getReportUrisFromPoJO(RestPoJOsV5.ResultDetails resultDetails) {

    Map<FlagType, URI> result = new HashMap<FlagType, URI>();

    for (RestPoJOsV5.FlagResultDetails detail : resultDetails.flagResultDetails) {
      FlagType flagType = getflagTypeMapping().get(detail.type);
      URI uri = detail.url;
      if (flagType == null || uri == null) {
        if (uri == null) {
          LOG.debug(String.format("Could not read URI for flag type %s from REST reponse", detail.type));
        }
        continue;
      }
      result.put(flagType, uri);
    }
    return result;
  }
}

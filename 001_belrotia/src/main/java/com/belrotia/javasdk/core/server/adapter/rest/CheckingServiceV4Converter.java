/*
 * Translates between the SDK's check model and the REST POJOs of the checking service, in both
 * directions. Inbound, convertLanguageCapabilities turns a server capability response into
 * LanguageCapabilities by mapping each rule set's flag types and term set names. Outbound,
 * createCheckDocumentRequest builds a CheckDocumentRequest from settings, document and check
 * information. It hands off to small helpers for flag types, result types, priority, request
 * format, description and context infos. The class holds no fields, so one converter can serve any
 * number of conversions.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.core.checkSettings.CheckingOption;
import com.belrotia.javasdk.core.server.adapter.LanguageCapabilitiesImpl;
import com.belrotia.javasdk.core.server.adapter.RuleSetCapabilitiesImpl;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressFBWarnings(value = "NP_UNWRITTEN_FIELD", justification = "flagTypes and termSetNames are set by Json magic")
public class CheckingServiceV4Converter {

  CheckingServiceV4Converter() {
  }

  /**
   * Each rule set in the response becomes one RuleSetCapabilitiesImpl carrying its converted
   * options, its term sets and its hard-exclusion flag. The language id and the custom
   * admitted-term flag name pass straight through.
   */
  public LanguageCapabilities convertLanguageCapabilities(final RestPoJOs.LanguageCapabilitiesResult lcrJson) {
    Set<RuleSetCapabilities> ruleSetCapabilities = SetFactory.newSet();

    for (RestPoJOs.RuleSetCapabilities rscJson : lcrJson.ruleSetCapabilities) {

      Set<CheckingOption> availableCheckingOptions = convertCheckingOptions(rscJson);

      Set<TermSet> termSets = convertTermSets(rscJson);

      ruleSetCapabilities.add(new RuleSetCapabilitiesImpl(RuleSets.newRuleSet(rscJson.name), availableCheckingOptions, termSets,
          rscJson.useHardExclusion));

    }
    return new LanguageCapabilitiesImpl(Languages.newLanguage(lcrJson.languageId), ruleSetCapabilities,
        lcrJson.customAdmittedTermFlagName);
  }

  private static Set<TermSet> convertTermSets(final RestPoJOs.RuleSetCapabilities rscJson) {
    Set<TermSet> termSets = SetFactory.newSet();

    for (String termSetName : rscJson.termSetNames) {
      termSets.add(TermSets.newTermSet(termSetName));
    }
    return termSets;
  }

  private static Set<CheckingOption> convertCheckingOptions(final RestPoJOs.RuleSetCapabilities rscJson) {
    Set<CheckingOption> availableCheckingOptions = SetFactory.newSet();

    // Only six flag types map to a checking option. Any other constant, such as the terminology
    // status flags, falls through the switch and adds nothing. Repeated flags collapse in the set.
    for (RestPoJOs.FlagType flagType : rscJson.flagTypes) {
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
   * Fills a fresh request. The protected overload below does the work on whatever request instance
   * it is handed and returns that same object.
   */
  public RestPoJOs.CheckDocumentRequest createCheckDocumentRequest(final CheckSettings checkSettings, final Document doc,
      final CheckInformation checkInformation, final CheckType checkType) {
    return createCheckDocumentRequest(checkSettings, doc, checkInformation, checkType, new RestPoJOs.CheckDocumentRequest());
  }

  protected RestPoJOs.CheckDocumentRequest createCheckDocumentRequest(final CheckSettings checkSettings, final Document doc,
      final CheckInformation checkInformation, final CheckType checkType, final RestPoJOs.CheckDocumentRequest request) {
    request.request = doc.getText();

    RestPoJOs.CheckDocumentSettings restCheckSettings = new RestPoJOs.CheckDocumentSettings();

    restCheckSettings.languageId = checkSettings.getLanguage().getLanguageCode();
    restCheckSettings.maxRulePriority = checkSettings.getMaxRulePriority();
    restCheckSettings.reuseHarvestingSentenceBankId = checkSettings.getCustomReuseSentenceBank();
    restCheckSettings.ruleSetName = checkSettings.getRuleSet().getName();
    restCheckSettings.termSetNames = SetFactory.newSet();
    for (TermSet termSet : checkSettings.getTermSets()) {
      restCheckSettings.termSetNames.add(termSet.getName());
    }
    restCheckSettings.requestedFlagTypes = getRequestedFlagTypes(checkSettings);

    // clientLocale is assigned only when a report language is set. Otherwise the request keeps
    // whatever value it already had.
    if (checkSettings.getReportLanguage() != null) {
      request.clientLocale = checkSettings.getReportLanguage().getLanguageCode();
    }

    request.checkSettings = restCheckSettings;

    // The server is always asked for an XML check report only, and (below) always told to store
    // the result in the reporting database.
    request.checkReportFormats = new RestPoJOs.CheckReportFormat[] {RestPoJOs.CheckReportFormat.XML};

    request.requestedCheckResultTypes = convertResultTypes(checkType.getResultTypes());

    request.requestDescription = createRequestDescription(doc, checkInformation);

    request.storeInReportingDb = true;

    request.checkPriority = convertCheckPriority(checkType.getPriority());

    request.requestFormat = getRequestFormat(doc.getFileFormat(), checkInformation);

    RestPoJOs.MetaInfo metaInfo = new RestPoJOs.MetaInfo();

    metaInfo.keys = ListFactory.newList();
    metaInfo.values = ListFactory.newList();
    // Check-type meta info goes in first, then additional metadata is merged over it.
    // LinkedHashMap keeps insertion order, and putAll on a key already present replaces its value
    // without moving it. For example, {a=1,b=2} merged with {b=9,c=3} gives keys [a,b,c] and
    // values [1,9,3], sent as parallel lists at matching indexes.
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
   * Each context becomes one ContextInfo with its begin and end offsets and its name, and its
   * nesting depth is sent as the priority. The array follows the set's iteration order and is
   * empty for an empty set.
   */
  private static RestPoJOs.ContextInfo[] createContextInfos(final Set<ContextInformation> contextInformation) {
    final List<RestPoJOs.ContextInfo> contextInfoList = ListFactory.newList();

    for (final ContextInformation contextInfoFromDocument : contextInformation) {
      final RestPoJOs.ContextInfo info = new RestPoJOs.ContextInfo();
      info.beginOffset = contextInfoFromDocument.getBeginIndex();
      info.endOffset = contextInfoFromDocument.getEndIndex();
      info.name = contextInfoFromDocument.getName();
      info.priority = contextInfoFromDocument.getNestingDepth();
      contextInfoList.add(info);
    }
    return contextInfoList.toArray(new RestPoJOs.ContextInfo[contextInfoList.size()]);
  }

  protected RestPoJOs.RequestFormat getRequestFormat(final FileFormat fileFormat,
      final CheckInformation checkInformation) {
    // Without server-side extraction the text is always sent as TEXT. Otherwise the format value
    // is turned into a string (null becomes "null" and yields TEXT), lowercased and matched by
    // substring, with xml tested before html. So "application/xhtml+xml" gives XML, "text/html"
    // gives HTML and "text/plain" gives TEXT.
    if (!checkInformation.isUseServerSideXmlExtraction()) {
      return RestPoJOs.RequestFormat.TEXT;
    }
    String fileFormatString = "" + fileFormat.getFileFormat();
    fileFormatString = fileFormatString.toLowerCase();
    if (fileFormatString.contains("xml")) {
      return RestPoJOs.RequestFormat.XML;
    } else if (fileFormatString.contains("html")) {
      return RestPoJOs.RequestFormat.HTML;
    } else {
      return RestPoJOs.RequestFormat.TEXT;
    }
  }

  protected Set<RestPoJOs.FlagType> getRequestedFlagTypes(final CheckSettings checkSettings) {
    Set<RestPoJOs.FlagType> flagTypes = SetFactory.newSet();
    if (checkSettings.isGrammarCheckActive()) {
      flagTypes.add(RestPoJOs.FlagType.GRAMMAR);
    }
    if (checkSettings.isReuseCheckActive()) {
      flagTypes.add(RestPoJOs.FlagType.REUSE);
    }
    if (checkSettings.isSpellingCheckActive()) {
      flagTypes.add(RestPoJOs.FlagType.SPELLING);
    }
    if (checkSettings.isStyleCheckActive()) {
      flagTypes.add(RestPoJOs.FlagType.STYLE);
    }
    if (checkSettings.isTermHarvestActive()) {
      flagTypes.add(RestPoJOs.FlagType.TERMINOLOGY_HARVESTED);
    }
    // Terminology flags are requested only when at least one term set is selected, and then only
    // for the term statuses the settings ask for. With no term sets, the status choice is ignored.
    if (checkSettings.getTermSets().size() > 0) {
      if (checkSettings.getTermStatus().contains(TermStatus.DEPRECATED)) {
        flagTypes.add(RestPoJOs.FlagType.TERMINOLOGY_DEPRECATED);
      }
      if (checkSettings.getTermStatus().contains(TermStatus.ADMITTED)) {
        flagTypes.add(RestPoJOs.FlagType.TERMINOLOGY_ADMITTED);
      }
      if (checkSettings.getTermStatus().contains(TermStatus.VALID)) {
        flagTypes.add(RestPoJOs.FlagType.TERMINOLOGY_VALID);
      }
    }
    return flagTypes;
  }

  private static RestPoJOs.CheckPriority convertCheckPriority(final CheckType.CheckPriority priority) {
    // Only BACKGROUND maps to BATCH. Every other priority becomes INTERACTIVE, including null,
    // because equals is called on the constant.
    if (CheckType.CheckPriority.BACKGROUND.equals(priority)) {
      return RestPoJOs.CheckPriority.BATCH;
    } else {
      return RestPoJOs.CheckPriority.INTERACTIVE;
    }
  }

  private static RestPoJOs.CheckResultType[] convertResultTypes(final EnumSet<CheckType.CheckResultType> checkResultTypes) {
    // A null set yields an empty array rather than null. Only REPORT and ANNOTATED_REPORT are
    // mapped, and the array follows the REST enum's declaration order, since EnumSet iterates in
    // that order.
    if (checkResultTypes == null) {
      return new RestPoJOs.CheckResultType[0];
    }
    final EnumSet<RestPoJOs.CheckResultType> requestedResultTypes = EnumSet.noneOf(RestPoJOs.CheckResultType.class);

    if (checkResultTypes.contains(CheckType.CheckResultType.REPORT)) {
      requestedResultTypes.add(RestPoJOs.CheckResultType.CHECK_REPORT);
    }
    if (checkResultTypes.contains(CheckType.CheckResultType.ANNOTATED_REPORT)) {
      requestedResultTypes.add(RestPoJOs.CheckResultType.ANNOTATED_INPUT_XML);
    }

    return requestedResultTypes.toArray(new RestPoJOs.CheckResultType[0]);
  }

  private static RestPoJOs.RequestDescription createRequestDescription(final Document document,
      final CheckInformation checkInformation) {
    RestPoJOs.RequestDescription requestDescription = new RestPoJOs.RequestDescription();
    // Each field is read through a chain of getters. The filename, file format, author and check
    // scope objects must therefore be non-null, or this throws a NullPointerException.
    requestDescription.name = document.getFilename().getFilename();
    requestDescription.isComplete = checkInformation.isCompleteCheck();
    requestDescription.format = document.getFileFormat().getFileFormat();
    requestDescription.author = document.getAuthor().getName();
    requestDescription.scope = checkInformation.getCheckScope().getScope();
    return requestDescription;
  }

}

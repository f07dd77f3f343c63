/*
 * Converts between the SDK's API objects and the request and result types of the v3 and v4 web
 * services, with no state of its own. A document check is built in two steps: getV4CheckSettings
 * turns the API settings into wire settings through getRequestedFlagTypes, then
 * getCheckDocumentRequest wraps those settings together with the document, context ranges, soft
 * exclusions, metadata and priority. Other methods build session, dictionary-entry and
 * user-property requests. The rest turn server results (language options, user and client
 * properties, broadcast messages) back into SDK objects.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.MetaInfo;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.checkSettings.CheckingOption;
import com.belrotia.javasdk.core.server.BroadcastMessageImpl;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.services.v3.core.BroadcastMessagesResult;
import com.belrotia.services.v3.core.ClientInfo;
import com.belrotia.services.v3.core.Importance;
import com.belrotia.services.v3.core.Message;
import com.belrotia.services.v3.core.RequestSessionRequest;
import com.belrotia.services.v3.core.ServerSideClientPropertiesResult;
import com.belrotia.services.v3.core.SessionType;
import com.belrotia.services.v3.feedback.Scope;
import com.belrotia.services.v3.feedback.SubmitDictionaryEntryRequest;
import com.belrotia.services.v4.checking.CheckDocumentRequest;
import com.belrotia.services.v4.checking.CheckPriority;
import com.belrotia.services.v4.checking.CheckReportFormat;
import com.belrotia.services.v4.checking.CheckResultType;
import com.belrotia.services.v4.checking.CheckSettings;
import com.belrotia.services.v4.checking.ContextInfo;
import com.belrotia.services.v4.checking.FlagType;
import com.belrotia.services.v4.checking.LanguageOptionsResult;
import com.belrotia.services.v4.checking.RequestDescription;
import com.belrotia.services.v4.checking.RequestFormat;
import com.belrotia.services.v4.user.StoreUserPropertiesRequest;
import com.belrotia.services.v4.user.UserProperties;
import com.belrotia.services.v4.user.UserPropertiesResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Converter {

    /**
     * Holds only static methods, so no instances are made.
     */
    private Converter() {
    }

    /**
     * Builds the SDK capabilities for one language and throws SdkRuntimeException when the server
     * result is null. Each server rule set capability becomes one RuleSetCapabilitiesImpl with its
     * name, supported checking options, term sets and hard-exclusion flag. A missing capability
     * list gives an empty set rather than an error.
     */
    static LanguageCapabilities fromV4LanguageOptions(final LanguageOptionsResult langOptionResult) {
        if (langOptionResult == null) {
            throw new SdkRuntimeException("Could not get language option result from server");
        }
        Language language = Languages.newLanguage(langOptionResult.getLanguageId());

        Set<RuleSetCapabilities> ruleSetCapabilities = SetFactory.newSet();
        LanguageOptionsResult.RuleSetCapabilities ruleSetCapabilitiesJaxWs = langOptionResult.getRuleSetCapabilities();
        if (ruleSetCapabilitiesJaxWs != null) {
            for (com.belrotia.services.v4.checking.RuleSetCapabilities rsc : ruleSetCapabilitiesJaxWs.getRuleSetCapability()) {
                ruleSetCapabilities.add(new RuleSetCapabilitiesImpl(RuleSets.newRuleSet(rsc.getName()), convertCheckingOptions(rsc), convertTermSets(rsc), rsc.isUseHardExclusion()));
            }
        }
        // The custom admitted-term flag name arrives wrapped and is unwrapped with getValue before
        // it is stored.
        LanguageCapabilities result = new LanguageCapabilitiesImpl(language, ruleSetCapabilities, langOptionResult.getCustomAdmittedTermFlagName().getValue());
        return result;
    }

    /**
     * Only grammar, reuse, spelling, style and harvested terminology have checking-option
     * counterparts. Any other flag type, such as the deprecated, admitted or valid terminology
     * flags, falls into the default branch and is dropped.
     */
    private static Set<CheckingOption> convertCheckingOptions(com.belrotia.services.v4.checking.RuleSetCapabilities rsc) {
        Set<CheckingOption> availableCheckingOptions = SetFactory.newSet();

        for (FlagType ft : rsc.getFlagTypes().getFlagType()) {
            switch (ft) {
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
                default:
                    break;
            }
        }
        return availableCheckingOptions;
    }

    /**
     * Wraps each term set name listed for the rule set in a TermSet created through
     * TermSets.newTermSet.
     */
    private static Set<TermSet> convertTermSets(final com.belrotia.services.v4.checking.RuleSetCapabilities rsc) {
        Set<TermSet> termsets = SetFactory.newSet();
        for (String tsname : rsc.getTermSetNames().getTermSetName()) {
            termsets.add(TermSets.newTermSet(tsname));
        }
        return termsets;
    }

    /**
     * Rejects a null session area up front, but clientInformation is used directly for both the
     * client info and the client signature.
     */
    public static RequestSessionRequest toV4RequestSession(ClientInformation clientInformation, SessionArea sessionArea) {
        Preconditions.checkNotNull(sessionArea, "sessionArea should not be null");

        RequestSessionRequest request = new RequestSessionRequest();
        request.setSessionType(mapSessionArea(sessionArea));
        request.setClientInfo(createClientInfo(clientInformation));
        request.setClientSignature(clientInformation.getClientSignature());
        return request;
    }

    /**
     * Only TERMINOLOGY maps to a terminology session; every other area, present or added later,
     * maps to CHECKING.
     */
    private static SessionType mapSessionArea(SessionArea sessionArea) {
        if (SessionArea.TERMINOLOGY.equals(sessionArea)) {
            return SessionType.TERMINOLOGY;
        }
        return SessionType.CHECKING;
    }

    /**
     * Same as the overload above but takes the wire SessionType as given, so no mapping and no
     * null check on it happen.
     */
    public static RequestSessionRequest toV4RequestSession(ClientInformation clientInformation, SessionType sessionType) {
        RequestSessionRequest request = new RequestSessionRequest();
        request.setSessionType(sessionType);
        request.setClientInfo(createClientInfo(clientInformation));
        request.setClientSignature(clientInformation.getClientSignature());
        return request;
    }

    /**
     * Builds a v3 dictionary entry submission. Surface, language code, rule set name and input
     * description id are copied as given, and the scope is mapped one to one. Scope must be
     * non-null, since a switch on a null enum throws NullPointerException.
     */
    public static SubmitDictionaryEntryRequest toV3SubmitDictionaryEntryRequest(String surface,
                                                                                Language language,
                                                                                RuleSet ruleSet,
                                                                                DictionaryScope scope,
                                                                                String inputDescriptionId,
                                                                                MetaInfo metaInfo) {
        SubmitDictionaryEntryRequest request = new SubmitDictionaryEntryRequest();

        request.setSurface(surface);
        request.setLanguageId(language.getLanguageCode());
        request.setRuleSetName(ruleSet.getName());
        request.setInputDescriptionId(inputDescriptionId);

        switch (scope) {
            case DOCUMENT:
                request.setScope(Scope.DOCUMENT);
                break;
            case RULESET:
                request.setScope(Scope.RULE_SET);
                break;
            case USER:
                request.setScope(Scope.USER);
                break;

        }

        request.setInputDescriptionId(inputDescriptionId);
        com.belrotia.services.v3.feedback.MetaInfo internalMetaInfo = new com.belrotia.services.v3.feedback.MetaInfo();

        // Meta info travels as two parallel lists, so each entry's key and value are appended at
        // the same index. The code adds to the lists returned by the getters and never sets new
        // ones, so it depends on those getters returning the object's own lists.
        List<String> keys = internalMetaInfo.getKeys();
        List<String> values = internalMetaInfo.getValues();
        for (Map.Entry<String, String> e : metaInfo) {
            keys.add(e.getKey());
            values.add(e.getValue());
        }
        // After the caller's entries one more pair is appended with a single space as both key and
        // value. The lists therefore always hold at least one entry, even when metaInfo is empty.
        keys.add(" ");
        values.add(" ");
        request.setMetaInfo(internalMetaInfo);
        return request;
    }

    /**
     * v4 counterpart of the method above: the same field copying, scope mapping and parallel meta
     * info lists, built from the v4 feedback types.
     */
    public static com.belrotia.services.v4.feedback.SubmitDictionaryEntryRequest toV4SubmitDictionaryEntryRequest(String surface,
                                                                                                                  Language language,
                                                                                                                  RuleSet ruleSet,
                                                                                                                  DictionaryScope scope,
                                                                                                                  String inputDescriptionId,
                                                                                                                  MetaInfo metaInfo) {
        com.belrotia.services.v4.feedback.SubmitDictionaryEntryRequest request = new com.belrotia.services.v4.feedback.SubmitDictionaryEntryRequest();

        request.setSurface(surface);
        request.setLanguageId(language.getLanguageCode());
        request.setRuleSetName(ruleSet.getName());

        switch (scope) {
            case DOCUMENT:
                request.setScope(com.belrotia.services.v4.feedback.Scope.DOCUMENT);
                break;
            case RULESET:
                request.setScope(com.belrotia.services.v4.feedback.Scope.RULE_SET);
                break;
            case USER:
                request.setScope(com.belrotia.services.v4.feedback.Scope.USER);
                break;

        }

        request.setInputDescriptionId(inputDescriptionId);
        com.belrotia.services.v4.feedback.MetaInfo internalMetaInfo = new com.belrotia.services.v4.feedback.MetaInfo();

        List<String> keys = internalMetaInfo.getKeys();
        List<String> values = internalMetaInfo.getValues();
        for (Map.Entry<String, String> e : metaInfo) {
            keys.add(e.getKey());
            values.add(e.getValue());
        }
        // As in the v3 variant, the trailing single-space pair is appended after the caller's
        // entries.
        keys.add(" ");
        values.add(" ");
        request.setMetaInfo(internalMetaInfo);
        return request;
    }

    /**
     * The build number is the only field turned into text; hostname, application name, login name,
     * client name and version are copied as they are.
     */
    private static ClientInfo createClientInfo(ClientInformation clientInformation) {
        ClientInfo clientInfo = new ClientInfo();

        clientInfo.setBuildNumber(String.valueOf(clientInformation.getBuildNumber()));
        clientInfo.setClientHostname(clientInformation.getHostName());
        clientInfo.setClientHostApplication(clientInformation.getClientApplicationName());
        clientInfo.setClientLoginName(clientInformation.getSystemLoginName());
        clientInfo.setName(clientInformation.getClientName());
        clientInfo.setVersion(clientInformation.getVersion());
        return clientInfo;
    }

    /**
     * Keys and values go into two parallel lists taken from the key view and the value view of the
     * same map. Pairing by position relies on both views listing entries in the same order.
     */
    public static StoreUserPropertiesRequest toV4UserPropertyStoreRequest(Properties properties) {
        // User properties
        StoreUserPropertiesRequest result = new StoreUserPropertiesRequest();
        UserProperties userProperties = new UserProperties();
        UserProperties.UserPropertyKeys upk = new UserProperties.UserPropertyKeys();
        UserProperties.UserPropertyValues upv = new UserProperties.UserPropertyValues();
        // The key and value containers are attached before they are filled, so the addAll calls
        // below land in the lists the request holds.
        userProperties.setUserPropertyKeys(upk);
        userProperties.setUserPropertyValues(upv);
        result.setUserProperties(userProperties);
        userProperties.getUserPropertyKeys().getUserPropertyKey().addAll(properties.asMap().keySet());
        userProperties.getUserPropertyValues().getUserPropertyValue().addAll(properties.asMap().values());
        return result;
    }

    /**
     * Rebuilds properties by pairing the key and value lists index by index. The value list must
     * be at least as long as the key list, or get throws IndexOutOfBoundsException.
     */
    public static Properties convertUserProperties(UserPropertiesResult userProperties) {
        Properties result = new PropertiesImpl();

        List<String> keys = userProperties.getUserProperties().getUserPropertyKeys().getUserPropertyKey();
        List<String> values = userProperties.getUserProperties().getUserPropertyValues().getUserPropertyValue();

        for (int i = 0; i < keys.size(); i++) {
            result.setProperty(keys.get(i), values.get(i));
        }
        return result;
    }

    /**
     * Same index-wise pairing as convertUserProperties, applied to the server-side client property
     * lists.
     */
    public static Properties convertClientProperties(ServerSideClientPropertiesResult clientProperties) {
        Properties result = new PropertiesImpl();

        List<String> keys = clientProperties.getClientPropertyKeys().getClientPropertyKey();
        List<String> values = clientProperties.getClientPropertyValues().getClientPropertyValue();

        for (int i = 0; i < keys.size(); i++) {
            result.setProperty(keys.get(i), values.get(i));
        }
        return result;
    }


    /**
     * Each active check adds one flag. Terminology status flags are requested only when at least
     * one term set is selected; without term sets the status selection is ignored. For example,
     * grammar and spelling on, no term sets and a status set containing VALID give [GRAMMAR,
     * SPELLING].
     */
    public static CheckSettings.RequestedFlagTypes getRequestedFlagTypes(
            com.belrotia.javasdk.api.checksettings.CheckSettings checkSettings) {
        CheckSettings.RequestedFlagTypes flagTypes = new CheckSettings.RequestedFlagTypes();

        List<FlagType> requestedFlagType = flagTypes.getRequestedFlagType();

        if (checkSettings.isGrammarCheckActive()) {
            requestedFlagType.add(FlagType.GRAMMAR);
        }

        if (checkSettings.isReuseCheckActive()) {
            requestedFlagType.add(FlagType.REUSE);

        }

        if (checkSettings.isSpellingCheckActive()) {
            requestedFlagType.add(FlagType.SPELLING);
        }

        if (checkSettings.isStyleCheckActive()) {
            requestedFlagType.add(FlagType.STYLE);
        }

        if (checkSettings.isTermHarvestActive()) {
            requestedFlagType.add(FlagType.TERMINOLOGY_HARVESTED);
        }

        if (checkSettings.getTermSets().size() > 0) {
            if (checkSettings.getTermStatus().contains(TermStatus.DEPRECATED)) {
                requestedFlagType.add(FlagType.TERMINOLOGY_DEPRECATED);
            }
            if (checkSettings.getTermStatus().contains(TermStatus.ADMITTED)) {
                requestedFlagType.add(FlagType.TERMINOLOGY_ADMITTED);
            }
            if (checkSettings.getTermStatus().contains(TermStatus.VALID)) {
                requestedFlagType.add(FlagType.TERMINOLOGY_VALID);
            }
        }
        return flagTypes;
    }

    /**
     * Sets the language code, rule set name, requested flags, max rule priority and custom reuse
     * sentence bank id. It also adds the name of each selected term set, in the iteration order of
     * getTermSets.
     */
    public static CheckSettings getV4CheckSettings(com.belrotia.javasdk.api.checksettings.CheckSettings checkSettings) {
        CheckSettings.RequestedFlagTypes requestedFlagType = getRequestedFlagTypes(checkSettings);

        CheckSettings v4CheckSettings = new CheckSettings();
        v4CheckSettings.setLanguageId(checkSettings.getLanguage().getLanguageCode());
        v4CheckSettings.setRuleSetName(checkSettings.getRuleSet().getName());
        v4CheckSettings.setRequestedFlagTypes(requestedFlagType);
        v4CheckSettings.setMaxRulePriority(checkSettings.getMaxRulePriority());
        v4CheckSettings.setReuseHarvestingSentenceBankId(checkSettings.getCustomReuseSentenceBank());

        CheckSettings.TermSetNames termSetNames = new CheckSettings.TermSetNames();
        for (TermSet ts : checkSettings.getTermSets()) {
            termSetNames.getTermSetName().add(ts.getName());
        }
        v4CheckSettings.setTermSetNames(termSetNames);

        return v4CheckSettings;
    }

    /**
     * Takes the v4 settings already built, for example by getV4CheckSettings, and reads the API
     * settings here only for the report language. The document text is always sent with
     * reporting-database storage switched on and an XML check report requested.
     */
    public static CheckDocumentRequest getCheckDocumentRequest(
            com.belrotia.javasdk.api.checksettings.CheckSettings checkSettings, CheckInformation checkInformation,
            CheckSettings v4CheckSettings, CheckType checkType) {
        Document doc = checkInformation.getDocument();

        CheckDocumentRequest request = new CheckDocumentRequest();
        request.setCheckSettings(v4CheckSettings);
        request.setRequest(doc.getText());
        request.setStoreInReportingDb(true);
        request.setRequestFormat(getRequestFormat(doc.getFileFormat(), checkInformation.isUseServerSideXmlExtraction()));
        request.getCheckReportFormats().add(CheckReportFormat.XML);

        CheckDocumentRequest.RequestedCheckResultTypes requestedResultTypes = new CheckDocumentRequest.RequestedCheckResultTypes();

        // Requested result types start empty and stay empty when the check type gives null. REPORT
        // adds CHECK_REPORT and ANNOTATED_REPORT adds ANNOTATED_INPUT_XML, independently of each
        // other.
        EnumSet<CheckType.CheckResultType> resultTypes = checkType.getResultTypes();
        if (resultTypes != null) {

            if (resultTypes.contains(CheckType.CheckResultType.REPORT)) {
                requestedResultTypes.getRequestedCheckResultType().add(CheckResultType.CHECK_REPORT);
            }

            if (resultTypes.contains(CheckType.CheckResultType.ANNOTATED_REPORT)) {
                requestedResultTypes.getRequestedCheckResultType().add(CheckResultType.ANNOTATED_INPUT_XML);
            }
        }

        request.setRequestedCheckResultTypes(requestedResultTypes);
        request.setRequestDescription(createRequestDescription(doc, checkInformation));

        // The client locale is set only when a report language is given; otherwise it stays unset.
        Language reportLanguage = checkSettings.getReportLanguage();
        if (reportLanguage != null) {
            request.setClientLocale(reportLanguage.getLanguageCode());
        }

        request.setContextInfos(createContextInfos(doc.getContextInformation()));
        // Soft exclusions are sent as bare begin and end offsets, unlike the named and prioritized
        // context infos above.
        addSoftExclusionOffsets(request, doc.getSoftExclusionContextInformation());

        // Meta data
        com.belrotia.services.v4.checking.MetaInfo metaInfo = new com.belrotia.services.v4.checking.MetaInfo();

        // lets first merge check type and checkInformation metadata, since it is possible to have two entries with same key from both the sources
        LinkedHashMap<String, String> mergedMetaInfo = MapFactory.newLinkedHashMap();
        mergedMetaInfo.putAll(checkType.getMetaInfo());
        // Entries from the check information overwrite check-type entries with the same key, and
        // each key keeps the position where it was first inserted. For example, {a=1, b=2}
        // followed by {b=3, c=4} gives a=1, b=3, c=4.
        mergedMetaInfo.putAll(checkInformation.getAdditionalMetaData().getMetaInfo());

        // Meta info is attached only when at least one merged entry exists; otherwise the request
        // carries none.
        if (mergedMetaInfo.size() > 0) {
            for (Map.Entry<String, String> entry : mergedMetaInfo.entrySet()) {
                metaInfo.getKeys().add(entry.getKey());
                metaInfo.getValues().add(entry.getValue());
            }
            request.setMetaInfo(metaInfo);
        }

        request.setCheckPriority(convertCheckPriority(checkType.getPriority()));

        return request;
    }

    /**
     * Without server-side extraction the format is always TEXT. Otherwise it is chosen by
     * substring of the lowercased format text, and the "" + prefix turns a null format into "null"
     * instead of throwing. Since xml is tested first, a format naming both gives XML; "text/html"
     * gives HTML and anything else TEXT.
     */
    protected static RequestFormat getRequestFormat(FileFormat fileFormat, boolean serverSideExtraction) {
        if (!serverSideExtraction) {
            return RequestFormat.TEXT;
        }
        String fileFormatString = ("" + fileFormat.getFileFormat()).toLowerCase();
        if (fileFormatString.contains("xml")) {
            return RequestFormat.XML;
        }
        if (fileFormatString.contains("html")) {
            return RequestFormat.HTML;
        }
        return RequestFormat.TEXT;
    }

    /**
     * Fills the begin and end lists index by index in the set's iteration order, so position i of
     * each list describes the same exclusion. Both lists are always attached, and they are empty
     * when there are no soft exclusions.
     */
    private static void addSoftExclusionOffsets(CheckDocumentRequest request,
                                                Set<ContextInformation> softExclusionContextInformation) {
        CheckDocumentRequest.SoftExclusionBeginOffsets beginOffsets = new CheckDocumentRequest.SoftExclusionBeginOffsets();
        CheckDocumentRequest.SoftExclusionEndOffsets endOffsets = new CheckDocumentRequest.SoftExclusionEndOffsets();

        List<Integer> beginOffsetList = beginOffsets.getSoftExclusionBeginOffset();
        List<Integer> endOffsetList = endOffsets.getSoftExclusionEndOffset();

        for (ContextInformation context : softExclusionContextInformation) {
            beginOffsetList.add(context.getBeginIndex());
            endOffsetList.add(context.getEndIndex());
        }

        request.setSoftExclusionBeginOffsets(beginOffsets);
        request.setSoftExclusionEndOffsets(endOffsets);
    }

    /**
     * Only BACKGROUND maps to BATCH; every other value, null included, maps to INTERACTIVE.
     */
    private static CheckPriority convertCheckPriority(CheckType.CheckPriority priority) {
        if (priority == CheckType.CheckPriority.BACKGROUND) {
            return CheckPriority.BATCH;
        } else {
            return CheckPriority.INTERACTIVE;
        }
    }

    /**
     * Sorts the ranges by ascending begin index. Collections.sort is stable, so ranges with equal
     * begins keep the order the copied set gave them.
     */
    private static CheckDocumentRequest.ContextInfos createContextInfos(Set<ContextInformation> contextInformations) {
        CheckDocumentRequest.ContextInfos result = new CheckDocumentRequest.ContextInfos();
        List<ContextInfo> contextInfoList = result.getContextInfo();
        ArrayList<ContextInformation> contextInformationsSorted = ListFactory.newArrayList(contextInformations);

        Collections.sort(contextInformationsSorted, new Comparator<ContextInformation>() {
            @Override
            public int compare(ContextInformation o1, ContextInformation o2) {
                return (new Integer(o1.getBeginIndex())).compareTo(o2.getBeginIndex());
            }
        });

        for (ContextInformation contextInformation : contextInformationsSorted) {
            ContextInfo contextInfo = new ContextInfo();
            contextInfo.setBeginOffset(contextInformation.getBeginIndex());
            contextInfo.setEndOffset(contextInformation.getEndIndex());
            contextInfo.setName(contextInformation.getName());
            // Nesting depth is sent as the priority: begin 10, end 20, name "title" and depth 2
            // become offsets 10 to 20 with priority 2.
            contextInfo.setPriority(contextInformation.getNestingDepth());
            contextInfoList.add(contextInfo);
        }
        return result;
    }

    /**
     * Takes the name, format and author from the document and the completeness flag and scope from
     * the check information.
     */
    private static RequestDescription createRequestDescription(Document document, CheckInformation checkInformation) {
        RequestDescription requestDescription = new RequestDescription();
        requestDescription.setName(document.getFilename().getFilename());
        requestDescription.setFormat(document.getFileFormat().getFileFormat());
        requestDescription.setAuthor(document.getAuthor().getName());
        requestDescription.setIsComplete(checkInformation.isCompleteCheck());
        requestDescription.setScope(checkInformation.getCheckScope().getScope());
        return requestDescription;
    }

    /**
     * Converts each server message into a BroadcastMessageImpl with mapped importance, title and
     * body, keeping the server's order.
     */
    public static List<BroadcastMessage> convertBroadcaseMessages(BroadcastMessagesResult broadcastMessagesResult) {
        List<BroadcastMessage> result = ListFactory.newArrayList();
        for (Message message : broadcastMessagesResult.getBroadcastMessages().getBroadcastMessage()) {
            BroadcastMessageImpl convertedMessage = new BroadcastMessageImpl(convertImportance(message.getImportance()),
                                                                             message.getTitle(), message.getBody());
            result.add(convertedMessage);
        }
        return result;
    }

    /**
     * HIGH stays HIGH, and NORMAL and any other importance become NORMAL. A null importance makes
     * the enum switch throw NullPointerException.
     */
    private static BroadcastMessage.Importance convertImportance(Importance importance) {
        switch (importance) {
            case HIGH:
                return BroadcastMessage.Importance.HIGH;
            case NORMAL:
                return BroadcastMessage.Importance.NORMAL;
            default:
                return BroadcastMessage.Importance.NORMAL;
        }
    }

}

/*
 * Client adapter that talks to the checking REST service: it builds request URIs from
 * serviceBaseUri, sends them through one-off RestRequestExecutor subclasses whose handleResponse
 * parses the body (mostly with Gson), and turns the parsed POJOs into SDK API types, partly
 * through the converter. The four collaborators are set once in the constructor and shared by
 * every call. submitCheckDocumentRequest posts a check and returns an int parsed from the
 * response; getCheckStatus, getCheckDocumentResult and cancelCheck take an int checkId in their
 * "check/{sessionId}/..." paths. aggregateCheckReports returns an aggregation id that
 * getAggregationState and getAggregationResult take. Checked SdkExceptions are passed on only as
 * the types a method declares and are otherwise wrapped in SdkRuntimeException.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import com.google.common.collect.Collections2;
import belrotia.ExceptionHelper;
import belrotia.HttpClient;
import belrotia.HttpDelete;
import belrotia.HttpHost;
import belrotia.HttpPost;
import belrotia.HttpRequest;
import com.google.gson.Gson;
import belrotia.MapFactory;
import belrotia.SetFactory;
import belrotia.Strings;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.SdkException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.CheckStatus;
import com.belrotia.javasdk.api.server.adapter.AggregationResult;
import com.belrotia.javasdk.api.server.adapter.AggregationState;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.CheckingService;
import com.belrotia.javasdk.core.server.adapter.AggregationResultImpl;
import com.belrotia.javasdk.core.server.adapter.CheckResultV5Based;
import com.belrotia.javasdk.core.server.adapter.HttpClientHelper;
import com.belrotia.javasdk.core.server.adapter.ServerCapabilitiesImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

public class CheckingServiceV5Stub implements CheckingService {

    /**
     * Only getCapabilities logs, and only when a language's capabilities URI cannot be built.
     */
    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckingServiceV5Stub.class);
    private final HttpClient httpClient;
    private final HttpHost httpHost;
    private final URI serviceBaseUri;
    private final CheckingServiceV5Converter converter;

    /**
     * Stores the collaborators as given, with no null checks.
     */
    public CheckingServiceV5Stub(HttpClient httpClient, HttpHost httpHost, URI serviceBaseUri, CheckingServiceV5Converter converter) {
        this.httpClient = httpClient;
        this.httpHost = httpHost;
        this.serviceBaseUri = serviceBaseUri;
        this.converter = converter;
    }

    /**
     * Makes one request for the language list in English, then one capabilities request per
     * language id, so n languages cost n + 1 round trips.
     */
    @Override
    public ServerCapabilities getCapabilities() {

        //  /languages
        RestPoJOs.AvailableLanguages languageCapsJson = getAvailableLanguages("en");
        // Starts false and is only ever ORed to true, so one supporting language is enough to set
        // it for the whole server.
        boolean isCustomAdmittedTermStateSupported = false;
        Set<LanguageCapabilities> languageCapabilities = SetFactory.newHashSet();
            for (String languageId : languageCapsJson.languageIds) {
            try {
                // The five-argument URI constructor quotes characters that are illegal in a path
                // and throws URISyntaxException when the parts cannot form a URI. Example: base
                // path "/api/v5/" and id "en" give "/api/v5/languages/en/capabilities", keeping
                // the base's query and fragment.
                URI uri = new URI(serviceBaseUri.getScheme(), serviceBaseUri.getAuthority(), serviceBaseUri.getPath() + "languages/" +
                        languageId +
                        "/capabilities", serviceBaseUri.getQuery(), serviceBaseUri.getFragment());

                URI resolvedUri = serviceBaseUri.resolve(uri);
                HttpRequest httpGet = new HttpRequest(resolvedUri);
                httpGet.addParameter("clientLocale", "en");
                RestPoJOs.LanguageCapabilitiesResult languageCapabilitiesResult = new RestRequestExecutor<RestPoJOs.LanguageCapabilitiesResult, RuntimeException>() {
                    @Override
                    protected RestPoJOs.LanguageCapabilitiesResult handleResponse(String responseString) throws RuntimeException {

                        return new Gson().fromJson(responseString, RestPoJOs.LanguageCapabilitiesResult.class);
                    }
                }.execute(httpClient, httpHost, httpGet);

                // A non-empty customAdmittedTermFlagName counts as support. Once the flag is true,
                // the short-circuit skips this test for later languages.
                isCustomAdmittedTermStateSupported = isCustomAdmittedTermStateSupported || !Strings.isNullOrEmpty(languageCapabilitiesResult.customAdmittedTermFlagName);

                // The rule-set scan runs only while support is still unknown, and it stops at the
                // first rule set that lists TERMINOLOGY_ADMITTED.
                if(!isCustomAdmittedTermStateSupported) {
                for (RestPoJOs.RuleSetCapabilities ruleSetCapabilities : languageCapabilitiesResult.ruleSetCapabilities) {

                    if (ruleSetCapabilities.flagTypes.contains(RestPoJOs.FlagType.TERMINOLOGY_ADMITTED)) {
                        isCustomAdmittedTermStateSupported = true;
                        break;
                    }
                }
            }

                // Every language whose request succeeded is added, whether or not it decided the
                // support flag.
                languageCapabilities.add(converter.convertLanguageCapabilities(languageCapabilitiesResult));

            } catch (URISyntaxException e) {
                // The language is skipped, and the loop goes on with the remaining ids, so the
                // returned set can have fewer entries than the server lists.
                logger.error("Unable to encode URI for languageId " + languageId);
            }
        }



        return new ServerCapabilitiesImpl(languageCapabilities, isCustomAdmittedTermStateSupported);
    }

    /**
     * getCapabilities and getLanguageLocalizations share this method. languageCode is sent as the
     * clientLocale parameter, and getCapabilities always passes "en".
     */
    protected RestPoJOs.AvailableLanguages getAvailableLanguages(String languageCode) {
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("languages"));
        httpGet.addParameter("clientLocale", languageCode);
        RestPoJOs.AvailableLanguages languageCapsJson = new RestRequestExecutor<RestPoJOs.AvailableLanguages, RuntimeException>() {
            @Override
            protected RestPoJOs.AvailableLanguages handleResponse(String responseString) throws RuntimeException {

                return new Gson().fromJson(responseString, RestPoJOs.AvailableLanguages.class);
            }
        }.execute(httpClient, httpHost, httpGet);
        return languageCapsJson;
    }

    /**
     * The five arguments checked below must be non-null. documentCheckSettings is not checked and
     * goes straight to the converter, and the document is taken from checkInformation.
     */
    @Override
    public int submitCheckDocumentRequest(String sessionId, CheckSettings checkSettings,
                                          CheckInformation checkInformation,
                                          String userName,
                                          CheckType checkType,
                                          DocumentCheckSettings documentCheckSettings) throws UserMetaDataIncompleteException, AuthorizationFailedException, InvalidCheckConfigurationException {

        Preconditions.checkNotNull(checkType, "checkType should not be null");
        Preconditions.checkNotNull(userName, "userName should not be null");
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        Preconditions.checkNotNull(sessionId, "sessionId should not be null");
        Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
        RestPoJOsV5.CheckDocumentRequest request = converter.createCheckDocumentRequest(checkSettings, checkInformation.getDocument(), checkInformation, checkType, documentCheckSettings);
        // The request POJO becomes the POST body for "check/{sessionId}/request", with sessionId
        // inserted into the path as given.
        HttpPost httpPost = HttpClientHelper.INSTANCE.createHttpPost(serviceBaseUri.resolve("check/" + sessionId + "/request"), request);
        try {
            return new RestRequestExecutor<Integer, SdkException>() {
                @Override
                protected Integer handleResponse(String responseString) throws SdkException {
                    // The body must be a plain decimal integer, e.g. "42" gives 42.
                    // Integer.valueOf throws NumberFormatException for anything else.
                    return Integer.valueOf(responseString);
                }
            }.execute(httpClient, httpHost, httpPost).intValue();
        } catch (SdkException e) {
            // The three declared checked types are passed on as themselves. Any other SdkException
            // reaches the wrap below as an unchecked exception.
            ExceptionHelper.throwIfInstance(e, UserMetaDataIncompleteException.class);
            ExceptionHelper.throwIfInstance(e, AuthorizationFailedException.class);
            ExceptionHelper.throwIfInstance(e, InvalidCheckConfigurationException.class);

            throw new SdkRuntimeException(e);
        }

    }

    /**
     * document and checkSettings are final because the anonymous handler below captures them.
     * checkId is also captured for the result object, and transferMethod is not read here.
     */
    @Override
    public CheckResult getCheckDocumentResult(String sessionId, final int checkId, final Document document, final CheckSettings checkSettings, CheckResultTransferMethod transferMethod) throws AuthorizationFailedException, CheckFailedException {
        //  check/:sessionId/result/:checkId
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("check/" + sessionId + "/result/" + checkId));
        try {
            return new RestRequestExecutor<CheckResult, SdkException>() {
                @Override
                protected CheckResult handleResponse(String responseString) throws SdkException {

                    RestPoJOsV5.CheckDocumentResult result = new Gson().fromJson(responseString, RestPoJOsV5.CheckDocumentResult.class);
                    // Gson returns null for an empty body, and that case becomes a
                    // CheckFailedException rather than a null result.
                    if (result == null) {
                        throw new CheckFailedException("No check result returned by the Belrotia Server. The check probably failed before.");
                    }
                    // Report URIs for each flag type come from resultDetails. Each missing
                    // top-level report URL is passed on as "" instead of null.
                    Map<FlagType, URI> resultUrls = converter.getReportUrisFromPoJO(result.resultDetails);
                    return new CheckResultV5Based(document,
                            checkSettings.getTermStatus(),
                            false, result.checkReportXmlUrl == null ? "" : result.checkReportXmlUrl.toExternalForm(),
                            result.checkReportJsonUrl == null ? "" : result.checkReportJsonUrl.toExternalForm(),
                            result.annotatedInputXmlUrl == null ? "" : result.annotatedInputXmlUrl.toExternalForm(),
                            result.checkReportHtmlUrl == null ? "" : result.checkReportHtmlUrl.toExternalForm(),
                            resultUrls, httpClient, checkId);
                }
            }.execute(httpClient, httpHost, httpGet);

        } catch (SdkException e) {

            // A CheckFailedException raised for an empty body, and an
            // AuthorizationFailedException, leave as themselves. Everything else is wrapped.
            ExceptionHelper.throwIfInstance(e, AuthorizationFailedException.class);
            ExceptionHelper.throwIfInstance(e, CheckFailedException.class);

            throw new SdkRuntimeException(e);
        }

    }

    @Override
    public void cancelCheck(String sessionId, int checkId) throws AuthorizationFailedException {
        // Sends a DELETE to the same "check/{sessionId}/request/{checkId}" path that
        // getCheckStatus reads, and ignores the response body.
        HttpDelete httpDelete = new HttpDelete(serviceBaseUri.resolve("check/" + sessionId + "/request/" + checkId));
        try {
            new RestRequestExecutor<Void, SdkException>() {
                @Override
                protected Void handleResponse(String responseString) throws RuntimeException {
                    return null;
                }
            }.execute(httpClient, httpHost, httpDelete);
        } catch (SdkException e) {
            ExceptionHelper.throwIfInstance(e, AuthorizationFailedException.class);
            throw new SdkRuntimeException(e);
        }
    }

    /**
     * The progress percent is copied, and the server state is mapped to CheckStatus.State by enum
     * name through safeValueOf.
     */
    @Override
    public CheckStatus getCheckStatus(String sessionId, int checkId) {
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("check/" + sessionId + "/request/" + checkId));
        return new RestRequestExecutor<CheckStatus, RuntimeException>() {
            @Override
            protected CheckStatus handleResponse(String responseString) throws RuntimeException {
                RestPoJOs.CheckStatusResult result = new Gson().fromJson(responseString, RestPoJOs.CheckStatusResult.class);

                return new CheckStatus(result.percentCurrentRunningPhase, CheckStatus.State.safeValueOf(result.state.name()));
            }
        }.execute(httpClient, httpHost, httpGet);
    }

    /**
     * Pairs languageIds.get(i) with localizedLanguageNames.get(i), so the two lists must be
     * parallel and the names list at least as long as the id list. Example: ids [de, en] and names
     * [German, English] give de→German and en→English.
     */
    @Override
    public Map<Language, String> getLanguageLocalizations(String languageCode) {
        RestPoJOs.AvailableLanguages availableLanguages = getAvailableLanguages(languageCode);
        int size = availableLanguages.languageIds.size();
        Map<Language, String> result = MapFactory.newHashMap(size);
        for (int i = 0; i < size; i++) {
            result.put(Languages.newLanguage(availableLanguages.languageIds.get(i)), availableLanguages.localizedLanguageNames.get(i));
        }
        return result;
    }

    @Override
    public String aggregateCheckReports(String sessionId, Collection<Integer> checkIds) {

        Preconditions.checkNotNull(checkIds, "checkIds should not be null");
        Preconditions.checkNotNull(sessionId, "sessionId should not be null");

        RestPoJOsV5.ReportAggregationRequest request = new RestPoJOsV5.ReportAggregationRequest();
        // Collections2.transform returns a lazy view, so the null check and the conversion run
        // while toArray copies it. For example, [3, 17] becomes ["3", "17"], and a null id fails
        // at that point.
        request.checkIds = Collections2.transform(checkIds, new Function<Integer, String>() {
            @Override
            public String apply(Integer checkId) {
                Preconditions.checkNotNull(checkId, "checkId should not be null");
                return "" + checkId;
            }
        }).toArray(new String[0]);

        HttpPost httpPost = HttpClientHelper.INSTANCE.createHttpPost(serviceBaseUri.resolve("check/" + sessionId + "/aggregations"), request);
        return new RestRequestExecutor<String, RuntimeException>() {
            @Override
            protected String handleResponse(String responseString) throws RuntimeException {
                // The body is parsed as a JSON string, so it must be quoted. For example, the body
                // "agg-1" (with its quotes) yields agg-1.
                return new Gson().fromJson(responseString, String.class);
            }
        }.execute(httpClient, httpHost, httpPost);

    }

    /**
     * Both ids must be non-null. The status name must match an AggregationState constant, because
     * Enum.valueOf throws IllegalArgumentException for an unknown name.
     */
    @Override
    public AggregationState getAggregationState(String sessionId, String aggregationId) {
        Preconditions.checkNotNull(sessionId, "sessionId should not be null");
        Preconditions.checkNotNull(aggregationId, "aggregationId should not be null");
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("check/" + sessionId + "/aggregations/" + aggregationId + "/status"));
        return new RestRequestExecutor<AggregationState, RuntimeException>() {
            @Override
            protected AggregationState handleResponse(String responseString) throws RuntimeException {
                RestPoJOsV5.AggregationStatus fromJson = new Gson().fromJson(responseString, RestPoJOsV5.AggregationStatus.class);
                return AggregationState.valueOf(fromJson.status.name());
            }
        }.execute(httpClient, httpHost, httpGet);
    }

    /**
     * aggregationId is final so the handler can put it, together with the server's url, into the
     * result object.
     */
    @Override
    public AggregationResult getAggregationResult(String sessionId, final String aggregationId) {
        Preconditions.checkNotNull(sessionId, "sessionId should not be null");
        Preconditions.checkNotNull(aggregationId, "aggregationId should not be null");
        HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("check/" + sessionId + "/aggregations/" + aggregationId + "/result"));
        return new RestRequestExecutor<AggregationResult, RuntimeException>() {
            @Override
            protected AggregationResult handleResponse(String responseString) throws RuntimeException {
                RestPoJOsV5.AggregationResult fromJson = new Gson().fromJson(responseString, RestPoJOsV5.AggregationResult.class);
                return new AggregationResultImpl(aggregationId, fromJson.url);
            }
        }.execute(httpClient, httpHost, httpGet);
    }

}

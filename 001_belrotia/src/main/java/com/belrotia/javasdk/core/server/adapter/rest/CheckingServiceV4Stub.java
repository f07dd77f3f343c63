/*
 * Implements the checking service against a REST server. Each operation resolves a path against
 * serviceBaseUri, wraps it in a GET, POST or DELETE request, and runs it through an anonymous
 * RestRequestExecutor whose handleResponse turns the response body into the result, mostly by
 * parsing JSON with Gson. Checked SdkExceptions from the executor are narrowed to the exceptions
 * each interface method declares, and anything else is wrapped in SdkRuntimeException. The check
 * id returned by submitCheckDocumentRequest is used, together with the same session id, by
 * getCheckStatus, getCheckDocumentResult and cancelCheck. Capabilities and localizations both
 * start from the language list returned by getAvailableLanguages.
 */
package com.belrotia.javasdk.core.server.adapter.rest;

import com.google.common.base.Joiner;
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

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.NoSuchCheckResultException;
import com.belrotia.javasdk.api.exceptions.SdkException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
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
import com.belrotia.javasdk.core.server.adapter.CheckResultV4Based;
import com.belrotia.javasdk.core.server.adapter.HttpClientHelper;
import com.belrotia.javasdk.core.server.adapter.ServerCapabilitiesImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

/**
 * Checking Service for V4 servers, talking to the server's REST interface.
 */
public class CheckingServiceV4Stub
    implements CheckingService
{

  /**
   * The client and host are shared by every request this stub sends and are also handed on to each
   * check result.
   */
  private final HttpClient httpClient;
  private final HttpHost httpHost;
  /**
   * Builds request bodies from the check settings and turns server capability objects into API
   * objects.
   */
  private final CheckingServiceV4Converter converter;
  private final URI serviceBaseUri;

  public CheckingServiceV4Stub(HttpClient httpClient, HttpHost httpHost, URI serviceBaseUri,
                               CheckingServiceV4Converter converter)
  {
    this.httpClient = httpClient;
    this.httpHost = httpHost;
    this.serviceBaseUri = serviceBaseUri;
    this.converter = converter;
  }

  /**
   * The logger is looked up through the factory on every call rather than held in a static field.
   */
  private static Log getLog()
  {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckingServiceV4Stub.class);
  }

  @Override
  public ServerCapabilities getCapabilities()
  {
    // Fetches the language list once with an English client locale, then sends one further request
    // per language id, so n languages cost n + 1 round trips.
    RestPoJOs.AvailableLanguages languageCapsJson = getAvailableLanguages("en");
    // Starts false and is ORed across all languages, so a single language with a non-empty flag
    // name makes the whole server report support.
    boolean isCustomAdmittedTermStateSupported = false;

    Set<LanguageCapabilities> languageCapabilities = SetFactory.newHashSet();
    for (String languageId : languageCapsJson.languageIds) {
      // The language id is concatenated into the path as received from the server.
      HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("languages/" + languageId + "/capabilities"));
      httpGet.addQueryParameter("clientLocale", "en");

      RestPoJOs.LanguageCapabilitiesResult languageCapabilitiesResult = new RestRequestExecutor<RestPoJOs.LanguageCapabilitiesResult, RuntimeException>()
      {
        @Override
        protected RestPoJOs.LanguageCapabilitiesResult handleResponse(String responseString)
            throws RuntimeException
        {
          return new Gson().fromJson(responseString, RestPoJOs.LanguageCapabilitiesResult.class);
        }
      }.execute(httpClient, httpHost, httpGet);

      isCustomAdmittedTermStateSupported = isCustomAdmittedTermStateSupported ||
          !Strings.isNullOrEmpty(languageCapabilitiesResult.customAdmittedTermFlagName);

      languageCapabilities.add(converter.convertLanguageCapabilities(languageCapabilitiesResult));
    }

    return new ServerCapabilitiesImpl(languageCapabilities, isCustomAdmittedTermStateSupported);
  }

  /**
   * The clientLocale parameter selects the language in which the server returns the localized
   * language names.
   */
  protected RestPoJOs.AvailableLanguages getAvailableLanguages(String languageCode)
  {
    HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("languages"));
    httpGet.addQueryParameter("clientLocale", languageCode);

    return new RestRequestExecutor<RestPoJOs.AvailableLanguages, RuntimeException>()
    {
      @Override
      protected RestPoJOs.AvailableLanguages handleResponse(String responseString)
          throws RuntimeException
      {
        return new Gson().fromJson(responseString, RestPoJOs.AvailableLanguages.class);
      }
    }.execute(httpClient, httpHost, httpGet);
  }

  @Override
  public int submitCheckDocumentRequest(String sessionId, CheckSettings checkSettings,
                                        CheckInformation checkInformation, String userName,
                                        CheckType checkType,
                                        DocumentCheckSettings documentCheckSettings)
      throws UserMetaDataIncompleteException, AuthorizationFailedException, InvalidCheckConfigurationException
  {
    // These five arguments are checked before any request body is built, so a null fails here
    // instead of inside the converter or the URI.
    Preconditions.checkNotNull(checkType, "checkType should not be null");
    Preconditions.checkNotNull(userName, "userName should not be null");
    Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
    Preconditions.checkNotNull(sessionId, "sessionId should not be null");
    Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");

    // The document is passed separately from the checkInformation it was read from.
    RestPoJOs.CheckDocumentRequest request = converter.createCheckDocumentRequest(checkSettings,
                                                                                  checkInformation.getDocument(),
                                                                                  checkInformation, checkType);

    final HttpPost httpPost = HttpClientHelper.INSTANCE.createHttpPost(
        serviceBaseUri.resolve("check/" + sessionId + "/request"), request);

    try {
      // The response body must be a plain decimal number, e.g. "42" gives check id 42; a
      // non-numeric body makes Integer.valueOf throw a NumberFormatException, which is not an
      // SdkException and so passes the catch below unchanged.
      final int integerValue = new RestRequestExecutor<Integer, SdkException>()
      {
        @Override
        protected Integer handleResponse(String responseString) throws SdkException
        {
          return Integer.valueOf(responseString);
        }
      }
          .execute(httpClient, httpHost, httpPost);
      return integerValue;
    }
    catch (SdkException e) {
      // Each call rethrows e only if it is an instance of the given type, so the declared checked
      // exceptions reach the caller unchanged and any other SdkException falls through to the
      // wrapper.
      ExceptionHelper.throwIfInstanceOf(e, UserMetaDataIncompleteException.class);
      ExceptionHelper.throwIfInstanceOf(e, AuthorizationFailedException.class);
      ExceptionHelper.throwIfInstanceOf(e, InvalidCheckConfigurationException.class);
      throw new SdkRuntimeException(e);
    }
  }

  @Override
  public CheckResult getCheckDocumentResult(String sessionId, final int checkId,
                                            final Document document, final CheckSettings checkSettings,
                                            CheckResultTransferMethod transferMethod)
      throws AuthorizationFailedException, CheckFailedException
  {
    // The result is addressed by session id and check id, the same pair that getCheckStatus and
    // cancelCheck use.
    final HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("check/" + sessionId + "/result/" + checkId));
    try {
      CheckResult checkResult = new RestRequestExecutor<CheckResult, SdkException>()
      {
        @Override
        protected CheckResult handleResponse(String responseString) throws SdkException
        {
          RestPoJOs.CheckDocumentResult result = new Gson()
              .fromJson(responseString, RestPoJOs.CheckDocumentResult.class);

          // Gson returns null for an empty body, so an empty response surfaces as a
          // CheckFailedException instead of a NullPointerException below.
          if (result == null) {
            throw new CheckFailedException("No check result returned by the Lexiva Hub. The check probably"
                                               + " failed before.");
          }

          // Missing report or annotated-input URLs become empty strings. The term status comes
          // from the caller's settings, not from the server response.
          return new CheckResultV4Based(document, checkSettings.getTermStatus(), false,
                                        result.checkReportXmlUrl == null ? "" : result.checkReportXmlUrl
                                            .toExternalForm(),
                                        result.annotatedInputXmlUrl == null ? "" : result.annotatedInputXmlUrl
                                            .toExternalForm(), CheckingServiceV4Stub.this.httpClient,
                                        checkId);
        }
      }.execute(httpClient, httpHost, httpGet);
      return checkResult;
    }
    catch (SdkException e) {
      ExceptionHelper.throwIfInstanceOf(e, AuthorizationFailedException.class);
      ExceptionHelper.throwIfInstanceOf(e, CheckFailedException.class);
      throw new SdkRuntimeException(e);
    }
  }

  @Override
  public void cancelCheck(String sessionId, int checkId)
      throws AuthorizationFailedException
  {
    // DELETE is sent to the same request resource that getCheckStatus reads.
    HttpDelete httpDelete = new HttpDelete(serviceBaseUri.resolve("check/" + sessionId + "/request/" + checkId));

    try {
      new RestRequestExecutor<Void, SdkException>()
      {
        @Override
        protected Void handleResponse(String responseString)
            throws RuntimeException
        {
          // The body is ignored; the cancel succeeds whenever the executor does not throw.
          return null;
        }
      }
          .execute(httpClient, httpHost, httpDelete);
    }
    catch (SdkException e) {
      ExceptionHelper.throwIfInstanceOf(e, AuthorizationFailedException.class);
      throw new SdkRuntimeException(e);
    }
  }


  @Override
  public CheckStatus getCheckStatus(String sessionId, int checkId)
  {
    HttpRequest httpGet = new HttpRequest(serviceBaseUri.resolve("check/" + sessionId + "/request/" + checkId));

    return new RestRequestExecutor<CheckStatus, RuntimeException>()
    {
      @Override
      protected CheckStatus handleResponse(String responseString)
          throws RuntimeException
      {
        RestPoJOs.CheckStatusResult result = new Gson().fromJson(responseString,
                                                                       RestPoJOs.CheckStatusResult.class);
        // The server's state enum is mapped to CheckStatus.State by its constant name through
        // safeValueOf, and the percentage of the running phase is passed through.
        return new CheckStatus(result.percentCurrentRunningPhase,
                               CheckStatus.State.safeValueOf(result.state.name()));
      }
    }.execute(httpClient, httpHost, httpGet);
  }

  @Override
  public Map<Language, String> getLanguageLocalizations(String languageCode)
  {
    RestPoJOs.AvailableLanguages availableLanguages = getAvailableLanguages(languageCode);
    // Ids and localized names are parallel lists matched by index, so name i belongs to id i; a
    // duplicate id keeps only the name written last.
    int size = availableLanguages.languageIds.size();
    Map<Language, String> result = MapFactory.newHashMap(size);

    for (int i = 0; i < size; i++) {
      result.put(Languages.newLanguage(availableLanguages.languageIds.get(i)),
                 availableLanguages.localizedLanguageNames.get(i));
    }

    return result;
  }

  @Override
  public String aggregateCheckReports(String sessionId, Collection<Integer> checkIds)
      throws NoSuchCheckResultException
  {
    Preconditions.checkNotNull(checkIds, "checkIds should not be null");
    Preconditions.checkNotNull(sessionId, "sessionId should not be null");
    HttpPost httpPost = new HttpPost(serviceBaseUri.resolve("check/" + sessionId + "/aggregate"));
    // The ids travel as one comma-separated query parameter, e.g. [3, 7, 12] gives "3,7,12", and
    // an empty collection gives an empty value.
    httpPost.addQueryParameter("checkIds", Joiner.on(",").join(checkIds));

    try {
      // The raw response body is returned unchanged as the aggregation result.
      return new RestRequestExecutor<String, SdkException>()
      {

        @Override
        protected String handleResponse(String responseString) throws RuntimeException
        {
          return responseString;
        }
      }
          .execute(httpClient, httpHost, httpPost);
    }
    catch (InvalidCheckConfigurationException e) {
      // The server's missing-result fault arrives as an InvalidCheckConfigurationException, caught
      // before the general SdkException handler; its message is searched for the fault name to
      // tell it apart from other configuration errors.
      if (e.getMessage().contains("NoSuchCheckResultFault")) {
        throw new NoSuchCheckResultException(e.getMessage(), e);
      }
      else {
        throw new SdkRuntimeException(e);
      }
    }
    catch (SdkException e) {
      throw new SdkRuntimeException(e);
    }
  }

  @Override
  public AggregationState getAggregationState(String sessionId, String aggregationId)
  {
    // Always reports DONE, so a caller that polls this state proceeds straight to
    // getAggregationResult.
    return AggregationState.DONE;
  }

  @Override
  public AggregationResult getAggregationResult(String sessionId, String aggregationId)
  {
    Preconditions.checkNotNull(aggregationId, "aggregationId should not be null");

    try {
      // The aggregation id is parsed as a JSON-encoded URL. Malformed JSON throws an unchecked
      // Gson exception, and only a URL that cannot be turned into a URI reaches the catch below.
      URL fromJson = new Gson().fromJson(aggregationId, URL.class);
      return new AggregationResultImpl(aggregationId, fromJson.toURI());
    }
    catch (URISyntaxException e) {
      // A URL that cannot become a URI is logged, and the NULL result is returned instead of an
      // exception being thrown.
      getLog().error("getAggregationResult failed.", e);
      return AggregationResult.NULL;
    }
  }

}

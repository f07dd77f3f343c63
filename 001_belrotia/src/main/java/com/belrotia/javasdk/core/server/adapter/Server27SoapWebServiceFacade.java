/*
 * Bridges the SDK's thin server facade onto four SOAP service stubs (core, checking, user and
 * feedback), which are fixed when the object is built. Each method turns SDK arguments into
 * service requests, mostly through Converter, calls one or two stub operations, and wraps the
 * replies in SDK types. Checked service faults become SDK exceptions, most often an
 * AuthorizationFailedException tagged with a failure type. A check is submitted for an int id,
 * polled, fetched, cancelled or aggregated with that id, which goes to the service as its decimal
 * string. The only mutable state is a lazily filled privilege list and the single sign-on helper
 * used when a token is requested that way.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.google.common.collect.Collections2;
import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;
import belrotia.Strings;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.IncompatibleBelrotiaServerException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.NoSuchCheckResultException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.CheckStatus;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.MetaInfo;
import com.belrotia.javasdk.api.server.adapter.AggregationResult;
import com.belrotia.javasdk.api.server.adapter.AggregationState;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;
import com.belrotia.javasdk.api.terminology.TerminologyQuery;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.TerminologyService;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.util.ServiceHelper;
import com.belrotia.services.registry.IServiceRegistry;
import com.belrotia.services.v3.core.BroadcastMessagesResult;
import com.belrotia.services.v3.core.CannotCreateUserFault_Exception;
import com.belrotia.services.v3.core.ExpiredPasswordInAuthTokenFault_Exception;
import com.belrotia.services.v3.core.ICoreService;
import com.belrotia.services.v3.core.InsufficientPrivilegesFault_Exception;
import com.belrotia.services.v3.core.InvalidCredentialsFault_Exception;
import com.belrotia.services.v3.core.InvalidSignatureFault_Exception;
import com.belrotia.services.v3.core.InvalidUsernameFault_Exception;
import com.belrotia.services.v3.core.LicensingFault_Exception;
import com.belrotia.services.v3.core.NoSuchAuthTokenFault_Exception;
import com.belrotia.services.v3.core.NoSuchUserInAuthTokenFault_Exception;
import com.belrotia.services.v3.core.ServerVersionResult;
import com.belrotia.services.v3.feedback.IFeedbackService;
import com.belrotia.services.v3.feedback.SubmitDictionaryEntryRequest;
import com.belrotia.services.v4.checking.AvailableLanguagesResult;
import com.belrotia.services.v4.checking.CheckCancelledFault_Exception;
import com.belrotia.services.v4.checking.CheckDocumentRequest;
import com.belrotia.services.v4.checking.CheckDocumentResult;
import com.belrotia.services.v4.checking.CheckFailedFault_Exception;
import com.belrotia.services.v4.checking.CheckResultType;
import com.belrotia.services.v4.checking.CheckStatusResult;
import com.belrotia.services.v4.checking.ConfigurationUnavailableFault_Exception;
import com.belrotia.services.v4.checking.ICheckingService;
import com.belrotia.services.v4.checking.InvalidSessionFault_Exception;
import com.belrotia.services.v4.checking.LanguageOptionsResult;
import com.belrotia.services.v4.checking.NoSuchCheckIdFault_Exception;
import com.belrotia.services.v4.checking.NoSuchCheckResultFault_Exception;
import com.belrotia.services.v4.checking.UserMetadataIncompleteFault_Exception;
import com.belrotia.services.v4.user.IUserService;
import com.belrotia.services.v4.user.StoreUserPropertiesRequest;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

/**
 * Implements every facade operation over SOAP; findTerms is the one that hands terminology search
 * off rather than serving it.
 */
public class Server27SoapWebServiceFacade implements ThinWsServerFacade {

    private final ICoreService coreService;
    private final ICheckingService checkingService;
    private final IUserService userService;
    private final IFeedbackService feedbackService;
    /**
     * Shared by all instances' methods to report skipped languages, unknown privileges and
     * unparsable aggregation ids without failing the call.
     */
    private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(Server27SoapWebServiceFacade.class);
    /**
     * Filled on the first privilege check and reused afterwards; read and written only inside the
     * synchronized getAllAvailablePrivileges.
     */
    private List<String> allAvailablePrivileges;


    /**
     * Used only by getAuthToken when single sign-on is requested; the package-private constructor
     * requires it to be non-null.
     */
    private SSOService ssoService;

    /**
     * Looks up the service registry for the base address, then asks ServiceHelper for each of the
     * four stubs from that registry. A malformed service URL is reported as an incompatible,
     * pre-2.7 server instead of a MalformedURLException, so callers see a version problem rather
     * than a URL error.
     */
    Server27SoapWebServiceFacade(String serverBaseAdress, final SSOService ssoService) {
        Preconditions.checkNotNull(ssoService, "ssoService should not be null");
        this.ssoService = ssoService;

        final ServiceHelper serviceHelper = ServiceHelper.get();
        final IServiceRegistry serviceRegistry = serviceHelper.getServiceRegistry(serverBaseAdress);
        try {
            coreService = serviceHelper.getCoreService(serviceRegistry, serverBaseAdress);
            checkingService = serviceHelper.getCheckingService(serviceRegistry, serverBaseAdress);
            userService = serviceHelper.getUserService(serviceRegistry, serverBaseAdress);
            feedbackService = serviceHelper.getFeedbackService(serviceRegistry, serverBaseAdress);
        } catch (MalformedURLException e) {
            throw IncompatibleBelrotiaServerException.createExceptionForPre2_7Server(serverBaseAdress, e);
        }
    }

    /**
     * Takes ready-made service stubs directly, skipping the registry lookup, so the stubs can be
     * supplied by the caller.
     */
    public Server27SoapWebServiceFacade(ICoreService coreService, ICheckingService checkingService, IUserService userService, IFeedbackService feedbackService) {
        this.coreService = coreService;
        this.checkingService = checkingService;
        this.userService = userService;
        this.feedbackService = feedbackService;
    }

    @Override
    public long ping() {
        return coreService.ping();
    }

    @Override
    public int submitCheckDocumentRequest(String sessionId, CheckSettings checkSettings, CheckInformation checkInformation, String userName, CheckType checkType, final DocumentCheckSettings documentCheckSettings) throws UserMetaDataIncompleteException, AuthorizationFailedException, InvalidCheckConfigurationException {
        Preconditions.checkNotNull(checkType, "checkType should not be null");
        Preconditions.checkNotNull(userName, "userName should not be null");
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        Preconditions.checkNotNull(sessionId, "sessionId should not be null");
        Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");

        // The SDK settings are converted twice: once into the v4 settings object, and then,
        // together with the original settings, the check information and the check type, into the
        // full request.
        final com.belrotia.services.v4.checking.CheckSettings v4CheckSettings = Converter.getV4CheckSettings(checkSettings);
        CheckDocumentRequest request = Converter.getCheckDocumentRequest(checkSettings, checkInformation, v4CheckSettings, checkType);

        try {
            // The service's check id is boxed by Integer.valueOf and unboxed into the int return
            // value; later calls send it back with String.valueOf.
            return Integer.valueOf(checkingService.submitCheckDocumentRequest(sessionId, request));
        } catch (ConfigurationUnavailableFault_Exception e) {
            throw new InvalidCheckConfigurationException(e.getMessage(), e);
        } catch (InvalidSessionFault_Exception e) {
            throw new AuthorizationFailedException(e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SESSION);
        } catch (UserMetadataIncompleteFault_Exception e) {
            // The fault info carries the URL where the user can complete the missing metadata, and
            // it is passed on in the SDK exception.
            throw new UserMetaDataIncompleteException(userName, e.getFaultInfo().getUserMetadataEditUrl(), e);
        }
    }

    @Override
    public CheckResult getCheckDocumentResult(String sessionId, int checkId, Document document, final CheckSettings checkSettings, CheckResultTransferMethod transferMethod) throws AuthorizationFailedException, CheckFailedException {
        try {
            final CheckDocumentResult checkDocumentResult = checkingService.getCheckDocumentResult(sessionId, String.valueOf(checkId));

            // Each URL is read through getValue on the result's wrapper field before being handed
            // to the result object.
            final String checkReportXmlUrl = checkDocumentResult.getCheckReportXmlUrl().getValue();
            final String annotatedInputXmlUrl = checkDocumentResult.getAnnotatedInputXmlUrl().getValue();
            final String checkReportJsonUrl = checkDocumentResult.getCheckReportJsonUrl().getValue();

            // The term status set comes from the caller's settings, not from the server reply, so
            // the result reflects what was requested for this check.
            final Set<TermStatus> termStatus = checkSettings.getTermStatus();
            final String checkReportContents = checkingService.getCheckResultContents(sessionId, String.valueOf(checkId), CheckResultType.CHECK_REPORT);
            // The last constructor argument is null and the third is false; the cancelled branch
            // below passes true in that third position.
            return new CheckResultWithReportContents(document, termStatus, false, checkReportContents, checkReportXmlUrl, annotatedInputXmlUrl, checkId, checkReportJsonUrl, null);

        } catch (CheckCancelledFault_Exception e) {
            // A cancelled check is returned as a result object, not thrown: it has an empty term
            // status set, true in the flag the success path sets to false, and no URLs.
            return new CheckResultV4Based(document, SetFactory.<TermStatus>newSet(), true, null, null, null, checkId);
        } catch (CheckFailedFault_Exception e) {
            throw new CheckFailedException(e);
        } catch (InvalidSessionFault_Exception e) {
            throw new AuthorizationFailedException("Invalid session.", e, false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SESSION);
        } catch (NoSuchCheckResultFault_Exception e) {
            // A missing check result is reported the same way as a failed check, so callers cannot
            // tell the two apart by exception type.
            throw new CheckFailedException(e);
        }
    }

    @Override
    public void cancelCheck(String sessionId, int checkId) throws AuthorizationFailedException {
        try {
            checkingService.cancelCheck(sessionId, String.valueOf(checkId));
        } catch (InvalidSessionFault_Exception e) {
            throw new AuthorizationFailedException(e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SESSION);
        }
    }

    @Override
    public String requestSession(String authToken, ClientInformation clientInformationImpl, String username, SessionArea sessionArea) throws AuthorizationFailedException {
        try {
            // The client information and session area are merged into one v4 session request
            // before the core service is called.
            return coreService.requestSession(authToken, Converter.toV4RequestSession(clientInformationImpl, sessionArea));
        } catch (ExpiredPasswordInAuthTokenFault_Exception e) {
            // The boolean passed to AuthorizationFailedException is true for expired passwords and
            // unknown tokens or users, and false for privilege, signature and licensing faults.
            throw new AuthorizationFailedException("The Password for user " + username + " expired: " + e.getMessage(), e, true, AuthorizationFailedException.AuthorizationFailedType.EXPIRED_PASSWORD);
        } catch (InsufficientPrivilegesFault_Exception e) {
            throw new AuthorizationFailedException("Insufficent privileges for checking: " + e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.INSUFFICIENT_PRIVILEGES);
        } catch (InvalidSignatureFault_Exception e) {
            throw new AuthorizationFailedException("Invalid client signature: " + e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SIGNATURE);
        } catch (LicensingFault_Exception e) {
            throw new AuthorizationFailedException("Licensing exception: " + e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.LICENSING_EXCEPTION);
        } catch (NoSuchAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException("Invalied authToken: " + e.getMessage(), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_AUTHTOKEN);
        } catch (NoSuchUserInAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException("Invalied authToken: " + e.getMessage(), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_USER);
        }
    }

    @Override
    public void releaseSession(String sessionId) {
        coreService.releaseSession(sessionId);
    }

    @Override
    public String getAuthToken(String username, String password, boolean useSingleSignOn) throws AuthorizationFailedException {
        if (useSingleSignOn) {
            return ssoService.getAuthToken(username, password);
        }
        try {
            return coreService.getAuthToken(username, password);
        } catch (InvalidCredentialsFault_Exception e) {
            // The message never contains the password; for user "bob" it reads "Authorization
            // failed for the user bob." when the password is null or empty, and "...for the user
            // bob and the given password." otherwise.
            throw new AuthorizationFailedException("Authorization failed for the user " + username + (Strings.isNullOrEmpty(password) ? "." : " and the given password."), e, true, AuthorizationFailedException.AuthorizationFailedType.INVALID_CREDENTIALS);
        }
    }

    @Override
    public String getServerInstanceId() {
        return coreService.getServerId();
    }

    @Override
    public Map<Language, String> getLanguageLocalizations(String languageCode) {
        AvailableLanguagesResult availableLanguages = checkingService.getAvailableLanguages(languageCode);
        final List<String> languageIds = availableLanguages.getLanguageIds().getLanguageId();
        final List<String> languageNames = availableLanguages.getLocalizedLanguageNames().getLocalizedLanguageName();
        // Assumes both lists are parallel and the same length, so position i of each describes the
        // same language; ids ["de","en"] with names ["Deutsch","Englisch"] give de -> Deutsch and
        // en -> Englisch.
        int size = languageIds.size();

        Map<Language, String> result = MapFactory.newMapWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            result.put(Languages.newLanguage(languageIds.get(i)), languageNames.get(i));
        }
        return result;
    }

    @Override
    public ServerCapabilities getCapabilities() {
        // Only the language ids are read from this reply, so the "en" code affects nothing but the
        // names, which are ignored here.
        AvailableLanguagesResult availableLanguages = checkingService.getAvailableLanguages("en");
        Set<LanguageCapabilities> languageCapabilities = SetFactory.newSet();
        boolean isCustomAdmittedTermStateSupported = false;
        for (String language : availableLanguages.getLanguageIds().getLanguageId()) {
            try {
                final LanguageOptionsResult langOptionResult = checkingService.getLanguageCapabilities(language);
                // Once one language reports a non-empty custom admitted-term flag name, the flag
                // stays true; flag names "", "approved" and null across three languages give true.
                isCustomAdmittedTermStateSupported = isCustomAdmittedTermStateSupported || !Strings.isNullOrEmpty(langOptionResult.getCustomAdmittedTermFlagName().getValue());
                languageCapabilities.add(Converter.fromV4LanguageOptions(langOptionResult));
            } catch (ConfigurationUnavailableFault_Exception e) {
                // The failing language is left out of the capability set, and its flag name does
                // not count toward the admitted-term flag.
                logger.warn("Could not retrieve configuration for language " + language + ": " + e.getMessage());
            }
        }

        ServerCapabilities result = new ServerCapabilitiesImpl(languageCapabilities, isCustomAdmittedTermStateSupported);
        return result;
    }

    @Override
    public CheckStatus getCheckStatus(String sessionId, int checkId) {
        try {
            final CheckStatusResult checkStatus = checkingService.getCheckStatus(sessionId, String.valueOf(checkId));
            // The server state is matched to the SDK enum by its constant name through
            // safeValueOf, not by ordinal.
            CheckStatus.State state = CheckStatus.State.safeValueOf(checkStatus.getState().name());
            // The percentage describes the phase currently running, not the whole check.
            CheckStatus result = new CheckStatus(checkStatus.getPercentCurrentRunningPhase(), state);
            return result;
        } catch (InvalidSessionFault_Exception e) {
            throw new InvalidSession("Could not get check status because of invalid session " + sessionId, e);
        } catch (NoSuchCheckIdFault_Exception e) {
            throw new InvalidCheckIdException("Could not get check status because there is no check with the id " + checkId, e);
        }
    }

    @Override
    public Properties getUserProperties(String authToken) throws AuthorizationFailedException {
        try {
            return Converter.convertUserProperties(userService.getUserProperties(authToken));
        } catch (com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault_Exception e) {
            // MessageFormat puts the auth token itself into each message.
            throw new AuthorizationFailedException(MessageFormat.format("Password in authToken {0} is expired.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.EXPIRED_PASSWORD);
        } catch (com.belrotia.services.v4.user.NoSuchAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Unknown authToken {0}.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_AUTHTOKEN);
        } catch (com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Unknown user in authToken {0}.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_USER);
        }
    }

    @Override
    public Properties getClientProperties() {
        return Converter.convertClientProperties(coreService.getServerSideClientProperties());
    }

    @Override
    public void saveUserProperties(String authToken, Properties properties) throws AuthorizationFailedException {
        // The request is built before the try block, so a conversion failure is not turned into an
        // AuthorizationFailedException.
        final StoreUserPropertiesRequest request = Converter.toV4UserPropertyStoreRequest(properties);
        try {
            userService.storeUserProperties(authToken, request);
        } catch (com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Password in authToken {0} is expired.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.EXPIRED_PASSWORD);
        } catch (com.belrotia.services.v4.user.NoSuchAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Unknown authToken {0}.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_AUTHTOKEN);
        } catch (com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Unknown user in authToken {0}.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_USER);
        }
    }

    @Override
    public boolean licensingAuthenticatePrivilege(String authToken, String privilegeName) throws AuthorizationFailedException {
        try {
            // With cached privileges ["CHECK","ADMIN"], asking for "EXPORT" logs a warning and
            // returns false, while "CHECK" goes on to the per-user server query.
            if (!getAllAvailablePrivileges(authToken).contains(privilegeName)) {
                logger.warn("Asked for unknown privilege " + privilegeName + ". Returning false.");
                return false;
            }
            return userService.hasNamedPrivilege(authToken, privilegeName);
        } catch (com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Password in authToken {0} is expired.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.EXPIRED_PASSWORD);
        } catch (com.belrotia.services.v4.user.NoSuchAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Unknown authToken {0}.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_AUTHTOKEN);
        } catch (com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault_Exception e) {
            throw new AuthorizationFailedException(MessageFormat.format("Unknown user in authToken {0}.", authToken), e, true, AuthorizationFailedException.AuthorizationFailedType.UNKNOWN_USER);
        }
    }

    /**
     * Synchronized so concurrent first calls fetch and store the list once. The token from the
     * first successful call decides the cached list for the life of this object. If the fetch
     * throws, the field stays null and the next call tries again.
     */
    private synchronized List<String> getAllAvailablePrivileges(String authToken) throws com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault_Exception, com.belrotia.services.v4.user.NoSuchAuthTokenFault_Exception, com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault_Exception {
        if (allAvailablePrivileges == null) {
            allAvailablePrivileges = userService.getAllAvailablePrivileges(authToken);
        }
        return allAvailablePrivileges;
    }

    @Override
    public void createUser(String username, String password, String encryptionScheme) throws CannotCreateUserFault_Exception, InvalidUsernameFault_Exception {
        coreService.createUser(username, password, encryptionScheme);
    }

    @Override
    public boolean isUserSelfRegistrationEnabled() {
        return coreService.isUserSelfRegistrationEnabled();
    }

    @Override
    public void submitDictionaryEntry(String sessionId, String surface, Language language, RuleSet ruleSet, DictionaryScope scope, String inputDescriptionId, MetaInfo metaInfo) throws AuthorizationFailedException {
        // The dictionary entry goes through the v3 feedback service, so its invalid-session fault
        // is the v3 feedback type, not the v4 checking one caught elsewhere.
        final SubmitDictionaryEntryRequest request = Converter.toV3SubmitDictionaryEntryRequest(surface, language, ruleSet, scope, inputDescriptionId, metaInfo);
        try {
            feedbackService.submitDictionaryEntry(sessionId, request);
        } catch (com.belrotia.services.v3.feedback.InvalidSessionFault_Exception e) {
            throw new AuthorizationFailedException(e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SESSION);
        }
    }

    @Override
    public BroadcastMessageResult getMessages(String sessionId, final long lastRequestTimeInMilliseconds) throws AuthorizationFailedException {
        try {
            BroadcastMessagesResult broadcastMessages = coreService.getBroadcastMessages(sessionId, lastRequestTimeInMilliseconds);
            List<BroadcastMessage> messages = Converter.convertBroadcaseMessages(broadcastMessages);
            return new BroadcastMessageResultImpl(broadcastMessages.getRequestTimeInMilliseconds(), messages);
        } catch (com.belrotia.services.v3.core.InvalidSessionFault_Exception e) {
            // Unlike the other invalid-session mappings, this call does not pass the original
            // fault as the cause.
            throw new AuthorizationFailedException(e.getMessage(), false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SESSION);
        }
    }

    @Override
    public com.belrotia.javasdk.api.server.capabilities.ServerVersion getVersion() {
        ServerVersionResult serverVersion = coreService.getServerVersion();

        return new ServerVersionImpl()
                .withVersion(serverVersion.getVersion())
                .withBuildNumber(serverVersion.getBuildNumber());
    }

    @Override
    public String toString() {
        return "Soap";
    }

    @Override
    public String findTerms(TerminologyQuery query, String sessionId, TerminologyService.TransferFormat transferFormat) {
        Preconditions.checkState(false, "Unsupported in SOAP use Rest!");
        return null;
    }

    @Override
    public String aggregateCheckReports(String sessionId, Collection<Integer> checkIds) throws AuthorizationFailedException, NoSuchCheckResultException {
        try {
            // Collections2.transform gives a lazy view, so the null check and conversion run only
            // when the view is iterated while the argument list is built; [3, 17] becomes ["3",
            // "17"].
            return checkingService.aggregateCheckReports(sessionId, ListFactory.newList(Collections2.transform(checkIds, new Function<Integer, String>() {
                @Override
                public String apply(Integer checkId) {
                    Preconditions.checkNotNull(checkId, "checkId should not be null");
                    return "" + checkId;
                }
            })));
        } catch (InvalidSessionFault_Exception e) {
            throw new AuthorizationFailedException(e.getMessage(), e, false, AuthorizationFailedException.AuthorizationFailedType.INVALID_SESSION);
        } catch (NoSuchCheckResultFault_Exception e) {
            // A missing result becomes the SDK's NoSuchCheckResultException, not a
            // CheckFailedException as in getCheckDocumentResult.
            throw new NoSuchCheckResultException(e.getMessage(), e);
        }
    }

    @Override
    public AggregationState getAggregationState(String sessionId, String aggregationId) {
        return AggregationState.DONE;
    }

    @Override
    public AggregationResult getAggregationResult(String sessionId, String aggregationId) {
        Preconditions.checkNotNull(aggregationId, "aggregationId should not be null");
        try {
            // the aggregation id returned by the SOAP service is the report location itself
            return new AggregationResultImpl(aggregationId, new URI(aggregationId));
        } catch (URISyntaxException e) {
            // An id that does not parse as a URI, such as "agg/a b.xml" with its space, is logged
            // and answered with the NULL result rather than an exception; "agg/5.xml" parses and
            // is returned.
            logger.error("getAggregationResult failed.", e);
        }
        return AggregationResult.NULL;
    }
}

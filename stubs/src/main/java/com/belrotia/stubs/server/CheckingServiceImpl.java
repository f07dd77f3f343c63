/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The SOAP checking service (v4).
 */
package com.belrotia.stubs.server;

import com.belrotia.services.v4.checking.AvailableLanguagesResult;
import com.belrotia.services.v4.checking.CheckCancelledFault;
import com.belrotia.services.v4.checking.CheckCancelledFault_Exception;
import com.belrotia.services.v4.checking.CheckDocumentMtomRequest;
import com.belrotia.services.v4.checking.CheckDocumentRequest;
import com.belrotia.services.v4.checking.CheckDocumentResult;
import com.belrotia.services.v4.checking.CheckFailedFault_Exception;
import com.belrotia.services.v4.checking.CheckPriority;
import com.belrotia.services.v4.checking.CheckReportDependenciesResult;
import com.belrotia.services.v4.checking.CheckResultType;
import com.belrotia.services.v4.checking.CheckSettings;
import com.belrotia.services.v4.checking.CheckStatusResult;
import com.belrotia.services.v4.checking.ClientSideReportStorageNotConfiguredFault_Exception;
import com.belrotia.services.v4.checking.ConfigurationUnavailableFault;
import com.belrotia.services.v4.checking.ConfigurationUnavailableFault_Exception;
import com.belrotia.services.v4.checking.FlagType;
import com.belrotia.services.v4.checking.ICheckingService;
import com.belrotia.services.v4.checking.InvalidSessionFault;
import com.belrotia.services.v4.checking.InvalidSessionFault_Exception;
import com.belrotia.services.v4.checking.LanguageOptionsResult;
import com.belrotia.services.v4.checking.NoSuchCheckIdFault;
import com.belrotia.services.v4.checking.NoSuchCheckIdFault_Exception;
import com.belrotia.services.v4.checking.NoSuchCheckResultFault;
import com.belrotia.services.v4.checking.NoSuchCheckResultFault_Exception;
import com.belrotia.services.v4.checking.ObjectFactory;
import com.belrotia.services.v4.checking.RequestDescription;
import com.belrotia.services.v4.checking.RuleSetCapabilities;
import com.belrotia.services.v4.checking.State;
import com.belrotia.services.v4.checking.UserMetadataIncompleteFault_Exception;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.jws.WebService;

/**
 * The checking service: languages and their capabilities, checks, their status, results and aggregation.
 */
@WebService(endpointInterface = "com.belrotia.services.v4.checking.ICheckingService", serviceName = "CheckingService",
    portName = "CheckingPort", targetNamespace = "http://belrotia.com/")
public class CheckingServiceImpl implements ICheckingService {

    /** The flag types every rule set of the stand-in offers. */
    static final FlagType[] FLAG_TYPES = {FlagType.SPELLING, FlagType.GRAMMAR, FlagType.STYLE, FlagType.TERMINOLOGY_DEPRECATED, FlagType.SEO};

    private final Backend backend;
    private final ObjectFactory objectFactory = new ObjectFactory();

    CheckingServiceImpl(Backend backend) {
        this.backend = backend;
    }

    private static InvalidSessionFault_Exception invalidSession(Backend.Fault e) {
        return new InvalidSessionFault_Exception(e.getMessage(), new InvalidSessionFault());
    }

    @Override
    public String submitCheckDocumentMtomRequest(String sessionId, CheckDocumentMtomRequest request) throws ConfigurationUnavailableFault_Exception,
        InvalidSessionFault_Exception, UserMetadataIncompleteFault_Exception {
        try (InputStream in = request.getRequest().getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            String text = bytes.toString(request.getEncodingName() == null ? "UTF-8" : request.getEncodingName());
            return submit(sessionId, text, request.getCheckSettings(), request.getRequestDescription(), request.getCheckPriority());
        } catch (IOException e) {
            throw new ConfigurationUnavailableFault_Exception("Cannot read the request: " + e.getMessage(), new ConfigurationUnavailableFault());
        }
    }

    @Override
    public String submitCheckDocumentRequest(String sessionId, CheckDocumentRequest request) throws ConfigurationUnavailableFault_Exception,
        InvalidSessionFault_Exception, UserMetadataIncompleteFault_Exception {
        return submit(sessionId, request.getRequest(), request.getCheckSettings(), request.getRequestDescription(), request.getCheckPriority());
    }

    /** The name of a flag type in the requests of both transports: the REST name for SEO. */
    static String restName(FlagType flagType) {
        return flagType == FlagType.SEO ? "SEO_WARNINGS" : flagType.name();
    }

    private String submit(String sessionId, String text, CheckSettings settings, RequestDescription description, CheckPriority priority)
        throws ConfigurationUnavailableFault_Exception, InvalidSessionFault_Exception {
        Backend.CheckRequest request = new Backend.CheckRequest();
        request.text = text == null ? "" : text;
        request.priority = priority == null ? null : priority.name();
        request.languageId = settings.getLanguageId();
        request.ruleSetName = settings.getRuleSetName();
        if (settings.getRequestedFlagTypes() != null) {
            for (FlagType flagType : settings.getRequestedFlagTypes().getRequestedFlagType()) {
                request.flagTypes.add(restName(flagType));
            }
        }
        if (settings.getTermSetNames() != null) {
            request.termSets.addAll(settings.getTermSetNames().getTermSetName());
        }
        if (description != null) {
            request.documentName = description.getName();
            request.author = description.getAuthor();
            request.format = description.getFormat();
        }
        try {
            return String.valueOf(backend.submit(sessionId, request));
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            }
            throw new ConfigurationUnavailableFault_Exception(e.getMessage(), new ConfigurationUnavailableFault());
        }
    }

    @Override
    public String aggregateCheckReports(String sessionId, List<String> checkIds) throws InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception {
        try {
            return backend.aggregationUrl(backend.aggregate(sessionId, checkIds));
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            }
            throw new NoSuchCheckResultFault_Exception(e.getMessage(), new NoSuchCheckResultFault());
        }
    }

    @Override
    public String getCheckResultContents(String sessionId, String checkId, CheckResultType checkResultType) throws InvalidSessionFault_Exception,
        NoSuchCheckResultFault_Exception {
        try {
            Backend.Check check = backend.result(sessionId, checkId);
            if (checkResultType != CheckResultType.CHECK_REPORT) {
                throw new NoSuchCheckResultFault_Exception("Only the check report is kept.", new NoSuchCheckResultFault());
            }
            return check.result.report;
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            }
            throw new NoSuchCheckResultFault_Exception(e.getMessage(), new NoSuchCheckResultFault());
        }
    }

    @Override
    public CheckStatusResult getCheckStatus(String sessionId, String checkId) throws InvalidSessionFault_Exception, NoSuchCheckIdFault_Exception {
        try {
            Backend.Check check = backend.check(sessionId, checkId);
            CheckStatusResult result = new CheckStatusResult();
            result.setState(State.valueOf(check.state()));
            result.setPercentCurrentRunningPhase(check.percentOfState());
            return result;
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            }
            throw new NoSuchCheckIdFault_Exception(e.getMessage(), new NoSuchCheckIdFault());
        }
    }

    @Override
    public void releaseCheckResult(String sessionId, String checkId) throws ClientSideReportStorageNotConfiguredFault_Exception,
        InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception {
        try {
            backend.check(sessionId, checkId);
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            }
            throw new NoSuchCheckResultFault_Exception(e.getMessage(), new NoSuchCheckResultFault());
        }
    }

    @Override
    public LanguageOptionsResult getLanguageCapabilities(String languageId) throws ConfigurationUnavailableFault_Exception {
        Backend.Language language;
        try {
            language = backend.language(languageId);
        } catch (Backend.Fault e) {
            throw new ConfigurationUnavailableFault_Exception(e.getMessage(), new ConfigurationUnavailableFault());
        }
        LanguageOptionsResult result = new LanguageOptionsResult();
        result.setLanguageId(language.id);
        result.setCustomAdmittedTermFlagName(objectFactory.createLanguageOptionsResultCustomAdmittedTermFlagName(""));
        result.setRuleSetCapabilities(new LanguageOptionsResult.RuleSetCapabilities());
        for (String ruleSet : language.ruleSets) {
            RuleSetCapabilities capabilities = new RuleSetCapabilities();
            capabilities.setName(ruleSet);
            capabilities.setContextInfoNames(new RuleSetCapabilities.ContextInfoNames());
            capabilities.setFlagTypes(new RuleSetCapabilities.FlagTypes());
            capabilities.getFlagTypes().getFlagType().addAll(List.of(FLAG_TYPES));
            capabilities.setTermSetNames(new RuleSetCapabilities.TermSetNames());
            capabilities.getTermSetNames().getTermSetName().addAll(language.termSets);
            capabilities.setMaxRulePriority(10);
            result.getRuleSetCapabilities().getRuleSetCapability().add(capabilities);
        }
        return result;
    }

    @Override
    public CheckDocumentResult getCheckDocumentResult(String sessionId, String checkId) throws CheckCancelledFault_Exception,
        CheckFailedFault_Exception, InvalidSessionFault_Exception, NoSuchCheckResultFault_Exception {
        Backend.Check check;
        try {
            check = backend.result(sessionId, checkId);
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            } else if (e.kind == Backend.Kind.CheckCancelledFault) {
                throw new CheckCancelledFault_Exception(e.getMessage(), new CheckCancelledFault());
            }
            throw new NoSuchCheckResultFault_Exception(e.getMessage(), new NoSuchCheckResultFault());
        }
        CheckDocumentResult result = new CheckDocumentResult();
        result.setCheckReportXmlUrl(objectFactory.createCheckDocumentResultCheckReportXmlUrl(backend.reportUrl(check.id)));
        result.setCheckReportJsonUrl(objectFactory.createCheckDocumentResultCheckReportJsonUrl(null));
        result.setAnnotatedInputXmlUrl(objectFactory.createCheckDocumentResultAnnotatedInputXmlUrl(null));
        result.setLanguageServerInstance(backend.serverId);
        return result;
    }

    @Override
    public CheckReportDependenciesResult getCheckReportDependencies() {
        CheckReportDependenciesResult result = new CheckReportDependenciesResult();
        result.setRelativeDependencyPaths(new CheckReportDependenciesResult.RelativeDependencyPaths());
        result.setRelativeDependencyMd5Hashes(new CheckReportDependenciesResult.RelativeDependencyMd5Hashes());
        return result;
    }

    @Override
    public AvailableLanguagesResult getAvailableLanguages(String clientLocale) {
        AvailableLanguagesResult result = new AvailableLanguagesResult();
        result.setLanguageIds(new AvailableLanguagesResult.LanguageIds());
        result.setLocalizedLanguageNames(new AvailableLanguagesResult.LocalizedLanguageNames());
        for (Backend.Language language : backend.languages.values()) {
            result.getLanguageIds().getLanguageId().add(language.id);
            result.getLocalizedLanguageNames().getLocalizedLanguageName().add(language.localizedName(clientLocale));
        }
        return result;
    }

    @Override
    public void cancelCheck(String sessionId, String checkId) throws InvalidSessionFault_Exception {
        try {
            backend.cancel(sessionId, checkId);
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSessionFault) {
                throw invalidSession(e);
            }
        }
    }
}

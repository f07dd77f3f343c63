/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The state behind both transports: accounts, auth tokens, sessions, checks, user properties, dictionaries, messages.
 */
package com.belrotia.stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * The state of the stand-in server and the rules that both the SOAP and the REST side follow.
 */
final class Backend {

    /** The signature that the SDK's withTrialClientSignature() sets. */
    static final String TRIAL_SIGNATURE = "TRIAL";
    /** The privilege names of core PrivilegesImpl; every account holds them all. */
    static final List<String> PRIVILEGES = Arrays.asList("contributeTerms", "runTermHarvesting", "submitDictionaryEntry", "editPluginSegmentation");
    /** The states a check passes through, one step per quarter of its duration. */
    static final List<String> STATES = Arrays.asList("WAITING", "RUNNING_PREPROCESSING", "RUNNING_PROCESSING", "RUNNING_POSTPROCESSING", "DONE");
    static final String CANCELLED = "CANCELLED";
    /** A check takes this long and 10 ms more per word, up to MAX_CHECK_MILLIS, so that a user can cancel it. */
    private static final long MIN_CHECK_MILLIS = 200;
    private static final long MAX_CHECK_MILLIS = 2000;
    private static final Logger LOG = Logger.getLogger(Backend.class.getPackage().getName());

    /** The kinds of refusal; the SOAP side throws the fault of that name, the REST side answers the HTTP status. */
    enum Kind {
        InvalidCredentialsFault(401), NoSuchAuthTokenFault(401), InvalidSessionFault(401), InvalidSignatureFault(403),
        CannotCreateUserFault(400), ConfigurationUnavailableFault(400), NoSuchCheckIdFault(404), NoSuchCheckResultFault(404),
        CheckCancelledFault(409);

        final int httpStatus;

        Kind(int httpStatus) {
            this.httpStatus = httpStatus;
        }
    }

    /** A refusal of a request. */
    static final class Fault extends Exception {
        final Kind kind;

        Fault(Kind kind, String message) {
            super(message);
            this.kind = kind;
        }
    }

    /** A language the stand-in checks, with its rule sets and term sets. */
    static final class Language {
        final String id;
        final String englishName;
        final String germanName;
        final List<String> ruleSets;
        final List<String> termSets;
        final Checker checker;

        Language(String id, String englishName, String germanName, List<String> ruleSets, List<String> termSets) {
            this.id = id;
            this.englishName = englishName;
            this.germanName = germanName;
            this.ruleSets = ruleSets;
            this.termSets = termSets;
            this.checker = new Checker(id);
        }

        String localizedName(String clientLocale) {
            return clientLocale != null && clientLocale.startsWith("de") ? germanName : englishName;
        }
    }

    /** What a client asks to check, read from either transport. */
    static final class CheckRequest {
        String text = "";
        String languageId;
        String ruleSetName;
        Set<String> flagTypes = new HashSet<>();
        List<String> termSets = new ArrayList<>();
        /** The SEO keywords of the document. */
        List<String> keywords = new ArrayList<>();
        /** INTERACTIVE, or BATCH for the checks a user does not wait for (the comparative check on closing a document). */
        String priority;
        String documentName;
        String author;
        String format;
    }

    /** A submitted check. */
    static final class Check {
        final int id;
        final String user;
        final CheckRequest request;
        final Checker.Result result;
        final long submitted = System.currentTimeMillis();
        final long duration;
        volatile boolean cancelled;

        Check(int id, String user, CheckRequest request, Checker.Result result) {
            this.id = id;
            this.user = user;
            this.request = request;
            this.result = result;
            this.duration = Math.min(MAX_CHECK_MILLIS, MIN_CHECK_MILLIS + 10L * result.words);
        }

        /** The state by the time passed since the submission: the running states take a quarter of the duration each. */
        String state() {
            long steps = (System.currentTimeMillis() - submitted) * (STATES.size() - 1);
            return cancelled ? CANCELLED : STATES.get((int) Math.min(STATES.size() - 1, steps / duration));
        }

        /** How far the current running state has got, in percent. */
        int percentOfState() {
            return (int) ((System.currentTimeMillis() - submitted) * (STATES.size() - 1) % duration * 100 / duration);
        }
    }

    private static final class Session {
        final String user;
        final String clientName;
        final String clientVersion;

        Session(String user, String clientName, String clientVersion) {
            this.user = user;
            this.clientName = clientName;
            this.clientVersion = clientVersion;
        }
    }

    final String baseUrl;
    final String version;
    final String serverId;
    final Map<String, Language> languages = new LinkedHashMap<>();
    private final long startTime = System.currentTimeMillis();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Check> checks = new HashMap<>();
    private final Map<String, Map<String, String>> userProperties = new HashMap<>();
    private final Map<String, Set<String>> dictionaries = new HashMap<>();
    private final List<String[]> messages = new ArrayList<>();
    private final List<String> aggregations = new ArrayList<>();

    Backend(String baseUrl, String version) throws IOException {
        this.baseUrl = baseUrl;
        this.version = version;
        this.serverId = "stand-in-" + startTime;
        languages.put("en", new Language("en", "English", "Englisch", Arrays.asList("Standard", "Technical"), Arrays.asList("Products")));
        languages.put("de", new Language("de", "German", "Deutsch", Arrays.asList("Standard"), Arrays.asList("Produkte")));
        Properties accountFile = new Properties();
        try (InputStream in = Backend.class.getResourceAsStream("accounts.properties")) {
            accountFile.load(in);
        }
        for (String user : accountFile.stringPropertyNames()) {
            accounts.put(user, accountFile.getProperty(user));
        }
        for (String line : readLines("messages.txt")) {
            messages.add(line.split("\\|", 3));
        }
    }

    static List<String> readLines(String resource) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Backend.class.getResourceAsStream(resource), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    lines.add(line.trim());
                }
            }
        }
        return lines;
    }

    long uptime() {
        return System.currentTimeMillis() - startTime;
    }

    synchronized String authToken(String user, String password) throws Fault {
        if (user == null || password == null || !password.equals(accounts.get(user))) {
            throw new Fault(Kind.InvalidCredentialsFault, "Wrong user name or password for " + user + ".");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    synchronized void createUser(String user, String password) throws Fault {
        if (user == null || user.isEmpty() || accounts.containsKey(user)) {
            throw new Fault(Kind.CannotCreateUserFault, "The user " + user + " cannot be created.");
        }
        accounts.put(user, password);
    }

    synchronized String user(String authToken) throws Fault {
        String user = tokens.get(authToken);
        if (user == null) {
            throw new Fault(Kind.NoSuchAuthTokenFault, "Unknown auth token " + authToken + ".");
        }
        return user;
    }

    synchronized String requestSession(String authToken, String signature, String clientName, String clientVersion) throws Fault {
        String user = user(authToken);
        if (!TRIAL_SIGNATURE.equals(signature)) {
            throw new Fault(Kind.InvalidSignatureFault, "The client signature is not valid.");
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, new Session(user, clientName, clientVersion));
        return sessionId;
    }

    synchronized void releaseSession(String sessionId) {
        sessions.remove(sessionId);
    }

    synchronized String sessionUser(String sessionId) throws Fault {
        return session(sessionId).user;
    }

    private Session session(String sessionId) throws Fault {
        Session session = sessions.get(sessionId);
        if (session == null) {
            throw new Fault(Kind.InvalidSessionFault, "Unknown session " + sessionId + ".");
        }
        return session;
    }

    /** The messages (importance, title, body) that are newer than the given time. */
    List<String[]> messagesSince(long lastRequestTimeInMilliseconds) {
        return lastRequestTimeInMilliseconds < startTime ? messages : Collections.<String[]>emptyList();
    }

    Map<String, String> clientProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("autocheckOnFileClose", "true");
        properties.put("addToDictionary.dictionaries", "user,document,rules");
        return properties;
    }

    synchronized Map<String, String> userProperties(String user) {
        return new LinkedHashMap<>(userProperties.getOrDefault(user, Collections.<String, String>emptyMap()));
    }

    synchronized void storeUserProperties(String user, Map<String, String> properties) {
        userProperties.computeIfAbsent(user, u -> new LinkedHashMap<>()).putAll(properties);
    }

    synchronized void addDictionaryEntry(String sessionId, String surface) throws Fault {
        dictionaries.computeIfAbsent(sessionUser(sessionId), u -> new HashSet<>()).add(surface.toLowerCase(Locale.ROOT));
    }

    Language language(String languageId) throws Fault {
        Language language = languages.get(languageId);
        if (language == null) {
            throw new Fault(Kind.ConfigurationUnavailableFault, "No configuration for language " + languageId + ".");
        }
        return language;
    }

    synchronized int submit(String sessionId, CheckRequest request) throws Fault {
        Session session = session(sessionId);
        Language language = language(request.languageId);
        if (request.ruleSetName != null && !language.ruleSets.contains(request.ruleSetName)) {
            throw new Fault(Kind.ConfigurationUnavailableFault, "No rule set " + request.ruleSetName + " for language " + request.languageId + ".");
        }
        int id = checks.size() + 1;
        Set<String> userWords = dictionaries.getOrDefault(session.user, Collections.<String>emptySet());
        Checker.Result result = language.checker.check(request, userWords);
        result.report = language.checker.reportXml(result, request, id, session.user, session.clientName, session.clientVersion, this);
        checks.put(id, new Check(id, session.user, request, result));
        LOG.info("Check " + id + " (" + request.priority + ") by " + session.user + ": " + request.documentName);
        return id;
    }

    synchronized Check check(String sessionId, String checkId) throws Fault {
        sessionUser(sessionId);
        Check check = checkId == null || !checkId.matches("\\d+") ? null : checks.get(Integer.valueOf(checkId));
        if (check == null) {
            throw new Fault(Kind.NoSuchCheckIdFault, "There is no check with the id " + checkId + ".");
        }
        return check;
    }

    synchronized void cancel(String sessionId, String checkId) throws Fault {
        Check check = check(sessionId, checkId);
        if (!"DONE".equals(check.state())) {
            check.cancelled = true;
            LOG.info("Check " + checkId + " cancelled");
        }
    }

    /** The finished check, or a refusal when it is unknown, not done yet or cancelled. */
    synchronized Check result(String sessionId, String checkId) throws Fault {
        Check check;
        try {
            check = check(sessionId, checkId);
        } catch (Fault e) {
            throw e.kind == Kind.NoSuchCheckIdFault ? new Fault(Kind.NoSuchCheckResultFault, e.getMessage()) : e;
        }
        if (CANCELLED.equals(check.state())) {
            throw new Fault(Kind.CheckCancelledFault, "The check " + checkId + " was cancelled.");
        }
        if (!"DONE".equals(check.state())) {
            throw new Fault(Kind.NoSuchCheckResultFault, "The check " + checkId + " is not done yet.");
        }
        return check;
    }

    synchronized Check reportOf(int checkId) {
        return checks.get(checkId);
    }

    /** Builds the aggregation page of the given checks and returns its id. */
    synchronized String aggregate(String sessionId, List<String> checkIds) throws Fault {
        List<Check> aggregated = new ArrayList<>();
        for (String checkId : checkIds) {
            aggregated.add(result(sessionId, checkId));
        }
        aggregations.add(Checker.aggregationHtml(aggregated));
        return String.valueOf(aggregations.size());
    }

    synchronized String aggregation(String id) {
        return id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= aggregations.size()
            ? aggregations.get(Integer.parseInt(id) - 1) : null;
    }

    String reportUrl(int checkId) {
        return baseUrl + "/reports/" + checkId + "_report.xml";
    }

    String htmlUrl(int checkId) {
        return baseUrl + "/reports/" + checkId + "_report.html";
    }

    String aggregationUrl(String id) {
        return baseUrl + "/reports/aggregation-" + id + ".html";
    }

    String helpUrl(String rule) {
        return baseUrl + "/help/" + rule + ".html";
    }
}

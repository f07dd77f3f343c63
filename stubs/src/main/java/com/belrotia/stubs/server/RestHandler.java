/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The REST core service (v3) and the REST checking service (v4 or v5).
 */
package com.belrotia.stubs.server;

import com.belrotia.services.v4.checking.FlagType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the REST requests under /rest/core/v3/ and /rest/checking/v4/ or /rest/checking/v5/ (the one of the start option).
 * Bodies are JSON with the field names of the SDK's RestPoJOs; plain values are sent as raw text.
 */
final class RestHandler implements HttpHandler {

    private static final String CORE = "/rest/core/v3/";

    private final Backend backend;
    private final String checking;
    private final Gson gson = new Gson();

    /**
     * @param checkingVersion "v4" or "v5"
     */
    RestHandler(Backend backend, String checkingVersion) {
        this.backend = backend;
        this.checking = "/rest/checking/" + checkingVersion + "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(params(body));
            }
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Object answer;
            if (path.startsWith(CORE)) {
                answer = core(method, Arrays.asList(path.substring(CORE.length()).split("/")), params, body);
            } else if (path.startsWith(checking)) {
                answer = checking(method, Arrays.asList(path.substring(checking.length()).split("/")), params, body);
            } else {
                answer = null;
            }
            if (answer == null) {
                send(exchange, 404, "No such resource: " + method + " " + path);
            } else {
                send(exchange, 200, answer instanceof String ? (String) answer : gson.toJson(answer));
            }
        } catch (Backend.Fault e) {
            send(exchange, e.kind.httpStatus, e.kind.name() + ": " + e.getMessage());
        } catch (RuntimeException e) {
            send(exchange, 400, e.toString());
        }
    }

    private Object core(String method, List<String> path, Map<String, String> params, String body) throws Backend.Fault {
        String resource = method + " " + path.get(0);
        switch (resource) {
            case "GET ping":
                return String.valueOf(backend.uptime());
            case "GET serverId":
                return backend.serverId;
            case "GET serverVersion":
                Map<String, String> version = new LinkedHashMap<>();
                version.put("version", backend.version);
                version.put("buildNumber", "1");
                return version;
            case "POST authToken":
                return backend.authToken(params.get("username"), params.get("encryptedOrPlaintextPassword"));
            case "PUT createUser":
                backend.createUser(params.get("username"), params.get("password"));
                return "";
            case "GET userSelfRegistrationEnabled":
                return "true";
            case "POST requestSession":
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                JsonObject clientInfo = request.has("clientInfo") ? request.getAsJsonObject("clientInfo") : new JsonObject();
                return backend.requestSession(params.get("authToken"), string(request, "clientSignature"), string(clientInfo, "clientHostname"),
                    string(clientInfo, "version"));
            case "DELETE releaseSession":
                backend.releaseSession(path.get(1));
                return "";
            case "GET serverSideClientProperties":
                Map<String, Object> properties = new LinkedHashMap<>();
                properties.put("clientPropertyKeys", backend.clientProperties().keySet());
                properties.put("clientPropertyValues", backend.clientProperties().values());
                return properties;
            case "GET broadcastMessages":
                backend.sessionUser(path.get(1));
                List<Map<String, String>> messages = new ArrayList<>();
                for (String[] line : backend.messagesSince(Long.parseLong(path.get(2)))) {
                    Map<String, String> message = new LinkedHashMap<>();
                    message.put("importance", line[0]);
                    message.put("title", line[1]);
                    message.put("body", line[2]);
                    messages.add(message);
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("requestTimeInMilliseconds", System.currentTimeMillis());
                result.put("broadcastMessages", messages);
                return result;
            default:
                return null;
        }
    }

    private Object checking(String method, List<String> path, Map<String, String> params, String body) throws Backend.Fault {
        boolean v5 = checking.endsWith("v5/");
        if (path.get(0).equals("languages") && method.equals("GET")) {
            return path.size() == 1 ? languages(params.get("clientLocale")) : capabilities(backend.language(path.get(1)));
        }
        if (!path.get(0).equals("check") || path.size() < 3) {
            return null;
        }
        String sessionId = path.get(1);
        String resource = method + " " + path.get(2) + (path.size() > 4 ? " " + path.get(4) : "");
        switch (resource) {
            case "POST request":
                return String.valueOf(backend.submit(sessionId, checkRequest(JsonParser.parseString(body).getAsJsonObject())));
            case "GET request":
                Backend.Check check = backend.check(sessionId, path.get(3));
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("state", check.state());
                status.put("percentCurrentRunningPhase", (double) check.percentOfState());
                return status;
            case "DELETE request":
                backend.cancel(sessionId, path.get(3));
                return "";
            case "GET result":
                return result(backend.result(sessionId, path.get(3)), v5);
            case "POST aggregate":
                return v5 ? null : gson.toJson(backend.aggregationUrl(backend.aggregate(sessionId, Arrays.asList(params.get("checkIds").split(",")))));
            case "POST aggregations":
                List<String> checkIds = new ArrayList<>();
                for (JsonElement checkId : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("checkIds")) {
                    checkIds.add(checkId.getAsString());
                }
                return v5 ? gson.toJson(backend.aggregate(sessionId, checkIds)) : null;
            case "GET aggregations status":
                backend.sessionUser(sessionId);
                return v5 && backend.aggregation(path.get(3)) != null ? Map.of("status", "DONE") : null;
            case "GET aggregations result":
                backend.sessionUser(sessionId);
                return v5 && backend.aggregation(path.get(3)) != null ? Map.of("url", backend.aggregationUrl(path.get(3))) : null;
            default:
                return null;
        }
    }

    private Map<String, Object> languages(String clientLocale) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Backend.Language language : backend.languages.values()) {
            ids.add(language.id);
            names.add(language.localizedName(clientLocale));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("languageIds", ids);
        result.put("localizedLanguageNames", names);
        return result;
    }

    private Map<String, Object> capabilities(Backend.Language language) {
        List<Map<String, Object>> ruleSets = new ArrayList<>();
        for (String ruleSet : language.ruleSets) {
            Map<String, Object> capabilities = new LinkedHashMap<>();
            capabilities.put("name", ruleSet);
            List<String> flagTypes = new ArrayList<>();
            for (FlagType flagType : CheckingServiceImpl.FLAG_TYPES) {
                flagTypes.add(CheckingServiceImpl.restName(flagType));
            }
            capabilities.put("flagTypes", flagTypes);
            capabilities.put("termSetNames", language.termSets);
            capabilities.put("useHardExclusion", false);
            ruleSets.add(capabilities);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("languageId", language.id);
        result.put("customAdmittedTermFlagName", "");
        result.put("ruleSetCapabilities", ruleSets);
        return result;
    }

    private static Backend.CheckRequest checkRequest(JsonObject json) {
        Backend.CheckRequest request = new Backend.CheckRequest();
        request.text = json.has("request") ? json.get("request").getAsString() : "";
        JsonObject settings = json.has("checkSettings") ? json.getAsJsonObject("checkSettings") : new JsonObject();
        request.languageId = string(settings, "languageId");
        request.ruleSetName = string(settings, "ruleSetName");
        for (String name : Arrays.asList("requestedFlagTypes", "termSetNames")) {
            JsonArray values = settings.has(name) && settings.get(name).isJsonArray() ? settings.getAsJsonArray(name) : new JsonArray();
            for (JsonElement value : values) {
                (name.equals("termSetNames") ? request.termSets : request.flagTypes).add(value.getAsString());
            }
        }
        JsonObject description = json.has("requestDescription") ? json.getAsJsonObject("requestDescription") : new JsonObject();
        request.documentName = string(description, "name");
        request.author = string(description, "author");
        request.format = string(description, "format");
        request.priority = string(json, "checkPriority");
        JsonObject keywordList = json.has("keywordList") ? json.getAsJsonObject("keywordList") : new JsonObject();
        for (JsonElement keyword : keywordList.has("words") ? keywordList.getAsJsonArray("words") : new JsonArray()) {
            request.keywords.add(keyword.getAsString());
        }
        return request;
    }

    private Map<String, Object> result(Backend.Check check, boolean v5) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("checkReportXmlUrl", backend.reportUrl(check.id));
        if (v5) {
            result.put("checkReportHtmlUrl", backend.htmlUrl(check.id));
            List<Map<String, String>> details = new ArrayList<>();
            for (String flagType : check.request.flagTypes) {
                details.add(Map.of("type", flagType, "url", backend.htmlUrl(check.id) + "#" + flagType));
            }
            result.put("resultDetails", Map.of("flagResultDetails", details));
        }
        return result;
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") || body.startsWith("[") || body.startsWith("\"")
            ? "application/json; charset=UTF-8" : body.startsWith("<html") ? "text/html; charset=UTF-8"
            : body.startsWith("<?xml") ? "application/xml; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The web pages: check reports (XML and HTML), aggregations and the help of each rule.
 */
package com.belrotia.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves /reports/&lt;id&gt;_report.xml, /reports/&lt;id&gt;_report.html, /reports/aggregation-&lt;n&gt;.html and /help/&lt;rule&gt;.html.
 */
final class PageHandler implements HttpHandler {

    private static final Pattern REPORT = Pattern.compile("/reports/(\\d+)_report\\.(xml|html)");
    private static final Pattern AGGREGATION = Pattern.compile("/reports/aggregation-(\\d+)\\.html");
    private static final Pattern HELP = Pattern.compile("/help/(\\w+)\\.html");
    private static final Map<String, String> HELP_TEXTS = Map.of(
        "unknownWord", "The word is not in the dictionary. Correct it, or add it to your dictionary.",
        "repeatedWord", "A word is written twice in a row. Delete one of them.",
        "articleAn", "Use \"an\", not \"a\", before a word that begins with a vowel sound.",
        "longSentence", "Long sentences are hard to read. Split the sentence.",
        "deprecatedTerm", "The term is deprecated in the selected term set. Use the preferred term.",
        "keywordFound", "A keyword of the document is used here; search engines find the text by it.",
        "keywordMissing", "A keyword of the document does not occur in the text. Use it early, in the first sentence.");

    private final Backend backend;

    PageHandler(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page = null;
        Matcher matcher;
        if ((matcher = REPORT.matcher(path)).matches()) {
            Backend.Check check = backend.reportOf(Integer.parseInt(matcher.group(1)));
            page = check == null ? null : matcher.group(2).equals("xml") ? check.result.report : Checker.reportHtml(check);
        } else if ((matcher = AGGREGATION.matcher(path)).matches()) {
            page = backend.aggregation(matcher.group(1));
        } else if ((matcher = HELP.matcher(path)).matches() && HELP_TEXTS.containsKey(matcher.group(1))) {
            page = "<html><head><title>" + matcher.group(1) + "</title></head><body><h1>" + matcher.group(1) + "</h1><p>"
                + HELP_TEXTS.get(matcher.group(1)) + "</p></body></html>\n";
        }
        RestHandler.send(exchange, page == null ? 404 : 200, page == null ? "No such page: " + path : page);
    }
}

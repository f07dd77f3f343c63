/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The checking itself: counts, flags, score and the check report (XML and HTML).
 */
package com.belrotia.stubs.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks a text of one language against the word list and the term list that ship with the stand-in, and for the SEO
 * keywords of the document.
 */
final class Checker {

    /** Sentences with more words than this get a style flag. */
    static final int MAX_SENTENCE_WORDS = 25;
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+(?:['\u2019-][\\p{L}\\p{N}]+)*");
    /** The control characters of the SDK's api.extraction.ControlCharacter that the checking minds. */
    private static final char DOT_ADDED_BY_CLIENT = '\u0f0e';
    private static final char SKIPPED_ELEMENT_START = '\u0f10';
    private static final char SKIPPED_ELEMENT_END = '\u0f11';
    private static final String[] FLAG_TYPES = {"SPELLING", "GRAMMAR", "STYLE", "TERMINOLOGY_DEPRECATED", "SEO_WARNINGS"};
    private static final String[] ELEMENTS = {"spelling", "grammar", "style", "terminology", "seo"};
    /** The rule of the SEO warning that a keyword does not occur; a found keyword is reported, not warned about. */
    private static final String KEYWORD_MISSING = "keywordMissing";

    /** A finding in the text; offsets are in the submitted text, end exclusive. */
    static final class Flag {
        final String type;
        final String rule;
        final String description;
        final int begin;
        final int end;
        final String surface;
        final int[] sentence;
        final List<String> suggestions = new ArrayList<>();
        /** The SEO keyword of an SEO flag. */
        String keyword;

        Flag(String type, String rule, String description, int begin, int end, String surface, int[] sentence) {
            this.type = type;
            this.rule = rule;
            this.description = description;
            this.begin = begin;
            this.end = end;
            this.surface = surface;
            this.sentence = sentence;
        }

        String groupId() {
            return type.toLowerCase(Locale.ROOT) + "-" + rule + ("SPELLING".equals(type) ? "-" + surface.toLowerCase(Locale.ROOT) : "");
        }
    }

    /** The outcome of a check. */
    static final class Result {
        final List<Flag> flags = new ArrayList<>();
        final Date started = new Date();
        int words;
        int sentences;
        int score;
        String status;
        String report;

        int seoWarnings() {
            int count = 0;
            for (Flag flag : flags) {
                count += KEYWORD_MISSING.equals(flag.rule) ? 1 : 0;
            }
            return count;
        }

        int count(String type) {
            int count = 0;
            for (Flag flag : flags) {
                count += flag.type.equals(type) ? 1 : 0;
            }
            return count;
        }
    }

    private final Set<String> lexicon = new TreeSet<>();
    private final Map<String, String> terms = new LinkedHashMap<>();

    Checker(String languageId) {
        try {
            for (String word : Backend.readLines("words_" + languageId + ".txt")) {
                lexicon.add(word.toLowerCase(Locale.ROOT));
            }
            for (String line : Backend.readLines("terms_" + languageId + ".txt")) {
                String[] term = line.split("=", 2);
                terms.put(term[0].trim(), term[1].trim());
                for (String part : line.split("[\\s=]+")) {
                    lexicon.add(part.toLowerCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the lists of language " + languageId, e);
        }
    }

    Result check(Backend.CheckRequest request, Set<String> userWords) {
        Result result = new Result();
        String text = request.text;
        String unskipped = unskipped(text);
        for (int[] sentence : sentences(unskipped)) {
            List<int[]> words = new ArrayList<>();
            Matcher matcher = WORD.matcher(unskipped).region(sentence[0], sentence[1]);
            while (matcher.find()) {
                words.add(new int[] {matcher.start(), matcher.end()});
            }
            if (words.isEmpty()) {
                continue;
            }
            result.sentences++;
            result.words += words.size();
            for (int i = 0; i < words.size(); i++) {
                String word = text.substring(words.get(i)[0], words.get(i)[1]);
                String lower = word.toLowerCase(Locale.ROOT);
                if (request.flagTypes.contains("SPELLING") && !lexicon.contains(lower) && !userWords.contains(lower) && !lower.matches(".*\\d.*")) {
                    Flag flag = new Flag("SPELLING", "unknownWord", "Unknown word: " + word, words.get(i)[0], words.get(i)[1], word, sentence);
                    flag.suggestions.addAll(suggestions(word));
                    result.flags.add(flag);
                }
                if (request.flagTypes.contains("SPELLING") && i > 0 && lower.equalsIgnoreCase(text.substring(words.get(i - 1)[0], words.get(i - 1)[1]))) {
                    result.flags.add(new Flag("SPELLING", "repeatedWord", "The word \"" + word + "\" is repeated.", words.get(i)[0], words.get(i)[1], word, sentence));
                }
                String next = i + 1 < words.size() ? text.substring(words.get(i + 1)[0], words.get(i + 1)[1]) : "";
                if (request.flagTypes.contains("GRAMMAR") && "en".equals(request.languageId) && "a".equals(word) && next.matches("(?i)[aeio].*")) {
                    Flag flag = new Flag("GRAMMAR", "articleAn", "Use \"an\" before \"" + next + "\".", words.get(i)[0], words.get(i)[1], word, sentence);
                    flag.suggestions.add("an");
                    result.flags.add(flag);
                }
            }
            if (request.flagTypes.contains("STYLE") && words.size() > MAX_SENTENCE_WORDS) {
                int begin = words.get(0)[0];
                int end = words.get(words.size() - 1)[1];
                result.flags.add(new Flag("STYLE", "longSentence", "The sentence has " + words.size() + " words; keep sentences to "
                    + MAX_SENTENCE_WORDS + " words or fewer.", begin, end, text.substring(begin, end), sentence));
            }
        }
        if (request.flagTypes.contains("TERMINOLOGY_DEPRECATED") && !request.termSets.isEmpty()) {
            for (Map.Entry<String, String> term : terms.entrySet()) {
                Matcher matcher = Pattern.compile("\\b" + Pattern.quote(term.getKey()) + "\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(unskipped);
                while (matcher.find()) {
                    Flag flag = new Flag("TERMINOLOGY_DEPRECATED", "deprecatedTerm", "Deprecated term; use \"" + term.getValue() + "\".",
                        matcher.start(), matcher.end(), matcher.group(), sentenceAt(unskipped, matcher.start()));
                    flag.suggestions.add(term.getValue());
                    result.flags.add(flag);
                }
            }
        }
        result.score = result.words == 0 ? 100 : Math.max(0, 100 - Math.round(100f * result.flags.size() / result.words));
        result.status = result.score >= 90 ? "green" : result.score >= 70 ? "yellow" : "red";
        List<int[]> sentences = sentences(unskipped);
        for (String keyword : request.flagTypes.contains("SEO_WARNINGS") ? request.keywords : new ArrayList<String>()) {
            int before = result.flags.size();
            Matcher matcher = Pattern.compile("\\b" + Pattern.quote(keyword) + "\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(unskipped);
            while (matcher.find()) {
                result.flags.add(new Flag("SEO_WARNINGS", "keywordFound", "The keyword \"" + keyword + "\" is used here.", matcher.start(),
                    matcher.end(), matcher.group(), sentenceAt(unskipped, matcher.start())));
            }
            if (result.flags.size() == before && !sentences.isEmpty()) {
                int[] first = sentences.get(0);
                result.flags.add(new Flag("SEO_WARNINGS", KEYWORD_MISSING, "The keyword \"" + keyword + "\" does not occur in the text; use it in the first sentence.",
                    first[0], first[1], text.substring(first[0], first[1]), first));
            }
            for (Flag flag : result.flags.subList(before, result.flags.size())) {
                flag.keyword = keyword;
            }
        }
        result.flags.sort((a, b) -> a.begin - b.begin);
        return result;
    }

    /** The text with each part the client marks as skipped (SKIPPED_ELEMENT_START to _END) turned into line breaks. */
    private static String unskipped(String text) {
        StringBuilder unskipped = new StringBuilder(text);
        boolean skipping = false;
        for (int i = 0; i < text.length(); i++) {
            skipping = skipping ? text.charAt(i) != SKIPPED_ELEMENT_END : text.charAt(i) == SKIPPED_ELEMENT_START;
            if (skipping || text.charAt(i) == SKIPPED_ELEMENT_END) {
                unskipped.setCharAt(i, '\n');
            }
        }
        return unskipped.toString();
    }

    /**
     * Sentence spans: from the first non-blank character to a . ! ? (included), a line break, a control character or the
     * sentence break the client adds (DOT_ADDED_BY_CLIENT).
     */
    static List<int[]> sentences(String text) {
        List<int[]> sentences = new ArrayList<>();
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '\n';
            boolean breakBefore = c == '\n' || c == '\r' || c == DOT_ADDED_BY_CLIENT || (Character.isISOControl(c) && c != '\t');
            boolean breakAfter = c == '.' || c == '!' || c == '?';
            if (start < 0 && !breakBefore && !Character.isWhitespace(c)) {
                start = i;
            }
            if (start >= 0 && (breakBefore || breakAfter)) {
                sentences.add(new int[] {start, breakAfter ? i + 1 : i});
                start = -1;
            }
        }
        return sentences;
    }

    private static int[] sentenceAt(String text, int offset) {
        for (int[] sentence : sentences(text)) {
            if (sentence[0] <= offset && offset < sentence[1]) {
                return sentence;
            }
        }
        return new int[] {offset, offset};
    }

    /** Up to three words of the word list within two edits, the closest first and, among equally close ones, the same letters first. */
    private List<String> suggestions(String word) {
        String lower = word.toLowerCase(Locale.ROOT);
        List<String> candidates = new ArrayList<>();
        for (String candidate : lexicon) {
            if (editDistance(lower, candidate) <= 2) {
                candidates.add(candidate);
            }
        }
        candidates.sort(Comparator.comparingInt((String candidate) -> editDistance(lower, candidate))
            .thenComparing(candidate -> !sortedLetters(candidate).equals(sortedLetters(lower))));
        List<String> found = new ArrayList<>();
        for (String candidate : candidates.subList(0, Math.min(3, candidates.size()))) {
            found.add(Character.isUpperCase(word.charAt(0)) ? Character.toUpperCase(candidate.charAt(0)) + candidate.substring(1) : candidate);
        }
        return found;
    }

    private static String sortedLetters(String word) {
        char[] letters = word.toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    /** Edits needed to turn a into b: insertions, deletions, replacements and swaps of neighbours. */
    private static int editDistance(String a, String b) {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            for (int j = 0; j <= b.length(); j++) {
                if (i == 0 || j == 0) {
                    d[i][j] = i + j;
                    continue;
                }
                d[i][j] = Math.min(Math.min(d[i - 1][j], d[i][j - 1]) + 1, d[i - 1][j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
                }
            }
        }
        return d[a.length()][b.length()];
    }

    /** The check report in the XML that the SDK's ReportHandler reads. */
    String reportXml(Result result, Backend.CheckRequest request, int checkId, String user, String clientName, String clientVersion, Backend backend) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<acrocheckReport>\n");
        element(xml, "userInfo", user);
        xml.append("<clientInfo hostName=\"").append(escape(clientName)).append("\" versionNumber=\"").append(escape(clientVersion)).append("\"/>\n");
        xml.append("<serverInfo hostName=\"localhost\" versionNumber=\"").append(backend.version).append("\"/>\n");
        String name = request.documentName == null ? "" : request.documentName;
        xml.append("<identifier display_name=\"").append(escape(name)).append("\" filename=\"").append(escape(name)).append("\">")
            .append(checkId).append("</identifier>\n");
        element(xml, "format", request.format);
        element(xml, "author", request.author);
        xml.append("<language lang=\"").append(escape(request.languageId)).append("\">")
            .append(escape(backend.languages.get(request.languageId).englishName)).append("</language>\n");
        for (String termSet : request.termSets) {
            element(xml, "termBank", termSet);
        }
        boolean terminology = request.flagTypes.contains("TERMINOLOGY_DEPRECATED") && !request.termSets.isEmpty();
        element(xml, "spellingCheck", String.valueOf(request.flagTypes.contains("SPELLING")));
        element(xml, "grammarCheck", String.valueOf(request.flagTypes.contains("GRAMMAR")));
        element(xml, "styleCheck", String.valueOf(request.flagTypes.contains("STYLE")));
        element(xml, "reuseCheck", "false");
        element(xml, "terminologyCheck", String.valueOf(terminology));
        element(xml, "termHarvesting", "false");
        element(xml, "seoWarningsCheck", String.valueOf(request.flagTypes.contains("SEO_WARNINGS")));
        element(xml, "dateTimeStarted", result.started.toString());
        element(xml, "dateTimeFinished", new Date().toString());
        xml.append("<links reportURL=\"").append(backend.reportUrl(checkId)).append("\"/>\n");
        xml.append("<statistics>\n<checkingScope words=\"").append(result.words).append("\" sentences=\"").append(result.sentences).append("\"/>\n")
            .append("<resultStats projectScore=\"").append(result.score).append("\" projectStatus=\"").append(result.status)
            .append("\" qualityScore=\"").append(result.score).append("\" projectQualityStatus=\"").append(result.status).append("\"/>\n")
            .append("<seoStats warningCount=\"").append(result.seoWarnings()).append("\"/>\n</statistics>\n<results>\n");
        int flagId = 0;
        for (int t = 0; t < FLAG_TYPES.length; t++) {
            xml.append('<').append(ELEMENTS[t]).append(">\n");
            Map<String, Integer> items = new LinkedHashMap<>();
            for (Flag flag : result.flags) {
                if (flag.type.equals(FLAG_TYPES[t])) {
                    items.merge(flag.groupId(), 1, Integer::sum);
                }
            }
            if (t < 3) {
                for (int count : items.values()) {
                    xml.append("<item count=\"").append(count).append("\"/>\n");
                }
            }
            for (Flag flag : result.flags) {
                if (flag.type.equals(FLAG_TYPES[t])) {
                    flag(xml, flag, ++flagId, request.text, backend);
                }
            }
            xml.append("</").append(ELEMENTS[t]).append(">\n");
        }
        return xml.append("</results>\n</acrocheckReport>\n").toString();
    }

    private static void flag(StringBuilder xml, Flag flag, int flagId, String text, Backend backend) {
        String element = "SPELLING".equals(flag.type) ? "spellingFlag" : flag.type.startsWith("TERMINOLOGY") ? "termFlag" : "langFlag";
        boolean batch = !"langFlag".equals(element);
        if (flag.keyword != null) {
            element = "flag";
            xml.append("<flag flagId=\"").append(flagId).append("\" name=\"").append(flag.rule).append("\" type=\"")
                .append(KEYWORD_MISSING.equals(flag.rule) ? "seo_warning" : "seo_discovered_keyword").append("\">\n");
        } else {
            xml.append('<').append(element).append(" flagId=\"").append(flagId).append("\" groupId=\"").append(escape(flag.groupId()))
                .append("\" isBatchReplaceable=\"").append(batch).append("\">\n");
        }
        element(xml, "description", flag.description);
        xml.append("<context begin=\"").append(flag.sentence[0]).append("\" end=\"").append(flag.sentence[1]).append("\">")
            .append(escape(text.substring(flag.sentence[0], flag.sentence[1]))).append("</context>\n");
        xml.append("<match begin=\"").append(flag.begin).append("\" end=\"").append(flag.end).append("\">").append(escape(flag.surface)).append("</match>\n");
        xml.append("<explanation lang=\"en\">").append(escape(backend.helpUrl(flag.rule))).append("</explanation>\n<suggestions>");
        for (String suggestion : flag.suggestions) {
            xml.append("<suggestion begin=\"").append(flag.begin).append("\" end=\"").append(flag.end).append("\" groupId=\"")
                .append(escape(flag.groupId())).append("\">").append(escape(suggestion)).append("</suggestion>");
        }
        xml.append("</suggestions>\n");
        if ("SPELLING".equals(flag.type)) {
            xml.append("repeatedWord".equals(flag.rule) ? "<duplicate/>\n" : "");
            element(xml, "key", flag.surface);
        } else if (flag.keyword != null) {
            element(xml, "keyword", flag.keyword);
        } else if (batch) {
            element(xml, "deprecatedTerm", flag.surface);
        }
        xml.append("</").append(element).append(">\n");
    }

    private static void element(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>').append(escape(value == null ? "" : value)).append("</").append(name).append(">\n");
    }

    /** Escapes XML/HTML text; characters that XML does not allow become spaces. */
    static String escape(String value) {
        StringBuilder escaped = new StringBuilder();
        for (char c : (value == null ? "" : value).toCharArray()) {
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c < 0x20 && c != '\t' && c != '\n' && c != '\r' || c == 0xFFFE || c == 0xFFFF ? ' ' : c);
            }
        }
        return escaped.toString();
    }

    /** The report as a web page, one section per flag type. */
    static String reportHtml(Backend.Check check) {
        Result result = check.result;
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>Check report ").append(check.id).append("</title></head><body>\n")
            .append("<h1>Check report ").append(check.id).append(": ").append(escape(check.request.documentName)).append("</h1>\n<p>")
            .append(result.words).append(" words, ").append(result.sentences).append(" sentences, score ").append(result.score)
            .append(", status ").append(result.status).append("</p>\n");
        for (String type : FLAG_TYPES) {
            html.append("<h2 id=\"").append(type).append("\">").append(type).append(" (").append(result.count(type)).append(")</h2>\n<ul>\n");
            for (Flag flag : result.flags) {
                if (flag.type.equals(type)) {
                    html.append("<li><b>").append(escape(flag.surface)).append("</b> [").append(flag.begin).append(", ").append(flag.end).append("): ")
                        .append(escape(flag.description)).append(flag.suggestions.isEmpty() ? "" : " Suggestions: " + escape(String.join(", ", flag.suggestions)))
                        .append("</li>\n");
                }
            }
            html.append("</ul>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    /** One summary page over several checks. */
    static String aggregationHtml(List<Backend.Check> checks) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>Aggregated report</title></head><body>\n")
            .append("<h1>Aggregated report</h1>\n<table border=\"1\">\n<tr><th>Check</th><th>Document</th><th>Words</th><th>Sentences</th><th>Flags</th><th>Score</th><th>Status</th></tr>\n");
        int words = 0;
        int flags = 0;
        for (Backend.Check check : checks) {
            words += check.result.words;
            flags += check.result.flags.size();
            html.append("<tr><td>").append(check.id).append("</td><td>").append(escape(check.request.documentName)).append("</td><td>")
                .append(check.result.words).append("</td><td>").append(check.result.sentences).append("</td><td>").append(check.result.flags.size())
                .append("</td><td>").append(check.result.score).append("</td><td>").append(check.result.status).append("</td></tr>\n");
        }
        return html.append("<tr><td>Total</td><td>").append(checks.size()).append(" documents</td><td>").append(words)
            .append("</td><td></td><td>").append(flags).append("</td><td></td><td></td></tr>\n</table>\n</body></html>\n").toString();
    }
}

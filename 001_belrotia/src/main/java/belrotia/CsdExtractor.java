/*
 * Reads a document into a string and rewrites references to the profile's entities as numeric
 * character references, so the JDK StAX parser can parse it. A Scan then follows the parser's
 * events while moving a cursor through the unmodified text. The Scan works out each element's
 * inclusion mode and break level, keeps a stack of open elements, and reports text, entities and
 * tags with their offsets in the original to a Transducer. TextBuilder is the Transducer used by
 * extract: it writes the extracted text, records offset-mapping points and collects context
 * entries, which Result returns on request.
 */
package belrotia;

import com.belrotia.util.collections.OffsetMapping;
import com.belrotia.util.extraction.InputStreamExtractor;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.BreakLevel;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition.InclusionMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Extracts the text of an XML document as a segmentation profile says: the text of included elements, a break
 * (see {@link BreakLevel}) between segments where elements break them, excluded elements left out, entities
 * converted, and the mapping of offsets in the text back to the original.
 * <p>
 * The JDK's StAX parser reads the structure; the offsets are found in the original text, markup by markup.
 */
public class CsdExtractor implements InputStreamExtractor {

    /**
     * Matches named references like "&nbsp;"; numeric references start with '#' and are not
     * matched.
     */
    private static final Pattern ENTITY_REFERENCE = Pattern.compile("&([\\p{L}_][\\p{L}\\p{N}_.-]*);");
    /**
     * The five names XML itself defines; the parser resolves these, so they are never rewritten.
     */
    private static final Set<String> PREDEFINED = new HashSet<String>(Arrays.asList("amp", "lt", "gt", "quot", "apos"));

    private final SegmentationProfile profile;
    private final Resolver resolver;

    public CsdExtractor(SegmentationProfile profile, Resolver resolver) {
        this.profile = profile;
        this.resolver = resolver;
    }

    @Override
    public Iterable<? extends ExtractionResult> extract(InputStream is, boolean removeInvisibleContent,
            boolean addContextInfo, boolean addOffsetMap, ProgressListener listener) throws IOException {
        // The whole input is read into memory first, because Scan needs random access to the text
        // to find markup offsets.
        final Reader reader = profile.getCsd().getTransducerFactory().createReader(is, Encodings.DEFAULT);
        final StringBuilder original = new StringBuilder();
        final char[] chunk = new char[8192];
        for (int read; (read = reader.read(chunk)) > 0;) {
            original.append(chunk, 0, read);
        }
        final TextBuilder builder = new TextBuilder(removeInvisibleContent, profile.getCsd().isMarkExcludedElements());
        transduce(original.toString(), builder, listener);
        // Context information and offset mapping are built either way but returned only when asked
        // for.
        return Collections.singletonList(new Result(builder.text.toString(), addContextInfo ? builder.contexts : null,
                addOffsetMap ? builder.mapping : null));
    }

    /** Runs through the document and hands its parts, with inclusion modes and break levels, to the transducer. */
    public void transduce(String original, Transducer transducer, ProgressListener listener) throws IOException {
        // Entity references are not replaced by the parser, and external entities are not loaded.
        // The extracted text itself is taken from the original, so the parser only supplies the
        // structure.
        final XMLInputFactory factory = XMLInputFactory.newDefaultFactory();
        factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        factory.setXMLResolver(resolver);
        try {
            // The parser reads the rewritten text while Scan gets the original. This works because
            // Scan never uses parser locations; it only searches the original for markup.
            final XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(declareEntities(original)));
            new Scan(original, transducer, listener).run(reader);
        } catch (XMLStreamException e) {
            // The XMLStreamException becomes an IOException carrying the parser's message and the
            // exception as its cause.
            throw new IOException("Cannot read the document: " + e.getMessage(), e);
        }
    }

    /** The parser gets the entities of the entity map as character references, as it cannot know them. */
    private String declareEntities(String original) {
        final Matcher reference = ENTITY_REFERENCE.matcher(original);
        final StringBuffer result = new StringBuffer();
        // With an entity map holding nbsp as U+00A0, "&nbsp;" becomes "&#160;", and a replacement
        // of several code points becomes several references.
        while (reference.find()) {
            final String replacement = profile.getCsd().getEntityMap().get(reference.group(1));
            // Names missing from the map stay as written, and predefined names are skipped even
            // when the map has them.
            if (replacement == null || PREDEFINED.contains(reference.group(1))) {
                continue;
            }
            final StringBuilder characters = new StringBuilder();
            for (int codePoint : replacement.codePoints().toArray()) {
                characters.append("&#").append(codePoint).append(';');
            }
            reference.appendReplacement(result, Matcher.quoteReplacement(characters.toString()));
        }
        reference.appendTail(result);
        return result.toString();
    }

    /**
     * Stores the mode and level found at the start tag, so the end tag reports the same ones.
     */
    private static final class Frame {
        final ContextElement element;
        final InclusionMode mode;
        final BreakLevel level;

        Frame(ContextElement element, InclusionMode mode, BreakLevel level) {
            this.element = element;
            this.mode = mode;
            this.level = level;
        }
    }

    /** Walks the original text along the events of the parser. */
    private final class Scan {
        private final String original;
        private final Transducer transducer;
        private final ProgressListener listener;
        private final ContextSegmentationDefinitionImpl csd = profile.getCsd();
        /**
         * Open non-self-closing elements, innermost on top; empty means outside the root.
         */
        private final Deque<Frame> open = new ArrayDeque<Frame>();
        /**
         * Offset in the original of the first character not yet handed on; each event moves it
         * past the markup it consumed.
         */
        private int cursor;

        Scan(String original, Transducer transducer, ProgressListener listener) {
            this.original = original;
            this.transducer = transducer;
            this.listener = listener;
        }

        void run(XMLStreamReader reader) throws XMLStreamException, IOException {
            // StAX reports the XML declaration as the document start, not as a processing
            // instruction, so it is skipped here; otherwise tagEnd would stop at the declaration's
            // '>'.
            if (original.startsWith("<?xml")) {
                cursor = original.indexOf("?>") + 2;
            }
            // Set by a self-closing tag, for which StAX reports both a start and an end event; the
            // end event then only clears it.
            boolean selfClosing = false;
            while (reader.hasNext()) {
                switch (reader.next()) {
                case XMLStreamConstants.START_ELEMENT: {
                    // text() hands on what lies before the tag and leaves the cursor on its '<'.
                    text();
                    final int end = tagEnd();
                    final ContextElement element = element(reader);
                    final InclusionMode parentMode = mode();
                    // An element in the profile's unchanged-inclusion list, or with no mode of its
                    // own, takes its parent's mode. Outside the root, the parent mode comes from
                    // the default inclusion.
                    final InclusionMode mode = csd.matchesAny(profile.getUnchangedInclusionElements(), element)
                            || csd.getInclusionMode(element) == InclusionMode.UNCHANGED ? parentMode
                                    : csd.getInclusionMode(element);
                    // The profile's token-break list overrides the definition's break level.
                    final BreakLevel level = csd.matchesAny(profile.getTokenBreakElements(), element) ? BreakLevel.TOKEN
                            : BreakLevel.determineBreakLevel(element, csd, parentMode, mode);
                    // end - 2 is the character before '>', e.g. '/' in "<br/>" and in "<br />".
                    selfClosing = original.charAt(end - 2) == '/';
                    // Self-closing elements get no frame, so the transducer sees no end event and
                    // no context entry for them.
                    if (selfClosing) {
                        transducer.emptyElement(cursor, element, mode, level);
                    } else {
                        transducer.startElement(cursor, element, mode, level);
                        open.push(new Frame(element, mode, level));
                    }
                    cursor = end;
                    // Progress is the offset in the original. Cancellation is checked only at
                    // start tags, and ends extraction with an InterruptedIOException.
                    listener.reportProgress(cursor);
                    if (listener.isCancelled()) {
                        throw new InterruptedIOException("Extraction cancelled");
                    }
                    break;
                }
                case XMLStreamConstants.END_ELEMENT:
                    if (selfClosing) {
                        selfClosing = false;
                    } else {
                        text();
                        // The end event reports the cursor at the end tag's '<'; after that the
                        // cursor moves past its '>'.
                        final Frame frame = open.pop();
                        transducer.endElement(cursor, frame.element, frame.mode, frame.level);
                        cursor = original.indexOf('>', cursor) + 1;
                    }
                    break;
                case XMLStreamConstants.COMMENT:
                    otherMarkup("-->");
                    break;
                case XMLStreamConstants.PROCESSING_INSTRUCTION:
                    otherMarkup("?>");
                    break;
                case XMLStreamConstants.DTD:
                    // null selects bracket counting, needed because an internal subset can hold
                    // '>'.
                    otherMarkup(null);
                    break;
                default:
                    // text is taken from the original between the markup
                    break;
                }
            }
        }

        private InclusionMode mode() {
            if (open.isEmpty()) {
                return csd.isDefaultInclusion() ? InclusionMode.INCLUDE : InclusionMode.EXCLUDE;
            }
            return open.peek().mode;
        }

        private ContextElement element(XMLStreamReader reader) {
            final Map<String, String> attributes = new LinkedHashMap<String, String>();
            for (int i = 0; i < reader.getAttributeCount(); i++) {
                attributes.put(name(reader.getAttributePrefix(i), reader.getAttributeLocalName(i)),
                        reader.getAttributeValue(i));
            }
            // Attributes keep the parser's order; a prefix, if present, is joined to the local
            // name with ':'.
            return new ContextElement(name(reader.getPrefix(), reader.getLocalName()), attributes);
        }

        private String name(String prefix, String localName) {
            return prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
        }

        /** @return the offset after the '>' of the tag at the cursor */
        private int tagEnd() {
            char quote = 0;
            // Starts after the '<' and ignores '>' inside quotes: for <a title="x>y"> it returns
            // the offset after the final '>'.
            for (int i = cursor + 1;; i++) {
                final char c = original.charAt(i);
                if (quote != 0) {
                    quote = c == quote ? 0 : quote;
                } else if (c == '"' || c == '\'') {
                    quote = c;
                } else if (c == '>') {
                    return i + 1;
                }
            }
        }

        /** Skips a comment or processing instruction (up to the terminator) or a document type declaration. */
        private void otherMarkup(String terminator) {
            text();
            transducer.otherMarkup(cursor, mode());
            if (terminator != null) {
                cursor = original.indexOf(terminator, cursor) + terminator.length();
                return;
            }
            // For <!DOCTYPE a [<!ENTITY e "v">]> the ENTITY's '>' is at depth 1 and skipped; the
            // final '>' at depth 0 ends the declaration.
            int brackets = 0;
            for (int i = cursor;; i++) {
                final char c = original.charAt(i);
                brackets += c == '[' ? 1 : c == ']' ? -1 : 0;
                if (c == '>' && brackets == 0) {
                    cursor = i + 1;
                    return;
                }
            }
        }

        /** Hands on the text from the cursor to the next markup, CDATA sections included. */
        private void text() {
            while (true) {
                final int next = original.indexOf('<', cursor);
                final int end = next < 0 ? original.length() : next;
                characters(cursor, end);
                cursor = end;
                // A CDATA section can contain '<', so it is consumed here as a whole and the loop
                // goes on to the next real markup. "a<![CDATA[x<y]]>b<c/>" yields "a", "x<y", then
                // "b".
                if (next < 0 || !original.startsWith("<![CDATA[", next)) {
                    return;
                }
                final int close = original.indexOf("]]>", next);
                // 9 is the length of "<![CDATA["; the content goes on verbatim, without entity
                // handling, and only inside an element and when it is not empty.
                if (!open.isEmpty() && close > next + 9) {
                    transducer.text(next + 9, original.substring(next + 9, close), mode());
                }
                cursor = close + 3;
            }
        }

        private void characters(int from, int to) {
            // Text outside the root element, such as whitespace between prolog items, is dropped.
            if (open.isEmpty()) {
                return;
            }
            int start = from;
            // For "x&#65;y" this gives text "x", then entity "&#65;" as "A", then text "y".
            // References whose ';' lies beyond to, and names without a replacement, stay in the
            // plain text as written.
            for (int amp = original.indexOf('&', from); amp >= 0 && amp < to; amp = original.indexOf('&', amp + 1)) {
                final int semicolon = original.indexOf(';', amp);
                final String replacement = semicolon < 0 || semicolon > to ? null
                        : replacement(original.substring(amp + 1, semicolon));
                if (replacement != null) {
                    plain(start, amp);
                    transducer.entity(amp, original.substring(amp, semicolon + 1), replacement, mode());
                    start = semicolon + 1;
                }
            }
            plain(start, to);
        }

        private void plain(int from, int to) {
            if (to > from) {
                transducer.text(from, original.substring(from, to), mode());
            }
        }

        /** @return the text of a character reference or an entity of the entity map, or null */
        private String replacement(String name) {
            // "#x41" and "#65" both give "A". A malformed number or an invalid code point throws
            // an IllegalArgumentException or subtype, which becomes null.
            try {
                if (name.startsWith("#x") || name.startsWith("#X")) {
                    return new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
                }
                if (name.startsWith("#")) {
                    return new String(Character.toChars(Integer.parseInt(name.substring(1))));
                }
            } catch (IllegalArgumentException e) {
                return null;
            }
            // Named references, predefined ones included, resolve only through the entity map.
            return csd.getEntityMap().get(name);
        }
    }

    /** Builds the extracted text, its offset mapping and context information from the transduced parts. */
    private static final class TextBuilder implements Transducer {
        /**
         * text, mapping and contexts are read directly by extract after transduce.
         */
        final StringBuilder text = new StringBuilder();
        final OffsetMapping mapping = new OffsetMapping();
        final ContextCollection contexts = new ContextCollection();
        private final boolean removeInvisibleContent;
        private final boolean markExcludedElements;
        /**
         * One {depth, start} pair per open element; start stays -1 until visible text is written
         * inside it.
         */
        private final Deque<int[]> openEntries = new ArrayDeque<int[]>();
        /**
         * Modes of the open elements, used at an end tag to see the parent's mode.
         */
        private final Deque<InclusionMode> modes = new ArrayDeque<InclusionMode>();
        /**
         * Break waiting to be written before the next text, so the breaks of adjacent tags
         * collapse into one.
         */
        private BreakLevel pending = BreakLevel.NONE;
        /**
         * Last mapping point, used to tell whether the next write continues it or needs a new
         * starting point.
         */
        private int mappedExtracted;
        private int mappedOriginal;

        TextBuilder(boolean removeInvisibleContent, boolean markExcludedElements) {
            this.removeInvisibleContent = removeInvisibleContent;
            this.markExcludedElements = markExcludedElements;
        }

        @Override
        public void startElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel) {
            breakAt(breakLevel);
            // id (the nesting depth), start (set when text comes)
            openEntries.push(new int[] { openEntries.size(), -1 });
            modes.push(mode);
        }

        @Override
        public void endElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel) {
            final int[] entry = openEntries.pop();
            modes.pop();
            final int end = text.length();
            // An included element gets an entry from its first written text to the current end, or
            // an empty span at the end when nothing was written inside it.
            if (mode == InclusionMode.INCLUDE) {
                contexts.add(new ContextEntry<ContextReference>(new ContextReference(element), entry[0],
                        entry[1] < 0 ? end : entry[1], end));
            } else if (markExcludedElements && (modes.isEmpty() || modes.peek() == InclusionMode.INCLUDE)) {
                // An excluded element whose parent is included, or which is the root, leaves a
                // zero-width skippedElement marker. Nested excluded elements add none, as their
                // parent is not included.
                contexts.add(new ContextEntry<ContextReference>(
                        new ContextReference(ContextSegmentationDefinition.skippedElement), entry[0], end, end));
            }
            // The end tag's break is registered after the entry, so it lands outside the element's
            // span.
            breakAt(breakLevel);
        }

        @Override
        public void emptyElement(int offset, ContextElement element, InclusionMode mode, BreakLevel breakLevel) {
            breakAt(breakLevel);
        }

        @Override
        public void text(int offset, String s, InclusionMode mode) {
            // With removeInvisibleContent off, text of excluded elements is written too.
            if (visible(mode)) {
                write(offset, s, offset + s.length(), false);
            }
        }

        @Override
        public void entity(int offset, String entity, String replacement, InclusionMode mode) {
            if (visible(mode)) {
                // The replacement is written, while the mapping end covers the reference's full
                // length in the original and is flagged as replaced.
                write(offset, replacement, offset + entity.length(), true);
            }
        }

        @Override
        public void otherMarkup(int offset, InclusionMode mode) {
            // left out of the text
        }

        private boolean visible(InclusionMode mode) {
            return mode == InclusionMode.INCLUDE || !removeInvisibleContent;
        }

        /** Breaks of one place combine to the strongest one with a separator. */
        private void breakAt(BreakLevel level) {
            // A level with an empty break never changes pending. Otherwise it replaces pending
            // when pending's break is empty or its own ordinal is higher.
            if (!level.getBreak().isEmpty() && (pending.getBreak().isEmpty() || level.ordinal() > pending.ordinal())) {
                pending = level;
            }
        }

        private void write(int offset, String s, int originalEnd, boolean replaced) {
            // No separator comes before the first text, so leading breaks are dropped.
            if (text.length() > 0) {
                text.append(pending.getBreak());
            }
            pending = BreakLevel.NONE;
            // A new starting point is added only when the output or input position jumped since
            // the last point, e.g. after a break or skipped markup.
            if (mappedExtracted != text.length() || mappedOriginal != offset) {
                point(text.length(), offset, true);
            }
            // Every open element still without a start, ancestors included, starts at this text,
            // after the separator.
            for (int[] entry : openEntries) {
                if (entry[1] < 0) {
                    entry[1] = text.length();
                }
            }
            text.append(s);
            // After "ab" from offsets 10 to 12, an entity "&#65;" at 12 with no pending break
            // needs no new start point and adds the point (3, 17, replaced).
            point(text.length(), originalEnd, replaced);
        }

        private void point(int extracted, int original, boolean replaced) {
            mapping.addMapping(extracted, original, replaced);
            mappedExtracted = extracted;
            mappedOriginal = original;
        }
    }

    private static final class Result implements ExtractionResult {
        private final String content;
        private final ContextCollection contextInformation;
        private final OffsetMapping offsetMapping;

        Result(String content, ContextCollection contextInformation, OffsetMapping offsetMapping) {
            this.content = content;
            this.contextInformation = contextInformation;
            this.offsetMapping = offsetMapping;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public ContextCollection getContextInformation() {
            return contextInformation;
        }

        @Override
        public OffsetMapping getOffsetMapping() {
            return offsetMapping;
        }
    }
}

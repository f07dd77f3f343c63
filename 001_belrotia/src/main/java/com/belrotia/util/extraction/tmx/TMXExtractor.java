/*
 * Turns a TMX document into a stream of extraction results, one per non-empty segment text, or
 * batches of them joined by a sentence break. createEventReader builds a StAX event reader over
 * the decoded input and can filter TRADOS prop blocks out first. extractResults wraps that single
 * reader in iterables whose iterators are TMXResultIterator, or BatchIterator around it when
 * collectionSize exceeds one. TMXResultIterator walks tu, tuv and seg elements with
 * advanceToStartElement and collects seg text outside inline markup in readSegment. It passes that
 * text through the StringTransformer and reports markup or language problems to the ErrorHandler;
 * empty or transformer-rejected segments are skipped, not returned.
 */
package com.belrotia.util.extraction.tmx;

import belrotia.ContextCollection;
import belrotia.Encodings;
import belrotia.ErrorHandler;
import belrotia.ErrorHandlers;
import belrotia.ExtractionResult;
import belrotia.FixTradosReader;
import belrotia.MapFactory;
import belrotia.SetFactory;
import belrotia.StringTransformer;
import belrotia.TransducerFactory;

import com.belrotia.util.collections.OffsetMapping;
import com.belrotia.util.extraction.InputStreamExtractor;
import com.belrotia.util.extraction.segmentation.csd.ContextSegmentationDefinition;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REFilterReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Stack;

import javax.xml.stream.Location;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Reads textfiles in the following format:
 *
 * <tmx>
 *   <header>
 *     (Ignored)
 *   </header>
 *   <body>
 *     <tu>
 *       <tuv lang="EN">
 *         <seg>The quick brown fox jumps over the lazy dog</seg>
 *       </tuv>
 *     </tu>
 *   </body>
 * </tmx>
 *
 * If a language is set, only the <tuv> elements with that language are selected.
 * Text inside <bpt>, <ept>, <sub>, <it>, <ut> and <ph> is left out of the result string;
 * <hi> elements are skipped while their text is kept.
 */
public class TMXExtractor implements InputStreamExtractor {
    /**
     * Shared by every instance; createEventReader sets its properties and resolver on each call,
     * so the resolver in effect is the one set by the most recent call.
     */
    private static final XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();

    private TransducerFactory readerFactory;
    /**
     * Null turns language filtering off; otherwise only tuv elements whose lang value equals this
     * string exactly are read.
     */
    private String lang;
    private XMLResolver xmlResolver;
    private StringTransformer stringTransformer;
    private boolean fixTrados;
    /**
     * Values of one or less give one result per segment; larger values give batches of up to this
     * many segments.
     */
    private int collectionSize;

    public TMXExtractor(final TransducerFactory readerFactory, final String lang, final XMLResolver xmlResolver,
                        final StringTransformer stringTransformer, final boolean fixTrados, final int collectionSize) {
        this.readerFactory = readerFactory;
        this.lang = lang;
        this.xmlResolver = xmlResolver;
        this.stringTransformer = stringTransformer;
        this.fixTrados = fixTrados;
        this.collectionSize = collectionSize;
    }

    /**
     * Decodes the stream with the factory's reader at the default encoding and wraps it in a StAX
     * event reader; XML stream failures surface as IOException so callers handle one exception
     * type.
     */
    private static XMLEventReader createEventReader(final InputStream in,
                                                    final TransducerFactory transducerFactory,
                                                    final XMLResolver entityResolver,
                                                    final boolean fixTrados)
            throws IOException {
        try {
            // External entities are turned off on the shared factory before each reader is
            // created, and the resolver is set alongside.
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            xmlInputFactory.setXMLResolver(entityResolver);
            Reader reader = transducerFactory.createReader(in, Encodings.DEFAULT);

            if (fixTrados) {
                try {
                    // REG_DOT_NEWLINE lets the lazy match span line breaks, so each whole prop
                    // element, however many lines it covers, is replaced by one space before the
                    // TRADOS fixing reader sees the text.
                    reader = new REFilterReader(reader, new RE("<prop.+?</prop>", RE.REG_DOT_NEWLINE), " "); //$NON-NLS-1$ //$NON-NLS-2$
                    reader = new FixTradosReader(reader, new FixTradosReader.Options());
                } catch (final REException e) {
                    throw new IOException("Could not create regex to fix TRADOS file.", e);
                }
            }

            final XMLEventReader xmlReader = xmlInputFactory.createXMLEventReader(reader);
            return xmlReader;
        } catch (final XMLStreamException e) {
            throw new IOException(e);
        }
    }

    /**
     * The event reader is built once here, so every iterator the returned iterable hands out reads
     * the same stream: a second iteration continues where the first stopped instead of starting
     * over.
     */
    public Iterable<? extends ExtractionResult> extractResults(final InputStream in, final ErrorHandler errorHandler)
            throws IOException {
        final XMLEventReader xmlReader = TMXExtractor.createEventReader(in, readerFactory, xmlResolver, fixTrados);

        // Example: collectionSize 0 or 1 yields plain segments, while 3 yields results that each
        // join up to three segment texts.
        if (collectionSize <= 1) {
            return new Iterable<ExtractionResult>() {
                @Override
                public Iterator<ExtractionResult> iterator() {
                    return new TMXResultIterator(xmlReader, stringTransformer, lang, errorHandler);
                }
            };
        }

        return new Iterable<ExtractionResult>() {
            @Override
            public Iterator<ExtractionResult> iterator() {
                return new BatchIterator(new TMXResultIterator(xmlReader, stringTransformer, lang, errorHandler),
                                         collectionSize, lang,
                                         ContextSegmentationDefinition.BreakLevel.SENTENCE.getBreak());
            }
        };
    }

    /**
     * All flags and the progress listener are ignored, and parsing problems go to the IGNORE
     * handler.
     */
    @Override
    public Iterable<? extends ExtractionResult> extract(final InputStream in, final boolean computeContextInformation,
                                                        final boolean computeSegments,
                                                        final boolean computeOffsetMapping,
                                                        final ProgressListener monitor)
            throws IOException {
        return extractResults(in, ErrorHandlers.IGNORE);
    }

    /**
     * Name matching in these helpers compares local names without regard to case or namespace, so
     * TU and tu both match.
     */
    private static boolean isStartElementNamed(final XMLEvent event, final String elementName) {
        return event.isStartElement()
                && event.asStartElement().getName().getLocalPart().equalsIgnoreCase(elementName);
    }
    private static boolean isEndElementNamed(final XMLEvent event, final String elementName) {
        return event.isEndElement()
                && event.asEndElement().getName().getLocalPart().equalsIgnoreCase(elementName);
    }

    /**
     * Lazy iterator over single segments: hasNext parses ahead until one OK result is found and
     * caches it, and nextResult hands that cache out and clears it. All position state lives in
     * the shared XMLEventReader.
     */
    public static class TMXResultIterator implements Iterator {
        private final XMLEventReader reader;
        private final String lang;
        private final StringTransformer stringTransformer;
        private final ErrorHandler errorHandler;
        private final boolean filterByLang;
        /**
         * Holds a result found by hasNext but not yet returned; null means nothing is buffered.
         */
        private TMXExtractionResult nextResult = null;

        public TMXResultIterator(final XMLEventReader reader, final StringTransformer stringTransformer,
                                 final String lang, final ErrorHandler errorHandler) {
            this.reader = reader;
            this.stringTransformer = stringTransformer;
            this.lang = lang;
            this.errorHandler = errorHandler;
            filterByLang = lang != null;
        }

        /**
         * A stream error is reported with its location and ends this call with false, as if no
         * element were left.
         */
        @Override
        public boolean hasNext() {
            try {
                if (nextResult == null) {
                    nextResult = findNextResult();
                }
                return nextResult != null;
            } catch (final XMLStreamException e) {
                errorHandler.report(e.getLocation(), e);
                return false;
            }
        }

        /**
         * @return the next result while preserving the information whether new elements are available.
         */
        public TMXExtractionResult nextResult() {
            // Calling without hasNext first is allowed, because the lookahead is then done here.
            if (nextResult == null && !hasNext()) {
                throw new NoSuchElementException();
            }
            // The finally clears the buffer after the return value is taken, so the next call must
            // parse ahead again.
            try {
                return nextResult;
            } finally {
                nextResult = null;
            }
        }

        /**
         * Returns the first OK segment after the reader's current position, or null when the
         * stream holds no more.
         */
        private TMXExtractionResult findNextResult()
                throws XMLStreamException {
            // Without a language filter the loop runs while events remain and searches for tuv
            // elements across the whole tmx element. With a filter it steps to each tu in turn and
            // searches only inside it, so the missing-language check below applies per tu.
            while ((!filterByLang && reader.hasNext())
                    || advanceToStartElement(reader, "tu", "tmx")) { //$NON-NLS-1$ //$NON-NLS-2$
                boolean emptySeen = false;
                boolean filteredOutSeen = false;
                // Taken before the tuv search so that a missing-language report points at the
                // start of the tu.
                final Location currentLocation = reader.peek().getLocation();

                while ((!filterByLang && advanceToStartElement(reader, "tuv", "tmx")) //$NON-NLS-1$ //$NON-NLS-2$
                        || advanceToStartElement(reader, "tuv", "tu")) { //$NON-NLS-1$ //$NON-NLS-2$
                    // advanceToStartElement leaves the tuv start unread, so it is consumed here;
                    // the lookup uses local names, so both lang and xml:lang attributes are found.
                    final StartElement tuvElement = ((XMLEvent) reader.next()).asStartElement();
                    final String curLang = getAttributeMap(tuvElement).get("lang"); //$NON-NLS-1$

                    // A tuv in another language, or one without a seg before its end, is skipped;
                    // the language comparison is exact and case-sensitive.
                    if ((filterByLang && !lang.equals(curLang))
                            || !advanceToStartElement(reader, "seg", "tuv")) { //$NON-NLS-1$ //$NON-NLS-2$
                        continue;
                    }
                    // Only OK ends the search; EMPTY and FILTERED_OUT are remembered so that a tu
                    // whose matching segments were all skipped is not reported as lacking the
                    // language.
                    final TMXExtractionResult result = readSegment(curLang);
                    switch (result.getState()) {
                        case OK:
                            return result;
                        case FILTERED_OUT:
                            filteredOutSeen = true;
                            break;
                        case EMPTY:
                            emptySeen = true;
                            break;
                        default:
                            break;
                    }
                }
                // Reached only when no OK result came from this tu.
                if (filterByLang && !filteredOutSeen && !emptySeen) {
                    errorHandler.report(currentLocation,
                                        String.format("No <tuv> tag for language %s found in <tu> element.", //$NON-NLS-1$
                                                      lang));
                }
            }
            // no further result
            return null;
        }

        /**
         * Precondition: the next event is the seg start element, which the first step consumes.
         * Reading stops before the seg end element, which later advance calls skip.
         */
        private TMXExtractionResult readSegment(final String curLang)
                throws XMLStreamException {
            reader.next();
            final StringBuilder resultBuffer = new StringBuilder();
            final Stack<String> tmxMarkupStack = new Stack<String>();
            // Sentinel for no text yet; the result gets the line of the first text event kept.
            int lineNumber = Integer.MIN_VALUE;

            while (reader.hasNext() && !isEndElementNamed(reader.peek(), "seg")) {//$NON-NLS-1$
                final XMLEvent nextEvent = (XMLEvent) reader.next();
                // Text is kept only while no inline tag is open. Example: <seg>Press
                // <ph>&lt;b&gt;</ph>OK</seg> gives "Press OK". Text inside hi, and inside
                // unexpected elements, is kept because neither changes the stack.
                if (nextEvent.isCharacters() && tmxMarkupStack.empty()) {
                    resultBuffer.append(nextEvent.asCharacters().getData());
                    if (lineNumber == Integer.MIN_VALUE) {
                        lineNumber = nextEvent.getLocation().getLineNumber();
                    }
                } else if (nextEvent.isStartElement()) {
                    // Lowercased so the tag sets match whatever case the file uses.
                    final String elementName = nextEvent.asStartElement().getName().getLocalPart().toLowerCase();
                    if (INLINE_TAGS.contains(elementName)) {
                        tmxMarkupStack.push(elementName);
                    } else if (IGNORED_TAGS.contains(elementName)) {
                        // ignore
                    } else {
                        errorHandler.report(nextEvent.getLocation(), String.format(
                                "Found unexpected start element '%s' inside <seg>.", //$NON-NLS-1$
                                                                                   nextEvent.toString()));
                    }
                } else if (nextEvent.isEndElement()) {
                    final String elementName = nextEvent.asEndElement().getName().getLocalPart().toLowerCase();
                    if (INLINE_TAGS.contains(elementName)) {
                        // An inline end tag with nothing open is reported and otherwise ignored.
                        if (tmxMarkupStack.empty()) {
                            errorHandler.report(nextEvent.getLocation(), String.format(
                                    "Found unbalanced end element '%s' inside <seg>.", //$NON-NLS-1$
                                                                                       nextEvent.toString()));
                        } else {
                            // A mismatched end tag is reported, but the top entry is still popped,
                            // so the stack depth stays in step with the end tags seen.
                            if (!tmxMarkupStack.peek().equals(elementName)) {
                                errorHandler.report(nextEvent.getLocation(), String.format(
                                        "Found unbalanced end element '%s' inside <seg>. Expected '%s'.", //$NON-NLS-1$
                                                                                           nextEvent.toString(),
                                                                                           tmxMarkupStack.peek()));
                            }
                            tmxMarkupStack.pop();
                        }
                    } else if (IGNORED_TAGS.contains(elementName)) {
                        // ignore
                    } else {
                        errorHandler.report(nextEvent.getLocation(), String.format(
                                "Found unexpected start element '%s' inside <seg>.", //$NON-NLS-1$
                                                                                   nextEvent.toString()));
                    }
                }
            }
            // Checked on raw text before transforming: no kept text gives EMPTY, while text the
            // transformer turns into null or an empty string gives FILTERED_OUT. Whitespace-only
            // text counts as non-empty here.
            if (resultBuffer.length() == 0) {
                return TMXExtractionResult.empty();
            }
            final String result = stringTransformer.transform(resultBuffer.toString());
            if (result == null || result.length() == 0) {
                return TMXExtractionResult.filteredOut();
            }

            return new TMXExtractionResult(result, curLang, lineNumber);
        }

        /**
         * Keys are local names, so prefixed and unprefixed attributes with the same local name
         * share a key, and the one read later wins.
         */
        private static Map<String, String> getAttributeMap(final StartElement element) {
            final Map<String, String> result = MapFactory.newMap();
            final Iterator<?> iterator = element.getAttributes();
            while (iterator.hasNext()) {
                final Attribute attr = (Attribute) iterator.next();
                result.put(attr.getName().getLocalPart(), attr.getValue());
            }
            return result;
        }

        /**
         * Skips events until the next start of startElementName and returns true without consuming
         * it. Returns false on reaching the end of enclosingElementName, which is left unread, or
         * when the stream is exhausted.
         */
        private static boolean advanceToStartElement(final XMLEventReader reader,
                                                     final String startElementName,
                                                     final String enclosingElementName)
                throws XMLStreamException {
            while (reader.hasNext() && !isEndElementNamed(reader.peek(), enclosingElementName)) {
                if (isStartElementNamed(reader.peek(), startElementName)) {
                    return true;
                }
                reader.next();
            }
            return false;
        }

        /**
         * Removal is a no-op rather than an error.
         */
        @Override
        public void remove() {
            // does nothing
        }

        @Override
        public Object next() {
            return nextResult();
        }

        /**
         * TMX inline markup whose contents are dropped from the segment text.
         */
        private static final Set<String> INLINE_TAGS = SetFactory.of(new String[] {"bpt", "ept", "sub", "it", "ph", "ut"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        /**
         * Elements whose tags are passed over while their text is kept.
         */
        private static final Set<String> IGNORED_TAGS = Collections.<String>singleton("hi"); //$NON-NLS-1$
    }

    /**
     * Groups consecutive results from the wrapped iterator into ConcatenatedResult batches; it
     * shares the wrapped iterator's lookahead, so hasNext here is exactly its hasNext.
     */
    public static class BatchIterator implements Iterator {

        private final TMXResultIterator sourceIterator;
        private final int batchSize;
        private final String language;
        private final String separator;

        public BatchIterator(final TMXResultIterator sourceIterator,
                             final int batchSize, final String language, final String separator) {
            this.sourceIterator = sourceIterator;
            this.batchSize = batchSize;
            this.language = language;
            this.separator = separator;
        }

        @Override
        public boolean hasNext() {
            return sourceIterator.hasNext();
        }

        public ExtractionResult nextBatch() {
            if (!sourceIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            final ConcatenatedResult resultCollection = new ConcatenatedResult(language, separator);
            // Stops at batchSize or at the end of input, so the last batch may be shorter: seven
            // segments with batchSize 3 give batches of 3, 3 and 1.
            for (int i = 0; i < batchSize && sourceIterator.hasNext(); i++) {
                resultCollection.append(sourceIterator.nextResult());
            }
            return resultCollection;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object next() {
            return nextBatch();
        }
    }

    /**
     * Result whose content is built by appending segment texts with the separator between them;
     * the inherited content field stays null and getContent reads the builder instead.
     */
    static class ConcatenatedResult extends TMXExtractionResult {

        private final StringBuilder builder = new StringBuilder();
        private final String separator;

        public ConcatenatedResult(final String language, final String separator) {
            // Uses the public constructor, so the state is OK and the line number is -1.
            super(null /*no content yet*/, language, -1);
            this.separator = separator;
        }

        public void append(final TMXExtractionResult tmxExtractionResult) {
            // The separator goes only between items: appending A and then B gives A, the
            // separator, then B.
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(tmxExtractionResult.getContent());
        }

        @Override
        public String getContent() {
            return builder.toString();
        }
    }

    /**
     * Immutable result of one segment; content, language and line number are set only for OK
     * results.
     */
    public static class TMXExtractionResult implements ExtractionResult {
        private final String content;
        private final String language;
        private final State state;
        private final int lineNumber;

        public static enum State {
            OK, EMPTY, FILTERED_OUT;
        }

        /**
         * EMPTY and FILTERED_OUT results carry no data, so one shared instance of each is returned
         * every time.
         */
        private static final TMXExtractionResult EMPTY_RESULT = new TMXExtractionResult(State.EMPTY);
        private static final TMXExtractionResult FILTERED_OUT_RESULT = new TMXExtractionResult(State.FILTERED_OUT);

        public static TMXExtractionResult empty() {
            return EMPTY_RESULT;
        }

        public static TMXExtractionResult filteredOut() {
            return FILTERED_OUT_RESULT;
        }

        private TMXExtractionResult(final String content,
                                    final String language,
                                    final State state,
                                    final int lineNumber) {
            super();
            this.content = content;
            this.language = language;
            this.state = state;
            this.lineNumber = lineNumber;
        }

        private TMXExtractionResult(final State state) {
            this(null, null, state, -1);
        }

        public TMXExtractionResult(final String content, final String language, final int lineNumber) {
            this(content, language, State.OK, lineNumber);
        }

        /**
         * Neither context information nor offset mappings are computed for TMX, so both getters
         * return null.
         */
        @Override
        public ContextCollection getContextInformation() {
            return null;
        }

        @Override
        public OffsetMapping getOffsetMapping() {
            return null;
        }

        @Override
        public String getContent() {
            return content;
        }

        public State getState() {
            return state;
        }
    }
}

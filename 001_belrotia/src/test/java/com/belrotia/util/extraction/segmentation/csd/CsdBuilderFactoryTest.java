/*
 * Builds a CSD extractor from a profile text, extracts the first result from an XML text, and
 * checks the plain-text content. It also checks how content offsets map back into the XML, the
 * context entries recorded per element, inclusion and exclusion by element name and attribute, and
 * entity conversion from a properties file.
 */
package com.belrotia.util.extraction.segmentation.csd;

import static org.junit.Assert.assertEquals;

import belrotia.ContextEntry;
import belrotia.ContextReference;
import belrotia.CsdExtractor;
import belrotia.ExtractionResult;
import belrotia.Resolver;

import com.belrotia.util.collections.OffsetMapping;
import com.belrotia.util.extraction.InputStreamExtractor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsdBuilderFactoryTest {

    /**
     * This character appears in the expected content where a sentence-break element ends.
     */
    private static final String SENTENCE = "\u0f0e";
    /**
     * This character appears in the expected content where excluded or skipped markup breaks the
     * text.
     */
    private static final String TOKEN = "\u0f14";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the first result of the iterable is returned, and each test expects all of its content
     * in that one result.
     */
    private static ExtractionResult extract(String profile, String xml) throws IOException {
        CsdExtractor extractor = new CsdExtractor(CsdBuilderFactory.createFromStream(stream(profile)), Resolver.getInstance());
        return extractor.extract(stream(xml), true, true, true, InputStreamExtractor.ProgressListener.NO_OP).iterator().next();
    }

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void extractsTextWithBreaksAndMapsOffsetsBack() throws IOException {
        // title and p break sentences, code is excluded, and b is inline, so text across b is
        // joined without a break.
        String profile = "input_type = text/xml\nsentence_break_elements = title, p\nexclusion_elements = code\n"
                + "inline_elements = b\n";
        String xml = "<?xml version=\"1.0\"?>\n<doc><title>Intro</title><p>Tom &amp; <b>Jer</b>ry<code>x()</code>!</p></doc>";

        ExtractionResult result = extract(profile, xml);

        // The content traces as "Intro" at 0-4, the sentence mark at 5, "Tom & Jerry" at 6-16 with
        // "&" at 10 and "Jer" at 12, a token mark at 17 where the code element was, and "!" at 18.
        assertEquals("Intro" + SENTENCE + "Tom & Jerry" + TOKEN + "!", result.getContent());
        OffsetMapping mapping = result.getOffsetMapping();
        assertEquals(xml.indexOf("Intro"), mapping.map(0, OffsetMapping.Expansion.RIGHT));
        assertEquals(xml.indexOf("Tom"), mapping.map(6, OffsetMapping.Expansion.RIGHT));
        // The "&" at content offset 10 maps to the start of the "&amp;" entity, not to a character
        // inside it.
        assertEquals(xml.indexOf("&amp;"), mapping.map(10, OffsetMapping.Expansion.RIGHT));
        assertEquals(xml.indexOf("Jer"), mapping.map(12, OffsetMapping.Expansion.RIGHT));
        assertEquals(xml.indexOf("!"), mapping.map(18, OffsetMapping.Expansion.RIGHT));
        List<String> contexts = new ArrayList<String>();
        for (ContextEntry<ContextReference> entry : result.getContextInformation().getEntries()) {
            contexts.add(entry.getReference().getTarget().getName() + " " + entry.getStart() + "-" + entry.getEnd());
        }
        // The entries are listed in the order their elements close: title, then the inline b, then
        // p, then the enclosing doc spanning the whole content of 19 characters.
        assertEquals(Arrays.asList("title 0-5", "b 12-15", "p 6-19", "doc 0-19"), contexts);
    }

    @Test
    public void includesAndExcludesElementsByNameAndAttribute() throws IOException {
        // Everything is excluded unless included. Only p is included, code and hidden notes are
        // excluded, and a quote paragraph keeps the current mode.
        String profile = "input_type = xml\ndefault_inclusion_mode = exclude\ninclusion_elements = p\n"
                + "exclusion_elements = code, note[type=hidden]\nunchanged_inclusion_elements = p[role=quote]\n";
        String xml = "<doc>head<p>a<code>b<p>c</p></code>d<note type=\"hidden\">e</note><note>f</note></p>"
                + "<p role=\"quote\">g</p></doc>";

        // "head" lies outside any p and is dropped, "b" sits in code, the nested p brings "c"
        // back, "e" sits in the hidden note, the plain note keeps "f", and the quote paragraph's
        // "g" is not in the result; a token mark separates each run that is kept.
        assertEquals("a" + TOKEN + "c" + TOKEN + "d" + TOKEN + "f", extract(profile, xml).getContent());
    }

    @Test
    public void convertsEntities() throws IOException {
        File entities = folder.newFile("entities.properties");
        // The escape in this text is written as a literal backslash-u sequence for the properties
        // file to decode, and ISO-8859-1 is the encoding Java properties files use.
        Files.write(entities.toPath(), "nbsp=\\u00a0\nproduct=Belrotia\n".getBytes(StandardCharsets.ISO_8859_1));
        // Backslashes are replaced with '/', so no Windows path separator reaches the profile
        // text.
        String profile = "input_type = xml\nentity_conversion_file = " + entities.getPath().replace('\\', '/') + "\n";
        String xml = "<p>A&nbsp;B&#233;&#x41; &product; &lt;x&gt;</p>";

        ExtractionResult result = extract(profile, xml);

        assertEquals("A\u00a0B\u00e9A Belrotia <x>", result.getContent());
        // Content offset 2 is "B" and maps to the "B" before "&#233;". Offset 6 is the first
        // character of "Belrotia" and maps to the start of "&product;".
        assertEquals(xml.indexOf("B&"), result.getOffsetMapping().map(2, OffsetMapping.Expansion.RIGHT));
        assertEquals(xml.indexOf("&product;"), result.getOffsetMapping().map(6, OffsetMapping.Expansion.RIGHT));
    }
}

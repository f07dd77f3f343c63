/*
 * Extracts only the "de" segments of a two-unit TMX text, one result per segment, and checks their
 * plain text.
 */
package com.belrotia.util.extraction.tmx;

import static org.junit.Assert.assertEquals;

import belrotia.ExtractionResult;
import belrotia.Resolver;
import belrotia.StringTransformer;
import belrotia.TransducerFactory;

import com.belrotia.util.extraction.InputStreamExtractor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TMXExtractorTest {

    @Test
    public void readsTheSegmentsOfOneLanguage() throws Exception {
        String tmx = "<tmx version=\"1.4\"><header/><body>"
                + "<tu><tuv xml:lang=\"en\"><seg>Hello <bpt i=\"1\">&lt;b&gt;</bpt>world</seg></tuv>"
                + "<tuv xml:lang=\"de\"><seg>Hallo <bpt i=\"1\">&lt;b&gt;</bpt><hi>Welt</hi></seg></tuv></tu>"
                + "<tu><tuv xml:lang=\"en\"><seg>Bye</seg></tuv><tuv xml:lang=\"de\"><seg>Tsch\u00fcss</seg></tuv></tu>"
                + "</body></tmx>";
        // An identity transformer leaves the segment text as extracted, so the expected strings
        // are compared as they come out.
        StringTransformer unchanged = new StringTransformer() {
            @Override
            public String transform(String s) {
                return s;
            }
        };
        TMXExtractor extractor = new TMXExtractor(TransducerFactory.create(null), "de", Resolver.getInstance(), unchanged,
                false, 1);

        List<String> segments = new ArrayList<String>();
        // Each ExtractionResult holds one segment, and the English tuv of each unit is skipped.
        for (ExtractionResult result : extractor.extract(new ByteArrayInputStream(tmx.getBytes(StandardCharsets.UTF_8)),
                false, false, false, InputStreamExtractor.ProgressListener.NO_OP)) {
            segments.add(result.getContent());
        }

        // In "Hallo Welt", the escaped markup inside bpt is dropped and the text inside hi is
        // kept.
        assertEquals(Arrays.asList("Hallo Welt", "Tsch\u00fcss"), segments);
    }
}

/*
 * Stand-in for the Belrotia checking server: checking a plain text and an XML document, reading the flags, cancelling.
 */
package com.belrotia.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.SegmentationDefinition;
import com.belrotia.javasdk.api.report.DocumentStatus;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.adapter.Check;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CheckTest extends StandInTestSupport {

    private static void assertFlag(Flag flag, FlagType type, String surface, int begin, String suggestion) {
        PartOfText match = flag.getPositionalInformation().getMatches().get(0);
        assertEquals(type, flag.getType());
        assertEquals(surface, match.getPart());
        assertEquals(begin, match.getBegin());
        assertEquals(begin + surface.length(), match.getEnd());
        assertEquals(suggestion, flag.getSuggestions().isEmpty() ? null : flag.getSuggestions().get(0).getSurface());
    }

    @Test
    public void checksPlainTextAndReadsFlagsAtTheirPositions() throws Exception {
        ServerConnection connection = connect("v5");
        String text = "This is is a tset of the e-mail text. It is a error.";
        Report report = submit(connection, factory.checkSettings().copy(spellingGrammarStyle())
            .withTermChecking(Collections.singleton(TermStatus.DEPRECATED), Collections.singleton(TermSets.newTermSet("Products"))).build(),
            factory.documents().createStringDocument(text).build()).getCheckResult().getReport();

        List<Flag> flags = report.getFlags();
        assertEquals(4, flags.size());
        assertFlag(flags.get(0), FlagType.SPELLING, "is", 8, null);
        assertTrue(((SpellingFlag) flags.get(0)).isDuplicate());
        assertFlag(flags.get(1), FlagType.SPELLING, "tset", 13, "test");
        assertFlag(flags.get(2), FlagType.TERM, "e-mail", 25, "email");
        assertFlag(flags.get(3), FlagType.GRAMMAR, "a", 44, "an");
        assertEquals("This is is a tset of the e-mail text.", flags.get(1).getPositionalInformation().getSentenceOfMatches().getPart());
        assertEquals(13, report.getCheckingScope().getCheckedWordCount());
        assertEquals(2, report.getCheckingScope().getCheckedSentenceCount());
        assertEquals(69, report.getCheckingScore());
        assertEquals(DocumentStatus.RED, report.getDocumentStatus());
    }

    @Test
    public void checksXmlDocumentWithOffsetsInTheSource() throws Exception {
        ServerConnection connection = connect("none");
        String xml = "<doc><title>Teh title</title><p>A long sentence with many many words that we use to make the sentence long and then we "
            + "use more words and more words until it is long.</p></doc>";
        SegmentationDefinition segmentation = factory.documents().createSegmentationDefinitionBuilder(SegmentationDefinition.InclusionMode.INCLUSION)
            .addBreakLevelMode("title", SegmentationDefinition.BreakLevel.SENTENCE).build();
        Document document = factory.documents().createXmlDocumentFromStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), segmentation).build();
        List<Flag> flags = submit(connection, spellingGrammarStyle(), document).getCheckResult().getReport().getFlags();

        assertFlag(flags.get(0), FlagType.SPELLING, "Teh", xml.indexOf("Teh"), "The");
        assertEquals(FlagType.STYLE, flags.get(1).getType());
        assertEquals(xml.indexOf("A long"), flags.get(1).getPositionalInformation().getMatches().get(0).getBegin());
        assertTrue(((SpellingFlag) flags.get(2)).isDuplicate());
        assertEquals(xml.indexOf("many words"), flags.get(2).getPositionalInformation().getMatches().get(0).getBegin());
    }

    @Test
    public void cancelsACheck() throws Exception {
        ServerConnection connection = connect("v5");
        Check check = submit(connection, spellingGrammarStyle(), factory.documents().createStringDocument("Teh text.").build());
        check.cancel();
        CheckResult result = check.getCheckResult();
        assertTrue(result.isCancelled());
    }
}

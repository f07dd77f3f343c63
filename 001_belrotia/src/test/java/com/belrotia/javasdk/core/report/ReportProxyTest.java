/*
 * Tests ReportProxy.create, which reads a server report in XML for a document into flags, a
 * summary, the checking scope and the score. The test builds an XML document and takes the offsets
 * of some words in its extracted text. It then writes a report whose matches use those text
 * offsets. It checks that the flags come back at offsets in the original XML, that a term flag
 * naming no term is dropped, and that counts, score and status are read from the report.
 */
package com.belrotia.javasdk.core.report;

import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.SegmentationDefinition.InclusionMode;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.DocumentStatus;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.ReportSummaryFlagType;
import com.belrotia.javasdk.api.report.TermStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

public class ReportProxyTest {

    @Test
    public void reportOfTheServerIsReadIntoFlagsAtTheirOriginalPositions() throws IOException {
        final DocumentsFactory documents = BelrotiaFactoryInstantiator.get().documents();
        final String xml = "<doc><title>Hello wrold</title><p>Text <b>more more</b></p></doc>";
        final Document document = documents.createXmlDocumentFromStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                documents.createSegmentationDefinitionBuilder(InclusionMode.INCLUSION).build()).build();
        final String text = document.getText();
        final int wrold = text.indexOf("wrold");
        final int textWord = text.indexOf("Text");
        // lastIndexOf picks the second "more", the one the grammar match points at.
        final int more = text.lastIndexOf("more");

        // Attributes are single-quoted so the report can sit inside a Java string without
        // escaping.
        final String report = "<acrocheckReport>"
                + "<spellingCheck>true</spellingCheck><grammarCheck>true</grammarCheck><terminologyCheck>true</terminologyCheck>"
                + "<links reportURL='http://localhost:8031/reports/7_report.xml'/>"
                + "<statistics><checkingScope words='6' sentences='2'/><resultStats projectScore='60' projectStatus='yellow'/></statistics>"
                + "<results><spelling><item count='1'/>"
                + "<spellingFlag flagId='1' groupId='spelling'><description>Unknown word</description>"
                + "<context begin='0' end='11'>Hello wrold</context>" + match(wrold, "wrold")
                + "<explanation lang='en'>http://localhost:8031/help/spelling.html</explanation>"
                + "<suggestions><suggestion begin='" + wrold + "' end='" + (wrold + 5) + "' groupId='s'>world</suggestion></suggestions>"
                + "<key>wrold</key></spellingFlag></spelling>"
                // a term flag that names no term is dropped, and leaves nothing to the next flag
                + "<terminology><termFlag flagId='2'><context begin='" + textWord + "' end='" + (textWord + 4) + "'>Text</context>"
                + match(textWord, "Text") + "<suggestions><suggestion>Txt</suggestion></suggestions></termFlag></terminology>"
                + "<grammar><item count='1'/><langFlag flagId='3' groupId='duplicate'><description>Repeated word</description>"
                + "<context begin='" + textWord + "' end='" + (more + 4) + "'>Text more more</context>" + match(more, "more")
                + "<duplicate/></langFlag></grammar>"
                + "</results></acrocheckReport>";

        // DEPRECATED is the only term status passed, and its summary count is asserted to be 0.
        final Report result = ReportProxy.create(report, document, EnumSet.of(TermStatus.DEPRECATED));

        final List<Flag> flags = result.getFlags();
        // Two flags remain, spelling and grammar, in report order, because the term flag is
        // dropped.
        assertEquals(2, flags.size());
        final Flag spelling = flags.get(0);
        assertEquals(FlagType.SPELLING, spelling.getType());
        assertPart(xml.indexOf("wrold"), 5, spelling.getPositionalInformation().getMatches().get(0));
        assertEquals("world", spelling.getSuggestions().get(0).getSurface());
        assertEquals("http://localhost:8031/help/spelling.html", spelling.getHelp().toString());

        final Flag grammar = flags.get(1);
        assertEquals(FlagType.GRAMMAR, grammar.getType());
        assertEquals(1, grammar.getPositionalInformation().getMatches().size());
        // In the XML, "more</b>" occurs only at the second "more", since the first is followed by
        // a space.
        assertPart(xml.indexOf("more</b>"), 4, grammar.getPositionalInformation().getMatches().get(0));
        assertEquals(1, grammar.getSuggestions().size());
        assertEquals("#duplicate#", grammar.getSuggestions().get(0).getSurface());

        assertEquals(1, result.getSummary().getFlagSummary(ReportSummaryFlagType.SPELLING).getCount());
        assertEquals(1, result.getSummary().getFlagSummary(ReportSummaryFlagType.GRAMMAR).getCount());
        assertEquals(0, result.getSummary().getFlagSummary(ReportSummaryFlagType.DEPRECATED).getCount());
        // These come from the words, projectScore and projectStatus attributes, with 'yellow' read
        // as YELLOW.
        assertEquals(6, result.getCheckingScope().getCheckedWordCount());
        assertEquals(60, result.getCheckingScore());
        assertEquals(DocumentStatus.YELLOW, result.getDocumentStatus());
    }

    /**
     * The end is begin plus the token length, e.g. match(wrold, "wrold") ends at wrold + 5.
     */
    private static String match(final int begin, final String token) {
        return "<match begin='" + begin + "' end='" + (begin + token.length()) + "'>" + token + "</match>";
    }

    private static void assertPart(final int begin, final int length, final PartOfText part) {
        assertEquals(begin, part.getBegin());
        assertEquals(begin + length, part.getEnd());
    }
}

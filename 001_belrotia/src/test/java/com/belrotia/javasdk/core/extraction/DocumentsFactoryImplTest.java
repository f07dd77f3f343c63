/*
 * Tests the document kinds made by the documents factory: plain strings, XML with a segmentation
 * definition, LaTeX and block documents. For each kind it checks the extracted text that would be
 * sent for checking. It also checks how offsets in that text map back to the source, or how a
 * range maps back to a block.
 */
package com.belrotia.javasdk.core.extraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.SegmentationDefinition.InclusionMode;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.junit.Test;

public class DocumentsFactoryImplTest {

    private final DocumentsFactory documents = BelrotiaFactoryInstantiator.get().documents();

    @Test
    public void plainTextIsSentAsItIs() {
        final Document document = documents.createStringDocument("Hello wrold.").build();
        assertEquals("Hello wrold.", document.getText());
        // Plain text maps one to one, so offset 6 stays 6.
        assertEquals(6, document.getOriginalOffset(6));
    }

    @Test
    public void xmlDocumentSendsIncludedTextAndMapsOffsetsBackIntoTheMarkup() throws IOException {
        final String xml = "<doc><title>Hello wrold</title><p>Text &amp; <b>more</b></p><code>x=1</code></doc>";
        // INCLUSION makes elements included by default, and only "code" is switched to EXCLUSION,
        // so "x=1" must not appear.
        final Document document = documents.createXmlDocumentFromStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                documents.createSegmentationDefinitionBuilder(InclusionMode.INCLUSION).addInclusionMode("code", InclusionMode.EXCLUSION).build())
                .build();
        final String text = document.getText();
        assertTrue(text, text.startsWith("Hello wrold"));
        assertFalse(text, text.contains("x=1"));
        // The offset of "wrold" in the text must land on its position inside the title element,
        // past the leading tags.
        assertEquals(xml.indexOf("wrold"), document.getOriginalOffset(text.indexOf("wrold")));
        // The entity becomes a single '&' in the text, and its offset maps to the start of "&amp;"
        // in the XML.
        assertEquals(xml.indexOf("&amp;"), document.getOriginalOffset(text.indexOf('&')));
        // Text inside the <b> element maps past the opening tag.
        assertEquals(xml.indexOf("more"), document.getOriginalOffset(text.indexOf("more")));
    }

    @Test
    public void texDocumentSendsTheTextWithoutItsCommandsAndTakesAnEmptyNocheck() {
        // In the Java literal, each "\\" is one backslash in the TeX source.
        final String tex = "\\section{Intro}\nHello wrold \\nocheck{} and more.";
        final String text = documents.createLaTexDocument(tex).build().getText();
        assertTrue(text, text.contains("Hello wrold") && text.contains("and more."));
        // The empty-argument \nocheck{} is removed without taking the following " and more." with
        // it.
        assertFalse(text, text.contains("section") || text.contains("nocheck"));
    }

    @Test
    public void blockDocumentLeavesExcludedBlocksOutAndMapsRangesToTheirBlock() {
        final BlockDocumentBuilder<String> builder = documents.createBlockDocumentBuilder();
        builder.add(documents.<String>createBlockBuilder().withText("Title text").withPositionInDocument("title").build());
        // The excluded block is counted but its text is left out of the document text.
        builder.add(documents.<String>createBlockBuilder().withText("skip me").withPositionInDocument("comment").withExcluded(true).build());
        builder.add(documents.<String>createBlockBuilder().withText("Body wrold.").withPositionInDocument("body").build());
        final BlockDocument<String> document = builder.build();

        final String text = document.getText();
        assertTrue(text, text.startsWith("Title text") && text.endsWith("Body wrold."));
        assertFalse(text, text.contains("skip me"));
        assertEquals(1, document.getNumberOfExcludedBlocks());

        final int begin = text.indexOf("wrold");
        // A 5-character range over "wrold" in the joined text must map to exactly one part, in the
        // "body" block.
        final Iterator<DocumentPart<String>> parts = document.getOriginalDocumentParts(new RangeImpl(begin, begin + 5)).iterator();
        final DocumentPart<String> part = parts.next();
        assertEquals("body", part.getPositionInDocument());
        // The relative range is measured within the block's own text: "Body
        // wrold.".indexOf("wrold") is 5, so the part spans 5 to 10.
        assertEquals("Body wrold.".indexOf("wrold"), part.getRelativeRange().getBegin());
        assertEquals("Body wrold.".indexOf("wrold") + 5, part.getRelativeRange().getEnd());
        assertFalse(parts.hasNext());
    }
}

/*
 * Declares how documents to check are made: from a plain string, from XML read from a file or
 * stream together with a segmentation definition, from Java source or LaTeX, or from blocks put
 * together by hand. Segmentation definitions, blocks and block contexts are created here too, so
 * callers reach every part through this one interface.
 */
package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Creates the documents to check and the parts they are made of.
 */
public interface DocumentsFactory {

    StringDocumentBuilder createStringDocument(String content);

    DocumentBuilder<?, Document> createXmlDocumentFromFile(File xmlFile, SegmentationDefinition segmentationDefinition)
            throws IOException;

    DocumentBuilder<?, Document> createXmlDocumentFromStream(InputStream xmlStream,
            SegmentationDefinition segmentationDefinition) throws IOException;

    /**
     * The Java and LaTeX builders yield BlockDocument<Integer>, so each block's position is an
     * Integer and ranges of checked text map back to DocumentParts. The XML builders yield only a
     * plain Document.
     */
    DocumentBuilder<?, BlockDocument<Integer>> createJavaDocument(String javaContent);

    DocumentBuilder<?, BlockDocument<Integer>> createLaTexDocument(String tex);

    SegmentationDefinition createSegmentationDefinitionFromFile(File file) throws IOException;

    SegmentationDefinitionBuilder createSegmentationDefinitionBuilder(SegmentationDefinition.InclusionMode defaultInclusion);

    <P> BlockBuilder<P> createBlockBuilder();

    <P> BlockBuilder<P> copyBlock(Block<P> forCopy);

    <P> BlockDocumentBuilder<P> createBlockDocumentBuilder();

    BlockContext createBlockContext(String contextName, int nestingDepth);

    BlockContext createBlockContext(String contextName, int nestingDepth, Map<String, String> attributes);

    Document NULL();
}

/*
 * Builds the extraction SDK's documents, blocks, contexts and segmentation definitions, mostly by
 * handing off to the matching implementation classes. XML documents are read through a
 * CsdExtractor built from a segmentation profile. A file-based definition has its profile read
 * from the file its path names. Any other definition has its profile built from its properties.
 * LaTeX and Java sources go to sub-factories, which receive this factory so they can create blocks
 * through it.
 */
package com.belrotia.javasdk.core.extraction;

import belrotia.CsdExtractor;
import belrotia.SegmentationProfile;
import belrotia.Resolver;
import belrotia.ConfigProperties;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.extraction.SegmentationDefinition;
import com.belrotia.javasdk.api.extraction.SegmentationDefinitionBuilder;
import com.belrotia.javasdk.api.extraction.StringDocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.BlockBuilderImpl;
import com.belrotia.javasdk.core.extraction.block.BlockContextImpl;
import com.belrotia.javasdk.core.extraction.block.BlockDocumentBuilderImpl;
import com.belrotia.javasdk.core.extraction.tex.TexDocumentFactory;
import com.belrotia.util.extraction.InputStreamExtractor;
import com.belrotia.util.extraction.segmentation.csd.CsdBuilderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class DocumentsFactoryImpl implements DocumentsFactory {
	/**
	 * Both sub-factories get this instance and call back into it for block and block-document
	 * builders, so they rely on the methods below.
	 */
	private final TexDocumentFactory texDocumentFactory = new TexDocumentFactory(this);
	private final JavaDocumentFactory javaDocumentFactory = new JavaDocumentFactory(this);
	
	@Override
	public SegmentationDefinitionBuilder createSegmentationDefinitionBuilder(SegmentationDefinition.InclusionMode defaultInclusion) {
		return SegmentationDefinitionBuilderImpl.createWithMandatorySettings(defaultInclusion);
	}

	/**
	 * The path is made absolute now, against the working directory at call time, and only the path
	 * is kept. The file is opened and read later, in
	 * getExtractorWithSegmentationDefinitionFromFile, when an XML document is created.
	 */
	@Override
	public SegmentationDefinition createSegmentationDefinitionFromFile(File file) throws IOException {
		return new SegmentationDefinitionFromFile(file.getAbsolutePath());
	}
	
	@Override
	public <PositionInDocument> BlockDocumentBuilder<PositionInDocument> createBlockDocumentBuilder() {
 		return new BlockDocumentBuilderImpl<PositionInDocument>() {};
 	}

	@Override
	public <PositionInDocument> BlockBuilder<PositionInDocument> createBlockBuilder() {
		return new BlockBuilderImpl<PositionInDocument>() {};
	}

	@Override
	public BlockContext createBlockContext(String contextName, int nestingDepth) {
		return new BlockContextImpl(contextName, nestingDepth) {};
	}
	
	@Override
	public BlockContext createBlockContext(String contextName, int nestingDepth, Map<String, String> attributes){
		return new BlockContextImpl(contextName, nestingDepth, attributes) {};
	}
	
	/**
	 * The new builder starts from the values of forCopy and can be changed before build().
	 */
	@Override
	public <PositionInDocument> BlockBuilder<PositionInDocument> copyBlock(Block<PositionInDocument> forCopy) {
		Preconditions.checkNotNull(forCopy, "forCopy should not be null");

		return new BlockBuilderImpl<PositionInDocument>(forCopy) {};
	}
	
	@Override
	public Document NULL() {
		return Document.NULL;
	}
	
	@Override
	public StringDocumentBuilder createStringDocument(String content) {
		Preconditions.checkNotNull(content, "content should not be null");

		return new StringDocumentBuilderImpl(content);
	}
	
	@Override
	public DocumentBuilder<?, Document> createXmlDocumentFromStream(InputStream xmlStream, SegmentationDefinition segmentationDefinition
	) throws IOException {
		Preconditions.checkNotNull(xmlStream, "xmlStream should not be null");
		Preconditions.checkNotNull(segmentationDefinition, "segmentationDefinition should not be null");

		// The extractor is built before the document builder exists, so a missing or unreadable
		// profile file fails here with IOException.
		final InputStreamExtractor extractor = getExtractor(segmentationDefinition);
		Preconditions.checkNotNull(extractor, "extractor should not be null");
		
		return new StreamDocumentBuilder(xmlStream, extractor);
	}
	
	
	@Override
	public DocumentBuilder<?, Document> createXmlDocumentFromFile(File xmlFile, SegmentationDefinition segmentationDefinition) throws IOException {
		Preconditions.checkNotNull(xmlFile, "xmlFile should not be null");
		Preconditions.checkNotNull(segmentationDefinition, "sd should not be null");
		
		// Opens the file as a stream, delegates to the stream variant, then sets the builder's
		// file name from the file. The open stream is handed to the StreamDocumentBuilder, which
		// now owns it.
		return createXmlDocumentFromStream(new FileInputStream(xmlFile), segmentationDefinition).withFileName(Filenames.filenameFrom(xmlFile));
	}
	
	@Override
	public DocumentBuilder<?, BlockDocument<Integer>> createLaTexDocument(String tex) {
		Preconditions.checkNotNull(tex, "tex should not be null");

		return texDocumentFactory.create(tex, FileFormats.newFormat("application/x-latex"));
	}
	
	/**
	 * No null check here: JavaDocumentFactory.create rejects a null javaContent itself.
	 */
	@Override
	public DocumentBuilder<?, BlockDocument<Integer>> createJavaDocument(String javaContent) {
		DocumentBuilder<?, BlockDocument<Integer>> javaDocument = javaDocumentFactory.create(javaContent);
		javaDocument.withFileFormat(FileFormats.newFormat("text/x-java-source"));
		return javaDocument;
	}

	/**
	 * Chooses how to get the profile from the runtime type of the definition. A
	 * SegmentationDefinitionFromFile carries only a file path in its properties, so its profile is
	 * read from that file. Any other definition's properties are converted to ConfigProperties and
	 * turned into a profile directly. Both paths wrap the profile with the shared Resolver
	 * instance.
	 */
	private static InputStreamExtractor getExtractor(SegmentationDefinition segmentationDefinition) throws IOException {
		final Resolver rebustResolver = Resolver.getInstance();
		Preconditions.checkNotNull(rebustResolver, "rebustResolver should not be null");
		
		final Properties segmentationProperties = segmentationDefinition.getSegmentationProperties();
		Preconditions.checkNotNull(segmentationProperties, "segmentationDefinition.getSegmentationProperties() should not be null");

		if(segmentationDefinition instanceof SegmentationDefinitionFromFile){
			return getExtractorWithSegmentationDefinitionFromFile(rebustResolver, segmentationProperties);
		} else{
			final ConfigProperties properties = ConfigProperties.fromProperties(segmentationProperties);
			Preconditions.checkNotNull(properties, "properties should not be null");
			
			final SegmentationProfile fullXmlHtmlProfile = CsdBuilderFactory.createFromProperties(properties);
			Preconditions.checkNotNull(fullXmlHtmlProfile, "fullXmlHtmlProfile should not be null");
			
			return new CsdExtractor(fullXmlHtmlProfile, rebustResolver);
		}
	}

	private static InputStreamExtractor getExtractorWithSegmentationDefinitionFromFile(Resolver rebustResolver, Properties segmentationProperties) throws IOException {
		// The key is the one SegmentationDefinitionFromFile writes in getSegmentationProperties,
		// so the two classes must agree on FILE_PATH_PROPERTY.
		final String filePathProperty = segmentationProperties.getProperty(SegmentationDefinitionFromFile.FILE_PATH_PROPERTY);
		Preconditions.checkNotNull(filePathProperty, "filePathProperty should not be null");
		
		final File file = new File(filePathProperty);
		Preconditions.checkNotNull(file, "file should not be null");
		
		final FileInputStream fileInputStream = new FileInputStream(file);
		final SegmentationProfile fullXmlHtmlProfile = CsdBuilderFactory.createFromStream(fileInputStream);
		// Closed once createFromStream has returned, so the profile is fully built before the
		// stream goes away.
		fileInputStream.close();
		
		Preconditions.checkNotNull(fullXmlHtmlProfile, "fullXmlHtmlProfile should not be null");
	
		return new CsdExtractor(fullXmlHtmlProfile, rebustResolver);
	}
	
	
}

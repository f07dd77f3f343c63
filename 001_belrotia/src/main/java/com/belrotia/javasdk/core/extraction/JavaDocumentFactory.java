package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JavaDocumentFactory {
	final static Pattern JAVA_DOC_BLOCK_PATTERN = Pattern.compile("/\\*\\*.*?\\*/", Pattern.DOTALL);
	final static Pattern JAVA_DOC_LINE_PATTERN = Pattern.compile("(/\\**)|(^\\s*?\\*)|(\\*/)", Pattern.MULTILINE);
	final static Pattern JAVA_DOC_PARAM_PATTERN = Pattern.compile("\\s*@param\\s\\w*\\s");
	private final DocumentsFactory documents;
	
	public JavaDocumentFactory(DocumentsFactory documentsFactory) {
		Preconditions.checkNotNull(documentsFactory, "documents should not be null");
		this.documents = documentsFactory;
	}

	public DocumentBuilder<?, BlockDocument<Integer>> create(String javaContent) {
		Preconditions.checkNotNull(javaContent, "javaContent should not be null");
		
		BlockDocumentBuilder<Integer> blockDocumentBuilder = documents.createBlockDocumentBuilder();
		
		Matcher matcher = JAVA_DOC_BLOCK_PATTERN.matcher(javaContent);
		
		int offset = 0;
		
		// find(offset) resets the matcher and searches from offset, and offset moves to the end of
		// each match, so doc blocks are visited in order and never overlap.
		while(matcher.find(offset)){
			offset = matcher.end();
			
			int javaDocBlockBegin = matcher.start();
			
			String javaDocBlock = javaContent.substring(javaDocBlockBegin, matcher.end());
			
			// doc blocks carrying an author tag are not extracted
			if(javaDocBlock.contains("@author")) 
				continue;
			
			extractJavaDocBlockLinewise(blockDocumentBuilder, javaDocBlockBegin, javaDocBlock);
			blockDocumentBuilder.add(documents.<Integer>createBlockBuilder().withBreakLevel(BreakLevel.PARAGRAPH).build());
		}
		
		return blockDocumentBuilder; 
	}
	
	void extractJavaDocBlockLinewise(BlockDocumentBuilder<Integer> blockDocumentBuilder,
			int javaDocBlockBegin, String javaDocBlock) {
		Matcher lineMatcher = JAVA_DOC_LINE_PATTERN.matcher(javaDocBlock);
		
		int lineOffset = 0;
		
		while(lineMatcher.find(lineOffset)){
			String line = javaDocBlock.substring(lineOffset, lineMatcher.start());
			addBlock(blockDocumentBuilder, javaDocBlockBegin, lineOffset, line);
			lineOffset = lineMatcher.end();
		}
		addBlock(blockDocumentBuilder, javaDocBlockBegin, lineOffset, javaDocBlock.substring(lineOffset));
	}

	private void addBlock(BlockDocumentBuilder<Integer> blockDocumentBuilder,
			int javaDocBlockBegin, int offset, String line) {
		String lineWithoutParam;
		int paramOffset;
		Matcher matcher = JAVA_DOC_PARAM_PATTERN.matcher(line);
		if (matcher.find()) {
			lineWithoutParam = line.substring(matcher.end());
			paramOffset = matcher.end();
		} else {
			lineWithoutParam = line;
			paramOffset = 0;
		}
			
		BlockBuilder<Integer> blockBuilder = documents.createBlockBuilder();
		blockBuilder.withText(lineWithoutParam);
		blockBuilder.withPositionInDocument(javaDocBlockBegin + offset + paramOffset);
		Block<Integer> block = blockBuilder.build();
		blockDocumentBuilder.add(block);
	}
	
	
}

/*
 * Collects text events into one string. With the commands flag set, it also marks them with
 * tag-like markers: commandStart(emph), text Hi and commandEnd(emph) give
 * <emph><text>Hi</text></emph>, and attributes appear in square brackets. Without the flag, only
 * text is kept.
 */
package com.belrotia.javasdk.core.extraction.tex;

public class TexTextExtractor implements TexCallback {
	private final StringBuilder text = new StringBuilder();
	private final boolean isExtractCommands;
	
	public TexTextExtractor(boolean isExtractCommands) {
		this.isExtractCommands=isExtractCommands;
	}
	
	public TexTextExtractor() {
		this(false);
	}

	@Override
	public void text(int offset, String text) {
		if(isExtractCommands) {
			this.text.append("<text>");
		}
		this.text.append(text);
		if(isExtractCommands) {
			this.text.append("</text>");
		}
	}

	@Override
	public void commandStart(String command) {
		if(isExtractCommands) {
			text.append("<");
			text.append(command);
			text.append(">");
		}
		
	}

	@Override
	public void commandEnd(String command) {
		if(isExtractCommands) {
			text.append("</");
			text.append(command);
			text.append(">");
		}
	}

	public String getText() {
		return text.toString();
	}

	@Override
	public void attribute(int offset, String text) {
		if(isExtractCommands) {
			this.text.append("[");
			this.text.append(text);
			this.text.append("]");
		}
		
	}

}

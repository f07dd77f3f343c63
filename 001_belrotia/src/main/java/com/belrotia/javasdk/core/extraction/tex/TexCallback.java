package com.belrotia.javasdk.core.extraction.tex;

/**
 * Describes the events sent by the tex parser.  
 */
public interface TexCallback {
	
	/**
	 * Callback indicating that text has been read.
	 * 
	 * @param startOffset
	 *            beginning of the text
	 * @param text
	 *            content of the text
	 */
	public void text(int startOffset, String text);
	/**
	 * Callback for the beginning of a command
	 * 
	 * @param command
	 *            the command's name
	 */
	public void commandStart(String command);
	/**
	 * Callback for the end of a command
	 * 
	 * @param command
	 *            the command's name
	 */
	public void commandEnd(String command);

	/**
	 * Callback indicating a tex-attribute, e.g. "\paragraph[Attribute]{Text}"
	 * 
	 * @param startOffset
	 *            beginning of the attribute
	 * @param text
	 *            content of the attribute
	 */
	void attribute(int startOffset, String text);
	
}

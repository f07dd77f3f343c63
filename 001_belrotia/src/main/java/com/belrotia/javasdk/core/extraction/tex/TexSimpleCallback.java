package com.belrotia.javasdk.core.extraction.tex;

/**
 * Alternative simplified callback interface of {@link TexCallback}.
 */
public interface TexSimpleCallback {
	/**
	 * Callback indicating that the textual representation of a command has been read.
	 * 
	 * @param command
	 *            the command that is parsed
	 */
	public void command(final String command);

	/**
	 * callback indicating that text has been read.
	 * 
	 * @param startOffset
	 *            beginning of the text
	 * @param text
	 *            content of the text
	 */
	public void text(final int startOffset, final String text);

	/**
	 * Signal finished scanning
	 */
	public void finish();
}

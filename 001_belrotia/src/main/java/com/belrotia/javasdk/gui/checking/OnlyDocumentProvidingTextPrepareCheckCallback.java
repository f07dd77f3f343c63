package com.belrotia.javasdk.gui.checking;

/**
 * Use when only the text for performing a document check should be provided and no cleanup is needed like when just checking whole text content - e.g. when
 * checking a text from outside of the text source or text field.
 */
public final class OnlyDocumentProvidingTextPrepareCheckCallback extends TextPrepareCheckCallback
{
	/**
	 * The whole text is checked as one document. A null text is rejected by the superclass.
	 */
	public OnlyDocumentProvidingTextPrepareCheckCallback(String text)
	{
		super(text);
	}

	@Override
	public void removeMarkings()
	{
		// no additional cleaning is needed because the whole text will be checked
	}
}

/*
 * Shows a blocking JOptionPane option dialog whose message is rendered as an HTML label, and
 * returns the index of the caption the user chose.
 */
package com.belrotia.javasdk.gui.swing.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class JOptionPanePresenter {
	/**
	 * Title, message and captions must be non-null and captions non-empty, since captions[0]
	 * becomes the default button. Newlines become <br/> because the label renders HTML. The result
	 * is an index into captions, or JOptionPane.CLOSED_OPTION (-1) if the window is closed.
	 */
	int present(final String title, final String message, final int optionType, final int messageType,
			final String[] captions) {
		Preconditions.checkNotNull(title, "title should not be null");
		Preconditions.checkNotNull(message, "message should not be null");
		Preconditions.checkNotNull(captions, "captions should not be null");
		Preconditions.checkArgument(captions.length > 0, "captions should have > 0 elements");

		final JLabel label = new JLabel("<html><body style='" + getTextStyle(message) + "'>"
				+ message.replaceAll("\n", "<br/>") + "</body></html>");
		return JOptionPane.showOptionDialog(null, label, title, optionType, messageType, null, captions, captions[0]);
	}

	/**
	 * Messages over 120 characters get a 500px width so the label wraps them instead of growing
	 * one wide line: 121 characters yield "width: 500px;font-size:1em", shorter text only
	 * "font-size:1em".
	 */
	private static String getTextStyle(String message) {
		StringBuilder sb = new StringBuilder();
		final int LONG_TEXT_THRESHOLD = 120;
		if (message.length() > LONG_TEXT_THRESHOLD) {
			sb.append("width: 500px;");
		}
		sb.append("font-size:1em");
		return sb.toString();
	}
}

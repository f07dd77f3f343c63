/*
 * Turns the MessageBoxIcon chosen by a caller into the JOptionPane message type that
 * MessageBoxDialog passes on when the option dialog is shown.
 */
package com.belrotia.javasdk.gui.swing.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxIconHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

class MessageBoxIconHandlerSwingImpl implements MessageBoxIconHandler {

	/**
	 * When the class loads, the initializer compares the map size with the number of
	 * MessageBoxIcon constants, so every icon is expected to have an entry.
	 */
	private static final Map<MessageBoxIcon, Integer> ICON_SYLES_MAP = new HashMap<MessageBoxIcon, Integer>() {
		{
			put(MessageBoxIcon.Info, JOptionPane.INFORMATION_MESSAGE);
			put(MessageBoxIcon.Error, JOptionPane.ERROR_MESSAGE);
			put(MessageBoxIcon.Question, JOptionPane.QUESTION_MESSAGE);
			Preconditions.checkAssert(this.size() == MessageBoxIcon.values().length,
					"size() == MessageBoxIcon.values().length");
		}
	};

	/**
	 * PLAIN_MESSAGE, which shows no icon, until setIcon is called.
	 */
	private int style = JOptionPane.PLAIN_MESSAGE;
	
	@Override
	public void setIcon(final MessageBoxIcon icon) {
		Preconditions.checkNotNull(icon, "icon should not be null");
		// An unmapped icon leaves the current style unchanged if the failed assertion returns.
		if (!ICON_SYLES_MAP.containsKey(icon)) {
			Preconditions.checkAssert(false, "icon not found!");
			return;
		}
		style = ICON_SYLES_MAP.get(icon);
	}

	public int getMessageType() {
		return style;
	}
}

/*
 * Holds the chosen MessageBoxButtons value and turns it into the JOptionPane option type and the
 * caption array that MessageBoxDialog passes to JOptionPanePresenter.
 */
package com.belrotia.javasdk.gui.swing.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxButtonsHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxButtons;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

class MessageBoxButtonsHandlerSwingImpl implements MessageBoxButtonsHandler {

	/**
	 * Filled by an instance initializer in an anonymous HashMap subclass; when the class loads,
	 * the entry count is compared with the number of enum constants, so a constant added without a
	 * mapping trips Preconditions.checkState.
	 */
	private static final Map<MessageBoxButtons, Integer> BUTTON_SYLES_MAP = new HashMap<MessageBoxButtons, Integer>() {
		{
			put(MessageBoxButtons.Ok, JOptionPane.DEFAULT_OPTION);
			put(MessageBoxButtons.YesNo, JOptionPane.YES_NO_OPTION);
			Preconditions.checkState(this.size() == MessageBoxButtons.values().length,
					"size() == MessageBoxButtons.values().length");
		}
	};

	/**
	 * Defaults to Ok, giving a single-button dialog if setButtons is never called.
	 */
	private MessageBoxButtons buttons = MessageBoxButtons.Ok;

	@Override
	public void setButtons(final MessageBoxButtons buttons) {
		Preconditions.checkNotNull(buttons, "buttons should not be null");
		this.buttons = buttons;
	}

	public int getOptionType() {
		// Reached only when the map lacks an entry; DEFAULT_OPTION is returned if the failed check
		// returns.
		if (!BUTTON_SYLES_MAP.containsKey(buttons)) {
			Preconditions.checkState(false, "button type not found!");
			return JOptionPane.DEFAULT_OPTION;
		}
		return BUTTON_SYLES_MAP.get(buttons);
	}

	/**
	 * Ok yields one caption; every other value yields two, ok first, so for YesNo the ok caption
	 * labels the yes button and its index 0 maps back to the ok handler.
	 */
	String[] getCaptions(final String okButtonCaption, final String cancelButtonCaption) {
		if (buttons == MessageBoxButtons.Ok) {
			return new String[] { okButtonCaption };
		}
		return new String[] { okButtonCaption, cancelButtonCaption };
	}
}

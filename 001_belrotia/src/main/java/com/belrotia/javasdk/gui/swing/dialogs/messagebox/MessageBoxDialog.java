/*
 * Message box view that keeps its title, message, captions, icon and button layout in in-memory
 * handlers and shows them through JOptionPanePresenter. A caller fills the handlers through the
 * getters, then calls show, which blocks on the option dialog and clicks the ok or cancel handler
 * that matches the choice. dismiss has nothing to do because the option dialog closes itself
 * before present returns.
 */
package com.belrotia.javasdk.gui.swing.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxButtonsHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxIconHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;

import javax.swing.JOptionPane;

public class MessageBoxDialog implements MessageBoxPresenter.MessageBoxView {
	private final JOptionPanePresenter presenter;
	
	/**
	 * Rejects a null presenter; every display goes through it.
	 */
	public MessageBoxDialog(JOptionPanePresenter presenter) {
		Preconditions.checkNotNull(presenter, "presenter should not be null");
		this.presenter = presenter;		
	}
	
	@Override
	public void show() {
		// Every handler is read at call time, so the values set before show are the ones
		// displayed.
		final int result = presenter.present(titleHandler.getText(), 
				                             messageTextHandler.getText(), 
				                             messageBoxButtonsHandlerSwingImpl.getOptionType(),
				                             messageBoxIconHandlerSwingImpl.getMessageType(),
				                             getCaptions());
		// Runs only after the blocking dialog returns; closing the window maps to the NULL
		// handler, so neither ok nor cancel is clicked.
		getResultHandler(result).click();
	}

	private String[] getCaptions() {
		return messageBoxButtonsHandlerSwingImpl.getCaptions(okButtonLabelHandler.getCaption(), cancelButtonLabelHandler.getCaption());
	}

	/**
	 * OK_OPTION and YES_OPTION are both 0 and NO_OPTION is 1, matching the caption indices: the
	 * first caption returns the ok handler, the second the cancel handler. CANCEL_OPTION (2) also
	 * maps to cancel. Any other value, such as CLOSED_OPTION (-1) from closing the window, returns
	 * MemoryButtonHandler.NULL.
	 */
	private MemoryButtonHandler getResultHandler(final int result) {		
		final boolean isOk = result == JOptionPane.OK_OPTION;
		final boolean isYes = result == JOptionPane.YES_OPTION;
		if (isOk || isYes) {
			return okButtonHandler;
		}
		final boolean isNo = result == JOptionPane.NO_OPTION;
		final boolean isCancel = result == JOptionPane.CANCEL_OPTION;
		if (isNo || isCancel) {
			return cancelButtonHandler;
		}
		return MemoryButtonHandler.NULL;
	}
	
	@Override
	public ButtonHandler getOkButtonHandler() {
		return okButtonHandler;
	}
	
	@Override
	public void dismiss() {
		// do nothing
	}

	@Override
	public ButtonHandler getCancelButtonHandler() {
		return cancelButtonHandler;
	}
	
	/**
	 * Field initializers run before the constructor body, so every handler exists by the time show
	 * can be called.
	 */
	private final TextHandler messageTextHandler = MemoryHandlerFactory.INSTANCE.createTextHandler();
	
	@Override
	public TextHandler getMessageTextHandler() {
		return messageTextHandler;
	}

	private final MessageBoxIconHandlerSwingImpl messageBoxIconHandlerSwingImpl = new MessageBoxIconHandlerSwingImpl();
	
	@Override
	public MessageBoxIconHandler getMessageBoxIconHandler() {
		return messageBoxIconHandlerSwingImpl;
	}

	private final MessageBoxButtonsHandlerSwingImpl messageBoxButtonsHandlerSwingImpl = new MessageBoxButtonsHandlerSwingImpl();
	
	private final TextHandler titleHandler = MemoryHandlerFactory.INSTANCE.createTextHandler();
	
	/**
	 * Held in memory only; show never clicks it, even when the window is closed.
	 */
	private final ButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

	private final CaptionHandler okButtonLabelHandler = MemoryHandlerFactory.INSTANCE.createCaptionHandler();

	private final CaptionHandler cancelButtonLabelHandler = MemoryHandlerFactory.INSTANCE.createCaptionHandler();
	
	/**
	 * Kept as MemoryButtonHandler so getResultHandler can return it alongside
	 * MemoryButtonHandler.NULL and show can click it.
	 */
	private final MemoryButtonHandler okButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

	private final MemoryButtonHandler cancelButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

	@Override
	public MessageBoxButtonsHandler getMessageBoxButtonsHandler() {
		return messageBoxButtonsHandlerSwingImpl;
	}

	@Override
	public TextHandler getMessageTitleHandler() {
		return titleHandler;
	}

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}

	@Override
	public CaptionHandler getOkButtonLabelHandler() {
		return okButtonLabelHandler;
	}

	@Override
	public CaptionHandler getCancelButtonLabelHandler() {
		return cancelButtonLabelHandler;
	}
}

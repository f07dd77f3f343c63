/*
 * Groups the five SWT widgets of one keyword row together with the handlers the presenter uses on
 * them. The constructor makes every handler once through SwtAdapterFactory, so the getters just
 * return them. The remove, up and down labels each get both a click handler and an image handler.
 * getControls hands back the raw widgets so the owning dialog can dispose the whole row.
 */
package com.belrotia.javasdk.gui.swt.dialogs.seo.keywords;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class KeywordControlsImpl implements KeyWordsPresenter.KeywordControls {
	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;
	private final TextHandler keywordHandler;
	private final List<Control> controls;
	private final HideableButtonHandler upButtonHandler;
	private final HideableButtonHandler downButtonHandler;
	private final ButtonHandler removeButtonHandler;
	private final TextHandler errorHandler;
	private final ImageHandler upImage;
	private final ImageHandler downImage;
	private final ImageHandler removeImage;

	/**
	 * All five widgets are null-checked before any list or handler is built.
	 */
	public KeywordControlsImpl(Text textKeyword, Label buttonRemove, Label downButton, Label upButton, Label errorLabel) {

		Preconditions.checkNotNull(textKeyword, "textKeyword should not be null");
		Preconditions.checkNotNull(buttonRemove, "buttonRemove should not be null");
		Preconditions.checkNotNull(downButton, "downButton should not be null");
		Preconditions.checkNotNull(upButton, "upButton should not be null");
		Preconditions.checkNotNull(errorLabel, "errorLabel should not be null");
		// The list order is text, remove, down, up, error; removeLastKeyword disposes every entry,
		// so the order does not matter there.
		controls = ListFactory.asList(new Control[] { textKeyword, buttonRemove, downButton, upButton, errorLabel });

		// The error label is adapted as a text handler, like the keyword field, so the presenter
		// writes error messages as plain text.
		keywordHandler = adapterFactory.createTextHandler(textKeyword);
		upButtonHandler = adapterFactory.createButtonHandler(upButton);
		downButtonHandler = adapterFactory.createButtonHandler(downButton);
		removeButtonHandler = adapterFactory.createButtonHandler(buttonRemove);
		errorHandler = adapterFactory.createTextHandler(errorLabel);
		upImage = adapterFactory.createImageHandler(upButton);
		downImage = adapterFactory.createImageHandler(downButton);
		removeImage = adapterFactory.createImageHandler(buttonRemove);
	}

	@Override
	public TextHandler getKeywordHandler() {
		return keywordHandler;
	}

	@Override
	public ButtonHandler getRemoveButtonHandler() {
		return removeButtonHandler;
	}

	@Override
	public HideableButtonHandler getUpButtonHandler() {
		return upButtonHandler;
	}

	@Override
	public HideableButtonHandler getDownButtonHandler() {
		return downButtonHandler;
	}

	@Override
	public TextHandler getErrorLabel() {
		return errorHandler;
	}

	/**
	 * This has no presenter override; it exposes the widgets themselves so the dialog can dispose
	 * them.
	 */
	public Collection<Control> getControls() {
		return controls;
	}

	@Override
	public ImageHandler getUpButtonImageHandler() {
		return upImage;
	}

	@Override
	public ImageHandler getDownButtonImageHandler() {
		return downImage;
	}

	@Override
	public ImageHandler getRemoveButtonImageHandler() {
		return removeImage;
	}
}

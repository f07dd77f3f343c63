/*
 * Wraps the five Swing components of one keyword row as handlers a presenter can use, and keeps
 * the raw components so the dialog can later remove the row from its panel. The constructor checks
 * every argument for null, then builds text handlers for the field and error label and both a
 * button handler and an image handler over each of the three buttons. The resulting handlers are
 * fixed for the lifetime of the row.
 */
package com.belrotia.javasdk.gui.swing.dialogs.seo.keywords;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;

import java.awt.Component;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class KeywordControlsImpl implements KeyWordsPresenter.KeywordControls {
	private static final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
	private final TextHandler keywordHandler;
	private final ButtonHandler removeButton;
	/**
	 * The up and down handlers are typed as HideableButtonHandler, unlike the remove handler,
	 * which is a plain ButtonHandler.
	 */
	private final HideableButtonHandler upButton;
	private final HideableButtonHandler downButton;
	private final TextHandler errorLabel;
	/**
	 * Holds the five raw components that KeyWordsDialog.removeLastKeyword takes out of the keyword
	 * panel.
	 */
	private final Set<Component> components;
	private final ImageHandler removeImageHandler;
	private final ImageHandler upImageHandler;
	private final ImageHandler downImageHandler;

	public KeywordControlsImpl(final JTextField keywordTextField, final JButton removeButton, final JButton upButton,
			final JButton downButton, final JLabel errorLabel) {
		// All checks run before any handler is built, so a null argument leaves no partly wrapped
		// row.
		Preconditions.checkNotNull(keywordTextField, "keywordTextField should not be null");
		Preconditions.checkNotNull(errorLabel, "errorLabel should not be null");
		Preconditions.checkNotNull(downButton, "downButton should not be null");
		Preconditions.checkNotNull(upButton, "upButton should not be null");
		Preconditions.checkNotNull(removeButton, "removeButton should not be null");
		keywordHandler = adapterFactory.createTextHandler(keywordTextField);
		this.errorLabel = adapterFactory.createTextHandler(errorLabel);
		this.removeButton = adapterFactory.createButtonHandler(removeButton);
		this.upButton = adapterFactory.createButtonHandler(upButton);
		this.downButton = adapterFactory.createButtonHandler(downButton);
		// The same JButton is wrapped twice, once for clicks and once for its image, so both
		// handlers act on one widget.
		this.removeImageHandler = adapterFactory.createImageHandler(removeButton);
		this.upImageHandler = adapterFactory.createImageHandler(upButton);
		this.downImageHandler = adapterFactory.createImageHandler(downButton);
		// The five components are distinct objects, so the set holds all five.
		components = SetFactory.of(new Component[] { keywordTextField, errorLabel, removeButton, upButton, downButton });
	}

	@Override
	public TextHandler getKeywordHandler() {
		return keywordHandler;
	}

	@Override
	public ButtonHandler getRemoveButtonHandler() {
		return removeButton;
	}

	@Override
	public HideableButtonHandler getUpButtonHandler() {
		return upButton;
	}

	@Override
	public HideableButtonHandler getDownButtonHandler() {
		return downButton;
	}

	@Override
	public TextHandler getErrorLabel() {
		return errorLabel;
	}

	/**
	 * This is not part of the presenter interface and is used only by the dialog for removal.
	 */
	public Set<Component> getComponents() {
		return components;
	}

	@Override
	public ImageHandler getUpButtonImageHandler() {
		return upImageHandler;
	}

	@Override
	public ImageHandler getDownButtonImageHandler() {
		return downImageHandler;
	}

	@Override
	public ImageHandler getRemoveButtonImageHandler() {
		return removeImageHandler;
	}
}

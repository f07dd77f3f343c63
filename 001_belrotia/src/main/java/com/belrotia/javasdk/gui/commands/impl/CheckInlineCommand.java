/*
 * Menu command that starts an inline check. It holds the check controller, the options and result
 * strategies, the inline session provider and a finished listener, and each getClickHandler call
 * builds a new InlineCheckClickHandler from them. The command reports itself enabled only while
 * the provider returns something other than the InlineCheckSession.NULL placeholder.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSession;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSessionProvider;
import com.belrotia.javasdk.gui.commands.handler.InlineCheckClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractLocalizedCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class CheckInlineCommand extends AbstractLocalizedCommand {

	private final GuiCheckController guiCheckController;
	/**
	 * Asked for the current inline session both when enablement is queried and by each click
	 * handler.
	 */
	private final InlineCheckSessionProvider inlineCheckSessionProvider;
	/**
	 * This class extends AbstractLocalizedCommand rather than the notifying base, so it passes the
	 * listener to its click handler itself.
	 */
	private final Listener commandFinishedListener;

	private final ShowOptionsStrategy showOptionsStrategy;

	private final ShowResultStrategy showResultStrategy;

	public CheckInlineCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText, GuiCheckController guiCheckController,
			ShowOptionsStrategy showOptionsStrategy, ShowResultStrategy showResultStrategy, InlineCheckSessionProvider inlineCheckSessionProvider,
			Listener commandFinishedListener) {
		// The base class receives only the localizer, image loader and text flag; the other
		// collaborators go to the click handler.
		super(localizer, imageResourceLoader, isShowText);
		
		this.inlineCheckSessionProvider = inlineCheckSessionProvider;
		Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
		Preconditions.checkNotNull(inlineCheckSessionProvider, "inlineCheckSessionProvider should not be null");
		Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

		this.guiCheckController = guiCheckController;
		this.showOptionsStrategy = showOptionsStrategy;
		this.showResultStrategy = showResultStrategy;

		this.commandFinishedListener = commandFinishedListener;
	}

	/**
	 * Each call creates a new handler over the same controller, strategies, provider and listener.
	 */
	@Override
	public ClickHandler getClickHandler() {
		return new InlineCheckClickHandler(guiCheckController, showOptionsStrategy, showResultStrategy, inlineCheckSessionProvider, commandFinishedListener);
	}

	@Override
	protected Identifier getTextIdentifier() {
		return Identifier.MenuCommands_InlineCheck;
	}

	@Override
	protected Identifier getToolTipIdentifier() {
		return Identifier.MenuCommands_InlineCheck_ToolTip;
	}

	@Override
	protected Images getImage() {
		return Images.InlineCheck;
	}

	@Override
	public CommandType getType() {
		return CommandType.InlineCheck;
	}

	@Override
	public boolean canBeChecked() {
		// Always false: this command is an action, not a toggle.
		return false;
	}
        
        @Override
        public boolean isEnabled() {
            // The provider is queried on every call, so enablement follows the current session:
            // the NULL session disables the command, and any other session enables it.
            return !InlineCheckSession.NULL.equals(inlineCheckSessionProvider.provideInlineCheckRequest());
        }

}

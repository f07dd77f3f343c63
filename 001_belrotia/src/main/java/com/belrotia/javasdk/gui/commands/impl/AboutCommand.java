/*
 * Menu command for the about action. It supplies the localized text and tooltip identifiers, the
 * About image and the About command type. On each click request it returns a fresh handler built
 * around the stored callback, and it never offers a checked state.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class AboutCommand extends AbstractNotifingLocalizedCommand {

	private final AboutCommandCallback aboutCommandCallback;

	public AboutCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText, GuiCheckController guiCheckController,
			Listener commandFinishedListener, AboutCommandCallback aboutCommandCallback) {
		super(localizer, imageResourceLoader, isShowText, commandFinishedListener);
		// The callback is kept as given and shared by every handler this command creates.
		this.aboutCommandCallback = aboutCommandCallback;

		Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
	}

	@Override
	protected Identifier getTextIdentifier() {
		return Identifier.MenuCommands_Info;
	}

	@Override
	protected Identifier getToolTipIdentifier() {
		return Identifier.MenuCommands_Info_ToolTip;
	}

	@Override
	protected Images getImage() {
		return Images.About;
	}

	/**
	 * A new handler is built on each call, and all of them share the same callback.
	 */
	@Override
	public ClickHandler getClickHandlerInternal() {
		return new AboutCommandClickHandler(aboutCommandCallback);
	}

	@Override
	public CommandType getType() {
		return CommandType.About;
	}

	@Override
	public boolean canBeChecked() {
		// Always false: this command is a plain action, not a toggle.
		return false;
	}
}

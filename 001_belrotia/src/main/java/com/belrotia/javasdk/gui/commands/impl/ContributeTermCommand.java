/*
 * Context menu command offered for a term candidate flag. Its click handler is a
 * ContributeTermCommandClickHandler built from the flag, the web page presenter, the session
 * controller and the user adapter. Text display is fixed on, and the command type, tooltip and
 * image are all NULL placeholders. The after-click listener goes to the notifying base class.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.report.TermCandidateFlag;
import com.belrotia.javasdk.api.server.UserAdapter;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.commands.handler.ContributeTermCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class ContributeTermCommand extends AbstractNotifingLocalizedCommand {

	/**
	 * The term candidate this command acts on, passed unchanged to each click handler.
	 */
	private final TermCandidateFlag flag;
	private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;
	private final WebPagePresenter webPagePresenter;
	private final UserAdapter userAdapter;

	public ContributeTermCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, Listener afterClickListener, TermCandidateFlag flag,
			InlineCheckDocumentSessionController inlineCheckDocumentSessionController, WebPagePresenter webPagePresenter, UserAdapter userAdapter) {
		// Passes true for showing text, so the label is shown even though the image is
		// Images.NULL.
		super(localizer, imageResourceLoader, true, afterClickListener);

		Preconditions.checkNotNull(flag, "flag should not be null");
		Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");
		Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
		Preconditions.checkNotNull(userAdapter, "authorizationManager should not be null");

		this.flag = flag;
		this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
		this.webPagePresenter = webPagePresenter;
		this.userAdapter = userAdapter;
	}

	@Override
	public CommandType getType() {
		// NULL type: this command is none of the named command types that the toolbar commands
		// use.
		return CommandType.NULL;
	}

	@Override
	protected ClickHandler getClickHandlerInternal() {
		// A fresh handler is created on each call, and all of them share the same flag, presenter,
		// controller and adapter.
		return new ContributeTermCommandClickHandler(flag, webPagePresenter, inlineCheckDocumentSessionController, userAdapter);
	}

	@Override
	protected Identifier getTextIdentifier() {
		return Identifier.Commands_ContributeTerm;
	}

	@Override
	protected Identifier getToolTipIdentifier() {
		// There is no tooltip for this context menu entry.
		return Identifier.NULL;
	}

	@Override
	protected Images getImage() {
		return Images.NULL;
	}

	@Override
	public boolean canBeChecked() {
		// Always false: contributing a term is an action, not a toggle.
		return false;
	}
}

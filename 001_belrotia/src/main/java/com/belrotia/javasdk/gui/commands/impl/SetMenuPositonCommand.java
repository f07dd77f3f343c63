/*
 * Provides a localized menu entry labelled with Commands_SetMenuPosition that hands clicks to a
 * SetMenuPositionCommandClickHandler. It extends AbstractLocalizedCommand rather than the
 * notifying variant, so it keeps the after-click listener itself and passes it on to each handler
 * together with the presenter and the document session controller provider. A new handler is built
 * every time getClickHandler is called. The entry has no tooltip or image and cannot be checked.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.commands.handler.SetMenuPositionCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class SetMenuPositonCommand extends AbstractLocalizedCommand implements Command {

    private final SetContextMenuPresenter presenter;
    private final DocumentSessionControllerProvider documentSessionControllerProvider;
    /**
     * afterClickListener is not null-checked; it is passed on to each handler exactly as received.
     */
    private final Listener afterClickListener;

    public SetMenuPositonCommand(final Localizer localizer,
            final ImageResourceLoader imageResourceLoader,
            final boolean isShowText,
            final Listener afterClickListener,
            final SetContextMenuPresenter presenter,
            final DocumentSessionControllerProvider documentSessionControllerProvider) {
        // isShowText is forwarded from the caller instead of being fixed to true, as the notifying
        // commands in this package do.
        super(localizer, imageResourceLoader, isShowText);
        Preconditions.checkNotNull(presenter, "presenter should not be null");
        Preconditions.checkNotNull(documentSessionControllerProvider,
                "documentSessionControllerProvider should not be null");
        Preconditions.checkNotNull(documentSessionControllerProvider,
                "documentSessionControllerProvider should not be null");
        this.presenter = presenter;
        this.documentSessionControllerProvider = documentSessionControllerProvider;
        this.afterClickListener = afterClickListener;
    }

    @Override
    public CommandType getType() {
        return CommandType.SetMenuPosition;
    }

    @Override
    public ClickHandler getClickHandler() {
        // A fresh handler is made on each call, so no handler state carries over between clicks
        // through this object.
        return new SetMenuPositionCommandClickHandler(presenter,
                documentSessionControllerProvider,
                afterClickListener);
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_SetMenuPosition;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        // Identifier.NULL and Images.NULL below give the entry no tooltip and no icon.
        return Identifier.NULL;
    }

    @Override
    protected Images getImage() {
        return Images.NULL;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }

}

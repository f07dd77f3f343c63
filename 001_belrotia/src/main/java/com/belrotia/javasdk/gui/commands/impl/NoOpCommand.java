/*
 * Fixed-text menu line, optionally bold, whose click handler and finished listener are both NULL
 * objects, so it carries no action.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.SimpleNotifyingCommand;

public class NoOpCommand extends SimpleNotifyingCommand {
    public NoOpCommand(String text, boolean isBold) {
        super(text, isBold, ClickHandler.NULL, Listener.NULL);
    }
}

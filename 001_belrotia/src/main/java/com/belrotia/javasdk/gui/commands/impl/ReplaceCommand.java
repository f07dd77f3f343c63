/*
 * Menu entry that replaces a marked text with one suggestion. The label is the given text after
 * TextUtil processing. The ReplaceCommandClickHandler is built once in the constructor from the
 * flag, key, suggestion and controller. The key and controller are kept only so the entry can
 * report itself disabled when the inline check callback marks that key read-only.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.commands.handler.ReplaceCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.menu.SimpleNotifyingCommand;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.util.TextUtil;

public class ReplaceCommand extends SimpleNotifyingCommand {

    private final Key key;
    private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;

    public ReplaceCommand(String text, Flag flag, Suggestion suggestion,
                          InlineCheckDocumentSessionController inlineCheckDocumentSessionController, Listener commandFinishedListener, Key key) {
        // Java requires the super call first, so the label is processed and the handler is created
        // before the checks below run.
        super(TextUtil.replaceProtectedSpacesAndQuoteAndSymbol(text), true,
                new ReplaceCommandClickHandler(flag, key, suggestion, inlineCheckDocumentSessionController), commandFinishedListener);
        Preconditions.checkNotNull(text, "text should not be null.");
        Preconditions.checkNotNull(flag, "flag should not be null.");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null.");
        Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null.");
        Preconditions.checkNotNull(key, "key should not be null.");
        // Stored only for isEnabled; the click handler already holds its own references.
        this.key = key;
        this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
    }

    @Override
    public boolean isIndented() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        // Queried on every call, so the entry is reported disabled as soon as isReadOnly returns
        // true for the key, and enabled while it returns false.
        return !inlineCheckDocumentSessionController.getInlineCheckCallback().isReadOnly(key);
    }
}

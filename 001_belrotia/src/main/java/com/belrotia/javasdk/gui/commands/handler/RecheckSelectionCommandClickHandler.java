/*
 * Handles a click on the recheck-selection command by asking the provider for a recheck session
 * and handing it back to that session's own document controller.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.RecheckSession;
import com.belrotia.javasdk.gui.checking.inline.RecheckSessionProvider;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

public class RecheckSelectionCommandClickHandler implements ClickHandler {

    private final RecheckSessionProvider recheckSessionProvider;

    public RecheckSelectionCommandClickHandler(RecheckSessionProvider recheckSessionProvider) {
        Preconditions.checkNotNull(recheckSessionProvider, "recheckSessionProvider should not be null");
        this.recheckSessionProvider = recheckSessionProvider;
    }

    @Override
    public void onClick() {
        // A recheck session is requested on each click; its controller then receives that same
        // session object as the recheck argument.
        RecheckSession recheckSession = recheckSessionProvider.provideRecheckRequest();
        recheckSession.getDocumentSessionController().recheckSelection(recheckSession);
    }
}

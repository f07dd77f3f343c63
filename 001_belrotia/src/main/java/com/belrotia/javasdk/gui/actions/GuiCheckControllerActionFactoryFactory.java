/*
 * Holds one shared factory whose single SessionHistoryImpl, created when the class is initialised,
 * is passed to every GuiCheckControllerActionFactory it creates, so all those action factories
 * record into the same history. The private constructor leaves INSTANCE as the only instance.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.checking.SessionHistoryImpl;

public class GuiCheckControllerActionFactoryFactory {

    public static final GuiCheckControllerActionFactoryFactory INSTANCE = new GuiCheckControllerActionFactoryFactory(
            SessionHistoryImpl.create());

    private final SessionHistoryImpl sessionHistoryImpl;

    private GuiCheckControllerActionFactoryFactory(
            final SessionHistoryImpl sessionHistoryImpl) {
        Preconditions.checkNotNull(sessionHistoryImpl,
                "sessionHistoryImpl should not be null");
        this.sessionHistoryImpl = sessionHistoryImpl;
    }

    /**
     * Each call returns a new action factory; only the session history is shared between them,
     * while controller and BelrotiaFactory come from the caller and must be non-null.
     */
    public GuiCheckControllerActionFactory create(
            final BelrotiaFactory belrotiaFactory,
            final GuiCheckController guiCheckController) {
        Preconditions.checkNotNull(guiCheckController,
                "guiCheckController should not be null");
        Preconditions.checkNotNull(belrotiaFactory,
                "belrotiaFactory should not be null");

        return new GuiCheckControllerActionFactory(guiCheckController,
                sessionHistoryImpl, belrotiaFactory);
    }
}

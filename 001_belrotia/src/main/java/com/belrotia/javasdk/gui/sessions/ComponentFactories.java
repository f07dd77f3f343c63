/*
 * Builds the per-document component factories a session uses, all sharing the GuiFactory given at
 * construction. The variant shown combines that GuiFactory with a factory of offset-based
 * components and a factory of offset calculators for documents of type D.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetBasedSessionComponentFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculatorFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;

public class ComponentFactories {

    private final GuiFactory guiFactory;

    public ComponentFactories(final GuiFactory guiFactory) {
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        this.guiFactory = guiFactory;
    }

    /**
     * A new factory object is created on each call, so two calls with the same arguments give two
     * distinct instances.
     */
    public <D extends Document> DocumentSessionComponentFactory<D> createOffsetBasedComponentFactory(
            final OffsetComponentFactory offsetComponentFactory, final OffsetCalculatorFactory<D> offsetCalculatorFactory) {
        return new OffsetBasedSessionComponentFactory<D>(guiFactory, offsetComponentFactory, offsetCalculatorFactory);
    }
}

/*
 * Creates DocumentSessionImpl instances. Its type parameter makes the component factory and the
 * extractor agree on the same Document type D.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionImpl;
import com.belrotia.javasdk.gui.sessions.impl.Extractor;

public class DocumentSessionsFactory {

    public <D extends Document> DocumentSession create(final DocumentSessionComponentFactory<D> componentFactory,
            final Extractor<D> extractor, final OffsetEditorView offsetEditorView) {
        // The caller gets back only the DocumentSession interface, and a new session is made on
        // each call.
        return new DocumentSessionImpl<D>(componentFactory, extractor, offsetEditorView);
    }
}

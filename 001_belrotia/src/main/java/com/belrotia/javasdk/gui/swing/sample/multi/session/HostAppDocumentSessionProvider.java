/*
 * Maps each open host document to a checking session and relays the document controller's add,
 * activate and remove events to session listeners. Sessions are built lazily on first request and
 * kept in a map keyed by document, so the created, activated, closing and selected-document paths
 * all hand out the same session object for a given document. The kind of session depends on the
 * file name: LaTeX and Java files get block-document sessions, XML files a server-side XML
 * session, and everything else a plain-text session. Every add method registers its own anonymous
 * listener on the controller.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.session;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculatorFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionListener;
import com.belrotia.javasdk.gui.sessions.event.FileNameListener;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.Extractor;
import com.belrotia.javasdk.gui.swing.GuiSwingFactory;
import com.belrotia.javasdk.gui.swing.sample.SampleClient;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocument;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocumentController;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocumentsChangedListener;
import com.belrotia.javasdk.gui.swing.sample.multi.session.extractor.JavaFileTextPaneExtractor;
import com.belrotia.javasdk.gui.swing.sample.multi.session.extractor.LatexFileTextPaneExtractor;
import com.belrotia.javasdk.gui.swing.sample.multi.session.extractor.SampleFileTextPaneExtractor;
import com.belrotia.javasdk.gui.swing.sample.multi.session.extractor.ServerSideXmlFileTextPaneExtractor;

import java.io.File;
import java.util.Map;

import javax.swing.JTextPane;

public class HostAppDocumentSessionProvider implements DocumentSessionProvider {

    /**
     * Source of document events and of the currently selected document; each add method registers
     * a listener on it.
     */
    private final HostAppDocumentController fileController;
    /**
     * Provides the GUI and Swing factories that build each session and the right-click mouse
     * adapter.
     */
    private final SampleClient sampleClient;

    /**
     * Filled only by getDocumentSessionFor; a document maps to at most one session.
     */
    private final Map<HostAppDocument, DocumentSession> sessions = MapFactory.newMap();

    public HostAppDocumentSessionProvider(HostAppDocumentController fileController, SampleClient sampleClient) {
        Preconditions.checkNotNull(fileController, "fileController should not be null");
        Preconditions.checkNotNull(sampleClient, "sampleClient should not be null");
        this.fileController = fileController;
        this.sampleClient = sampleClient;

    }

    @Override
    public void addBeforeSessionClosedListener(final DocumentSessionListener documentSessionListener) {
        // The anonymous listener overrides only the before-removal callback; the session is looked
        // up, or created if the document never had one, before the listener runs, so the listener
        // gets a real session even for a document that was never activated.
        fileController.registerListener(new HostAppDocumentsChangedListener() {
            @Override
            public void onBeforeFileRemoved(HostAppDocument file) {
                documentSessionListener.onEvent(HostAppDocumentSessionProvider.this.getDocumentSessionFor(file));
            }
        });
    }

    @Override
    public void addActiveSessionChangedListener(final DocumentSessionListener documentSessionListener) {
        // Fires on activation; the session passed on is the cached one for that document, a newly
        // built one on first activation, or DocumentSession.NULL if the controller reports a null
        // document.
        fileController.registerListener(new HostAppDocumentsChangedListener() {
            @Override
            public void onFileActivated(HostAppDocument file) {
                documentSessionListener.onEvent(HostAppDocumentSessionProvider.this.getDocumentSessionFor(file));
            }
        });
    }

    @Override
    public void addSessionCreatedListener(final DocumentSessionListener documentSessionListener) {
        fileController.registerListener(new HostAppDocumentsChangedListener() {
            @Override
            public void onFileAdded(HostAppDocument file) {
                // A null document is ignored here, whereas the activation path would pass
                // DocumentSession.NULL.
                if (file == null) {
                    return;
                }
                // Obtaining the session here also caches it, so later activation and close events
                // for this document receive this same instance.
                DocumentSession documentSession = HostAppDocumentSessionProvider.this.getDocumentSessionFor(file);
                documentSessionListener.onEvent(documentSession);
                // The right-click adapter is attached after the listener has seen the session and
                // is bound to this document's own text pane and session.
                JTextPane textPane = file.getTextPane();
                textPane.addMouseListener(
                        sampleClient.getSwingFactory()
                                .createRightClickMouseAdapter(
                                        textPane, documentSession));
            }
        });
    }

    @Override
    public void addSessionClosedListener(final FileNameListener fileNameListener) {
        fileController.registerListener(new HostAppDocumentsChangedListener() {

            @Override
            public void onBeforeFileRemoved(HostAppDocument file) {
                if (file == null) {
                    return;
                }
                // Documents without a backing File, such as unsaved ones, are reported by display
                // name; this matches AbstractSampleFileTextPaneExtractor.getFileName, so the
                // closed name agrees with the name the extractor reported.
                if(file.getFile() != null) {
                    fileNameListener.onEvent(Filenames.filenameFrom(file.getFile()));
                }
                else {
                    fileNameListener.onEvent(Filenames.filenameFrom(file.getDisplayName()));
                }
            }
        });
    }

    @Override
    public DocumentSession provideDocumentSession() {
        // Follows the controller's current selection; with nothing selected this yields
        // DocumentSession.NULL rather than null.
        return getDocumentSessionFor(fileController.getSelectedFile());
    }

    /**
     * Lookup shared by all event paths: null maps to DocumentSession.NULL, otherwise the cached
     * session is returned or built once through createSession and stored, relying on
     * HostAppDocument's equals and hashCode as map keys.
     */
    DocumentSession getDocumentSessionFor(HostAppDocument file) {
        if (file == null) {
            return DocumentSession.NULL;
        }
        DocumentSession documentSession = sessions.get(file);
        if (documentSession == null) {
            documentSession = createSession(file);
            sessions.put(file, documentSession);
        }
        return documentSession;
    }

    /**
     * The offset component factory is made once from the document's text pane and shared by the
     * component factory and the editor view of whichever session kind is chosen.
     */
    private DocumentSession createSession(HostAppDocument panel) {
        Preconditions.checkNotNull(panel, "panel should not be null");

        GuiFactory guiFactory = sampleClient.getGuiFactory();
        GuiSwingFactory swingFactory = sampleClient.getSwingFactory();

        OffsetComponentFactory offsetComponentFactory = swingFactory.createTextPaneOffsetComponentFactory(panel.getTextPane());

        final File file = panel.getFile();

        // The session type is chosen by file extension; unsaved or unknown files are treated as plain text.
        if (file != null) {
            // The suffix tests are case-sensitive and checked in order: "paper.tex" gets a LaTeX
            // session, "Main.java" a Java session, "config.xml" an XML session, while "Main.JAVA"
            // or "notes.txt" fall through to plain text.
            if (file.getName().endsWith(".tex")) {
                return createLatexTextDocumentSession(panel, guiFactory, offsetComponentFactory);
            }
            if (file.getName().endsWith(".java")) {
                return createJavaTextDocumentSession(panel, guiFactory, offsetComponentFactory);
            }
            if (file.getName().endsWith(".xml")) {
                return createServerSideXmlTextDocumentSession(panel, guiFactory, offsetComponentFactory);
            }
        }

        return createPlainTextDocumentSession(panel, guiFactory, offsetComponentFactory);
    }

    /**
     * Each create method follows the same steps: a calculator factory for the document type, a
     * component factory combining it with the pane's offset component factory, and an extractor;
     * XML and plain text yield Document, so they use the plain create() calculator factory.
     */
    private static DocumentSession createServerSideXmlTextDocumentSession(HostAppDocument file,
                                                               GuiFactory guiFactory,
                                                               OffsetComponentFactory offsetComponentFactory) {

        OffsetCalculatorFactory<Document> offsetCalculatorFactory = guiFactory.offsetCalculatorFactories().create();
        DocumentSessionComponentFactory<Document> componentFactory =
                guiFactory.documentSessionComponentFactories().
                        createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);
        Extractor<Document> extractor = new ServerSideXmlFileTextPaneExtractor(file, guiFactory);
        return guiFactory.documentSessions().create(componentFactory, extractor,
                                             offsetComponentFactory.createOffsetEditorView());
    }

    private static DocumentSession createJavaTextDocumentSession(HostAppDocument panel,
                                                                GuiFactory guiFactory,
                                                                OffsetComponentFactory offsetComponentFactory) {
        // The Java and LaTeX extractors yield BlockDocument<Integer>, so the block-document
        // calculator factory is needed to keep the generic types of component factory and
        // extractor matching.
        OffsetCalculatorFactory<BlockDocument<Integer>> offsetCalculatorFactory =
                guiFactory.offsetCalculatorFactories().createForBlockDocument();
        DocumentSessionComponentFactory<BlockDocument<Integer>> componentFactory =
                guiFactory.documentSessionComponentFactories().
                        createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);
        Extractor<BlockDocument<Integer>> extractor = new JavaFileTextPaneExtractor(panel, guiFactory);
        return guiFactory.documentSessions().create(componentFactory, extractor,
                                             offsetComponentFactory.createOffsetEditorView());
    }

    private static DocumentSession createLatexTextDocumentSession(HostAppDocument panel,
                                                                 GuiFactory guiFactory,
                                                                 OffsetComponentFactory offsetComponentFactory) {
        // Same construction as the Java session; only the extractor, and with it the document
        // builder and type identifier, differs.
        OffsetCalculatorFactory<BlockDocument<Integer>> offsetCalculatorFactory = guiFactory.offsetCalculatorFactories().createForBlockDocument();
        DocumentSessionComponentFactory<BlockDocument<Integer>> componentFactory =
                guiFactory.documentSessionComponentFactories().
                        createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);
        Extractor<BlockDocument<Integer>> extractor = new LatexFileTextPaneExtractor(panel, guiFactory);
        return guiFactory.documentSessions().create(componentFactory, extractor,
                                             offsetComponentFactory.createOffsetEditorView());
    }

    private static DocumentSession createPlainTextDocumentSession(HostAppDocument file, GuiFactory guiFactory,
                                                                 OffsetComponentFactory offsetComponentFactory) {
        OffsetCalculatorFactory<Document> offsetCalculatorFactory = guiFactory.offsetCalculatorFactories()
                                                                              .create();
        DocumentSessionComponentFactory<Document> componentFactory =
                guiFactory.documentSessionComponentFactories().
                        createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);
        // The fallback extractor builds a plain string document typed as Text.
        Extractor<Document> extractor = new SampleFileTextPaneExtractor(file, guiFactory);
        return guiFactory.documentSessions().create(componentFactory, extractor,
                                             offsetComponentFactory.createOffsetEditorView());
    }
}

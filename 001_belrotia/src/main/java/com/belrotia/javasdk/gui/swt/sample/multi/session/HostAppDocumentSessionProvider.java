/*
 * Maps the host application's open documents to checking sessions. Each session is created lazily
 * on first request and cached per document. Each listener-registration method adds its own
 * HostAppDocumentsChangedListener to the controller, overriding one callback, and turns document
 * events into session or filename events. Session creation picks an extractor and an offset
 * calculator by file extension: .tex and .java use block documents, .xml uses its own extractor
 * over the flat document model, and unsaved files or any other extension fall back to the plain
 * sample extractor.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.session;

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
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.sample.SampleClient;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocument;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocumentController;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocumentsChangedListener;
import com.belrotia.javasdk.gui.swt.sample.multi.session.extraction.JavaFileStyledTextExtractor;
import com.belrotia.javasdk.gui.swt.sample.multi.session.extraction.LatexFileStyledTextExtractor;
import com.belrotia.javasdk.gui.swt.sample.multi.session.extraction.SampleFileStyledTextExtractor;
import com.belrotia.javasdk.gui.swt.sample.multi.session.extraction.ServerSideXmlFileStyledTextExtractor;

import java.io.File;
import java.util.Map;

import org.eclipse.swt.custom.StyledText;

public class HostAppDocumentSessionProvider implements DocumentSessionProvider {

  private final HostAppDocumentController fileController;
  private final SampleClient sampleClient;
  /**
   * Keyed by the HostAppDocument object itself, so lookups depend on its equals and hashCode. Only
   * getDocumentSessionFor adds entries, and nothing in this class removes them.
   */
  private final Map<HostAppDocument, DocumentSession> sessions = MapFactory.newMap();

  public HostAppDocumentSessionProvider(final HostAppDocumentController fileController, final SampleClient sampleClient) {
    Preconditions.checkNotNull(fileController, "fileController should not be null");
    Preconditions.checkNotNull(sampleClient, "sampleClient should not be null");

    this.fileController = fileController;
    this.sampleClient = sampleClient;
  }

  @Override
  public void addBeforeSessionClosedListener(final DocumentSessionListener documentSessionListener) {

    // The listener receives the document's cached session, or a newly created one if the document
    // was never requested before. A null file is passed on as DocumentSession.NULL rather than
    // skipped.
    fileController.registerListener(new HostAppDocumentsChangedListener() {
      @Override
      public void onBeforeFileRemoved(HostAppDocument file) {
        documentSessionListener.onEvent(getDocumentSessionFor(file));
      }
    });
  }

  @Override
  public void addActiveSessionChangedListener(final DocumentSessionListener documentSessionListener) {

    fileController.registerListener(new HostAppDocumentsChangedListener() {
      @Override
      public void onFileActivated(HostAppDocument file) {
        // A null activated file reaches the listener as DocumentSession.NULL.
        documentSessionListener.onEvent(getDocumentSessionFor(file));
      }
    });
  }

  @Override
  public void addSessionCreatedListener(final DocumentSessionListener documentSessionListener) {

    fileController.registerListener(new HostAppDocumentsChangedListener() {
      @Override
      public void onFileAdded(HostAppDocument file) {
        // Unlike the before-closed and activated listeners, this one ignores a null file entirely,
        // so no NULL session is announced as created.
        if (file == null) {
          return;
        }
        // Resolving the session here creates and caches it, so the right-click adapter below and
        // every later lookup share this same instance.
        final DocumentSession documentSession = getDocumentSessionFor(file);
        documentSessionListener.onEvent(documentSession);

        final StyledText styledText = file.getStyledText();
        // Each onFileAdded call adds another mouse adapter to the document's text widget, bound to
        // the session resolved above.
        styledText.addMouseListener(sampleClient.getSwtFactory()
            .createRightClickMouseAdapter(styledText, documentSession));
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

        // A saved document reports its file's name; an unsaved one, with no File, falls back to
        // its display name.
        if (file.getFile() != null) {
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
    // Follows the controller's current selection; when nothing is selected (null), the result is
    // DocumentSession.NULL.
    return getDocumentSessionFor(fileController.getSelectedFile());
  }

  /**
   * Lookup-or-create: returns DocumentSession.NULL for null, the cached session if one exists, and
   * otherwise creates a session and stores it before returning it.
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

  private DocumentSession createSession(final HostAppDocument panel) {

    Preconditions.checkNotNull(panel, "panel should not be null");

    final GuiFactory guiFactory = sampleClient.getGuiFactory();
    final GuiSwtFactory swtFactory = sampleClient.getSwtFactory();

    // One offset component factory per document, built over its StyledText. It feeds both the
    // component factory and the editor view of the session created below.
    final OffsetComponentFactory
        offsetComponentFactory =
        swtFactory.createStyledTextOffsetComponentFactory(panel.getStyledText());

    final File file = panel.getFile();
    // Suffix checks are case-sensitive and run in this order. For example, "Notes.TEX" or "a.txt"
    // matches none of them and gets a plain-text session.
    if (file != null) {
      if (file.getName().endsWith(".tex")) {
        return createLatexTextDocumentSession(panel, guiFactory, offsetComponentFactory);
      }
      else if (file.getName().endsWith(".java")) {
        return createJavaTextDocumentSession(panel, guiFactory, offsetComponentFactory);
      }
      else if (file.getName().endsWith(".xml")) {
        return createServerSideXmlTextDocumentSession(panel, guiFactory, offsetComponentFactory);
      }
    }

    return createPlainTextDocumentSession(panel, guiFactory, offsetComponentFactory);

  }

  /**
   * XML and plain text both use the flat Document model with the default offset calculator; the
   * two differ only in their extractor class.
   */
  private static DocumentSession createServerSideXmlTextDocumentSession(final HostAppDocument file,
      final GuiFactory guiFactory, final OffsetComponentFactory offsetComponentFactory) {

    final OffsetCalculatorFactory<Document>
        offsetCalculatorFactory =
        guiFactory.offsetCalculatorFactories().create();

    final DocumentSessionComponentFactory<Document>
        componentFactory =
        guiFactory.documentSessionComponentFactories()
            .createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);

    final Extractor<Document> extractor = new ServerSideXmlFileStyledTextExtractor(file, guiFactory);

    // The session combines the component factory, the extractor and a new offset editor view from
    // the same offset component factory, so markings and the editor view refer to the same
    // StyledText.
    return guiFactory.documentSessions()
        .create(componentFactory, extractor, offsetComponentFactory.createOffsetEditorView());
  }

  /**
   * Java and LaTeX sessions both use BlockDocument<Integer> with the calculator created for block
   * documents; the two differ only in their extractor class.
   */
  private static DocumentSession createJavaTextDocumentSession(final HostAppDocument panel,
      final GuiFactory guiFactory, final OffsetComponentFactory offsetComponentFactory) {

    final OffsetCalculatorFactory<BlockDocument<Integer>>
        offsetCalculatorFactory =
        guiFactory.offsetCalculatorFactories().createForBlockDocument();

    final DocumentSessionComponentFactory<BlockDocument<Integer>>
        componentFactory =
        guiFactory.documentSessionComponentFactories()
            .createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);

    final Extractor<BlockDocument<Integer>> extractor = new JavaFileStyledTextExtractor(panel, guiFactory);

    return guiFactory.documentSessions()
        .create(componentFactory, extractor, offsetComponentFactory.createOffsetEditorView());
  }

  private static DocumentSession createLatexTextDocumentSession(final HostAppDocument panel,
      final GuiFactory guiFactory, final OffsetComponentFactory offsetComponentFactory) {

    final OffsetCalculatorFactory<BlockDocument<Integer>>
        offsetCalculatorFactory =
        guiFactory.offsetCalculatorFactories().createForBlockDocument();

    final DocumentSessionComponentFactory<BlockDocument<Integer>>
        componentFactory =
        guiFactory.documentSessionComponentFactories()
            .createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);

    final Extractor<BlockDocument<Integer>> extractor = new LatexFileStyledTextExtractor(panel, guiFactory);

    return guiFactory.documentSessions()
        .create(componentFactory, extractor, offsetComponentFactory.createOffsetEditorView());
  }

  /**
   * The fallback for unsaved documents and for any name not ending in .tex, .java or .xml.
   */
  private static DocumentSession createPlainTextDocumentSession(final HostAppDocument file,
      final GuiFactory guiFactory, final OffsetComponentFactory offsetComponentFactory) {
    final OffsetCalculatorFactory<Document>
        offsetCalculatorFactory =
        guiFactory.offsetCalculatorFactories().create();

    final DocumentSessionComponentFactory<Document>
        componentFactory =
        guiFactory.documentSessionComponentFactories()
            .createOffsetBasedComponentFactory(offsetComponentFactory, offsetCalculatorFactory);

    final Extractor<Document> extractor = new SampleFileStyledTextExtractor(file, guiFactory);

    return guiFactory.documentSessions()
        .create(componentFactory, extractor, offsetComponentFactory.createOffsetEditorView());
  }
}

/*
 * Holds the state of one checked document and switches it between two result modes. A check starts
 * with extractCheckInformation, which stores the extracted document. onBeforeMarking then builds
 * markings from that document, mark, reColor and the other marking calls edit them, and
 * onAfterMarking installs the inline controller and creates the navigator and store. onAfterCheck
 * instead installs a correction-dialog controller. Either mode resets the other controller to NULL
 * and points documentSessionController at the active one. Every collaborator starts as a NULL
 * object, so calls made before their setup step reach a NULL object rather than null.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.dialog.CorrectionDialogCheckDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

public class DocumentSessionImpl<DocumentType extends Document> implements DocumentSession {

  private static final Log logger =
      BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(DocumentSessionImpl.class);

  /**
   * Exposes to subclasses the listener set by setGuiUpdateListener; it stays
   * GuiUpdateListener.NULL until that call.
   */
  protected GuiUpdateListener getGuiContext() {
    return guiUpdateListener;
  }

  /**
   * Only one of the two mode controllers is non-NULL at a time, because onAfterCheck and
   * onAfterMarking each reset the other.
   */
  private CorrectionDialogCheckDocumentSessionController
      correctionDialogCheckDocumentSessionController =
          CorrectionDialogCheckDocumentSessionController.NULL;
  private InlineCheckDocumentSessionController inlineCheckDocumentSessionController =
      InlineCheckDocumentSessionController.NULL;
  /**
   * Always the same object as whichever mode controller was set last, or NULL before any check;
   * removeMarkings and toString go through it.
   */
  private DocumentSessionController documentSessionController =
      DocumentSessionController.NULL;

  /**
   * Navigator and store stay NULL until onAfterMarking; the correction-dialog path neither creates
   * nor clears them.
   */
  private MarkingNavigator markingNavigator = MarkingNavigator.NULL;
  private MarkingStore markingStore = MarkingStore.NULL;

  /**
   * Set by every scoped extraction, rechecks included, and read by onBeforeMarking; null until the
   * first extraction.
   */
  private DocumentType extractedDocument;

  /**
   * Replaced on each onBeforeMarking, so this field drops the markings of the previous round.
   */
  private Markings markings = Markings.NULL;

  private GuiUpdateListener guiUpdateListener = GuiUpdateListener.NULL;
  private final DocumentSessionComponentFactory<DocumentType> factory;
  private final Extractor<DocumentType> extractor;
  /**
   * Unlike factory and extractor, not null-checked; it is passed to every created component and
   * receives the checking-status calls.
   */
  private final OffsetEditorView offsetEditorView;

  /**
   * Creation time in epoch milliseconds, used only in toString to tell sessions apart.
   */
  private final long sessionCreated = System.currentTimeMillis();

  public DocumentSessionImpl(
      DocumentSessionComponentFactory<DocumentType> factory,
      Extractor<DocumentType> extractor,
      OffsetEditorView offsetEditorView) {
    Preconditions.checkNotNull(factory, "factory should not be null");
    Preconditions.checkNotNull(extractor, "extractor should not be null");

    this.factory = factory;
    this.extractor = extractor;
    this.offsetEditorView = offsetEditorView;
  }

  @Override
  public CheckInformation extractCheckInformation(
      BelrotiaFactory factory,
      ClientSettings clientSettings,
      CheckCapabilities checkCapabilities) {
    Preconditions.checkNotNull(factory, "factory should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    Preconditions.checkNotNull(
        checkCapabilities, "serverConfiguration should not be null");

    // Extracts in the extractor's current selection scope converted to an ExtractionScope, so the
    // scope follows the selection state rather than always being WHOLE.
    TypedCheckInformation<DocumentType> extractionResult =
        extractor.extract(
            factory,
            extractor.getSelectionScope().toExtractionScope(),
            clientSettings,
            checkCapabilities);

    // Kept so that onBeforeMarking builds markings for exactly this document; the same result also
    // goes back to the caller.
    extractedDocument = extractionResult.getDocument();
    return extractionResult;
  }

  @Override
  public void onBeforeMarking(Map<MarkingType, MarkingColor> markingColors) {
    // The colour map is ignored; fresh markings are created from the last extracted document, so
    // extraction must come first or the factory receives null.
    markings = factory.createMarkings(extractedDocument, offsetEditorView);
  }

  @Override
  public boolean hasSelection() {
    return extractor.getSelectionScope().hasSelection();
  }

  @Override
  public final void onAfterCheck(
      CorrectionDialogCheckDocumentSessionController correctionDialogCheckDocumentSessionController) {
    Preconditions.checkNotNull(
        correctionDialogCheckDocumentSessionController,
        "correctionDialogCheckDocumentSessionController should not be null");

    // Switches to dialog mode; dropping the inline controller means inline calls such as
    // onActivate reach the NULL controller.
    inlineCheckDocumentSessionController =
        InlineCheckDocumentSessionController.NULL;
    this.correctionDialogCheckDocumentSessionController =
        correctionDialogCheckDocumentSessionController;
    documentSessionController = correctionDialogCheckDocumentSessionController;
  }

  @Override
  public final void onAfterMarking(
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    Preconditions.checkNotNull(
        inlineCheckDocumentSessionController,
        "inlineCheckDocumentSessionController should not be null");
    this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
    correctionDialogCheckDocumentSessionController =
        CorrectionDialogCheckDocumentSessionController.NULL;
    documentSessionController = inlineCheckDocumentSessionController;

    // Navigator and store are recreated on every marking round, so navigation starts from fresh
    // objects each time.
    markingNavigator = factory.createNavigator(offsetEditorView);
    markingStore = factory.createStore();
  }

  @Override
  public final DocumentSessionController getDocumentSessionController() {
    return documentSessionController;
  }

  public final CorrectionDialogCheckDocumentSessionController
      getCorrectionDialogCheckControllerCallback() {
    return correctionDialogCheckDocumentSessionController;
  }

  public final InlineCheckDocumentSessionController
      getInlineCheckControllerCallback() {
    return inlineCheckDocumentSessionController;
  }

  @Override
  public void removeMarkings() {
    // Delegates to whichever mode is active, so the effect depends on whether onAfterCheck or
    // onAfterMarking ran last.
    documentSessionController.removeAllMarkings();
  }

  @Override
  public Key getKeyFromCursor(MarkingNavigator.Direction direction) {
    Preconditions.checkNotNull(direction, "direction should not be null");
    return markingNavigator.getKeyFromCursor(direction);
  }

  @Override
  public Key getKey(Key key, MarkingNavigator.Direction direction) {
    Preconditions.checkNotNull(key, "key should not be null");
    Preconditions.checkNotNull(direction, "direction should not be null");
    return markingNavigator.getKey(key, direction);
  }

  @Override
  public void onActivate(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");
    // The caret moves first, then the key's screen area is read, and the popup is anchored at its
    // bottom-right corner: an area at x=100, y=50 with width 40 and height 12 gives the point
    // (140, 62).
    markingNavigator.setCaretAtStartOfKey(key);
    Area locationOnScreen = markingNavigator.getLocationOnScreen(key);
    inlineCheckDocumentSessionController.setActiveMarkingAndShowPopup(
        new Area(
            locationOnScreen.getX() + locationOnScreen.getWidth(),
            locationOnScreen.getY() + locationOnScreen.getHeight()),
        key,
        guiUpdateListener);
  }

  @Override
  public boolean isCaretOnMarking() {
    // Key.NULL stands for a caret outside any marking.
    Key key = markingNavigator.getKeyOnCaret();
    return !Key.NULL.equals(key);
  }

  @Override
  public void popupContextMenuOnCaret() {
    // There is no Key.NULL test here; the key on the caret goes straight to onActivate.
    Key key = markingNavigator.getKeyOnCaret();
    onActivate(key);
  }

  @Override
  public Set<Key> getSelectionKeys() {
    return markingNavigator.getSelectionKeys();
  }

  @Override
  public void hideAndStoreMarkings() {
    markingStore.hideAndStoreMarkings();
  }

  @Override
  public void restoreMarkings() {
    markingStore.restoreMarkings();
  }

  @Override
  public void onCancel() {}

  @Override
  public void mark(Marking marking) {
    Preconditions.checkNotNull(marking, "marking should not be null");
    markings.mark(marking);
  }

  @Override
  public void replaceTextAndRemoveMarking(Set<Key> keys, String replacement) {
    Preconditions.checkNotNull(keys, "keys should not be null");
    Preconditions.checkNotNull(replacement, "replacement should not be null");
    markings.replaceTextAndRemoveMarking(keys, replacement);
  }

  @Override
  public void removeMarking(Key key) {
    Preconditions.checkNotNull(key, "key should not be null");
    markings.remove(key);
  }

  @Override
  public void reColor(Key key, MarkingColor newMarkingColor, MarkingType markingType) {
    Preconditions.checkNotNull(key, "key should not be null");
    Preconditions.checkNotNull(newMarkingColor, "newMarkingColor should not be null");
    markings.reColor(key, newMarkingColor, markingType);
  }

  @Override
  public void onRemoveCheckingStatus() {
    // Checking-status display goes straight to the editor view, whatever mode is active.
    offsetEditorView.removeCheckingStatus();
  }

  @Override
  public void onEmbedCheckingStatus(CheckingStatus checkingStatus) {
    offsetEditorView.embedCheckingStatus(checkingStatus);
  }

  @Override
  public CheckInformation extractRecheckInformation(
      BelrotiaFactory factory,
      ClientSettings clientSettings,
      CheckCapabilities checkCapabilities) {
    Preconditions.checkNotNull(factory, "factory should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    Preconditions.checkNotNull(
        checkCapabilities, "serverConfiguration should not be null");

    // A recheck extracts exactly like a first check, so it also replaces the extractedDocument
    // that the next onBeforeMarking uses.
    return extractCheckInformation(factory, clientSettings, checkCapabilities);
  }

  @Override
  public FileName getFilename() {
    return extractor.getFileName();
  }

  @Override
  public CheckInformation extractWholeDocumentCheckInformation(
      BelrotiaFactory factory,
      ClientSettings clientSettings,
      CheckCapabilities checkCapabilities) {
    // Only factory is checked here; clientSettings and checkCapabilities go to the extractor as
    // given.
    Preconditions.checkNotNull(factory, "factory should not be null");

    // Always uses WHOLE whatever the current selection, and unlike extractCheckInformation it
    // leaves extractedDocument unchanged.
    return extractor.extract(
        factory, ExtractionScope.WHOLE, clientSettings, checkCapabilities);
  }

  @Override
  public String toString() {
    // Includes the active controller and the markings, so the string reflects the current mode;
    // getDocumentType logs this string.
    return "DocumentSessionImpl [" + getFilename() + ", Created="
        + sessionCreated + ", " + documentSessionController + ", " + markings + "]";
  }

  @Override
  public Set<Tag> provideTags() {
    return extractor.provideTags();
  }

  @Override
  public DocumentTypeIdentifier getDocumentType() {
    DocumentTypeIdentifier documentType = extractor.getDocumentType();
    logger.debug(String.format(
        "Document type identifier %s for document session %s", documentType, this));
    return documentType;
  }

  @Override
  public boolean isReadOnly(Key key) {
    // Read-only status comes from the current markings, which are Markings.NULL before the first
    // onBeforeMarking.
    return markings.isReadOnly(key);
  }

  @Override
  public void setGuiUpdateListener(GuiUpdateListener guiUpdateListener) {
    Preconditions.checkNotNull(guiUpdateListener, "guiUpdateListener should not be null");
    this.guiUpdateListener = guiUpdateListener;
  }
}

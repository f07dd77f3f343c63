/*
 * Null-object DocumentSession held in DocumentSession.NULL, so callers can hold a session
 * reference without testing for null. Queries answer with empty or NULL values: false, an empty
 * set, Key.NULL, DocumentSessionController.NULL or an unknown file name. Commands return without
 * doing anything. No state is kept, so one shared instance serves every caller.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.dialog.CorrectionDialogCheckDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The session when no document is open: has no text and no markings.
 */
class NullDocumentSession implements DocumentSession {

    /**
     * There is no caret and no markings, so the answer is always false.
     */
    @Override
    public boolean isCaretOnMarking() {
        return false;
    }

    @Override
    public void popupContextMenuOnCaret() {
    }

    @Override
    public void setGuiUpdateListener(GuiUpdateListener guiUpdateListener) {
    }

    @Override
    public void removeMarkings() {
    }

    /**
     * None of the three extract methods reads any text. Each asks the given factory for its NULL
     * check information, so belrotiaFactory must not be null even here, or a NullPointerException
     * follows.
     */
    @Override
    public CheckInformation extractCheckInformation(BelrotiaFactory belrotiaFactory, ClientSettings clientSettings,
            CheckCapabilities checkCapabilities) {
        return belrotiaFactory.checkInformations().NULL();
    }

    @Override
    public CheckInformation extractRecheckInformation(BelrotiaFactory belrotiaFactory, ClientSettings clientSettings,
            CheckCapabilities checkCapabilities) {
        return belrotiaFactory.checkInformations().NULL();
    }

    @Override
    public CheckInformation extractWholeDocumentCheckInformation(BelrotiaFactory belrotiaFactory,
            ClientSettings clientSettings, CheckCapabilities checkCapabilities) {
        return belrotiaFactory.checkInformations().NULL();
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    /**
     * An empty immutable set rather than null, so callers can iterate it directly.
     */
    @Override
    public Set<Key> getSelectionKeys() {
        return Collections.emptySet();
    }

    @Override
    public DocumentSessionController getDocumentSessionController() {
        // Returns the null controller so chains like getDocumentSessionController().hasReport()
        // still work; there they yield false or 0.
        return DocumentSessionController.NULL;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRemoveCheckingStatus() {
    }

    /**
     * Every direction gives Key.NULL, and getKey further down answers the same way.
     */
    @Override
    public Key getKeyFromCursor(MarkingNavigator.Direction direction) {
        return Key.NULL;
    }

    @Override
    public boolean isReadOnly(Key key) {
        return false;
    }

    /**
     * Never null: the file name object exists but stands for an unknown name.
     */
    @Override
    public FileName getFilename() {
        return Filenames.unknownFilename();
    }

    @Override
    public void onBeforeMarking(Map<MarkingType, MarkingColor> markingColors) {
    }

    @Override
    public void onAfterMarking(InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    }

    @Override
    public void onAfterCheck(
            CorrectionDialogCheckDocumentSessionController correctionDialogCheckDocumentSessionController) {
    }

    /**
     * Marking requests are dropped, so nothing is marked and nothing is stored for later.
     */
    @Override
    public void mark(Marking marking) {
    }

    @Override
    public void reColor(Key key, MarkingColor color, MarkingType markingType) {
    }

    @Override
    public void replaceTextAndRemoveMarking(Set<Key> keys, String replacement) {
    }

    @Override
    public void removeMarking(Key key) {
    }

    @Override
    public void onActivate(Key key) {
    }

    @Override
    public Key getKey(Key key, MarkingNavigator.Direction direction) {
        return Key.NULL;
    }

    @Override
    public void onEmbedCheckingStatus(CheckingStatus checkingStatus) {
    }

    /**
     * Hiding and restoring have nothing to act on, so both return at once in either order.
     */
    @Override
    public void hideAndStoreMarkings() {
    }

    @Override
    public void restoreMarkings() {
    }

    @Override
    public Set<Tag> provideTags() {
        return Collections.emptySet();
    }

    /**
     * The null document type, matching the empty tag set returned by provideTags.
     */
    @Override
    public DocumentTypeIdentifier getDocumentType() {
        return DocumentTypeIdentifier.NULL;
    }

    /**
     * Fixed text that identifies the null session in logs and debugger views.
     */
    @Override
    public String toString() {
        return "DocumentSession:NULL";
    }
}

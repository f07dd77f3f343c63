/*
 * Callers get NULL rather than a null reference when no check has run, so each method may be
 * called at any time on any implementation.
 */
package com.belrotia.javasdk.gui.sessions.controller;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.checking.inline.PrepareRecheckCallback;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

/**
 * Controls a document session after a check: stepping through the markings, recheck, the report.
 */
public interface DocumentSessionController {

    /**
     * Shared null object whose queries report no markings, no step mode and no report.
     */
    DocumentSessionController NULL = new NullDocumentSessionController();

    void step(MarkingNavigator.Direction direction);

    int getMarkingCount();

    boolean wasMarked();

    void recheckSelection(PrepareRecheckCallback recheckCallback);

    boolean isMarkingsDisplayed();

    void toggleMarkings();

    void toggleStepMode();

    boolean isStepMode();

    boolean isSupportsStepMode();

    void setContextMenuPositionForStepMode(Area position);

    void removeAllMarkings();

    boolean hasReport();

    void showReport();
}

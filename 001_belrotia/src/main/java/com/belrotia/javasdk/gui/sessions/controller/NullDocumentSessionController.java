/*
 * Null-object controller: every query answers false or 0 and every command returns at once. This
 * lets DocumentSessionController.NULL stand in for a missing controller.
 */
package com.belrotia.javasdk.gui.sessions.controller;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.checking.inline.PrepareRecheckCallback;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

/**
 * The controller of a session that was not checked yet: does nothing.
 */
public class NullDocumentSessionController implements DocumentSessionController {

    /**
     * Protected, so only subclasses such as the correction-dialog null controller and this package
     * create instances, while others use DocumentSessionController.NULL.
     */
    protected NullDocumentSessionController() {
    }

    @Override
    public void step(MarkingNavigator.Direction direction) {
    }

    @Override
    public int getMarkingCount() {
        // Zero markings, consistent with wasMarked returning false.
        return 0;
    }

    @Override
    public boolean wasMarked() {
        return false;
    }

    @Override
    public void recheckSelection(PrepareRecheckCallback recheckCallback) {
    }

    @Override
    public boolean isMarkingsDisplayed() {
        return false;
    }

    @Override
    public void toggleMarkings() {
    }

    @Override
    public void toggleStepMode() {
    }

    @Override
    public boolean isStepMode() {
        return false;
    }

    @Override
    public boolean isSupportsStepMode() {
        return false;
    }

    @Override
    public void setContextMenuPositionForStepMode(Area position) {
    }

    @Override
    public void removeAllMarkings() {
    }

    @Override
    public boolean hasReport() {
        // With no report, showReport below has nothing to show and returns at once.
        return false;
    }

    @Override
    public void showReport() {
    }

    @Override
    public String toString() {
        // Short fixed text so log lines show the null controller.
        return "DSC:NULL";
    }
}

/*
 * In-memory single-selection list that only records what it is given: the values list, the
 * selected value, the enabled flag and one selection-changed handler, with getters to inspect
 * them. Nothing is checked here, so null values or a selection that is not in the list are
 * accepted, and the stored handler is never invoked by this class.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import java.util.List;

public class MemorySingleSelectionListHandler implements SingleSelectionListHandler {
    private String languageCode;

    private List<String> values;
    /**
     * Starts as the no-op handler, so getSelectionChangedHandler returns a usable handler before
     * any registration.
     */
    private ClickHandler selectionChangedHandler = ClickHandler.NULL;
    private boolean isEnabled;
    private final boolean isDisabledForEmptyList;

    public MemorySingleSelectionListHandler(boolean isDisabledForEmptyList) {
        this.isDisabledForEmptyList = isDisabledForEmptyList;
    }

    @Override
    public void setValues(List<String> values) {
        this.values = values;

    }

    public List<String> getValues() {
        return values;
    }

    @Override
    public void setSelectedValue(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String getSelectedValue() {
        return languageCode;
    }

    @Override
    public void addSelectionChangedHandler(ClickHandler selectionChangedHandler) {
        // Replaces the previous handler, so only the last one registered is kept.
        this.selectionChangedHandler = selectionChangedHandler;
    }

    public ClickHandler getSelectionChangedHandler() {
        return selectionChangedHandler;
    }


    @Override
    public void setEnabled(boolean isEnabled) {

        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return isDisabledForEmptyList;
    }
}

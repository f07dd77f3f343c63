/*
 * In-memory toggle storing checked and enabled flags and one click handler; it starts unchecked
 * and enabled.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public class MemoryToggleHandler implements ToggleHandler {

    private boolean checked = false;
    private boolean enabled = true;
    /**
     * Starts null, so getClickHandler returns null until setClickHandler is called; a later call
     * replaces the earlier handler.
     */
    private ClickHandler clickHandler = null;

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean value) {
        checked = value;
    }

    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }
}

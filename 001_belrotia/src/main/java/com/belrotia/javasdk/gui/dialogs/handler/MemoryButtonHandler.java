/*
 * In-memory button that records state instead of drawing anything. Enabled and visible flags are
 * stored, click handlers are collected in a list, and click() runs them in registration order, so
 * code can be driven without a real UI. If a handler throws, the remaining handlers do not run.
 * Default and escape marking do nothing.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MemoryButtonHandler implements HideableButtonHandler {

    MemoryButtonHandler() {
    }

    /**
     * Shared instance that ignores click-handler registration, so click() on it runs nothing; its
     * enabled and visible flags are still shared by all its users.
     */
    public static final MemoryButtonHandler NULL = new MemoryButtonHandler() {
        @Override
        public void addClickHandler(ClickHandler clickHandler) {
            //Null handler
        }
    };
    private final List<ClickHandler> clickHandlerList = new ArrayList<ClickHandler>();
    private boolean isEnabled = true;
    private boolean visible = true;

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setEnabled(boolean value) {
        this.isEnabled = value;
    }

    @Override
    public void addClickHandler(ClickHandler clickHandler) {
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        clickHandlerList.add(clickHandler);
    }

    public void click() {
        for (ClickHandler clickHandler : clickHandlerList) {
            clickHandler.onClick();
        }
    }

    @Override
    public void setDefault() {
    }

    @Override
    public void setEscape() {
    }


    @Override
    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}

/*
 * Adapts a ClickHandler to SWT selection events: a normal selection calls onClick, while default
 * selection, such as a double click or pressing Enter, is ignored.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public final class SelectionListenerClickHandlerAdapter implements SelectionListener {

    private final ClickHandler selectionChangedHandler;

    public SelectionListenerClickHandlerAdapter(final ClickHandler selectionChangedHandler) {
        this.selectionChangedHandler = selectionChangedHandler;
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
        selectionChangedHandler.onClick();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent e) {
    }
}

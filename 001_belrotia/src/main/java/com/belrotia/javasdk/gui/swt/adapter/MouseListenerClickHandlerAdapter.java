/*
 * Adapts a ClickHandler to SWT mouse events: only releasing a button, of any kind, calls onClick,
 * so a double click still reports two clicks through its two releases.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;

final class MouseListenerClickHandlerAdapter implements MouseListener {

    private final ClickHandler clickHandler;

    MouseListenerClickHandlerAdapter(final ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void mouseDoubleClick(MouseEvent e) {

    }

    @Override
    public void mouseDown(MouseEvent e) {

    }

    @Override
    public void mouseUp(MouseEvent e) {
        clickHandler.onClick();
    }
}

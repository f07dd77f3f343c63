/*
 * Wraps one SWT button as a named button handler by pairing a text adapter and a button adapter
 * over the same widget.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandlerNamedHandlerAdapter;

import org.eclipse.swt.widgets.Button;

public class NamedButtonHandlerSwtButtonAdapter extends TextHandlerNamedHandlerAdapter<ButtonHandler> {

    public NamedButtonHandlerSwtButtonAdapter(Button button) {
        super(new TextHandlerSwtButtonAdapter(button), new ButtonHandlerSWTButtonAdapter(button));
    }
}

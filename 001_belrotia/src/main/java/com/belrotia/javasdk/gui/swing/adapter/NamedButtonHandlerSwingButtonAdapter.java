/*
 * Combines text and button behaviour for one JButton by passing a text adapter and a button
 * adapter, both wrapping that same button, to the named handler base class.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandlerNamedHandlerAdapter;

import javax.swing.JButton;

public class NamedButtonHandlerSwingButtonAdapter extends TextHandlerNamedHandlerAdapter<ButtonHandler> {
    public NamedButtonHandlerSwingButtonAdapter(JButton button) {
        super(new TextHandlerSwingButtonAdapter(button), new ButtonHandlerSwingButtonAdapter(button));
    }
}

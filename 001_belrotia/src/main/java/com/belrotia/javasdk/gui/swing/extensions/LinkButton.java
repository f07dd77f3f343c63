package com.belrotia.javasdk.gui.swing.extensions;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.JButton;

/**
 * A button that looks like a hyperlink: blue underlined text, no border, hand cursor.
 */
public class LinkButton extends JButton {

    private static final long serialVersionUID = 1L;

    public LinkButton() {
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        // With no border there are no insets, so the button is only as large as its text.
        setBorder(null);
        setForeground(Color.BLUE);
        // The underline is added through font attributes, which keeps the family and size of the
        // current font.
        setFont(getFont().deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}

/*
 * Provides the advanced options extension view as a left-aligned panel with one checkbox. The
 * checkbox is exposed through two adapter handlers: one reads and sets its checked state, the
 * other sets its label text. Both wrap the same JCheckBox, so changes through either affect one
 * widget.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AdvancedOptionsPanel extends JPanel implements AdvancedOptionsExtensionView {

    private static final long serialVersionUID = 1L;

    private final ToggleHandler embedCheckingStatusInDocumentToggleHandler;
    private final CaptionHandler embedCheckingStatusInDocumentCaptionHandler;

    public AdvancedOptionsPanel() {
        // Left-aligned flow keeps the checkbox at its preferred size against the panel's left
        // edge.
        setLayout(new FlowLayout(FlowLayout.LEFT));

        final JCheckBox checkEmbedCheckingStatusInDocument = new JCheckBox("<Embed Checking Status>");
        add(checkEmbedCheckingStatusInDocument);

        // The handlers are built once here, and the getters return these same instances on every
        // call.
        embedCheckingStatusInDocumentToggleHandler = SwingAdapterFactory.INSTANCE
                .createToggleHandler(checkEmbedCheckingStatusInDocument);
        embedCheckingStatusInDocumentCaptionHandler = SwingAdapterFactory.INSTANCE
                .createCaptionHandler(checkEmbedCheckingStatusInDocument);
    }

    @Override
    public ToggleHandler getCheckboxEmbedCheckingStatusInDocumentToggleHandler() {
        return embedCheckingStatusInDocumentToggleHandler;
    }

    @Override
    public CaptionHandler getCheckboxEmbedCheckingStatusInDocumentCaptionHandler() {
        return embedCheckingStatusInDocumentCaptionHandler;
    }
}

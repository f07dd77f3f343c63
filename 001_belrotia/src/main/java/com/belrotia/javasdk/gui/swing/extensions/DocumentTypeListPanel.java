/*
 * Lays out a base panel for extension tabs: two stacked labels at the top and a scrollable table
 * filling the rest, each wrapped in an adapter handler. The table handler is package-visible so
 * that subclasses here can return it under their own view method names. The label handlers are
 * offered through public getters.
 */
package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The panel of an extension tab that lists settings per document type: a caption, the document type and a table.
 */
public abstract class DocumentTypeListPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final TextHandler textHandler;
    /**
     * Package-private so that subclasses can return it; one handler serves whichever view the
     * subclass implements.
     */
    final MultiColumnListHandler listHandler;
    private final CaptionHandler captionHandler;

    DocumentTypeListPanel() {
        // Leaves a 5-pixel vertical gap between the label block in NORTH and the table in CENTER.
        setLayout(new BorderLayout(0, 5));

        final JPanel labels = new JPanel();
        // PAGE_AXIS stacks the caption label above the document type label.
        labels.setLayout(new BoxLayout(labels, BoxLayout.PAGE_AXIS));
        add(labels, BorderLayout.NORTH);

        final JLabel labelCaption = new JLabel("<caption>");
        labels.add(labelCaption);
        captionHandler = SwingAdapterFactory.INSTANCE.createCaptionHandler(labelCaption);

        final JLabel labelDocType = new JLabel("<docType>");
        labels.add(labelDocType);
        textHandler = SwingAdapterFactory.INSTANCE.createTextHandler(labelDocType);

        final JTable table = new JTable();
        final JScrollPane scrollPane = new JScrollPane(table);
        // A preferred size of 360 by 200 pixels sets the table area's size when the window is
        // packed; CENTER still stretches it to the space available.
        scrollPane.setPreferredSize(new Dimension(360, 200));
        add(scrollPane, BorderLayout.CENTER);
        listHandler = SwingAdapterFactory.INSTANCE.createMultiColumnListHandler(table);
    }

    public TextHandler getDocumentTypeIdentifierInfoTextHandler() {
        return textHandler;
    }

    public CaptionHandler getDocumentTypeIdentifierInfoCaptionHandler() {
        return captionHandler;
    }
}

package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class SegmentationPanel extends JPanel implements SegmentationExtensionView {

    private static final long serialVersionUID = 1L;

    private final TextHandler textHandler;
    private final MultiColumnListHandler segmentationListHandler;
    private final CaptionHandler captionHandler;

    public SegmentationPanel() {
        setLayout(new BorderLayout(0, 5));

        final JPanel labels = new JPanel();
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
        scrollPane.setPreferredSize(new Dimension(360, 200));
        add(scrollPane, BorderLayout.CENTER);
        segmentationListHandler = SwingAdapterFactory.INSTANCE.createMultiColumnListHandler(table);
    }

    @Override
    public TextHandler getDocumentTypeIdentifierInfoTextHandler() {
        return textHandler;
    }

    @Override
    public MultiColumnListHandler getSegmentationListHandler() {
        return segmentationListHandler;
    }

    @Override
    public CaptionHandler getDocumentTypeIdentifierInfoCaptionHandler() {
        return captionHandler;
    }
}

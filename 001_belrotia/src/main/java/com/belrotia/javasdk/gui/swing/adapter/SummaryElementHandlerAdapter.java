/*
 * Groups a caption label, a count label and a report link button into one summary element, handing
 * out a separate handler for each part. Text and colour of the same label are served by two
 * different adapters over that label, and the element's own caption methods are forwarded to the
 * caption handler.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableCaptionButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SummaryElementHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import javax.swing.JButton;
import javax.swing.JLabel;

public class SummaryElementHandlerAdapter implements SummaryElementHandler {

    private final CaptionHandler captionHandler;
    private final ColorHandler captionColorHandler;
    private final TextHandler countTextHandler;
    private final ColorHandler countColorHandler;
    private final HideableCaptionButtonHandler reportLinkHandler;

    public SummaryElementHandlerAdapter(JLabel caption, JLabel countText, JButton reportLinkButton) {
        final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
        this.captionHandler = adapterFactory.createCaptionHandler(caption);
        // A second adapter over the same caption label serves its colour, next to the
        // factory-built handler for its text.
        this.captionColorHandler = new TextHandlerSwingLabelAdapter(caption);
        this.countTextHandler = adapterFactory.createTextHandler(countText);
        this.countColorHandler = new TextHandlerSwingLabelAdapter(countText);
        this.reportLinkHandler = adapterFactory.createCaptionButtonHandler(reportLinkButton);
    }

    @Override
    public ColorHandler getLabelColorHandler() {
        return captionColorHandler;
    }

    @Override
    public TextHandler getCountTextHandler() {
        return countTextHandler;
    }

    @Override
    public ColorHandler getCountTextColorHandler() {
        return countColorHandler;
    }

    @Override
    public HideableCaptionButtonHandler getReportLinkHandler() {
        return reportLinkHandler;
    }

    @Override
    public void setCaption(String caption) {
        captionHandler.setCaption(caption);
    }

    @Override
    public String getCaption() {
        return captionHandler.getCaption();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only the caption handler receives this call; the count label and the link button are
        // left as they are.
        captionHandler.setEnabled(isEnabled);
    }

}

/*
 * Adapts an SWT color picker to the presenter's color view, with all state kept in in-memory
 * handlers from one shared factory. The presenter reads these handlers through the getters to wire
 * listeners and captions. show seeds the native picker with the handler's current color and blocks
 * while it is open. It then either records the picked color and clicks the OK handler, or clicks
 * the cancel handler when the picker returns null.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;

import org.eclipse.swt.graphics.RGB;

public class ColorDialog implements ColorPresenter.ColorView {

    /**
     * Field initializers run in declaration order, so the factory must stay above the handler
     * fields that call it.
     */
    private final MemoryHandlerFactory memoryHandlerFactory = MemoryHandlerFactory.INSTANCE;
    private final MemoryButtonHandler okButton = memoryHandlerFactory.createButtonHandler();
    private final CaptionHandler okCaptionHandler = memoryHandlerFactory.createCaptionHandler();
    private final MemoryButtonHandler cancelButtonHandler = memoryHandlerFactory.createButtonHandler();
    private final CaptionHandler cancelCaptionHandler = memoryHandlerFactory.createCaptionHandler();
    private final MemoryButtonHandler xButtonHandler = memoryHandlerFactory.createButtonHandler();
    private final org.eclipse.swt.widgets.ColorDialog swtColorDialog;
    private final ColorHandler colorHandler = memoryHandlerFactory.createColorHandler();

    public ColorDialog(org.eclipse.swt.widgets.ColorDialog swtColorDialog) {
        Preconditions.checkNotNull(swtColorDialog, "swtColorDialog should not be null");
        this.swtColorDialog = swtColorDialog;
    }

    @Override
    public ButtonHandler getOkButtonHandler() {
        return okButton;
    }

    @Override
    public CaptionHandler getOkButtonLabelHandler() {
        return okCaptionHandler;
    }

    @Override
    public void show() {
        // The picker is seeded before open so it starts on the stored color, e.g. a stored (255,
        // 0, 0) opens showing red.
        MarkingColor color = colorHandler.getColor();
        swtColorDialog.setRGB(new RGB(color.getRed(), color.getGreen(), color.getBlue()));
        // open blocks until the user closes the picker and returns null if it was cancelled.
        RGB newColor = swtColorDialog.open();
        if (newColor == null) {
            cancelButtonHandler.click();
            return;
        }
        // The color is stored before the OK click so OK listeners already read the newly picked
        // value.
        colorHandler.setColor(new MarkingColor(newColor.red, newColor.green, newColor.blue));
        okButton.click();
    }

    /**
     * Left empty because the modal SWT picker has already closed by the time show returns.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return cancelButtonHandler;
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return cancelCaptionHandler;
    }

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }

    @Override
    public ColorHandler getColorHandler() {
        return colorHandler;
    }
}

/*
 * Builds an SWT correction window and serves it to a presenter as a
 * CorrectionPresenter.CorrectionView made of handler objects. The constructor first lays out every
 * widget in createContents. It then builds the flag text's offset markings and a marking navigator
 * on top of the StyledText, through the component factory that createContents set up. Each getter
 * returns a handler bound to one widget, so the presenter never touches SWT types directly. The
 * window is sized by packing to its content both when it is built and again in show().
 */
package com.belrotia.javasdk.gui.swt.dialogs.correction;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.Markings;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtShellAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultButtonsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;
import com.belrotia.javasdk.gui.swt.dialogs.PositionWindowAdapter;
import com.belrotia.javasdk.gui.swt.util.Colors;
import com.swtdesigner.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Satisfies both the correction view contract and the positioning hook, so a positioning strategy
 * can be attached after construction.
 */
public class CorrectionDialog extends DefaultDialog implements CorrectionPresenter.CorrectionView, AcceptsPositioningStrategy {

    /**
     * Brand colour for the thin top strip; it is set before createContents runs because that
     * method reads it.
     */
    private final Color belrotiaColor;

    /**
     * Package-private field that turns SWT widgets into ButtonHandler, ImageHandler,
     * CaptionHandler and TextHandler adapters.
     */
    SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;
    private Shell shell;
    private DefaultButtonsComposite defaultButtonsComposite;
    private TextHandler flagTextHandler;
    private ButtonHandler nextComponentButtonHandler;
    private ButtonHandler previousComponentButtonHandler;
    private CaptionHandler titleHandler;
    private ButtonHandler openReportButtonHandler;
    private CaptionHandler openReportButtonCaptionHandler;
    private ImageHandler nextComponentButtonImageHandler;
    private ImageHandler previousComponentButtonImageHandler;

    /**
     * Instance initializers run right after super(parent) and before the constructor body, so this
     * is ready when markings are created.
     */
    private final GuiFactory guiFactory = GuiFactoryInstantiator.get();
    /**
     * Assigned inside createContents; the constructor reads it afterwards, so createContents must
     * run first or createOffsetMarkingList would throw a NullPointerException.
     */
    private OffsetComponentFactory componentFactory;

    /**
     * Order matters: the colour, then the widgets, then the markings that need the StyledText's
     * component factory.
     */
    public CorrectionDialog(final Shell parent) {
        super(parent);
        belrotiaColor = Colors.toSwtColor(MarkingColor.BELROTIA);
        createContents();
        // The marking list and editor view come from the same factory, so both wrap the same
        // flagText widget.
        OffsetMarkingList offsetMarkingList = componentFactory.createOffsetMarkingList();
        OffsetEditorView offsetEditorView = componentFactory.createOffsetEditorView();
        // The identity offset calculator is passed to the offset markings.
        markings = guiFactory.markings().createOffsetMarkings(guiFactory.offsetCalculators().createIdentityOffsetCalculator(), offsetMarkingList, offsetEditorView);
        // The navigator walks the same index held by the marking list just built, so navigation
        // and the list stay in step.
        markingNavigator = guiFactory.markingNavigators().createOffsetMarkingNavigator(offsetMarkingList.getIndex(), offsetEditorView);
    }

    /**
     * Blocks the caller by running its own event loop until the shell is disposed.
     */
    public void open() {
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        while (!shell.isDisposed()) {
            // readAndDispatch returns false when the queue is empty; sleeping then avoids a busy
            // loop.
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    private void createContents() {
        // The style has TITLE and RESIZE only.
        shell = new Shell(getParent(), SWT.TITLE | SWT.RESIZE);
        // The explicit size is replaced by the shell.pack() at the end of this method, while the
        // 490x330 minimum stays in force.
        shell.setSize(1161, 599);
        shell.setMinimumSize(new Point(490, 330));
        shell.setText("<Correction Dialog>");
        // Three columns: each full-width row spans 3, and the bottom row fills one cell per
        // column.
        shell.setLayout(new GridLayout(3, false));

        Label label = new Label(shell, SWT.NONE);
        label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
        // A 3-point font keeps this empty label only a few pixels tall, so it shows as a coloured
        // bar across the top.
        label.setFont(SWTResourceManager.getFont("Segoe UI", 3, SWT.NORMAL));
        label.setBackground(belrotiaColor);

        // A plain Label is made clickable through adapter handlers. The left and right labels grab
        // excess width and the flag type label does not, so for example 200 spare pixels go 100 to
        // each side and the flag type stays near the middle.
        Label lblPreviousmarking = new Label(shell, SWT.NONE);
        lblPreviousmarking.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
        lblPreviousmarking.setText("<previousMarking>");
        // The same label gets both a click handler and an image handler, so the presenter can swap
        // its icon.
        previousMarkingButtonHandler = adapterFactory.createButtonHandler(lblPreviousmarking);
        previousMarkingButtonImageHandler = adapterFactory.createImageHandler(lblPreviousmarking);

        // Not given any handler in this class, so its text cannot be changed through this view.
        Label lblFlagType = new Label(shell, SWT.NONE);
        lblFlagType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        lblFlagType.setFont(SWTResourceManager.getFont("Segoe UI", 14, SWT.BOLD));
        lblFlagType.setText("<Flag Type>");

        Label lblNextmarking = new Label(shell, SWT.NONE);
        lblNextmarking.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
        lblNextmarking.setAlignment(SWT.RIGHT);
        lblNextmarking.setText("<nextMarking>");
        nextMarkingButtonHandler = adapterFactory.createButtonHandler(lblNextmarking);
        nextMarkingButtonImageHandler = adapterFactory.createImageHandler(lblNextmarking);

        // An empty white full-width strip that separates the marking row from the component row.
        Composite composite = new Composite(shell, SWT.NONE);
        composite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        Composite composite_1 = new Composite(shell, SWT.NONE);
        // Five columns with zero horizontal spacing: previous icon, previous name, current
        // component, next name, next icon, packed edge to edge.
        GridLayout gl_composite_1 = new GridLayout(5, false);
        gl_composite_1.horizontalSpacing = 0;
        composite_1.setLayout(gl_composite_1);
        composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        Label lblPreviousComponent = new Label(composite_1, SWT.NONE);
        lblPreviousComponent.setFont(SWTResourceManager.getFont("Segoe UI", 14, SWT.BOLD));
        lblPreviousComponent.setText("<Previous Component>");
        // The icon label gets click and image handlers, while the neighbouring text label gets
        // click and caption handlers, so either one can react to a click.
        previousComponentButtonHandler = adapterFactory.createButtonHandler(lblPreviousComponent);
        previousComponentButtonImageHandler = adapterFactory.createImageHandler(lblPreviousComponent);

        // This label and the next-component text label grab horizontal space, which pushes the
        // icons to the outer edges.
        Label lblPreviousComponentText = new Label(composite_1, SWT.NONE);
        lblPreviousComponentText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
        lblPreviousComponentText.setText("<Previous Component>");
        lblPreviousComponentText.setFont(SWTResourceManager.getFont("Segoe UI", 14, SWT.BOLD));
        previousComponentTextButtonHandler = adapterFactory.createButtonHandler(lblPreviousComponentText);
        previousComponentTextTextHandler = adapterFactory.createCaptionHandler(lblPreviousComponentText);

        Label lblComponent = new Label(composite_1, SWT.NONE);
        lblComponent.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        lblComponent.setFont(SWTResourceManager.getFont("Segoe UI", 14, SWT.BOLD));
        lblComponent.setText("<Component>");

        Label lblNextComponentText = new Label(composite_1, SWT.RIGHT);
        lblNextComponentText.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
        lblNextComponentText.setText("<Next Component>");
        lblNextComponentText.setFont(SWTResourceManager.getFont("Segoe UI", 14, SWT.BOLD));
        nextComponentTextButtonHandler = adapterFactory.createButtonHandler(lblNextComponentText);
        nextComponentTextTextHandler = adapterFactory.createCaptionHandler(lblNextComponentText);

        Label lblNextComponent = new Label(composite_1, SWT.NONE);
        lblNextComponent.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblNextComponent.setFont(SWTResourceManager.getFont("Segoe UI", 14, SWT.BOLD));
        lblNextComponent.setText("<Next Component>");
        nextComponentButtonHandler = adapterFactory.createButtonHandler(lblNextComponent);
        nextComponentButtonImageHandler = adapterFactory.createImageHandler(lblNextComponent);

        // The main text area is the only widget in the shell that grabs space both horizontally
        // and vertically, so resizing the window mostly resizes it.
        StyledText flagText = new StyledText(shell, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        flagText.setRightMargin(10);
        flagText.setLeftMargin(10);
        flagText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
        // The offset component factory is built around this widget; the constructor later derives
        // the markings and the navigator from it.
        componentFactory = GuiSwtFactoryInstantiator.get().createStyledTextOffsetComponentFactory(flagText);
        // Text set through this handler goes to the same StyledText the markings decorate.
        flagTextHandler = adapterFactory.createTextHandler(flagText);

        // Sits in the first column of the bottom row.
        Button btnOpenReport = new Button(shell, SWT.NONE);
        btnOpenReport.setText("<OpenReport>");
        openReportButtonHandler = adapterFactory.createButtonHandler(btnOpenReport);
        openReportButtonCaptionHandler = adapterFactory.createCaptionHandler(btnOpenReport);

        // The shell's title bar text is wrapped as a TextHandler and then as a CaptionHandler, so
        // setting the caption renames the window.
        titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwtShellAdapter(shell));

        // empty middle cell so the buttons composite lands in the last column
        Label dummyLabel = new Label(shell, 0);
        dummyLabel.setText("");

        // The third cell of the bottom row, with OK and Cancel; it fills width and is aligned to
        // the bottom of its cell.
        defaultButtonsComposite = new DefaultButtonsComposite(shell, 0);
        defaultButtonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1));

        // Computes the preferred size from the placeholder texts.
        shell.pack();
    }

    @Override
    public void show() {
        // Packs again so the window fits the texts the presenter set since construction, then lets
        // DefaultDialog show it.
        shell.pack();
        super.show();
    }

    @Override
    public ButtonHandler getOkButtonHandler() {
        // OK and Cancel handlers, and their label handlers further down, belong to the shared
        // buttons composite.
        return defaultButtonsComposite.getOkButtonHandler();
    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return defaultButtonsComposite.getCancelButtonHandler();
    }

    @Override
    public TextHandler getFlagTextHandler() {
        return flagTextHandler;
    }

    @Override
    public ButtonHandler getPreviousComponentButtonHandler() {
        return previousComponentButtonHandler;
    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    @Override
    public ImageHandler getNextComponentButtonImageHandler() {
        return nextComponentButtonImageHandler;
    }

    @Override
    public ImageHandler getPreviousComponentButtonImageHandler() {
        return previousComponentButtonImageHandler;
    }

    @Override
    protected Shell getShell() {
        return shell;
    }

    /**
     * An in-memory button handler that is not tied to any widget created here.
     */
    private final MemoryButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();
    /**
     * Final and assigned in the constructor after createContents, even though the fields are
     * declared down here.
     */
    private final MarkingNavigator markingNavigator;
    private final Markings markings;
    private ImageHandler previousMarkingButtonImageHandler;
    private ImageHandler nextMarkingButtonImageHandler;
    private ButtonHandler previousMarkingButtonHandler;
    private ButtonHandler nextMarkingButtonHandler;
    private ButtonHandler nextComponentTextButtonHandler;
    private ButtonHandler previousComponentTextButtonHandler;
    private CaptionHandler nextComponentTextTextHandler;
    private CaptionHandler previousComponentTextTextHandler;

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }

    @Override
    public CaptionHandler getOkButtonLabelHandler() {
        return defaultButtonsComposite.getOkButtonLabelHandler();
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return defaultButtonsComposite.getCancelButtonLabelHandler();
    }

    @Override
    public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
        getShell().addShellListener(new PositionWindowAdapter(CorrectionDialog.class.getName(), positioningStrategy, getShell()));
    }

    @Override
    public Markings getFlagTextMarkings() {
        return markings;
    }

    @Override
    public MarkingNavigator getFlagTextMarkingNavigator() {
        return markingNavigator;
    }

    @Override
    public ButtonHandler getNextComponentButtonHandler() {
        return nextComponentButtonHandler;
    }

    @Override
    public ButtonHandler getNextMarkingButtonHandler() {
        return nextMarkingButtonHandler;
    }

    @Override
    public ButtonHandler getPreviousMarkingButtonHandler() {
        return previousMarkingButtonHandler;
    }

    @Override
    public ImageHandler getNextMarkingButtonImageHandler() {
        return nextMarkingButtonImageHandler;
    }

    @Override
    public ImageHandler getPreviousMarkingButtonImageHandler() {
        return previousMarkingButtonImageHandler;
    }

    @Override
    public ButtonHandler getNextComponentTextButtonHandler() {
        return nextComponentTextButtonHandler;
    }

    @Override
    public ButtonHandler getPreviousComponentTextButtonHandler() {
        return previousComponentTextButtonHandler;
    }

    @Override
    public CaptionHandler getNextComponentTextCaptionHandler() {
        return nextComponentTextTextHandler;
    }

    @Override
    public CaptionHandler getPreviousComponentTextCaptionHandler() {
        return previousComponentTextTextHandler;
    }

    @Override
    public ButtonHandler getOpenReportButtonHandler() {
        return openReportButtonHandler;
    }

    @Override
    public CaptionHandler getOpenReportButtonCaptionHandler() {
        return openReportButtonCaptionHandler;
    }

}

/*
 * Shows a modal progress window and wraps each of its widgets in a handler adapter. Presenter code
 * drives the window through the ProgressPresenter.ProgressView methods and never touches SWT
 * directly. The constructor builds the whole shell at once, so every handler getter returns a live
 * adapter before open() is called. open() then shows the shell and runs the SWT event loop, which
 * blocks the caller until the shell is disposed. Callbacks from setRunOnShow and listeners from
 * setPositioningStrategy attach to that same shell and fire while the loop runs.
 */
package com.belrotia.javasdk.gui.swt.dialogs.progress;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.adapter.ImageHandlerSwtLabelAdapter;
import com.belrotia.javasdk.gui.swt.adapter.ProgressHandlerSWTLabelAndProgressBarAdapter;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtShellAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;
import com.belrotia.javasdk.gui.swt.dialogs.PositionWindowAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public class ProgressDialog extends DefaultDialog implements ProgressPresenter.ProgressView, AcceptsPositioningStrategy	{
	/**
	 * Shared adapter factory that builds the click handler and the caption handler for the cancel
	 * button.
	 */
	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;
	private Shell shell;
    private ProgressHandler progressHandler;
    private ButtonHandler cancelButtonHandler;
    private ImageHandlerSwtLabelAdapter belrotiaImageHandler;
    private CaptionHandler titleHandler;

    /**
	 * Create the dialog.
	 */
	public ProgressDialog(Shell parent) {
		// Style 0 goes to the parent dialog only; the shell's own style flags are chosen
		// separately in createContents.
		super(parent, 0);
		setText("SWT Dialog");
		// The widgets are built here rather than in open(), so the getters return non-null
		// handlers as soon as the object exists.
		createContents();
	}

	/**
	 * Open the dialog.
	 */
	public void open() {
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Pumps events on the parent's display until something disposes the shell. readAndDispatch
		// returns false when the queue is empty, and sleep then parks the thread until the next
		// event instead of spinning.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		// The style omits SWT.CLOSE, so the shell asks for no close box, and APPLICATION_MODAL
		// blocks input to the application's other windows while it is open.
		shell = new Shell(getParent(), SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		shell.setSize(455, 148);
		shell.setText("<Progress Dialog>");
		// The two-column grid is filled row by row in creation order: row one holds the image
		// label and the progress bar, row two a blank placeholder and the message/cancel
		// composite.
		GridLayout glShell = new GridLayout(2, false);
		glShell.horizontalSpacing = 10;
		glShell.marginLeft = 10;
		glShell.marginRight = 10;
		glShell.marginTop = 20;
		glShell.marginBottom = 10;
		shell.setLayout(glShell);
		
		Label labelImage = new Label(shell, SWT.NONE);
		
		ProgressBar progressBar = new ProgressBar(shell, SWT.NONE);
		GridData gd_progressBar = new GridData(SWT.FILL, SWT.CENTER, false, true, 1, 1);
		progressBar.setLayoutData(gd_progressBar);

        // Placeholder for the first cell of row two, which keeps the composite under the progress
        // bar rather than under the image; without it every later widget shifts one cell left.
        new Label(shell, SWT.NONE);

		// The nested two-column grid lets the message label take the spare width while the cancel
		// button keeps its natural size at the bottom right.
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		composite.setLayout(new GridLayout(2, false));
		
		Label labelMessage = new Label(composite, SWT.NONE);
		labelMessage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		labelMessage.setSize(0, 15);
		
		Button btnCancel = new Button(composite, SWT.NONE);
		btnCancel.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));
		btnCancel.setText("<Cancel>");
		
		// From here on, presenters change the image, the message and progress value, the cancel
		// click and the title only through these handlers.
		belrotiaImageHandler = new ImageHandlerSwtLabelAdapter(labelImage);
		progressHandler = new ProgressHandlerSWTLabelAndProgressBarAdapter(labelMessage, progressBar);
        // The same button backs two handlers: this one for clicks and the next for its caption.
        cancelButtonHandler = adapterFactory.createButtonHandler(btnCancel);
        cancelButtonLabelHandler = adapterFactory.createCaptionHandler(btnCancel);
        // Title changes go through a text adapter on the shell, wrapped so that it can be used as
        // a caption handler.
        titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwtShellAdapter(shell));
	}

    @Override
    public ProgressHandler getProgressHandler() {
        return progressHandler;
    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return cancelButtonHandler;
    }

    @Override
    public void setRunOnShow(final Runnable runnable) {
        // Each call adds one more listener, and the runnable runs on every Show event on the UI
        // thread; it has to be registered before open() to see the first showing.
        shell.addListener(SWT.Show, new Listener() {
            @Override
            public void handleEvent(Event event) {
                runnable.run();
            }
        });
    }

    @Override
    public ImageHandler getBelrotiaImageHandler() {
        return belrotiaImageHandler;
    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    /**
     * Comes from MemoryHandlerFactory rather than from a widget, so this handler is not tied to
     * any control of the shell.
     */
    private final MemoryButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();
    private CaptionHandler cancelButtonLabelHandler;

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }

    @Override
    protected Shell getShell() {
        return shell;
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return cancelButtonLabelHandler;
    }

    @Override
    public void setPositioningStrategy(DialogPositioningStrategy positioningStrategy) {
        // Each call adds another shell listener. The dialog's class name is handed to the adapter
        // together with the strategy and the shell.
        getShell().addShellListener(new PositionWindowAdapter(ProgressDialog.class.getName(), positioningStrategy, getShell()));
    }
}

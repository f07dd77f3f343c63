/*
 * Entry point of the SWT sample: builds a shell with Simple, Multi and Close buttons, hands that
 * shell to MainWindowEventHandler as the parent for sample windows, and runs the SWT event loop
 * until the shell is disposed. After the loop ends, main shuts the sample chain down, which ends
 * in GuiFactory.shutdown.
 */
package com.belrotia.javasdk.gui.swt.sample;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class SwtMainWindow {

  private static final Logger LOGGER = Logger.getLogger(SwtMainWindow.class);

  private Shell shlDialogCheckSample;
  private final MainWindowEventHandler mainWindowEventHandler;

  public SwtMainWindow(MainWindowEventHandler mainWindowEventHandler) {
    Preconditions.checkNotNull(mainWindowEventHandler, "mainWindowEventHandler should not be null");
    // createContents runs before the handler field is assigned; this works because the button
    // listeners read the field only when clicked, which cannot happen until open starts
    // dispatching events.
    createContents();
    shlDialogCheckSample.pack();
    mainWindowEventHandler.setParent(getShell());
    this.mainWindowEventHandler = mainWindowEventHandler;
  }

  public static void main(String args[]) {
    try {
      SampleWindowFactory sampleWindowFactory = SampleWindowFactory.INSTANCE;
      SwtMainWindow window = new SwtMainWindow(new MainWindowEventHandler(sampleWindowFactory));
      window.open();
      // Reached only after the event loop in open returns, that is when the main shell is
      // disposed; an exception on the way skips it.
      sampleWindowFactory.shutdown();
    }
    catch (Exception e) {
      LOGGER.error("Error while running the SWT Sample", e);
    }
  }

  public void open() {
    Display display = Display.getDefault();
    getShell().open();
    getShell().layout();
    // Standard SWT loop: dispatch queued events, sleep when none are pending, and return once the
    // shell is closed by the Close button or the window frame.
    while (!getShell().isDisposed()) {
      if (!display.readAndDispatch()) {
        display.sleep();
      }
    }
  }

  protected void createContents() {
    setShlDialogCheckSample(new Shell());
    getShell().setSize(768, 580);
    getShell().setText("Democlient of Belrotia Java GUI SDK (SWT version)");
    // Three columns place the three buttons on one row.
    getShell().setLayout(new GridLayout(3, false));

    Button btnSimple = new Button(shlDialogCheckSample, SWT.NONE);
    btnSimple.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        mainWindowEventHandler.startSimpleSample();
      }
    });
    btnSimple.setText("Simple");

    Button btnMulti = new Button(shlDialogCheckSample, SWT.NONE);
    btnMulti.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        mainWindowEventHandler.startMultiDocumentSample();
      }
    });
    btnMulti.setText("Multi");

    Button btnClose = new Button(getShell(), SWT.NONE);
    btnClose.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        getShell().close();
      }
    });
    btnClose.setText("Close");

    // Supplies both 16 and 32 pixel icons so the platform can pick the size it needs.
    getShell().setImages(new Image[] {
      GuiSwtFactoryInstantiator.get().getImageUtil().getImage(Images.App_BelrotiaIcon16, getShell().getDisplay()),
      GuiSwtFactoryInstantiator.get().getImageUtil().getImage(Images.App_BelrotiaIcon32, getShell().getDisplay())
    });
  }

  public Shell getShell() {
    return shlDialogCheckSample;
  }

  public void setShlDialogCheckSample(Shell shlDialogCheckSample) {
    this.shlDialogCheckSample = shlDialogCheckSample;
  }

}

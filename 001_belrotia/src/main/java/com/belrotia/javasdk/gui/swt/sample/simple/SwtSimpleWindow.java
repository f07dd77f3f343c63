/*
 * Modal SWT dialog with a text editor and Check, Options and Close buttons, used as a minimal host
 * for checking text. The constructor builds the widgets, stores the handler and preloads sample
 * text; open() then shows the shell and runs the event loop until it is closed. The Check and
 * Options buttons forward to the handler, Check passing the editor's current text, and Close
 * disposes the shell, which ends the loop.
 */
package com.belrotia.javasdk.gui.swt.sample.simple;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class SwtSimpleWindow extends Dialog {

	protected Object result;
	/**
	 * The dialog's own window, created in createContents() and disposed when the user closes it.
	 */
	protected Shell shell;
	/**
	 * Receives the button actions; the constructor requires it to be non-null.
	 */
	private final SwtSimpleWindowBelrotiaHandler swtSimpleWindowBelrotiaHandler;
	/**
	 * Editor whose whole text is what the Check button sends.
	 */
	private StyledText styledText;

	/**
	 * Create the dialog.
	 */
	public SwtSimpleWindow(Shell parent,
			SwtSimpleWindowBelrotiaHandler swtSimpleWindowBelrotiaHandler) {
		super(parent, SWT.NONE);
		Preconditions
				.checkNotNull(swtSimpleWindowBelrotiaHandler,
						"swtSimpleWindowBelrotiaHandler should not be null");
		// Widgets are built before the handler field is assigned; this works because the listeners
		// read the field only when a button is clicked, after the constructor has finished.
		createContents();
		setText("SWT Dialog");
		this.swtSimpleWindowBelrotiaHandler = swtSimpleWindowBelrotiaHandler;

		// Preloads a long multi-line sample text with CRLF line breaks so there is content to
		// check right away.
		this.styledText
				.setText("Topspin 360 Quick Start\r\n\r\nThis document will describe the basic steps required to install and configure the Topspin 360 system.\r\nRequirements\r\nTo install the Topspin 360 into a rack, you require the following:\r\n\r\n - one #1 and one #2 Phillips-head screwdriver for fitting\r\n - one managment workstation, such as a PC running terminal-emulation software\r\n - the chasis cable kit (included)\r\n - two people to safely lift the unit into the rack\r\n\r\nTopspin 360 Package Contents\r\n\r\nYou will find the following items in your Topspin package:\r\n\r\n - 1 Topspin 360 Server Switch\r\n - 1 or 2 12-port InfiniBand switch blades\r\n - 1 or 2 power supplies\r\n - 1 or 2 fan trays \r\n - 1 or 2 system controllers \r\n - 2 rack-mount brackets and mounting screws\r\n - 1 power-supply blanking panel\r\n - 1 expansion card blanking panel\r\n - 1 console-cable kit, which includes a DB-9 M/F serial cable\r\n - 1 or 2 6-foot (1.8-meter) AC power cables\r\n - 1 CD-ROM containing software and user documentation\r\n - 1 Quick Start Guide\r\n - 1 warranty card\r\n\r\nPreparing the Site\r\n\r\nTo prepare the site for the Topspin 360, perform the following steps:\r\n\r\n1.\tRead the cautionary statements in \"Safety Information\" on page 5.\r\n2.\tFill the Topspin registration form out online. Go to http://www.topspin.com/support/prodreg.cfm.\r\n3.\tVerify that the rack environment provides sufficient ventilation. \r\n4.\tUnpack the Topspin 360 package.\r\n5.\tVerify that you have all of the items on the Requirements list. Refer to \"Requirements\" on page 1.\r\n\r\nInstall Topspin 360 FRUs\r\n\r\nInstall gateways and switch cards to increase the port count of your switch.\r\nNote: whenever possible install all FRUs before you rack your Topspin 360. You can continue to add or replace FRUs after you rack your device.\r\n\r\nTo install field replaceable units (FRUs), perform the following steps:\r\n\r\n1.\tInstall any expansion modules (Fibre Channel gateways or Ethernet gateways):\r\na.\tRemove any filler panels from slots that will have a card installed. Begin by filling the first gateway slot (slot 2).\r\nb.\tInstall Ethernet and/or Fibre Channel gateways, as appropriate to your Topspin system. For more information, see \"Install an Ethernet or Fibre Channel Gateway\" in the Topspin 360 Hardware Guide.\r\n2.\tInstall a additional InfiniBand switch card:\r\n\ta.\tRemove the blanking panel from the slot.\r\n\tb.\tSlide the IB switch card firmly into place. \r\n\tc.\tTighten the screws to the on the left and right-hand sides of the IB switch card.\r\n\r\nRack the Topspin 360\r\n\r\nTo mount the Topspin 360 in a rack, perform the following steps:\r\n\r\n1.\tOpen the Topspin box.\r\n2.\tRemove the chassis, rack brackets, CD-ROM, parts bag, and documentation.\r\n\r\nCAUTION: Don't lift the 360 chassis by the front (bezel end) and back (service end). Lift the unit by the sides to prevent damage.\r\n\r\n1.\tPlace the chassis on a secure, clean surface.\r\n2.\tOpen the plastic bag that contains the mounting hardware.\r\n3.\tVerify that the rack will provide sufficient clearance for the Topspin 360.\r\n4.\tLoosen the nuts on the sides of the rack brackets, then adjust the length of your brackets to fit your rack. Tighten the bracket screws when the brackets fit the rack. Extend the brackets to 29 inches or contract them to 24 inches.\r\n5.\tAttach the side flanges to the sides of the chassis with the screws provided, as shown in Figure 1-1 and Figure 1-2.\r\n");
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// open() blocks the caller: the loop dispatches pending events and sleeps when there are
		// none, exiting only once the shell is disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open; SHELL_TRIM gives it a title bar and the usual window controls.
		shell = new Shell(getParent(), SWT.BORDER | SWT.SHELL_TRIM
				| SWT.APPLICATION_MODAL);
		shell.setSize(450, 300);
		shell.setText(getText());
		// One column: the editor sits above the button row.
		shell.setLayout(new GridLayout(1, false));

		this.styledText = new StyledText(this.shell, SWT.BORDER);
		// The editor fills both directions and grabs all spare space, so it grows with the window
		// while the button row keeps its natural size.
		this.styledText.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true, 1, 1));

		Composite composite = new Composite(shell, SWT.NONE);
		// The button row is aligned to the right and does not grab extra space.
		composite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		RowLayout rl_composite = new RowLayout(SWT.HORIZONTAL);
		composite.setLayout(rl_composite);

		Button btnCheck = new Button(composite, SWT.NONE);
		btnCheck.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Sends the full current editor text, not a selection, to the handler.
				SwtSimpleWindow.this.swtSimpleWindowBelrotiaHandler
						.checkText(SwtSimpleWindow.this.styledText.getText());

			}
		});
		btnCheck.setText("Check");

		Button btnOptions = new Button(composite, SWT.NONE);
		btnOptions.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				SwtSimpleWindow.this.swtSimpleWindowBelrotiaHandler
						.showOptions();

			}
		});
		btnOptions.setText("Options");

		Button btnClose = new Button(composite, SWT.NONE);
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Closing disposes the shell, which ends the event loop in open().
				SwtSimpleWindow.this.shell.close();

			}
		});
		btnClose.setText("Close");

		// Both icon sizes are given so the window system can choose the one that fits each place
		// it shows the window's icon.
		shell.setImages(new Image[] {
				GuiSwtFactoryInstantiator.get().getImageUtil()
						.getImage(Images.App_BelrotiaIcon16, shell.getDisplay()),
				GuiSwtFactoryInstantiator.get().getImageUtil()
						.getImage(Images.App_BelrotiaIcon32, shell.getDisplay()) });
	}

}

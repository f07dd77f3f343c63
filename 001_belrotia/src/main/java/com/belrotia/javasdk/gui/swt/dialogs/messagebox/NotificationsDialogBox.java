/*
 * Builds a modal SWT window that lists notifications in a one-column table and shows the selected
 * one's icon, title and read-only wrapped body text above a right-aligned row of previous, next
 * and close buttons. The constructor builds every widget once and wraps each one in a
 * toolkit-neutral handler. The getters hand those same handler instances to a presenter, which
 * drives the view through them rather than through SWT types. show sizes and opens the shell,
 * moves it to the position the strategy returns under this class's name, then runs the event loop
 * until the shell is disposed. dismiss stores the current location under the same key before
 * closing, so setPositioningStrategy must be called before show or dismiss for positions to be
 * kept.
 */
package com.belrotia.javasdk.gui.swt.dialogs.messagebox;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.NotificationsPresenter;
import com.belrotia.javasdk.gui.StringWithImage;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.GenericSingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.ImageUtil;
import com.belrotia.javasdk.gui.swt.adapter.SingleSelectionListHandlerSwtListAdapter;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtShellAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class NotificationsDialogBox extends Dialog implements NotificationsPresenter.NotificationsView, AcceptsPositioningStrategy {

	protected Object result;
	/**
	 * The window actually displayed; it is a separate shell from the one passed in as parent, and
	 * every widget and handler below hangs off it.
	 */
	protected Shell shell;
	private Text textBodyArea;
	private SingleSelectionListHandlerSwtListAdapter singleSelectionListHandlerSwtListAdapter;
	private Table table;

	/**
	 * Starts as the NULL strategy so show and dismiss can call it unconditionally when no strategy
	 * has been set.
	 */
	private DialogPositioningStrategy positioningStrategy = DialogPositioningStrategy.NULL;
	private CaptionHandlerTextHandlerAdapter titleHandler;
	private CaptionHandler messageTitleHandler;
	private CaptionHandler notificationListTitleHandler;
	private TextHandler messageBodyHandler;
	private ImageHandler messageIconHandler;
	private ButtonHandler previousButtonHandler;
	private ButtonHandler nextButtonHandler;
	private ButtonHandler closeButtonHandler;
	private final ImageUtil imageUtil;
	private CaptionHandler previousButtonCaptionHandler;
	private CaptionHandler nextButtonCaptionHandler;
	private CaptionHandler closeButtonCaptionHandler;

	/**
	 * Create the dialog.
	 */
	public NotificationsDialogBox(Shell parent, ImageUtil imageUtil) {
		// These style bits only describe the Dialog object; the visible shell gets its own style
		// bits in createContents.
		super(parent, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.PRIMARY_MODAL);
		// Both checks run before createContents, which needs getParent for the new shell and
		// imageUtil for the list adapter.
		Preconditions.checkNotNull(parent, "parent should not be null");
		Preconditions.checkNotNull(imageUtil, "imageUtil should not be null");
		this.imageUtil = imageUtil;
		// Sets only the Dialog's own text; the title the user sees comes from shell.setText below
		// and later from titleHandler.
		setText("SWT Dialog");
		// Building the contents here means every getter returns a live handler as soon as
		// construction finishes.
		createContents();
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		shell = new Shell(getParent(), SWT.TITLE | SWT.RESIZE | SWT.BORDER | SWT.APPLICATION_MODAL);
		// This initial size only lasts until show replaces it with PROPOSED_SIZE.
		shell.setSize(656, 402);
		shell.setText("<Notifications>");
		shell.setLayout(new GridLayout(1, false));

		Label labelServerNotifications = new Label(shell, SWT.NONE);
		labelServerNotifications.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		labelServerNotifications.setText("<Server Notifications>");

		Composite listSelection = new Composite(shell, SWT.NONE);
		listSelection.setLayout(new FillLayout(SWT.HORIZONTAL));
		// Grabs extra width but not extra height, so the table keeps its preferred height and the
		// body text area below takes the remaining vertical space.
		listSelection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		table = new Table(listSelection, SWT.BORDER | SWT.FULL_SELECTION);

		TableColumn tblclmnNotifications = new TableColumn(table, SWT.NONE);
		tblclmnNotifications.setWidth(466);
		tblclmnNotifications.setText("Notifications");
		Composite composite = new Composite(shell, SWT.NONE);
		// Two-column grid: the icon and title share the first row, and the empty label on the next
		// line fills the left cell of the second row so the body text sits under the title.
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label iconLabel = new Label(composite, SWT.NONE);

		Label labelNotificationTitile = new Label(composite, SWT.NONE);
		labelNotificationTitile.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		labelNotificationTitile.setText("<Notification Title>");
		new Label(composite, SWT.NONE);

		textBodyArea = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		textBodyArea.setEditable(false);
		textBodyArea.setText("<some text>");
		GridData gd_textBodyArea = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Size hints give the body area a preferred size of 281 by 113 pixels before the grid
		// stretches it.
		gd_textBodyArea.heightHint = 113;
		gd_textBodyArea.widthHint = 281;
		textBodyArea.setLayoutData(gd_textBodyArea);

		Composite buttonRow = new Composite(shell, SWT.NONE);
		// END alignment with no grab keeps the three buttons together at the right edge of the
		// window.
		buttonRow.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		buttonRow.setLayout(new GridLayout(3, false));

		Button prevButton = new Button(buttonRow, SWT.NONE);
		prevButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {

			}
		});
		prevButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		prevButton.setBounds(0, 0, 75, 25);
		prevButton.setText("<prev>");

		Button nextButton = new Button(buttonRow, SWT.NONE);
		nextButton.setText("<next>");

		Button closeButton = new Button(buttonRow, SWT.NONE);
		closeButton.setText("<close>");
		singleSelectionListHandlerSwtListAdapter = new SingleSelectionListHandlerSwtListAdapter(table, imageUtil);
		// The window title goes through a text adapter over the shell, then through a caption
		// adapter, so the presenter sets it like any other caption.
		titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwtShellAdapter(shell));
		notificationListTitleHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(labelServerNotifications);
		messageTitleHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(labelNotificationTitile);
		messageBodyHandler = SwtAdapterFactory.INSTANCE.createTextHandler(textBodyArea);
		messageIconHandler = SwtAdapterFactory.INSTANCE.createImageHandler(iconLabel);

		previousButtonHandler = SwtAdapterFactory.INSTANCE.createButtonHandler(prevButton);
		nextButtonHandler = SwtAdapterFactory.INSTANCE.createButtonHandler(nextButton);
		closeButtonHandler = SwtAdapterFactory.INSTANCE.createButtonHandler(closeButton);
		// Each button gets a ButtonHandler and a separate CaptionHandler over the same widget, so
		// the presenter reaches button behaviour and button text through different interfaces.
		previousButtonCaptionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(prevButton);
		nextButtonCaptionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(nextButton);
		closeButtonCaptionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(closeButton);
	}

	/**
	 * The shell is created without SWT.CLOSE, so there is no close box to wire up; the shared
	 * MemoryButtonHandler.NULL is returned instead.
	 */
	@Override
	public ButtonHandler getXButtonHandler() {
		return MemoryButtonHandler.NULL;
	}

	@Override
	public void showDialog() {
		// Delegates to show, so this call also blocks until the shell is disposed.
		show();
	}

	/**
	 * Opens and lays out the shell without resizing or repositioning it, then blocks in the same
	 * event loop as show.
	 */
	public void open() {
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	@Override
	public void show() {
		shell.setSize(PROPOSED_SIZE.getWidth(), PROPOSED_SIZE.getHeight());
		shell.open();
		shell.layout();

		// Size and location are read after open and layout so they reflect the real shell; the
		// location goes in as an Area and the size as a Location, keyed by this class's name.
		Point dimensionAsPoint = shell.getSize();
		Point shellLocation = shell.getLocation();
		Area desiredLocation = positioningStrategy.getPosition(NotificationsDialogBox.class.getName(), new Area(
				shellLocation.x, shellLocation.y), new Location(dimensionAsPoint.x, dimensionAsPoint.y));

		// The strategy's X and Y are narrowed to int by the casts before the shell is moved.
		shell.setLocation(new Point((int) desiredLocation.getX(), (int) desiredLocation.getY()));

		Display display = getParent().getDisplay();
		// readAndDispatch returns false when no event is queued, and sleep then waits for the next
		// event so the loop does not spin; the loop ends once dismiss closes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

	}

	@Override
	public void dismiss() {
		// The location must be read before close, because closing disposes the shell and a
		// disposed shell throws an SWTException on getLocation.
		Point shellLocation = shell.getLocation();
		positioningStrategy.putPosition(NotificationsDialogBox.class.getName(), new Area(shellLocation.x,
				shellLocation.y));
		shell.close();
	}

	@Override
	public void setPositioningStrategy(DialogPositioningStrategy positioningStrategy) {
		// No null check is made here, so passing null leads to a NullPointerException in the next
		// show or dismiss.
		this.positioningStrategy = positioningStrategy;
	}

	@Override
	public GenericSingleSelectionListHandler<StringWithImage> getListSelectionHandler() {
		// Returns the one adapter built over the table, so every caller sees the same list
		// contents and selection.
		return singleSelectionListHandlerSwtListAdapter;
	}

	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public CaptionHandler getNotificationListTitleHandler() {
		return notificationListTitleHandler;
	}

	@Override
	public CaptionHandler getMessageTitleHandler() {
		return messageTitleHandler;
	}

	@Override
	public TextHandler getMessageBodyHandler() {
		return messageBodyHandler;
	}

	@Override
	public ImageHandler getMessageIconHander() {
		return messageIconHandler;
	}

	@Override
	public ButtonHandler getPreviousButtonHandler() {
		return previousButtonHandler;
	}

	@Override
	public ButtonHandler getNextButtonHandler() {
		return nextButtonHandler;
	}

	@Override
	public ButtonHandler getCloseButtonHandler() {
		return closeButtonHandler;
	}

	@Override
	public CaptionHandler getPrevButtonCaptionHandler() {
		return previousButtonCaptionHandler;
	}

	@Override
	public CaptionHandler getNextButtonCaptionHandler() {
		return nextButtonCaptionHandler;
	}

	@Override
	public CaptionHandler getCloseButtonCaptionHandler() {
		return closeButtonCaptionHandler;
	}

}

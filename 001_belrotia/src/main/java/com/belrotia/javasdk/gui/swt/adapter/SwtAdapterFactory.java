/*
 * Builds the SWT-backed handler adapters that the dialog code uses, from one shared instance.
 * Every method null-checks its widget first and then constructs a new adapter, so two calls for
 * one widget give two independent objects. The overload is picked by the argument's static type.
 * Caption handlers for labels, buttons, text fields, groups and shells wrap the matching text
 * handler in a CaptionHandlerTextHandlerAdapter, while tab items have their own caption adapter.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableCaptionButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.dialogs.PositionWindowAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.option.NamedToggleHandlerSwtAdapter;
import com.belrotia.javasdk.gui.swt.extensions.LinkLabel;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * Factory to create SWT based implementations of the dialog handlers.
 */
public class SwtAdapterFactory {

	/**
	 * This is the only instance; the private constructor below stops other code from creating
	 * more.
	 */
	public static final SwtAdapterFactory INSTANCE = new SwtAdapterFactory();

	private SwtAdapterFactory() {

	}

	/**
	 * Tab items are the one caption case that is not routed through a text handler.
	 */
	public CaptionHandler createCaptionHandler(TabItem tabItem) {
		checkNotNull(tabItem, "tabItem should not be null");
		return new CaptionHandlerSwtTabItemAdapter(tabItem);
	}

	public NamedHandler<ToggleHandler> createCheckBox(Button checkBox) {
		checkNotNull(checkBox, "checkBox should not be null");
		return new NamedToggleHandlerSwtAdapter(checkBox);
	}

	public TextHandler createTextHandler(Text text) {
		checkNotNull(text, "text should not be null");
		return new TextHandlerSwtTextAdapter(text);
	}
	
	public TextHandler createTextHandler(StyledText text) {
		checkNotNull(text, "text should not be null");
		return new TextHandlerSwtStyledTextAdapter(text);
	}

	/**
	 * The label is checked here and again inside createTextHandler(Label); this first check fails
	 * before any wrapper is built.
	 */
	public CaptionHandler createCaptionHandler(Label label) {
		checkNotNull(label, "label should not be null");
		return wrapTextHandler(createTextHandler(label));
	}

	/**
	 * Used by the Label and Button caption methods; the Text, Group and Shell methods build the
	 * same wrapper inline.
	 */
	private static CaptionHandler wrapTextHandler(TextHandler textHandler) {
		return new CaptionHandlerTextHandlerAdapter(textHandler);
	}

	public TextHandler createTextHandler(Label label) {
		checkNotNull(label, "label should not be null");
		return new TextHandlerSwtLabelAdapter(label);
	}

	/**
	 * Declared with the concrete adapter type, unlike most methods here, which return an
	 * interface.
	 */
	public MultiSelectionListHandlerSwtTableAdapter createMultiSelectionListHandler(Table table) {
		checkNotNull(table, "table should not be null");
		return new MultiSelectionListHandlerSwtTableAdapter(table);
	}

	public CaptionHandler createCaptionHandler(Text text) {
		checkNotNull(text, "text should not be null");
		return new CaptionHandlerTextHandlerAdapter(createTextHandler(text));
	}

	/**
	 * A button can be wrapped as a toggle, text, caption, plain button or image handler, and each
	 * call creates a separate adapter over the same widget.
	 */
	public ToggleHandler createToggleHandler(Button button) {
		checkNotNull(button, "button should not be null");
		return new ToggleHandlerSwtButtonAdapter(button);
	}

	public CaptionHandler createCaptionHandler(Button button) {
		checkNotNull(button, "button should not be null");
		return wrapTextHandler(createTextHandler(button));
	}

	public TextHandler createTextHandler(Button button) {
		checkNotNull(button, "button should not be null");
		return new TextHandlerSwtButtonAdapter(button);
	}

	public HideableButtonHandler createButtonHandler(Button button) {
		checkNotNull(button, "button should not be null");
		return new ButtonHandlerSWTButtonAdapter(button);
	}

	public SingleSelectionListHandler createSingleSelectionListHandler(Combo combo) {
		checkNotNull(combo, "combo should not be null");
		return new SingleSelectionListHandlerSwtComboAdapter(combo);
	}

	public MultiColumnListHandler createMultiColumnListHandler(Table table) {
		checkNotNull(table, "table should not be null");
		return new MultiColumnListHandlerSwtTableAdapter(table);
	}

	public CaptionHandler createCaptionHandler(Group group) {
		checkNotNull(group, "group should not be null");
		return new CaptionHandlerTextHandlerAdapter(createTextHandler(group));
	}

	public TextHandler createTextHandler(Group group) {
		checkNotNull(group, "group should not be null");
		return new TextHandlerSwtGroupAdapter(group);
	}

	public HideableButtonHandler createButtonHandler(Label label) {
		checkNotNull(label, "label should not be null");
		return new ButtonHandlerSwtLabelAdapter(label);
	}

	public HideableCaptionButtonHandler createCaptionButtonHandler(
			LinkLabel label) {
		checkNotNull(label, "label should not be null");
		return new CaptionButtonHandlerSwtLabelAdapter(label);
	}

	/**
	 * Returns a ColorHandlerSwtLabelAdapter, whereas createColorHandler below returns a
	 * TextHandlerSwtLabelAdapter, so the two methods give different classes for the same label.
	 */
	public ColorHandler createBachgroundColorHandler(Label label) {
		checkNotNull(label, "label should not be null");
		return new ColorHandlerSwtLabelAdapter(label);
	}

	/**
	 * Uses the same adapter class as createTextHandler(Label), which therefore implements both
	 * ColorHandler and TextHandler. SummaryElementHandlerAdapter takes its label color handlers
	 * from here.
	 */
	public ColorHandler createColorHandler(Label label) {
		checkNotNull(label, "label should not be null");
		return new TextHandlerSwtLabelAdapter(label);
	}

	/**
	 * The caller still has to add the returned listener to a control; this method only wraps the
	 * handler.
	 */
	public MouseListener createMouseListener(ClickHandler clickHandler) {
		checkNotNull(clickHandler, "clickHandler should not be null");
		return new MouseListenerClickHandlerAdapter(clickHandler);
	}

	/**
	 * Remember positions of windows and dialogs.
	 * 
	 * @param name
	 *            name for the window/dialog
	 * @param positioningStrategy
	 *            the strategy used to position the window/dialog
	 * @param shell
	 *            shell of the window/dialog
	 * @return listener to remember the position of the window/dialog
	 */
	public ShellListener createPositionWindowAdapter(String name,
			DialogPositioningStrategy positioningStrategy, Shell shell) {
		// All three arguments are checked before construction. Like createMouseListener, this only
		// builds the listener and does not add it to shell; that stays the caller's task.
		checkNotNull(name, "name should not be null");
		checkNotNull(positioningStrategy, "positioningStrategy should not be null");
		checkNotNull(shell, "shell should not be null");
		return new PositionWindowAdapter(name, positioningStrategy, shell);
	}
	
	public CaptionHandler createCaptionHandler(Shell shell){
		checkNotNull(shell, "shell should not be null");
		return new CaptionHandlerTextHandlerAdapter(createTextHandler(shell));
	}
	
	/**
	 * Declared with the concrete adapter type; createCaptionHandler(Shell) above receives it as a
	 * plain TextHandler.
	 */
	public TextHandlerSwtShellAdapter createTextHandler(Shell shell){
		checkNotNull(shell, "shell should not be null");
		return new TextHandlerSwtShellAdapter(shell);
	}

	/**
	 * Buttons and labels can both carry image handlers, each through its own adapter class.
	 */
	public ImageHandler createImageHandler(Button button) {
		checkNotNull(button, "button should not be null");
		return new ImageHandlerSwtButtonAdapter(button);
	}

	public ImageHandler createImageHandler(Label label) {
		checkNotNull(label, "button should not be null");
		return new ImageHandlerSwtLabelAdapter(label);
	}
}

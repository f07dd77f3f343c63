/*
 * Turns Swing components into the toolkit-neutral handler interfaces used by dialog code. Each
 * method rejects null arguments, either directly or through the method it delegates to, and
 * returns an adapter class from this package or a small anonymous adapter. Caption handlers are
 * built by wrapping a text handler in CaptionHandlerTextHandlerAdapter. The caption-button handler
 * combines a caption handler and a button handler over the same JButton. Everything is reached
 * through the single INSTANCE, and the factory holds no state.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableCaptionButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.dialogs.PositionWindowAdapter;
import com.belrotia.javasdk.gui.swing.util.Colors;

import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

/**
 * Factory to create Swing based implementations of the dialog handlers.
 */
public class SwingAdapterFactory {

    /**
     * The factory has no fields, so one shared instance serves all callers; the private
     * constructor keeps it the only one.
     */
    public static final SwingAdapterFactory INSTANCE = new SwingAdapterFactory();

    private SwingAdapterFactory() {
    }

    public TextHandler createTextHandler(JLabel label) {
        checkNotNull(label, "label should not be null");
        return new TextHandlerSwingLabelAdapter(label);
    }

    public TextHandler createTextHandler(JTextComponent textComponent) {
        checkNotNull(textComponent, "textComponent should not be null");
        return new TextHandlerSwingTextComponentAdapter(textComponent);
    }

    public TextHandler createTextHandler(JDialog dialog) {
        checkNotNull(dialog, "dialog should not be null");
        return new TextHandlerSwingDialogAdapter(dialog);
    }

    public CaptionHandler createCaptionHandler(JLabel label) {
        // The null check happens inside createTextHandler, so the label is validated before the
        // wrapper is built.
        return new CaptionHandlerTextHandlerAdapter(createTextHandler(label));
    }

    public CaptionHandler createCaptionHandler(AbstractButton button) {
        checkNotNull(button, "button should not be null");
        // There is no createTextHandler overload for buttons, so the button text adapter is built
        // directly here.
        return new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingButtonAdapter(button));
    }

    public CaptionHandler createCaptionHandler(TitledBorder border) {
        checkNotNull(border, "border should not be null");
        return new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingTitledBorderAdapter(border));
    }

    public CaptionHandler createCaptionHandler(JDialog dialog) {
        // Null is rejected inside createTextHandler; the caption this handler reads and writes is
        // the dialog title.
        return new CaptionHandlerTextHandlerAdapter(createTextHandler(dialog));
    }

    /**
     * The index is captured once and not checked here. Each call addresses whatever tab sits at
     * that index at the time, so inserting or removing earlier tabs moves the handler onto another
     * tab, and an index out of range fails inside JTabbedPane.
     */
    public CaptionHandler createCaptionHandler(final JTabbedPane tabbedPane, final int index) {
        checkNotNull(tabbedPane, "tabbedPane should not be null");
        return new CaptionHandler() {
            @Override
            public void setCaption(String caption) {
                checkNotNull(caption, "caption should not be null");
                tabbedPane.setTitleAt(index, caption);
            }

            @Override
            public String getCaption() {
                return tabbedPane.getTitleAt(index);
            }

            @Override
            public void setEnabled(boolean isEnabled) {
                // Only that one tab is enabled or disabled; the rest of the tabbed pane is left
                // untouched.
                tabbedPane.setEnabledAt(index, isEnabled);
            }
        };
    }

    public HideableButtonHandler createButtonHandler(JButton button) {
        checkNotNull(button, "button should not be null");
        // Unlike the panel variant, the returned handler also supports the default button, the
        // Escape binding and hiding.
        return new ButtonHandlerSwingButtonAdapter(button);
    }

    /**
     * A click on the panel (e.g. a colour field) works as a button.
     */
    public ButtonHandler createButtonHandler(final JPanel panel) {
        checkNotNull(panel, "panel should not be null");
        return new ButtonHandler() {
            @Override
            public void setEnabled(boolean isEnabled) {
                panel.setEnabled(isEnabled);
            }

            @Override
            public void addClickHandler(final ClickHandler clickHandler) {
                checkNotNull(clickHandler, "clickHandler should not be null");
                // Each call adds another mouse listener, and the release of any mouse button
                // counts as a click.
                panel.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // The enabled flag set through setEnabled is checked on every release, so
                        // a disabled panel ignores clicks.
                        if (panel.isEnabled()) {
                            clickHandler.onClick();
                        }
                    }
                });
            }

            // A panel has no default or Escape behaviour, so both of these calls do nothing.
            @Override
            public void setDefault() {
            }

            @Override
            public void setEscape() {
            }
        };
    }

    public HideableCaptionButtonHandler createCaptionButtonHandler(JButton button) {
        // Both handlers wrap the same button. Captions go through the caption handler and
        // everything else through the button handler, so the caption handler's own setEnabled is
        // never used.
        final CaptionHandler captionHandler = createCaptionHandler(button);
        final HideableButtonHandler buttonHandler = createButtonHandler(button);
        return new HideableCaptionButtonHandler() {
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
                buttonHandler.setEnabled(isEnabled);
            }

            @Override
            public void addClickHandler(ClickHandler clickHandler) {
                buttonHandler.addClickHandler(clickHandler);
            }

            @Override
            public void setDefault() {
                buttonHandler.setDefault();
            }

            @Override
            public void setEscape() {
                buttonHandler.setEscape();
            }

            @Override
            public void setVisibility(boolean visible) {
                buttonHandler.setVisibility(visible);
            }
        };
    }

    /**
     * The background of the panel shows the colour.
     */
    public ColorHandler createColorHandler(final JPanel panel) {
        checkNotNull(panel, "panel should not be null");
        return new ColorHandler() {
            @Override
            public void setColor(MarkingColor color) {
                checkNotNull(color, "color should not be null");
                panel.setBackground(Colors.toAwtColor(color));
            }

            @Override
            public MarkingColor getColor() {
                // The current background is read back through Colors on each call rather than the
                // last value set being kept.
                return Colors.toMarkingColor(panel.getBackground());
            }
        };
    }

    public ImageHandler createImageHandler(final JButton button) {
        checkNotNull(button, "button should not be null");
        return new ImageHandler() {
            @Override
            public void setImage(URL image) {
                checkNotNull(image, "image should not be null");
                // A new ImageIcon is loaded from the URL on every call and replaces the button's
                // icon.
                button.setIcon(new ImageIcon(image));
            }
        };
    }

    public ToggleHandler createToggleHandler(JToggleButton toggleButton) {
        checkNotNull(toggleButton, "toggleButton should not be null");
        return new ToggleHandlerSwingJToggleButtonAdapter(toggleButton);
    }

    public SingleSelectionListHandler createSingleSelectionListHandler(JComboBox<Object> comboBox) {
        checkNotNull(comboBox, "comboBox should not be null");
        return new SingleSelectionListHandlerSwingJComboBoxAdapter(comboBox);
    }

    public MultiSelectionListHandler createMultiSelectionListHandler(JList<Object> list) {
        checkNotNull(list, "list should not be null");
        return new MultiSelectionListHandlerSwingListAdapter(list);
    }

    public MultiColumnListHandler createMultiColumnListHandler(JTable table) {
        checkNotNull(table, "table should not be null");
        return new MultiColumnListHandlerSwingTableAdapter(table);
    }

    public ButtonHandler createCloseButtonHandler(JDialog dialog) {
        checkNotNull(dialog, "dialog should not be null");
        // The handler fires on windowClosing, that is, whenever the dialog is asked to close from
        // outside. Its enable, default and Escape calls have no effect.
        return new ButtonHandlerWindowCloseAdapter(dialog);
    }

    /**
     * Remember positions of windows and dialogs.
     *
     * @param name
     *            name for the window/dialog
     * @param positioningStrategy
     *            the strategy used to position the window/dialog
     * @param window
     *            the window/dialog
     * @return listener to remember the position of the window/dialog
     */
    public WindowListener createPositionWindowAdapter(String name, DialogPositioningStrategy positioningStrategy,
            Window window) {
        checkNotNull(name, "name should not be null");
        checkNotNull(positioningStrategy, "positioningStrategy should not be null");
        checkNotNull(window, "window should not be null");
        // The listener is only returned, not registered. The caller must add it with
        // window.addWindowListener, and must do so before the window opens, or the opening
        // position is never applied.
        return new PositionWindowAdapter(name, positioningStrategy, window);
    }
}

package com.belrotia.javasdk.gui.swing.sample;

import static org.junit.Assert.fail;

import com.belrotia.javasdk.gui.swing.dialogs.option.ServerDialog;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Finds the demo's windows and components and drives them on the event thread, as a user would. */
final class Ui {

    private static final long TIMEOUT = 20000;

    private static Robot robot;

    private Ui() {
    }

    /** Runs on the event thread and returns the result. */
    static <T> T onEdt(final Callable<T> call) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return call.call();
        }
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (final Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /** Runs later on the event thread: for actions that open a modal dialog. */
    static void later(final Runnable action) {
        SwingUtilities.invokeLater(action);
    }

    /** Waits for a visible window whose title contains the text. */
    static Window window(final String title) throws Exception {
        return waitFor("window " + title, () -> {
            for (final Window window : Window.getWindows()) {
                if (window.isShowing() && title(window).contains(title)) {
                    return window;
                }
            }
            return null;
        });
    }

    /** Waits for a visible window of exactly the type. */
    static <T extends Window> T window(final Class<T> type) throws Exception {
        return waitFor("window " + type.getSimpleName(), () -> {
            for (final Window window : Window.getWindows()) {
                if (window.isShowing() && type == window.getClass()) {
                    return type.cast(window);
                }
            }
            return null;
        });
    }

    /** Waits for a showing component of the type that matches, in whichever window shows it (popup menus included). */
    static <T extends Component> T anywhere(final Class<T> type, final Predicate<T> match) throws Exception {
        return waitFor(type.getSimpleName(), () -> {
            for (final Window window : Window.getWindows()) {
                for (final T candidate : all(window, type)) {
                    if (candidate.isShowing() && match.test(candidate)) {
                        return candidate;
                    }
                }
            }
            return null;
        });
    }

    /** Clicks the showing button or menu item with the text in whichever window shows it. */
    static void clickAnywhere(final String text) throws Exception {
        final AbstractButton button = anywhere(AbstractButton.class, b -> text.equals(b.getText()));
        later(button::doClick);
    }

    /** Right-clicks the text pane at the offset with the mouse, as a user opens the context menu of a marking. */
    static void rightClick(final JTextPane pane, final int offset) throws Exception {
        final Point at = onEdt(() -> {
            final Rectangle character = pane.modelToView2D(offset).getBounds();
            final Point point = new Point(character.x + 2, character.y + 2);
            SwingUtilities.convertPointToScreen(point, pane);
            return point;
        });
        robot().mouseMove(at.x, at.y);
        press(InputEvent.BUTTON3_DOWN_MASK);
    }

    /** Moves the mouse onto the showing menu item with the text; Swing's menu selection opens a submenu from there. */
    static JMenuItem hover(final String text) throws Exception {
        final JMenuItem item = anywhere(JMenuItem.class, i -> text.equals(i.getText()));
        final Point at = onEdt(() -> {
            final Point point = new Point(item.getWidth() / 2, item.getHeight() / 2);
            SwingUtilities.convertPointToScreen(point, item);
            return point;
        });
        robot().mouseMove(at.x, at.y);
        return item;
    }

    /** Clicks the showing menu item with the text with the mouse. */
    static void clickMenuItem(final String text) throws Exception {
        hover(text);
        press(InputEvent.BUTTON1_DOWN_MASK);
    }

    /** Presses the mouse button, lets the window under the mouse take the focus as a user's press gives it, and releases it. */
    private static void press(final int button) throws Exception {
        robot().mousePress(button);
        waitFor("the focus in the window", () -> {
            final Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            return owner != null && owner.isShowing();
        });
        robot().mouseRelease(button);
    }

    /** Presses and releases the key on the keyboard. */
    static void type(final int key) throws Exception {
        robot().keyPress(key);
        robot().keyRelease(key);
    }

    private static Robot robot() throws AWTException {
        if (robot == null) {
            robot = new Robot();
            robot.setAutoDelay(20);
        }
        return robot;
    }

    /** Waits for a message box, returns its message and closes it with the button. */
    static String answer(final String button) throws Exception {
        final JOptionPane pane = waitFor("message box", () -> {
            for (final Window window : Window.getWindows()) {
                if (window.isShowing() && !all(window, JOptionPane.class).isEmpty()) {
                    return all(window, JOptionPane.class).get(0);
                }
            }
            return null;
        });
        final Object shown = pane.getMessage();
        final String message = (shown instanceof JLabel ? ((JLabel) shown).getText() : String.valueOf(shown)).replaceAll("<[^>]*>", "");
        click(pane, button);
        waitFor("closing of message box", () -> !pane.isShowing());
        return message;
    }

    private static String title(final Window window) {
        final String title = window instanceof Dialog ? ((Dialog) window).getTitle()
                : window instanceof Frame ? ((Frame) window).getTitle() : null;
        return title == null ? "" : title;
    }

    /** Waits for a showing component of the type in the container that matches. */
    static <T extends Component> T find(final Container container, final Class<T> type, final Predicate<T> match) throws Exception {
        return waitFor(type.getSimpleName() + " in " + container.getName(), () -> {
            for (final T component : all(container, type)) {
                if (component.isShowing() && match.test(component)) {
                    return component;
                }
            }
            return null;
        });
    }

    /** Clicks the button with the text later on the event thread. */
    static void click(final Container container, final String text) throws Exception {
        final AbstractButton button = find(container, AbstractButton.class, b -> text.equals(b.getText()));
        later(button::doClick);
    }

    /** Clicks the item with the text in the window's menu (path: menu, item[, sub item]) later on the event thread. */
    static void menu(final JDialog window, final String... path) throws Exception {
        final JMenuItem item = waitFor("menu " + String.join("/", path), () -> {
            MenuElement element = window.getJMenuBar();
            for (final String text : path) {
                MenuElement next = null;
                for (final MenuElement child : element.getSubElements()) {
                    for (final MenuElement candidate : child instanceof JPopupMenu ? child.getSubElements() : new MenuElement[] {child}) {
                        if (candidate instanceof JMenuItem && text.equals(((JMenuItem) candidate).getText())) {
                            next = candidate;
                        }
                    }
                }
                if (next == null) {
                    return null;
                }
                element = next;
            }
            return (JMenuItem) element;
        });
        later(item::doClick);
    }

    /** Fills the open server dialog with the stand-in's address and an account; returns the dialog. */
    static ServerDialog fillServer(final int port, final String user, final String password) throws Exception {
        final ServerDialog dialog = window(ServerDialog.class);
        @SuppressWarnings("unchecked")
        final JComboBox<Object> server = find(dialog, JComboBox.class, c -> true);
        final JTextComponent userField = field(dialog, "User name");
        final JTextComponent passwordField = field(dialog, "Password");
        onEdt(() -> {
            server.setSelectedItem("http://localhost:" + port);
            userField.setText(user);
            passwordField.setText(password);
            return null;
        });
        return dialog;
    }

    /** The first text field that follows the label with the text in the same panel. */
    static JTextComponent field(final Container container, final String label) throws Exception {
        final JLabel found = find(container, JLabel.class, l -> label.equals(l.getText()));
        final Component[] siblings = found.getParent().getComponents();
        for (int i = Arrays.asList(siblings).indexOf(found); i < siblings.length; i++) {
            if (siblings[i] instanceof JTextComponent) {
                return (JTextComponent) siblings[i];
            }
        }
        throw new AssertionError("no field after " + label);
    }

    /**
     * The text of the label that is step labels away from the label with the text (the count beside its caption), once
     * that label is wide enough to show it whole.
     */
    static String label(final Container container, final String text, final int step) throws Exception {
        return waitFor("a label wide enough to show the one beside " + text, () -> {
            final List<JLabel> labels = all(container, JLabel.class);
            for (int i = 0; i < labels.size(); i++) {
                if (text.equals(labels.get(i).getText())) {
                    final JLabel label = labels.get(i + step);
                    return label.getWidth() >= label.getPreferredSize().width ? label.getText() : null;
                }
            }
            throw new AssertionError("no label " + text);
        });
    }

    static <T extends Component> List<T> all(final Container container, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        for (final Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(all((Container) component, type));
            }
        }
        return found;
    }

    /** Polls the condition on the event thread until it gives a value. */
    static <T> T waitFor(final String what, final Callable<T> condition) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end) {
            final T value = onEdt(condition);
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        fail("timed out waiting for " + what);
        return null;
    }
}

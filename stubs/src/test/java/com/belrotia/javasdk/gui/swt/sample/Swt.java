package com.belrotia.javasdk.gui.swt.sample;

import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.LongConsumer;
import java.util.function.Predicate;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.internal.C;
import org.eclipse.swt.internal.gtk.GTK;
import org.eclipse.swt.internal.gtk.GdkRGBA;
import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.internal.gtk3.GTK3;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * Starts the SWT demo's launcher on its own UI thread and drives it from the test thread as a user would. Native
 * message boxes run GTK's own loop, which only GLib timeouts reach: a repeating timer on the UI thread answers them.
 */
final class Swt {

    private static final long TIMEOUT = 20000;

    private static Display display;
    private static SwtMainWindow launcher;
    private static volatile String answerWith;
    private static volatile String answered;
    private static volatile Menu popup;
    private static volatile String answerType;
    private static volatile int answerTicks;
    private static volatile int seen;
    private static volatile LongConsumer answerPrepare;

    private Swt() {
    }

    /** Opens the launcher as SwtMainWindow.main does, on a UI thread of its own; returns its shell. */
    static Shell launch() throws Exception {
        final Thread ui = new Thread(() -> {
            display = Display.getDefault();
            display.addFilter(SWT.Show, event -> popup = event.widget instanceof Menu ? (Menu) event.widget : popup);
            launcher = new SwtMainWindow(new MainWindowEventHandler(SampleWindowFactory.INSTANCE));
            display.timerExec(100, new Runnable() {
                @Override
                public void run() {
                    answerNativeBox();
                    display.timerExec(100, this);
                }
            });
            launcher.open();
        }, "swt-ui");
        ui.setDaemon(true);
        ui.start();
        final long end = System.currentTimeMillis() + TIMEOUT;
        while (launcher == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return waitFor("the launcher", () -> launcher.getShell().isVisible() ? launcher.getShell() : null);
    }

    /** Runs on the UI thread and returns the result; fails when the UI thread does not get to it in time. */
    static <T> T onUi(final Callable<T> call) throws Exception {
        if (Display.getCurrent() == display) {
            return call.call();
        }
        final CompletableFuture<T> result = new CompletableFuture<>();
        display.asyncExec(() -> {
            try {
                result.complete(call.call());
            } catch (final Exception e) {
                result.completeExceptionally(e);
            }
        });
        try {
            return result.get(TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (final ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /** Runs later on the UI thread: for actions that open a dialog with a loop of its own. */
    static void later(final Runnable action) {
        display.asyncExec(action);
    }

    /** Selects the widget later on the UI thread: for actions that open a dialog with a loop of its own. */
    static void select(final Widget widget) {
        display.asyncExec(() -> widget.notifyListeners(SWT.Selection, new Event()));
    }

    /** Waits for the open native message box, presses the button with the label and returns the box's message. */
    static String answer(final String button) throws Exception {
        return answerNative("GtkMessageDialog", button, 1, window -> {
        });
    }

    /** Sets the colour in the open native colour chooser and selects it. */
    static void chooseColor(final int red, final int green, final int blue) throws Exception {
        final GdkRGBA rgba = new GdkRGBA();
        rgba.red = red / 255.0;
        rgba.green = green / 255.0;
        rgba.blue = blue / 255.0;
        rgba.alpha = 1;
        answerNative("GtkColorChooserDialog", "Select", 1, window -> GTK.gtk_color_chooser_set_rgba(window, rgba));
    }

    /** Names the file in the open native file chooser and saves it. */
    static void saveFile(final File file) throws Exception {
        answerNative("GtkFileChooserDialog", "Save", 1, window -> {
            GTK3.gtk_file_chooser_set_current_folder_uri(window, bytes(file.getParentFile().toPath().toUri().toString()));
            GTK.gtk_file_chooser_set_current_name(window, bytes(file.getName()));
        });
    }

    /** Selects the file in the open native file chooser and opens it, once the chooser has shown it. */
    static void openFile(final File file) throws Exception {
        answerNative("GtkFileChooserDialog", "Open", 10, window -> GTK3.gtk_file_chooser_set_uri(window, bytes(file.toPath().toUri().toString())));
    }

    private static byte[] bytes(final String text) {
        return (text + "\0").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Has the UI thread's timer prepare the visible native dialog of the GTK type when it first sees it, press its
     * button ticks later, and waits for that; returns the dialog's message, if it is a message box.
     */
    private static String answerNative(final String type, final String button, final int ticks, final LongConsumer prepare)
            throws Exception {
        answered = null;
        answerType = type;
        answerTicks = ticks;
        seen = 0;
        answerPrepare = prepare;
        answerWith = button;
        return waitFor("a native " + type, () -> answered);
    }

    private static void answerNativeBox() {
        final long list = GTK.gtk_window_list_toplevels();
        for (int i = 0; i < OS.g_list_length(list); i++) {
            final long window = OS.g_list_nth_data(list, i);
            if (answerWith != null && GTK.gtk_widget_get_visible(window)
                    && answerType.equals(string(OS.g_type_name(OS.G_OBJECT_TYPE(window)), false))) {
                if (++seen == 1) {
                    answerPrepare.accept(window);
                }
                final long button = seen > answerTicks ? button(window, answerWith) : 0;
                if (button != 0) {
                    final String message = answerType.equals("GtkMessageDialog") ? property(window, "secondary-text") : "";
                    answerWith = null;
                    OS.g_signal_emit_by_name(button, bytes("clicked"));
                    answered = message;
                }
            }
        }
        OS.g_list_free(list);
    }

    private static long button(final long container, final String label) {
        final long children = GTK3.gtk_container_get_children(container);
        long found = 0;
        for (int i = 0; i < OS.g_list_length(children) && found == 0; i++) {
            final long child = OS.g_list_nth_data(children, i);
            final String type = string(OS.g_type_name(OS.G_OBJECT_TYPE(child)), false);
            if ("GtkButton".equals(type)) {
                found = label.equals(property(child, "label").replace("_", "")) ? child : 0;
            } else if (GTK.GTK_IS_BOX(child)) {
                found = button(child, label);
            }
        }
        OS.g_list_free(children);
        return found;
    }

    private static String property(final long object, final String name) {
        final long[] value = new long[1];
        OS.g_object_get(object, bytes(name), value, 0);
        return string(value[0], true);
    }

    private static String string(final long pointer, final boolean free) {
        if (pointer == 0) {
            return "";
        }
        final byte[] bytes = new byte[C.strlen(pointer)];
        C.memmove(bytes, pointer, bytes.length);
        if (free) {
            OS.g_free(pointer);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Waits for a visible shell whose title contains one of the texts. */
    static Shell shell(final String... titles) throws Exception {
        return waitFor("shell " + String.join(" or ", titles), () -> {
            for (final Shell shell : display.getShells()) {
                for (final String title : titles) {
                    if (shell.isVisible() && shell.getText().contains(title)) {
                        return shell;
                    }
                }
            }
            return null;
        });
    }

    /** The number of visible shells. */
    static int visibleShells() {
        int count = 0;
        for (final Shell shell : display.getShells()) {
            count += shell.isVisible() ? 1 : 0;
        }
        return count;
    }

    /** Waits for a visible shell with a control of the type that matches; returns the shell. */
    static <T extends Control> Shell shellWith(final Class<T> type, final Predicate<T> match) throws Exception {
        final T control = anywhere(type, match);
        return onUi(control::getShell);
    }

    /** Waits for a visible shell that has a widget of the type that matches. */
    static <T extends Widget> T anywhere(final Class<T> type, final Predicate<T> match) throws Exception {
        return waitFor(type.getSimpleName(), () -> {
            for (final Shell shell : display.getShells()) {
                if (shell.isVisible()) {
                    for (final T candidate : all(shell, type)) {
                        if (match.test(candidate)) {
                            return candidate;
                        }
                    }
                }
            }
            return null;
        });
    }

    /** Waits for a widget of the type in the composite that matches. */
    static <T extends Widget> T find(final Composite composite, final Class<T> type, final Predicate<T> match) throws Exception {
        return waitFor(type.getSimpleName(), () -> {
            for (final T candidate : all(composite, type)) {
                if (match.test(candidate)) {
                    return candidate;
                }
            }
            return null;
        });
    }

    /** Clicks the button with the text (mnemonics ignored) in the composite, later on the UI thread. */
    static void click(final Composite composite, final String text) throws Exception {
        select(find(composite, Button.class, b -> text.equals(b.getText().replace("&", ""))));
    }

    /** Clicks the button with the text in the shell and waits until the shell is closed. */
    static void dismiss(final Shell shell, final String text) throws Exception {
        click(shell, text);
        waitFor("closing of " + text, shell::isDisposed);
    }

    /** Clicks the item with the path in the shell's menu bar, later on the UI thread. */
    static void menu(final Shell shell, final String... path) throws Exception {
        select(waitFor("menu " + String.join("/", path), () -> {
            Menu menu = shell.getMenuBar();
            MenuItem item = null;
            for (final String text : path) {
                item = null;
                for (final MenuItem candidate : menu == null ? new MenuItem[0] : menu.getItems()) {
                    if (text.equals(candidate.getText().replace("&", "").split("\t")[0])) {
                        item = candidate;
                    }
                }
                if (item == null) {
                    return null;
                }
                menu = item.getMenu();
            }
            if (item != null && item.isEnabled() && (item.getStyle() & SWT.CHECK) != 0) {
                // A Selection event sent with notifyListeners leaves a check item's state as it
                // is, unlike a user's click in SWT, which toggles the item before the event, so
                // the toggle is done here first.
                item.setSelection(!item.getSelection());
            }
            return item != null && item.isEnabled() ? item : null;
        }));
    }

    /** Right-clicks the styled text at the offset, as a user opens the context menu of a marking. */
    static void rightClick(final StyledText text, final int offset) throws Exception {
        popup = null;
        final Event event = onUi(() -> {
            final Event up = new Event();
            up.button = 3;
            up.x = text.getLocationAtOffset(offset).x + 2;
            up.y = text.getLocationAtOffset(offset).y + 2;
            return up;
        });
        display.asyncExec(() -> text.notifyListeners(SWT.MouseUp, event));
    }

    /** Clicks the item with the text in the context menu shown last (or one of its sub menus). */
    static void popupItem(final String text) throws Exception {
        select(waitFor("popup item " + text, () -> popup == null ? null : item(popup, text)));
    }

    private static MenuItem item(final Menu menu, final String text) {
        for (final MenuItem candidate : menu.getItems()) {
            if (text.equals(candidate.getText().replace("&", ""))) {
                return candidate;
            }
            final MenuItem sub = candidate.getMenu() == null ? null : item(candidate.getMenu(), text);
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    /** The text of the label that is step labels away from the label with the text (the count beside its caption). */
    static String label(final Composite composite, final String text, final int step) throws Exception {
        return onUi(() -> {
            final List<Label> labels = all(composite, Label.class);
            for (int i = 0; i < labels.size(); i++) {
                if (text.equals(labels.get(i).getText())) {
                    return labels.get(i + step).getText();
                }
            }
            throw new AssertionError("no label " + text);
        });
    }

    static <T extends Widget> List<T> all(final Composite composite, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        for (final Control control : composite.getChildren()) {
            if (type.isInstance(control)) {
                found.add(type.cast(control));
            }
            if (control instanceof Composite) {
                found.addAll(all((Composite) control, type));
            }
        }
        return found;
    }

    /** Polls the condition on the UI thread until it gives a value. */
    static <T> T waitFor(final String what, final Callable<T> condition) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end) {
            final T value = onUi(condition);
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** Fills the open server dialog with the stand-in's address and the demo account; returns the dialog. */
    static Shell fillServer(final int port, final String password) throws Exception {
        final Shell dialog = shellWith(Combo.class, c -> true);
        final Combo address = find(dialog, Combo.class, c -> true);
        onUi(() -> {
            address.setText("http://localhost:" + port);
            all(dialog, Text.class).get(0).setText("demo");
            all(dialog, Text.class).get(1).setText(password);
            return null;
        });
        return dialog;
    }

    /** Disposes every shell so that the nested dialog loops return. */
    static void close() throws Exception {
        onUi(() -> {
            for (final Shell shell : display.getShells()) {
                shell.dispose();
            }
            return null;
        });
    }
}

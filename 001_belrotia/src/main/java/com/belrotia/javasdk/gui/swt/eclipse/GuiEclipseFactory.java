/*
 * Builds Eclipse-side GUI objects: an ApplicationStore over a JFace preference store, and a
 * DialogsPresenter that wraps the SWT presenter in an EclipseDialogsPresenter bound to a shell
 * found at call time. It keeps one EclipseFacade for callers to fetch. Its constructor is
 * package-private, and GuiEclipseFactoryInstantiator creates it.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.eclipse.storage.EclipseStore;
import com.belrotia.javasdk.localization.Localizer;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Creates the parts of the GUI that run inside Eclipse.
 */
public class GuiEclipseFactory {

    private final GuiFactory guiFactory;
    private final GuiSwtFactory guiSwtFactory;
    private final EclipseFacade eclipseFacade = new EclipseFacade();

    GuiEclipseFactory(final GuiFactory guiFactory, final GuiSwtFactory guiSwtFactory) {
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        Preconditions.checkNotNull(guiSwtFactory, "guiSwtFactory should not be null");
        this.guiFactory = guiFactory;
        this.guiSwtFactory = guiSwtFactory;
    }

    public ApplicationStore createApplicationStore(final IPreferenceStore preferenceStore) {
        return new EclipseStore(preferenceStore);
    }

    public DialogsPresenter createDialogsPresenter(final Localizer localizer, final WebBrowserType webBrowserType, final EclipseFacade eclipseFacade) {
        final Shell shell = activeShell();
        // The SWT presenter's view factory and the Eclipse wrapper get the same shell, so the
        // dialogs of both open over the same window.
        final DialogsPresenter swtDialogsPresenter = guiFactory.dialogsPresenters().createDialogsPresenter(guiSwtFactory.createViewFactory(shell), localizer);
        return new EclipseDialogsPresenter(shell, localizer, swtDialogsPresenter, webBrowserType, eclipseFacade);
    }

    public EclipseFacade getEclipseFacade() {
        return eclipseFacade;
    }

    /**
     * Picks the active shell, else the first open shell, else a new one. For example, if the
     * application is not focused but two shells are open, getActiveShell gives null and shells[0]
     * is used.
     */
    private static Shell activeShell() {
        final Display display = Display.getDefault();
        final Shell active = display.getActiveShell();
        if (active != null) {
            return active;
        }
        final Shell[] shells = display.getShells();
        return shells.length > 0 ? shells[0] : new Shell(display);
    }
}

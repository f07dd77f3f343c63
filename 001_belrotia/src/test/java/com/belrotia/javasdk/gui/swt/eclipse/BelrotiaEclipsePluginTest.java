/*
 * Starts the plug-in with an initializer that supplies an in-memory preference store, the external
 * system browser and trial client information, then reads the controller that start published
 * through GuiCheckControllerProvider. The tests check three things: stopping withdraws the
 * controller; settings stored through the controller survive a stop and a restart; and the
 * progress runner runs a task away from the display thread and rethrows its failure. The
 * preference store is a field, so a restart within one test sees what the previous start wrote.
 * The @After method stops any plug-in still running.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressRunner;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStore;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;

/** The plug-in's life cycle, its application store and its progress dialog (under a display: xvfb-run). */
public class BelrotiaEclipsePluginTest {

    /**
     * A no-argument PreferenceStore has no file behind it, and JUnit creates a new test instance
     * for each test method, so each test starts with an empty store.
     */
    private final PreferenceStore preferenceStore = new PreferenceStore();
    private final Display display = Display.getDefault();
    private BelrotiaEclipsePlugin plugin;

    private GuiCheckController start() {
        plugin = new BelrotiaEclipsePlugin();
        plugin.startBelrotiaPlugin(new BelrotiaEclipsePluginInitializer() {
            @Override
            public IPreferenceStore getPreferenceStore() {
                return preferenceStore;
            }

            @Override
            public WebBrowserType getWebBrowserType() {
                return WebBrowserType.EXTERNAL_SYSTEM_BROWSER;
            }

            @Override
            public ClientInformation createClientInformation(final ClientInformationsFactory factory) {
                return factory.create().withClientName("eclipse-plugin-test").withVersion("1.0").withTrialClientSignature().build();
            }
        });
        // The provider is read only after startBelrotiaPlugin has returned, so it holds the
        // controller this start published.
        return GuiCheckControllerProvider.getInstance();
    }

    @After
    public void stop() {
        // This covers tests that fail before start() or that have already stopped and cleared the
        // plug-in.
        if (plugin != null) {
            plugin.stopBelrotiaPlugin();
        }
    }

    /** SWT has one display a process: leave none behind for the next test class. */
    @AfterClass
    public static void disposeDisplay() {
        Display.getDefault().dispose();
    }

    @Test
    public void startPublishesAnEclipseCheckControllerAndStopWithdrawsIt() {
        final GuiCheckController controller = start();
        assertTrue(controller.getDialogsPresenter() instanceof EclipseDialogsPresenter);
        plugin.stopBelrotiaPlugin();
        // Clearing the field keeps the @After method from stopping the plug-in a second time.
        plugin = null;
        assertNull(GuiCheckControllerProvider.getInstance());
    }

    @Test
    public void settingsAreKeptInThePluginsPreferenceStore() {
        final GuiCheckController controller = start();
        final ConnectionSettings connectionSettings = controller.getBelrotiaFactory().connectionSettings()
                .create("localhost:8031", Users.newUserWithPassword("anna", "secret"));
        final ClientSettingsStore store = controller.getClientSettingsStore();
        final ClientSettings loaded = store.getSettings(LocalizedCancelableProgressMonitor.NULL);
        // Only the connection settings are replaced, and the loaded check, plug-in and extension
        // settings are stored back unchanged, so the restart can be checked on the user name
        // alone.
        store.storeSettings(ClientSettingsFactory.INSTANCE.create(connectionSettings, loaded.getCheckSettings(),
                loaded.getPluginSettings(), loaded.getExtensionSettings()), LocalizedCancelableProgressMonitor.NULL);
        plugin.stopBelrotiaPlugin();
        // The plug-in is stopped before the preference names are read, and at least one name must
        // be present.
        assertTrue(preferenceStore.preferenceNames().length > 0);

        // This start builds a new plug-in over the same preferenceStore field, and the previous
        // plug-in has already been stopped.
        final GuiCheckController restarted = start();
        assertEquals("anna", restarted.getClientSettingsStore().getSettings(LocalizedCancelableProgressMonitor.NULL)
                .getConnectionSettings().getUser().getUsername());
    }

    @Test
    public void theProgressRunnerRunsTheTaskAwayFromTheDisplayAndThrowsItsFailureOn() {
        final ProgressRunner runner = start().getDialogsPresenter().getProgressRunner();
        // A one-element array lets the lambda record its thread, because a lambda can only capture
        // effectively final locals.
        final Thread[] taskThread = new Thread[1];
        runner.runWithProgress(monitor -> {
            monitor.setMessage("Loading");
            monitor.tick(50);
            taskThread[0] = Thread.currentThread();
        });
        // runWithProgress has returned by the time this line runs, so taskThread[0] has been set.
        assertNotSame(display.getThread(), taskThread[0]);

        final IllegalStateException failure = new IllegalStateException("server gone");
        try {
            runner.runWithProgress(monitor -> {
                throw failure;
            });
            // fail throws an AssertionError, which the SdkRuntimeException catch does not take, so
            // the test fails if runWithProgress returns normally.
            fail("the failure of the task is lost");
        } catch (final SdkRuntimeException e) {
            assertSame(failure, e.getCause());
        }
    }
}

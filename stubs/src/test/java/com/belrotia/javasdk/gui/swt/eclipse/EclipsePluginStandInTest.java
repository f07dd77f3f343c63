package com.belrotia.javasdk.gui.swt.eclipse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.eclipse.dialogs.BelrotiaOptionsPreferencePage;
import com.belrotia.stubs.server.StandInServer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

/** The Eclipse plug-in against the stand-in: a check through the published controller, then the preference page. */
public class EclipsePluginStandInTest {

    private final Display display = Display.getDefault();
    private final BelrotiaEclipsePlugin plugin = new BelrotiaEclipsePlugin();
    private StandInServer server;

    @Before
    public void startServerAndPlugin() throws Exception {
        server = new StandInServer(0, "v5");
        server.start();
        plugin.startBelrotiaPlugin(new BelrotiaEclipsePluginInitializer() {
            private final PreferenceStore store = new PreferenceStore();

            @Override
            public IPreferenceStore getPreferenceStore() {
                return store;
            }

            @Override
            public WebBrowserType getWebBrowserType() {
                return WebBrowserType.EXTERNAL_SYSTEM_BROWSER;
            }

            @Override
            public ClientInformation createClientInformation(final ClientInformationsFactory factory) {
                return factory.create().withClientName("eclipse-stand-in-test").withVersion("1.0").withTrialClientSignature().build();
            }
        });
        // the server's notifications come in a dialog: close it as a user would, once it is up
        final Set<Shell> seen = new HashSet<>();
        display.timerExec(300, new Runnable() {
            @Override
            public void run() {
                for (final Shell shell : display.getShells()) {
                    if (shell.isVisible() && !(shell.getData() instanceof ProgressMonitorDialog)
                            && !(shell.getData() instanceof PreferenceDialog) && !seen.add(shell)) {
                        shell.close();
                    }
                }
                display.timerExec(300, this);
            }
        });
    }

    @After
    public void stop() {
        plugin.stopBelrotiaPlugin();
        server.stop();
    }

    /** SWT has one display a process: leave none behind for the next test class. */
    @AfterClass
    public static void disposeDisplay() {
        Display.getDefault().dispose();
    }

    private GuiCheckController configuredController() {
        final GuiCheckController controller = GuiCheckControllerProvider.getInstance();
        final BelrotiaFactory factory = controller.getBelrotiaFactory();
        controller.setConnectionSettings(factory.connectionSettings().create("localhost:" + server.getPort(),
                Users.newUserWithPassword("demo", "demo")));
        controller.setCheckSettings(factory.checkSettings().create(Languages.newLanguage("en"), RuleSets.newRuleSet("Standard"))
                .withSpellChecking(true).build());
        return controller;
    }

    @Test
    public void checksATextThroughThePublishedController() {
        final CheckResult[] result = new CheckResult[1];
        configuredController().checkText(ShowOptionsStrategy.OnInvalidOptions, ShowResultStrategy.Never, "Teh text.",
                new CheckCallback() {
                    @Override
                    public void onSuccess(final String checkedText, final int offset, final CheckResult checkResult,
                                          final ClientSettings clientSettings, final CachedPrivileges privileges,
                                          final ServerConnection connection, final ClientProperties clientProperties) {
                        result[0] = checkResult;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        assertNotNull("the check did not succeed", result[0]);
        final List<Flag> flags = result[0].getReport().getFlags();
        assertEquals(1, flags.size());
        assertEquals(FlagType.SPELLING, flags.get(0).getType());
    }

    @Test
    public void thePreferencePageShowsTheSettingsOfTheServer() {
        configuredController();
        final BelrotiaOptionsPreferencePage page = new BelrotiaOptionsPreferencePage();
        final PreferenceManager manager = new PreferenceManager();
        manager.addToRoot(new PreferenceNode(BelrotiaOptionsPreferencePage.BELROTIA_PREFERENCE_PAGE_ID, page));
        final PreferenceDialog dialog = new PreferenceDialog(null, manager);
        dialog.create();
        assertEquals("localhost:" + server.getPort(), page.getServerNameHandler().getHandler().getText());
        assertEquals("Check", page.getCheckTabHandler().getCaption());
        assertEquals("English", page.getLanguageListHandler().getSelectedValue());
        dialog.close();
    }
}

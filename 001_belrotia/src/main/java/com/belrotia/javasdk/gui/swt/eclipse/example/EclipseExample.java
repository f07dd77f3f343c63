/*
 * Runs the Belrotia Eclipse plug-in without an Eclipse workbench. It starts the plug-in with an
 * initializer that supplies an in-memory preference store, then takes the GuiCheckController from
 * GuiCheckControllerProvider. It configures and stores connection and check settings, checks one
 * sample text, and opens the Belrotia preference page in a standalone PreferenceDialog. Finally it
 * stops the plug-in and disposes the display. The order matters: the controller is read only after
 * the plug-in has started, and the settings are stored before the page opens.
 */
package com.belrotia.javasdk.gui.swt.eclipse.example;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.swt.eclipse.BelrotiaEclipsePlugin;
import com.belrotia.javasdk.gui.swt.eclipse.BelrotiaEclipsePluginInitializer;
import com.belrotia.javasdk.gui.swt.eclipse.GuiCheckControllerProvider;
import com.belrotia.javasdk.gui.swt.eclipse.WebBrowserType;
import com.belrotia.javasdk.gui.swt.eclipse.dialogs.BelrotiaOptionsPreferencePage;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;

/**
 * The host's part of an Eclipse plug-in outside Eclipse: starts the Belrotia plug-in over a JFace preference store,
 * checks a text on the checking server (argument 1, default localhost:8031) and shows the Belrotia preference page in a
 * preference dialog.
 */
public class EclipseExample {

    /** What an activator's initializer hands to the plug-in: here a plain JFace preference store. */
    static class ExampleInitializer implements BelrotiaEclipsePluginInitializer {

        /**
         * PreferenceStore() with no file name keeps its values in memory only; this is the store
         * the plug-in receives through getPreferenceStore.
         */
        private final PreferenceStore preferenceStore = new PreferenceStore();

        @Override
        public IPreferenceStore getPreferenceStore() {
            return preferenceStore;
        }

        @Override
        public WebBrowserType getWebBrowserType() {
            return WebBrowserType.EXTERNAL_SYSTEM_BROWSER;
        }

        @Override
        public ClientInformation createClientInformation(final ClientInformationsFactory clientInformationsFactory) {
            // Builds the client information with a fixed client name and version and the trial
            // client signature.
            return clientInformationsFactory.create().withClientName("java-api-eclipse-example").withVersion("1.0")
                    .withTrialClientSignature().build();
        }
    }

    public static void main(final String[] args) {
        // The first argument, if given, replaces the default server address.
        final String server = args.length > 0 ? args[0] : "localhost:8031";
        // Display.getDefault creates a display on this thread when none exists yet, which makes
        // main the UI thread for everything after it.
        final Display display = Display.getDefault();
        final BelrotiaEclipsePlugin plugin = new BelrotiaEclipsePlugin();
        plugin.startBelrotiaPlugin(new ExampleInitializer());

        // This is read only after startBelrotiaPlugin, because main itself never calls
        // setInstance.
        final GuiCheckController controller = GuiCheckControllerProvider.getInstance();
        final BelrotiaFactory factory = controller.getBelrotiaFactory();
        // Connection settings for the chosen server and a fixed demo user. The
        // settings.getConnectionSettings() call below is what goes into the stored settings, next
        // to new English Standard check settings with spelling, grammar and style switched on.
        controller.setConnectionSettings(factory.connectionSettings().create(server, Users.newUserWithPassword("demo", "demo")));
        final ClientSettings settings = controller.getSettings();
        // stored, not only set: the preference page reads them from the store
        controller.getClientSettingsStore().storeSettings(ClientSettingsFactory.INSTANCE.create(settings.getConnectionSettings(),
                factory.checkSettings().create(Languages.newLanguage("en"), RuleSets.newRuleSet("Standard"))
                        .withSpellChecking(true).withGrammarChecking(true).withStyleChecking(true).build(),
                settings.getPluginSettings(), settings.getExtensionSettings()), LocalizedCancelableProgressMonitor.NULL);

        // The options strategy is OnInvalidOptions and the result strategy is Never. The callback
        // below prints the report and its URI on success, or a message on cancel.
        controller.checkText(ShowOptionsStrategy.OnInvalidOptions, ShowResultStrategy.Never, "Teh text to check.",
                new CheckCallback() {
                    @Override
                    public void onSuccess(final String checkedText, final int cursorOffsetInCheckedText,
                                          final CheckResult checkResult, final ClientSettings clientSettings,
                                          final CachedPrivileges checkTimePrivileges,
                                          final ServerConnection checkTimeServerConnection,
                                          final ClientProperties checkTimeClientProperties) {
                        System.out.println(checkResult.getReport());
                        System.out.println("Report: " + checkResult.getReportUri());
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("Check canceled");
                    }
                });

        final BelrotiaOptionsPreferencePage page = new BelrotiaOptionsPreferencePage();
        page.setTitle("Belrotia"); // the name plugin.xml gives the page
        final PreferenceManager manager = new PreferenceManager();
        // The node gets the page's own id and the page already built, so the dialog shows this
        // instance rather than creating one.
        manager.addToRoot(new PreferenceNode(BelrotiaOptionsPreferencePage.BELROTIA_PREFERENCE_PAGE_ID, page));
        // A null parent makes a top-level dialog. open blocks in the dialog's own event loop until
        // it is closed, so the title is printed and the plug-in stopped only afterwards.
        new PreferenceDialog(null, manager).open();
        System.out.println("Preference page: " + page.getTitle());

        // The plug-in is stopped before the display is disposed, the reverse of the start-up
        // order.
        plugin.stopBelrotiaPlugin();
        display.dispose();
    }
}

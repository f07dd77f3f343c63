package com.belrotia.javasdk.gui;

import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.api.server.ValidationResult.AreaOfFailure;
import com.belrotia.javasdk.api.server.Users;
import com.belrotia.javasdk.gui.dialogs.progress.CancelableProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.stubs.server.StandInServer;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;

/**
 * The validation of the options before a check (what decides whether the options dialog is shown),
 * against the stand-in server.
 */
public class OptionsValidationTest {

    private final GuiFactory guiFactory = GuiFactoryInstantiator.get();
    private final Localizer localizer = guiFactory.localizers().create(guiFactory.pluginSettings().NULL());
    private final LocalizedCancelableProgressMonitor monitor =
            new LocalizedCancelableProgressMonitor(CancelableProgressMonitor.NULL, localizer);
    private StandInServer server;

    @Test
    public void settingsWithoutARuleSetAreRefused() throws Exception {
        server = new StandInServer(0, "v5");
        server.start();
        final ClientSettingsValidatorImpl validator = new ClientSettingsValidatorImpl(createGuiCheckController().getServerConnectionProvider());
        final String address = "localhost:" + server.getPort();

        final ValidationResult noRuleSet = validator.validate(ClientSettingsFactory.INSTANCE.create(
                guiFactory.connectionSettings().create(address, Users.newUserWithPassword("demo", "demo")),
                guiFactory.checkSettings().create(Languages.english(), RuleSet.NULL).withSpellChecking(true).build(),
                guiFactory.pluginSettings().NULL(), ExtensionSettings.NULL), monitor);
        assertEquals(AreaOfFailure.CheckSettings, noRuleSet.getAreaOfFailure());
    }

    private GuiCheckController createGuiCheckController() {
        final DialogsPresenter dialogsPresenter = (DialogsPresenter) stub(DialogsPresenter.class);
        final BelrotiaClient client = guiFactory.createClient(guiFactory.clientInformations().create()
                .withClientName("gui-test").withVersion("1.0").withTrialClientSignature().build(), ApplicationStores.inMemory());
        return guiFactory.guiCheckControllers().createGuiCheckControllerWithDialogsPresenter(dialogsPresenter, client, localizer);
    }

    /** A presenter that shows nothing: its methods do nothing and hand out the same kind of stand-ins. */
    private static Object stub(final Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType().isInterface() ? stub(method.getReturnType()) : null);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}

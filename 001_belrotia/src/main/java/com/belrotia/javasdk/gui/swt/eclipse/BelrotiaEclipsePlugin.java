/*
 * Wires the Belrotia GUI into Eclipse and tears it down again. Start obtains the shared GUI and
 * SWT factories and derives an Eclipse factory from both. It then builds a check controller from
 * them plus the initializer's preferences, browser type and client information, and publishes the
 * controller and an extension provider through static holders. Stop clears those holders and shuts
 * down the GUI factory. The protected factory methods are the points a subclass overrides to
 * replace any single piece.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;
import com.belrotia.javasdk.localization.Localizer;

import org.eclipse.jface.preference.IPreferenceStore;

public class BelrotiaEclipsePlugin {

    /**
     * Kept from start so stop can shut down the same factory; stays null until start has run.
     */
    private GuiFactory guiFactory;

    public void startBelrotiaPlugin(final BelrotiaEclipsePluginInitializer provider) {
        Preconditions.checkNotNull(provider, "provider should not be null");

        guiFactory = getGuiFactory();
        GuiSwtFactory guiSwtFactory = getGuiSWTFactory();
        GuiEclipseFactory guiEclipseFactory = getGuiEclipseFactory(guiFactory, guiSwtFactory);
        // Publishing through static holders makes the controller and extension provider reachable
        // by code with no reference to this object, such as the Eclipse options dialog.
        GuiCheckControllerProvider.setInstance(createGuiCheckController(provider, guiFactory, guiEclipseFactory, guiSwtFactory));
        EclipseClientExtensionProvider.setInstance(createExtensionProvider());

    }

    public void stopBelrotiaPlugin(){
        // After stop, readers of the controller holder get null, while the extension holder goes
        // back to the NULL provider, its initial value.
        GuiCheckControllerProvider.setInstance(null);
        // Null when stop runs without a prior start, in which case there is nothing to shut down.
        if (guiFactory != null) {
            guiFactory.shutdown();
        }
        EclipseClientExtensionProvider.setInstance(ClientExtensionProvider.NULL);
    }

    protected GuiCheckController createGuiCheckController(final BelrotiaEclipsePluginInitializer provider,
                                    final GuiFactory guiFactory, final GuiEclipseFactory guiEclipseFactory, final GuiSwtFactory guiSwtFactory) {

        Preconditions.checkNotNull(provider, "provider should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        Preconditions.checkNotNull(guiEclipseFactory, "iqGuiEclipseFactory should not be null");
        Preconditions.checkNotNull(guiSwtFactory, "iqGuiSWTFactory should not be null");
        Preconditions.checkNotNull(provider, "provider.getPreferenceStore() should not be null");

        // The localizer is built from PluginSettings.NULL rather than from any settings the
        // initializer could supply.
        final Localizer localizer = getLocalizer(guiFactory, PluginSettings.NULL);

        final DialogsPresenter dialogsPresenter = createEclipseDialogsPresenter(localizer, guiEclipseFactory, provider.getWebBrowserType(), getEclipseFacade(guiEclipseFactory));
        final IPreferenceStore preferenceStore = provider.getPreferenceStore();
        // Settings persist through the initializer's Eclipse preference store, wrapped as an
        // ApplicationStore by the Eclipse factory.
        final ApplicationStore applicationStore = createApplicationSotre(preferenceStore, guiEclipseFactory, guiFactory);

        final ClientInformation clientInformation = provider.createClientInformation(guiFactory.clientInformations());

        // The same localizer reaches both the dialogs presenter and the controller, and the client
        // is built from the initializer's client information and the preference-backed store.
        final GuiCheckController guiCheckController = guiFactory.guiCheckControllers().createGuiCheckControllerWithDialogsPresenter(dialogsPresenter, guiFactory.createClient(clientInformation, applicationStore), localizer);
        return guiCheckController;
    }

    protected GuiSwtFactory getGuiSWTFactory() {
        GuiSwtFactory guiSwtFactory = GuiSwtFactoryInstantiator.get();
        return guiSwtFactory;
    }

    protected Localizer getLocalizer(final GuiFactory guiFactory, final PluginSettings pluginSettings) {
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        Localizer localizer = guiFactory.localizers().create(pluginSettings);
        return localizer;
    }


    protected ApplicationStore createApplicationSotre(final IPreferenceStore preferenceStore, final GuiEclipseFactory guiEclipseFactory, final GuiFactory guiFactory) {
        Preconditions.checkNotNull(preferenceStore, "preferenceStore should not be null");
        Preconditions.checkNotNull(guiEclipseFactory, "iqGuiEclipseFactory should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");

        final ApplicationStore applicationSotre = guiEclipseFactory.createApplicationStore(preferenceStore);
        return applicationSotre;
    }

    protected DialogsPresenter createEclipseDialogsPresenter(final Localizer localizer,
                                final GuiEclipseFactory guiEclipseFactory, final WebBrowserType webBrowserType, final EclipseFacade eclipseAccessProvider) {

        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(guiEclipseFactory, "iqGuiEclipseFactory should not be null");
        Preconditions.checkNotNull(webBrowserType, "webBrowserType should not be null");
        Preconditions.checkNotNull(eclipseAccessProvider, "eclipseAccessProvider should not be null");

        return guiEclipseFactory.createDialogsPresenter(localizer, webBrowserType, eclipseAccessProvider);
    }


    protected GuiFactory getGuiFactory() {
        return GuiFactoryInstantiator.get();
    }

    protected GuiEclipseFactory getGuiEclipseFactory(final GuiFactory guiFactory, final GuiSwtFactory guiSwtFactory) {
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        Preconditions.checkNotNull(guiSwtFactory, "iqGuiSWTFactory should not be null");

        // The Eclipse factory is built from both the GUI and SWT factories, so those must be
        // obtained first.
        return GuiEclipseFactoryInstantiator.get(guiFactory, guiSwtFactory);
    }

    protected EclipseFacade getEclipseFacade(final GuiEclipseFactory guiEclipseFactory) {
        Preconditions.checkNotNull(guiEclipseFactory, "iqGuiEclipseFactory should not be null");
        return guiEclipseFactory.getEclipseFacade();
    }

    protected ClientExtensionProvider createExtensionProvider() {
        // The default publishes the NULL provider; a subclass returns its own here to expose
        // client extensions.
        return ClientExtensionProvider.NULL;
    }


}

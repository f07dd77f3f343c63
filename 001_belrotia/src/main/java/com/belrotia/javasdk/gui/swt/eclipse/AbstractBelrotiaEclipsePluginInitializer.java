/*
 * Base initializer that answers the preference-store and browser-type questions from a given UI
 * plugin and a fixed browser choice, leaving only client information to subclasses.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.validation.Preconditions;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class AbstractBelrotiaEclipsePluginInitializer implements BelrotiaEclipsePluginInitializer {

    private final AbstractUIPlugin plugin;
    private final WebBrowserType webBrowserType;


    public AbstractBelrotiaEclipsePluginInitializer(final AbstractUIPlugin plugin,
                                                        final WebBrowserType webBrowserType) {
        // Both arguments are required, so a null fails here instead of later during plugin
        // startup.
        Preconditions.checkNotNull(plugin, "plugin should not be null");
        Preconditions.checkNotNull(webBrowserType, "webBrowserType should not be null");
        this.plugin = plugin;
        this.webBrowserType = webBrowserType;
    }

    public IPreferenceStore getPreferenceStore() {
        // Delegates to the plugin on each call instead of caching the store.
        return plugin.getPreferenceStore();
    }

    public WebBrowserType getWebBrowserType() {
        return webBrowserType;
    }
}

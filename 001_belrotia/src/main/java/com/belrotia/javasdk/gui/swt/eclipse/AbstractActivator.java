/*
 * Ties the Belrotia plugin's lifetime to the Eclipse bundle. Bundle start hands a
 * subclass-supplied initializer to a BelrotiaEclipsePlugin, and bundle stop shuts that plugin
 * down. Startup follows the framework's own start and shutdown precedes the framework's stop, so
 * the plugin lives only while the bundle is active.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import org.apache.commons.logging.Log;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public abstract class AbstractActivator extends AbstractUIPlugin {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(AbstractActivator.class);


    /**
     * Built during construction through an overridable hook, so an override of
     * createBelrotiaEclipsePlugin runs before any subclass field is set and must not read one.
     */
    private final BelrotiaEclipsePlugin belrotiaEclipsePlugin = createBelrotiaEclipsePlugin();

    protected BelrotiaEclipsePlugin createBelrotiaEclipsePlugin() {
        return new BelrotiaEclipsePlugin();
    }

    @Override
    public void start(final BundleContext context) throws Exception {
        log.debug("Activator start");
        super.start(context);
        startPlugin();
        log.debug("Activator started");
    }

    public void startPlugin() {
        belrotiaEclipsePlugin.startBelrotiaPlugin(getBelrotiaEclipsePluginInitilizer());
    }

    protected abstract BelrotiaEclipsePluginInitializer getBelrotiaEclipsePluginInitilizer();

    @Override
    public void stop(final BundleContext context) throws Exception {
        log.debug("Activator stop");
        stopBelrotiaPlugin();
        super.stop(context);
        log.debug("Activator stoped");
    }


    public void stopBelrotiaPlugin() {
        belrotiaEclipsePlugin.stopBelrotiaPlugin();
    }

}

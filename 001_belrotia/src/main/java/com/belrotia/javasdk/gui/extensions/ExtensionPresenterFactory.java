/*
 * Creates the presenter for an extension; the method is marked for sync-proxy wrapping.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;

public interface ExtensionPresenterFactory<ExtensionView, ExtensionSettings> {

    @WrapWithSyncProxy
    ExtensionPresenter<ExtensionView, ExtensionSettings> createPresenter();
}

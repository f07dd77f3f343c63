/*
 * Drives an extension's view: attach it to a view, fill it from settings and privileges, and read
 * the settings back.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.server.Privileges;

public interface ExtensionPresenter<ExtensionView, ExtensionSettings>  {

    void display(final ExtensionView view);

    void present(final ExtensionSettings toExtensionSettings, Privileges privileges);

    ExtensionSettings getSettings();
}

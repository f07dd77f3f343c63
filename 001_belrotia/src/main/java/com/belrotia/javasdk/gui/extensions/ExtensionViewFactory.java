/*
 * Creates an extension's view and adds it under the given parent object.
 */
package com.belrotia.javasdk.gui.extensions;

public interface ExtensionViewFactory<ExtensionView> {

    ExtensionView createAndAddView(final Object objectFromParent);
}

/*
 * Lazily creates one GuiSwingFactory on the first get call and returns that same instance
 * afterwards.
 */
package com.belrotia.javasdk.gui.swing;

public class GuiSwingFactoryInstantiator {

  private GuiSwingFactoryInstantiator() {
  }

  private static GuiSwingFactory factory = null;

  public static GuiSwingFactory get() {
    if (factory == null)
      factory = new GuiSwingFactory();
    return factory;
  }
}

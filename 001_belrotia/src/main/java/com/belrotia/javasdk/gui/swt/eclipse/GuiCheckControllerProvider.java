/*
 * Holds one GuiCheckController in a static field for code that cannot have it passed in.
 * getInstance returns null until setInstance has been called.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.gui.GuiCheckController;

public class GuiCheckControllerProvider {

    private static GuiCheckController instance;

    public static GuiCheckController getInstance() {
        return instance;
    }

    public static void setInstance(final GuiCheckController instance) {
        GuiCheckControllerProvider.instance = instance;
    }
}

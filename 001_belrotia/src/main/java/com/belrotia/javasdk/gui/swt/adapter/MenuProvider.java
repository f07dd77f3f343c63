/*
 * Supplies an SWT Menu on demand through its single provide method.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import org.eclipse.swt.widgets.Menu;

interface MenuProvider {
    Menu provide();
}

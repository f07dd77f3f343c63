/*
 * A non-floatable toolbar that pairs a caller's main button with an arrow button for a context
 * menu. Clicking the arrow asks the provider for a ContextMenuDialog and shows it just below the
 * toolbar's left edge, in screen coordinates. The provider is kept on the toolbar, where the
 * getter exposes it, and also in the arrow's listener.
 */
package com.belrotia.javasdk.gui.swing.dialogs.controls;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swing.dialogs.contextmenu.ContextMenuDialog;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

public class SplitButton extends JToolBar {

  private static final long serialVersionUID = 1L;
  private final ContextMenuDialogProvider contextMenuDialogProvider;

  public SplitButton() {
    this(new JButton("test"), new ContextMenuDialogProvider() {
      @Override
      public ContextMenuDialog provide() {
        return null;
      }
    });
  }

  public SplitButton(JButton mainButton, ContextMenuDialogProvider contextMenuDialogProvider) {
    Preconditions.checkNotNull(mainButton, "mainButton should not be null");
    Preconditions.checkNotNull(contextMenuDialogProvider, "contextMenuDialogProvider should not be null");
    this.contextMenuDialogProvider = contextMenuDialogProvider;
    // The colour is captured once at construction, so a later foreground change does not recolour
    // the arrow.
    final JButton dropDownButton = new JButton(new DropDownArrowIcon(getForeground()));
    dropDownButton.setBorderPainted(false);
    dropDownButton.addActionListener(new DropDownActionListener(contextMenuDialogProvider));

    setFloatable(false);
    add(mainButton);
    add(dropDownButton);
  }

  public ContextMenuDialogProvider getContextMenuDialogProvider() {
    return contextMenuDialogProvider;
  }

  class DropDownActionListener implements ActionListener {

    private final ContextMenuDialogProvider contextMenuDialogProvider;

    public DropDownActionListener(ContextMenuDialogProvider contextMenuDialogProvider) {
      Preconditions.checkNotNull(contextMenuDialogProvider, "contextMenuDialogProvider should not be null");
      this.contextMenuDialogProvider = contextMenuDialogProvider;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // Unqualified calls resolve to the enclosing SplitButton, which must be showing on screen
      // for getLocationOnScreen to succeed.
      Point p = getLocationOnScreen();
      // For example, a toolbar at screen (100, 200) that is 30 pixels high puts the menu at (100,
      // 230).
      Point location = new Point((int) p.getX(), (int) p.getY() + getHeight());

      // provide() runs on every click, so the provider decides whether each click gets a new
      // dialog or a reused one.
      contextMenuDialogProvider.provide().show(new Area(location.x, location.y));
    }

  }

}

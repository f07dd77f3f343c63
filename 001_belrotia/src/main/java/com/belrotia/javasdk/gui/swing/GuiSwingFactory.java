/*
 * Creates the Swing-side objects the GUI layer works with: view factories, menu and toolbar
 * adapters, action and mouse listener adapters, extension view factories and the text-pane offset
 * component factory. Each instance holds one IconUtil built on its resource loader. It passes that
 * same IconUtil to every view factory it creates and returns it from getIconUtil. The constructor
 * is package-private, so code outside the package obtains an instance through
 * GuiSwingFactoryInstantiator.
 */
package com.belrotia.javasdk.gui.swing;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.ImageResourceLoaderImpl;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.swing.adapter.ClickHandlerSwingActionListenerAdapter;
import com.belrotia.javasdk.gui.swing.adapter.MainMenuToolbarViewSwingAdapter;
import com.belrotia.javasdk.gui.swing.adapter.MainMenuViewSwingAdapter;
import com.belrotia.javasdk.gui.swing.adapter.TextPaneRightClickMouseAdapter;
import com.belrotia.javasdk.gui.swing.extensions.SwingAdvancedOptionsExtensionViewFactory;
import com.belrotia.javasdk.gui.swing.extensions.SwingFilterExtensionViewFactory;
import com.belrotia.javasdk.gui.swing.extensions.SwingSegmentationExtensionViewFactory;
import com.belrotia.javasdk.gui.swing.sessions.textpane.TextPaneOffsetBasedComponentFactory;

import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JMenu;
import javax.swing.JTextPane;
import javax.swing.JToolBar;

public class GuiSwingFactory {

  /**
   * Anonymous subclass that overrides nothing; the shared IconUtil reads image URLs from it.
   */
  final ImageResourceLoaderImpl resourceLoader = new ImageResourceLoaderImpl() {
  };

  private final IconUtil iconUtil = new IconUtil(resourceLoader);

  GuiSwingFactory() {
  }

  /**
   * Each call returns a new SwingViewFactory, so a positioning strategy set on one view factory is
   * not seen by another. This overload leaves the context-menu font unset.
   */
  public ViewFactory createViewFactory() {
    return new SwingViewFactory(iconUtil);
  }

  /**
   * The font is applied to every context menu the returned factory creates; passing null behaves
   * like the overload without a font.
   */
  public ViewFactory createViewFactory(Font contextMenuFont) {
    return new SwingViewFactory(contextMenuFont,
                                iconUtil);
  }

  /**
   * Fails on a null toolbar before the adapter is built; the menu and click-handler methods below
   * check their argument the same way.
   */
  public MenuPresenter.MenuView createToolbarAdapter(JToolBar toolBar) {
    Preconditions.checkNotNull(toolBar, "toolBar should not be null");
    return new MainMenuToolbarViewSwingAdapter(toolBar);
  }

  public MenuPresenter.MenuView createMenuAdapter(JMenu menu) {
    Preconditions.checkNotNull(menu, "menu should not be null");
    return new MainMenuViewSwingAdapter(menu);
  }

  public ActionListener createActionListenerAdapter(ClickHandler clickHandler) {

    Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
    return new ClickHandlerSwingActionListenerAdapter(clickHandler);
  }

  public ExtensionViewFactory<SegmentationExtensionView> createSegmentationOptionViewExtensionFactory() {
    return new SwingSegmentationExtensionViewFactory();
  }

  public ExtensionViewFactory<FilterExtensionView> createFilterOptionViewExtensionFactory() {
    return new SwingFilterExtensionViewFactory();
  }

  public ExtensionViewFactory<AdvancedOptionsExtensionView> createAdvancedOptionExtensionViewFactory() {
    return new SwingAdvancedOptionsExtensionViewFactory();
  }

  /**
   * Passes the global GUI factory from GuiFactoryInstantiator and the shared SwingUtilsFacade
   * instance along with the checked text pane.
   */
  public OffsetComponentFactory createTextPaneOffsetComponentFactory(JTextPane textPane) {
    Preconditions.checkNotNull(textPane, "textPane should not be null");
    return new TextPaneOffsetBasedComponentFactory(
        GuiFactoryInstantiator.get(),
        textPane, SwingUtilsFacade.INSTANCE);
  }

  public MouseListener createRightClickMouseAdapter(JTextPane textPane,
      DocumentSession documentSession) {
    Preconditions.checkNotNull(documentSession, "documentSession should not be null");
    return new TextPaneRightClickMouseAdapter(textPane, documentSession);
  }

  /**
   * The same IconUtil instance that the notification and error dialogs of the created view
   * factories receive.
   */
  public IconUtil getIconUtil() {
    return iconUtil;
  }
}

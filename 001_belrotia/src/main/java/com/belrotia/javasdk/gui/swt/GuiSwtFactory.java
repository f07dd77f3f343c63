/*
 * Builds the SWT-specific pieces of the GUI: the view factory for a parent shell, adapters that
 * connect SWT widgets and listeners to the toolkit-neutral presenters and handlers, the option
 * extension view factories, and the offset component factory for a styled text. Each create method
 * returns a new object and, where it takes arguments, rejects null ones first. One image loader
 * and one ImageUtil are created with the factory and shared by every view factory it makes.
 */
package com.belrotia.javasdk.gui.swt;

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
import com.belrotia.javasdk.gui.swt.adapter.SelectionListenerClickHandlerAdapter;
import com.belrotia.javasdk.gui.swt.adapter.MainMenuToolbarViewSwtAdapter;
import com.belrotia.javasdk.gui.swt.adapter.MainMenuViewSwtAdapter;
import com.belrotia.javasdk.gui.swt.adapter.StyledTextRightClickMouseAdapter;
import com.belrotia.javasdk.gui.swt.extensions.SwtAdvancedViewExtensionFactory;
import com.belrotia.javasdk.gui.swt.extensions.SwtFilterViewExtensionFactory;
import com.belrotia.javasdk.gui.swt.extensions.SwtSegmentationViewExtensionFactory;
import com.belrotia.javasdk.gui.swt.sessions.styledtext.StyledTextOffsetBasedComponentFactory;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;

public class GuiSwtFactory {

	/**
	 * An empty anonymous subclass supplies the loader that ImageUtil reads image URLs from.
	 */
	private final ImageResourceLoaderImpl resourceLoader = new ImageResourceLoaderImpl() {};
	private final ImageUtil imageUtil = new ImageUtil(resourceLoader);

	/**
	 * Package-private, so code outside this package obtains the shared instance through
	 * GuiSwtFactoryInstantiator.get().
	 */
	GuiSwtFactory() {}

	/**
	 * Each call yields a separate view factory with its own task manager, but all of them share
	 * this factory's ImageUtil.
	 */
	public ViewFactory createViewFactory(Shell parent) {
		Preconditions.checkNotNull(parent, "parent should not be null");
		return new SwtViewFactory(parent, imageUtil);
	}

	/**
	 * Wraps the handler so that SWT selection events reach it.
	 */
	public SelectionListener createSelectionListenerAdapter(ClickHandler clickHandler) {
		Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
		return new SelectionListenerClickHandlerAdapter(clickHandler);
	}

	public MenuPresenter.MenuView createMenuAdapter(Menu menu) {
		Preconditions.checkNotNull(menu, "menu should not be null");
		return new MainMenuViewSwtAdapter(menu);
	}

	public MenuPresenter.MenuView createToolbarAdapter(ToolBar toolbar) {
		Preconditions.checkNotNull(toolbar, "toolbar should not be null");
		return new MainMenuToolbarViewSwtAdapter(toolbar);
	}
	
	public ExtensionViewFactory<SegmentationExtensionView> createSegmentationOptionViewExtensionFactory() {
		return new SwtSegmentationViewExtensionFactory();
	}

	public ExtensionViewFactory<FilterExtensionView> createFilterOptionViewExtensionFactory() {
		return new SwtFilterViewExtensionFactory();
	}
	
	public ExtensionViewFactory<AdvancedOptionsExtensionView> createAdvancedOptionsViewExtensionsFactory() {
		return new SwtAdvancedViewExtensionFactory();
	}
	
	/**
	 * Builds a mouse listener tied to one styled text and its document session, and checks both
	 * for null before building it.
	 */
	public MouseListener createRightClickMouseAdapter(StyledText styledText, DocumentSession documentSession) {
		Preconditions.checkNotNull(styledText, "styledText should not be null");
		Preconditions.checkNotNull(documentSession, "documentSession should not be null");
		return new StyledTextRightClickMouseAdapter(styledText, documentSession);
	}
	
	/**
	 * Passes the shared factory from GuiFactoryInstantiator together with the widget; only the
	 * widget is checked for null here.
	 */
	public OffsetComponentFactory createStyledTextOffsetComponentFactory(StyledText styledText) {
		Preconditions.checkNotNull(styledText, "styledText should not be null");
		return new StyledTextOffsetBasedComponentFactory(GuiFactoryInstantiator.get(), styledText);
	}

	/**
	 * Returns the same ImageUtil the view factories use, so images loaded through it come from the
	 * same loader.
	 */
	public ImageUtil getImageUtil() {
		return imageUtil;
	}

}

package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;

/**
 * Creates MenuPresenters
 */
interface MenuPresenterFactory {
    /**
     * Creates a menu presenter.
     */
    MenuPresenter createMenuPresenter();

    /**
     * Creates a toolbar presenter.
     */
    MenuPresenter createToolbarPresenter();
}

/*
 * Builds MenuPresenter instances for menus and toolbars, handing each one the Localizer given at
 * construction, which must not be null.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;
import com.belrotia.javasdk.localization.Localizer;

class MenuPresenterFactoryImpl implements MenuPresenterFactory {
    private final Localizer localizer;

    MenuPresenterFactoryImpl(final Localizer localizer) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.localizer = localizer;
    }

    @Override
    public MenuPresenter createMenuPresenter() {
        return new MenuPresenter(this.localizer);
    }

    @Override
    public MenuPresenter createToolbarPresenter() {
        // Toolbar and menu presenters are built the same way; each call returns a new
        // MenuPresenter.
        return new MenuPresenter(this.localizer);
    }
}

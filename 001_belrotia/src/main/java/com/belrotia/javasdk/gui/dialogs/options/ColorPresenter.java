/*
 * Runs a colour-picking dialog. The given colour is loaded into the view's colour handler, then a
 * DefaultPresenter shows the view with an internal callback. onBeforeOk reads the colour back from
 * the view, and onOk passes it to onNewColorSelected; Cancel is forwarded unchanged.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.DefaultDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;

public class ColorPresenter {

    public static interface ColorView extends DefaultButtonView {
        @WrapWithSyncProxy
        @CacheResult
        ColorHandler getColorHandler();
    }

    private final DefaultPresenter defaultPresenter = new DefaultPresenter();

    public void present(final MarkingColor color, final ColorDialogCallback colorDialogCallback, final ColorView view) {
        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(colorDialogCallback, "colorDialogCallback should not be null");
        Preconditions.checkNotNull(color, "color should not be null");

        view.getColorHandler().setColor(color);

        defaultPresenter.present(view, new DefaultDialogCallback() {
            // Set in onBeforeOk and reported in onOk, so it stays null unless onBeforeOk runs
            // before onOk.
            private MarkingColor newColor;

            @Override
            public void onCancel() {
                colorDialogCallback.onCancel();
            }

            @Override
            public void onOk() {
                colorDialogCallback.onNewColorSelected(newColor);
            }

            @Override
            public boolean onBeforeOk() {
                // The colour is read here, while the view is still open, and held for onOk.
                newColor = view.getColorHandler().getColor();
                // Returns true for any colour; onBeforeCancel below likewise never refuses.
                return true;
            }

            @Override
            public boolean onBeforeCancel() {
                return true;
            }
        });
    }

}

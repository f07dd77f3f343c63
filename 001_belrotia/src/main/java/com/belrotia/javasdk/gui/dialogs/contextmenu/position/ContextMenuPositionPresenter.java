/*
 * Runs a dialog in which the user chooses where the context menu appears, through DefaultPresenter
 * and a callback that reports the outcome. On OK, onBeforeOk reads the position from the view and
 * stores it in the anonymous callback, and onOk passes it to onMenuPositionSet. Cancel is
 * forwarded unchanged. The view's annotations mark which getters get a sync proxy, caching and
 * localisation.
 */
package com.belrotia.javasdk.gui.dialogs.contextmenu.position;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.HasDialogCloseButton;
import com.belrotia.javasdk.gui.dialogs.callbacks.DefaultDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.DoNotSyncWrap;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

public class ContextMenuPositionPresenter {

    /**
     * One DefaultPresenter per instance, reused by every present call.
     */
    private final DefaultPresenter defaultPresenter = new DefaultPresenter();

    public void present(final ContextMenuPositionView view, final ContextMenuPositionCallback callback) {
        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");

        defaultPresenter.present(view, new DefaultDialogCallback() {

            // Carries the area from onBeforeOk to onOk. It stays null if onOk runs without
            // onBeforeOk having run first.
            private Area position;

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onOk() {
                callback.onMenuPositionSet(position);
            }

            @Override
            public boolean onBeforeOk() {
                // Reads the position before onOk needs it, and returns true in every case.
                position = view.getPosition();
                return true;
            }

            @Override
            public boolean onBeforeCancel() {
                // Cancel is likewise accepted in every case.
                return true;
            }
        });
    }

    public interface ContextMenuPositionView extends HasDialogCloseButton, DefaultButtonView {
        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ContextMenuPositionDialog_Title)
        CaptionHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ContextMenuPositionDialog_Message)
        CaptionHandler getMessageHandler();

        /**
         * Marked DoNotSyncWrap and not CacheResult, unlike the caption getters, which carry
         * WrapWithSyncProxy and CacheResult.
         */
        @DoNotSyncWrap
        Area getPosition();
    }
}

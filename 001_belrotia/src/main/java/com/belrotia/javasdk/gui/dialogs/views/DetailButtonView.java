/*
 * Describes a dialog with OK, show-details and copy-to-clipboard buttons plus a close button. Each
 * button has a handler getter and a caption getter, and every caption is tied to its own
 * localization identifier. Unlike DefaultButtonView it has no cancel button. Its OK caption getter
 * is named getOkButtonCaptionHandler, not getOkButtonLabelHandler.
 */
package com.belrotia.javasdk.gui.dialogs.views;

import com.belrotia.javasdk.gui.dialogs.HasDialogCloseButton;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

public interface DetailButtonView extends HasDialogCloseButton, DefaultView {

    @WrapWithSyncProxy
    @CacheResult
    ButtonHandler getOkButtonHandler();

    /**
     * Handler for the button that reveals details; DetailedView is the interface with the matching
     * show and hide calls.
     */
    @WrapWithSyncProxy
    @CacheResult
    ButtonHandler getDetailButtonHandler();

    @WrapWithSyncProxy
    @CacheResult
    ButtonHandler getCopyToClipboardButtonHandler();

    @WrapWithSyncProxy
    @CacheResult
    @Localize(identifier = Identifier.Button_Ok)
    CaptionHandler getOkButtonCaptionHandler();

    /**
     * Caption tied to Button_Show_Details; only this caption is declared, with no separate one for
     * hiding.
     */
    @WrapWithSyncProxy
    @CacheResult
    @Localize(identifier = Identifier.Button_Show_Details)
    CaptionHandler getDetailsButtonCaptionHandler();

    @WrapWithSyncProxy
    @CacheResult
    @Localize(identifier = Identifier.Button_CopyToClipboard)
    CaptionHandler getCopyToClipboardButtonCaptionHandler();

}

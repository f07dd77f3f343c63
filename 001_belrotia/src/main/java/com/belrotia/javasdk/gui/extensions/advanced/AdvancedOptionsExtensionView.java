/*
 * Exposes the handlers for the checkbox state and for its caption. Each getter is marked
 * WrapWithSyncProxy and CacheResult, and the caption getter also carries the localization
 * identifier for its label.
 */
package com.belrotia.javasdk.gui.extensions.advanced;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

public interface AdvancedOptionsExtensionView {

    @WrapWithSyncProxy
    @CacheResult()
    ToggleHandler getCheckboxEmbedCheckingStatusInDocumentToggleHandler();

    @WrapWithSyncProxy
    @CacheResult()
    @Localize(identifier = Identifier.AdvancedOptions_EmbedCheckingStatus)
    CaptionHandler getCheckboxEmbedCheckingStatusInDocumentCaptionHandler();
}

/*
 * Gives the filter presenter three handlers: a caption and a text naming the document type, and
 * the multi-column tag list. Each getter is marked WrapWithSyncProxy and CacheResult, and the
 * caption carries the Filter_FilterSettingsFor localization identifier. The presenter fills the
 * text with the type's friendly name.
 */
package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

public interface FilterExtensionView {

    @WrapWithSyncProxy
    @CacheResult()
    @Localize(identifier = Identifier.Filter_FilterSettingsFor)
    CaptionHandler getDocumentTypeIdentifierInfoCaptionHandler();

    @WrapWithSyncProxy
    @CacheResult()
    TextHandler getDocumentTypeIdentifierInfoTextHandler();

    @WrapWithSyncProxy
    @CacheResult()
    MultiColumnListHandler getFilterListHandler();
}

/*
 * Contract for a summary element with a caption that exposes separate handlers for its label
 * colour, a count text, the count's colour, and a hideable report link with a caption.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

public interface SummaryElementHandler extends CaptionHandler {


    @WrapWithSyncProxy
    @CacheResult
    ColorHandler getLabelColorHandler();

    @WrapWithSyncProxy
    @CacheResult
    TextHandler getCountTextHandler();

    @WrapWithSyncProxy
    @CacheResult
    ColorHandler getCountTextColorHandler();

    /**
     * Only this getter carries a Localize annotation, naming ResultView_DetailLinkToReport.
     */
    @WrapWithSyncProxy
    @CacheResult
    @Localize(identifier = Identifier.ResultView_DetailLinkToReport)
    HideableCaptionButtonHandler getReportLinkHandler();
}

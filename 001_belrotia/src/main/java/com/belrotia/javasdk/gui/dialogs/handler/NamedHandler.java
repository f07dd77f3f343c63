/*
 * Pairs a caption and an enabled state with an inner handler object reached through getHandler.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;

public interface NamedHandler<T> extends CaptionHandler {

    @WrapWithSyncProxy
    @CacheResult
    T getHandler();
}

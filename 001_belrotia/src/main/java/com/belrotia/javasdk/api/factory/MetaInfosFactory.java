/*
 * Gives MetaInfoBuilder instances, fresh or from an existing MetaInfo.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.MetaInfo;

public interface MetaInfosFactory {
    MetaInfoBuilder create();

    MetaInfoBuilder copy(MetaInfo metaInfo);
}

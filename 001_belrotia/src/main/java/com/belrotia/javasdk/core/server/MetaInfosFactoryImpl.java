/*
 * Entry point that hands out MetaInfo builders, either empty or seeded with a copy of an existing
 * MetaInfo.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.MetaInfoBuilder;
import com.belrotia.javasdk.api.factory.MetaInfosFactory;
import com.belrotia.javasdk.api.server.MetaInfo;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

public class MetaInfosFactoryImpl implements MetaInfosFactory {

  @Override
  public MetaInfoBuilder create() {
    return new MetaInfoBuilderImpl();
  }

  @Override
  public MetaInfoBuilder copy(MetaInfo metaInfo) {
    // The null check runs here before the builder constructor repeats it.
    checkNotNull(metaInfo, "metaInfo should not be null");
    return new MetaInfoBuilderImpl(metaInfo);
  }

}

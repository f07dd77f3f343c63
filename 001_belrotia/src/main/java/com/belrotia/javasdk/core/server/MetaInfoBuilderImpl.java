/*
 * Builds MetaInfo key/value sets through a private MetaInfoImpl that the builder fills with
 * withEntry. The builder can start empty or from a copy of an existing MetaInfo. build hands out a
 * fresh copy each time, so later calls never change a MetaInfo already built.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.MetaInfoBuilder;
import com.belrotia.javasdk.api.server.MetaInfo;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import java.util.Map;

public class MetaInfoBuilderImpl implements MetaInfoBuilder {

  private final MetaInfoImpl metaInfo;

  protected MetaInfoBuilderImpl() {
    this.metaInfo = new MetaInfoImpl();
  }

  protected MetaInfoBuilderImpl(MetaInfo metaInfo) {
    checkNotNull(metaInfo, "metaInfo should not be null");
    // The source's entries are copied here, so later changes to the builder leave the caller's
    // MetaInfo as it was.
    this.metaInfo = clone(metaInfo);
  }

  /**
   * Copies entries one by one through the MetaInfo iterator; an empty source yields an empty
   * MetaInfoImpl.
   */
  private static MetaInfoImpl clone(MetaInfo metaInfo) {
    checkNotNull(metaInfo, "metaInfo should not be null");
    MetaInfoImpl metaInfoImpl = new MetaInfoImpl();
    for (Map.Entry<String, String> entry : metaInfo) {
      metaInfoImpl.addEntry(entry.getKey(), entry.getValue());
    }
    return metaInfoImpl;
  }

  @Override
  public MetaInfoBuilder withEntry(String entryName, String value) {
    checkNotNull(entryName, "entryName should not be null");
    checkNotNull(value, "value should not be null");
    // A repeated entryName replaces the earlier value, since addEntry is a plain Map.put.
    metaInfo.addEntry(entryName, value);
    return this;
  }

  @Override
  public MetaInfo build() {
    // Each call returns a new snapshot, so the same builder can be extended and built again.
    return clone(metaInfo);
  }

}

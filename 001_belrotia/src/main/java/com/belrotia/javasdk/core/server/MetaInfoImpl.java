/*
 * Holds named string entries in a single map and exposes them as a read-only view and through an
 * iterator. Equality and hashing depend only on the entries.
 */
package com.belrotia.javasdk.core.server;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.server.MetaInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class MetaInfoImpl implements MetaInfo {
  /**
   * MapFactory.create supplies the backing map; every other member reads or writes only this map.
   */
  private final Map<String, String> entrys = MapFactory.create();

  protected MetaInfoImpl() {
  }

  public MetaInfoImpl addEntry(String entryName, String value) {
    entrys.put(entryName, value);
    return this;
  }

  @Override
  public String toString() {
    return "MetaInfoImpl [entrys=" + entrys + "]";
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // With an empty map this is 31 * 1 + 0 = 31.
    result = prime * result + ((entrys == null) ? 0 : entrys.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }

    // Any MetaInfo implementation can be equal to this one when its entry map matches, not only
    // another MetaInfoImpl.
    if (!MetaInfo.class.isInstance(obj)) {
      return false;
    }
    MetaInfo other = (MetaInfo) obj;
    if (entrys == null) {
      if (other.getEntrys() != null) {
        return false;
      }
    } else if (!entrys.equals(other.getEntrys())) {
      return false;
    }
    return true;
  }

  @Override
  public Map<String, String> getEntrys() {
    // The wrapper is a view, so later addEntry calls show through a map returned earlier.
    return Collections.unmodifiableMap(entrys);
  }

  @Override
  public Iterator<Map.Entry<String, String>> iterator() {
    // Iterates the backing entry set directly rather than the unmodifiable view.
    return entrys.entrySet().iterator();
  }
}

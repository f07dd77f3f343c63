/*
 * Key-value meta information, iterable entry by entry or readable as a map.
 */
package com.belrotia.javasdk.api.server;

import java.util.Map;

public interface MetaInfo extends Iterable<Map.Entry<String, String>> {
    Map<String, String> getEntrys();
}

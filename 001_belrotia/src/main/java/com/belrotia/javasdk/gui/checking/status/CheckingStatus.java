/*
 * Read-only access to typed checking results, by key, with string and map forms.
 */
package com.belrotia.javasdk.gui.checking.status;

import java.util.Map;
import java.util.Set;

public interface CheckingStatus {

  <T> CheckingStatusValue<T> getValue(CheckingStatusKey<T> key);

  Set<CheckingStatusKey<?>> getKeys();

  Map<String, String> asStringMap();

  Map<CheckingStatusKey<?>, CheckingStatusValue<?>> asMap();

}

/*
 * One named checking status entry with a value and presence flag.
 */
package com.belrotia.javasdk.gui.checking.status;

public interface CheckingStatusValue<T> {

  boolean isValuePresent();

  T getValue();

  @Override
  String toString();

  String getName();

}

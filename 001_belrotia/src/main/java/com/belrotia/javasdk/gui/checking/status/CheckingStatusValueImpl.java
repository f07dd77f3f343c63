/*
 * Status entry with final fields holding a non-null value, a display name and a presence flag that
 * only affects printing.
 */
package com.belrotia.javasdk.gui.checking.status;

import com.belrotia.javasdk.api.validation.Preconditions;

class CheckingStatusValueImpl<T> implements CheckingStatusValue<T> {

  private static final String VALUE_NOT_SET_STRING = "-";

  private final boolean isValuePresent;
  private final T value;
  private final String name;

  CheckingStatusValueImpl(boolean isValuePresent, T value, String name) {
    // A value is required even when isValuePresent is false; that flag alone decides what toString
    // shows.
    Preconditions.checkNotNull(value, "value should not be null");
    Preconditions.checkNotNull(name, "name should not be null");

    this.isValuePresent = isValuePresent;
    this.value = value;
    this.name = name;
  }

  @Override
  public boolean isValuePresent() {
    return isValuePresent;
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public String toString() {
    if (!isValuePresent) {
      return VALUE_NOT_SET_STRING;
    }
    // Prints the value's text lowercased, e.g. "Good" becomes "good" and 42 stays "42".
    return ("" + value).toLowerCase();
  }

  @Override
  public String getName() {
    return name;
  }

}

/*
 * Status value that always reports its date as present and prints it as year-month-day, a literal
 * T, then 24-hour time; unlike its parent, toString does not lowercase.
 */
package com.belrotia.javasdk.gui.checking.status;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Date;

class CheckingStatusDateValue extends CheckingStatusValueImpl<Date> {

  private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

  CheckingStatusDateValue(Date value, String name) {
    super(true, value, name);
    Preconditions.checkNotNull(value, "value should not be null");
  }

  @Override
  public String toString() {
    Date date = getValue();
    return DATEFORMAT.format(date);
  }

}

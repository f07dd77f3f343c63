/*
 * Reports when a check started and when it ended, as java.util.Date values.
 */
package com.belrotia.javasdk.api.report;

import java.util.Date;

public interface CheckingInformation {

    Date getCheckStartTime();

    Date getCheckEndTime();
}

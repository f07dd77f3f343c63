/*
 * Supplies a result dialog with the report, a status image URL and ordered extra key-value
 * information.
 */
package com.belrotia.javasdk.gui.dialogs.result;

import com.belrotia.javasdk.api.report.Report;

import java.net.URL;
import java.util.LinkedHashMap;

public interface ResultModel {

    Report getReport();

    URL getBelrotiaStatusImageUrl();

    LinkedHashMap<String, String> getAdditionalInformation();

}

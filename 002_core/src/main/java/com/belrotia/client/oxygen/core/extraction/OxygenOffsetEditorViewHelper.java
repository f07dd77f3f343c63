/*
 * Formats a checking status as an acro_status processing instruction of space-separated key=value
 * pairs, and supplies the regex that finds such instructions in text.
 */
package com.belrotia.client.oxygen.core.extraction;

import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.checking.status.CheckingStatusKey;
import com.belrotia.javasdk.gui.checking.status.CheckingStatusValue;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class OxygenOffsetEditorViewHelper {

    private OxygenOffsetEditorViewHelper() {}

    public static String createStatusPI(CheckingStatus checkingStatus) {

        // Keeps insertion order, so Date and Time come first and later entries follow the string
        // map's order.
        Map<String, String> checkStatusMap = Maps.newLinkedHashMap();

        CheckingStatusValue<Date> dateCheckingStatus = checkingStatus.getValue(CheckingStatusKey.Keys.DATE);
        if (dateCheckingStatus != null) {
            Date date = dateCheckingStatus.getValue();
            SimpleDateFormat monthDayYear = new SimpleDateFormat("MM/dd/yy");
            SimpleDateFormat hourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
            checkStatusMap.put("Date", monthDayYear.format(date));
            checkStatusMap.put("Time", hourMinuteSecond.format(date));
        }
        checkStatusMap.putAll(checkingStatus.asStringMap());
        // Drops a lowercase "date" key if the string map has one; the capitalised Date and Time
        // keys stay.
        checkStatusMap.remove("date");
        String data = Joiner.on(" ").withKeyValueSeparator("=").join(checkStatusMap);
        // For example, entries Date=x and Time=y give "<?acro_status Date=x Time=y ?>".
        return String.format("<?acro_status %s ?>", data);
    }

    public static String getStatusPIRegexPattern() {
        // The reluctant .*? stops each match at the first "?>".
        return "<\\?acro_status.*?\\?>";
    }

}

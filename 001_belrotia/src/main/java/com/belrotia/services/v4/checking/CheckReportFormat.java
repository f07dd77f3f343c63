/*
 * Lists the two report formats, each bound to its lowercase XML token. fromValue parses a token
 * back into a constant.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CheckReportFormat")
@XmlEnum
public enum CheckReportFormat {


    @XmlEnumValue("json")
    JSON("json"),
    @XmlEnumValue("xml")
    XML("xml");
    private final String value;

    CheckReportFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "json" and "xml" succeed. "JSON", a blank string or null throws
     * IllegalArgumentException.
     */
    public static CheckReportFormat fromValue(String v) {
        for (CheckReportFormat c: CheckReportFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

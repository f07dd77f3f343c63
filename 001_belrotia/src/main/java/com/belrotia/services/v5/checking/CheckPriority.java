/*
 * Binds the two priority strings, "interactive" and "batch", to enum constants and converts
 * between constant and XML string.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CheckPriority")
@XmlEnum
public enum CheckPriority {

    @XmlEnumValue("interactive")
    INTERACTIVE("interactive"),
    @XmlEnumValue("batch")
    BATCH("batch");
    private final String value;

    CheckPriority(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan: "batch" returns BATCH, while "Batch" or null ends in
     * IllegalArgumentException carrying the input.
     */
    public static CheckPriority fromValue(String v) {
        for (CheckPriority c : CheckPriority.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

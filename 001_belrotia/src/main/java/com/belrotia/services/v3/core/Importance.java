/*
 * Maps the two importance levels of a broadcast message to the lowercase strings used in XML, and
 * fromValue turns such a string back into a constant.
 */
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The importance of a broadcast message.
 */
@XmlType(name = "Importance")
@XmlEnum
public enum Importance {

    @XmlEnumValue("high")
    HIGH("high"),
    @XmlEnumValue("normal")
    NORMAL("normal");
    private final String value;

    Importance(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "High" or null matches nothing and ends in
     * IllegalArgumentException.
     */
    public static Importance fromValue(String v) {
        for (Importance c: Importance.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

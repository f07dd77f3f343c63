/*
 * Names the two areas a session can be requested for and maps each to its XML string. fromValue
 * reverses that mapping.
 */
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The area a session is requested for.
 */
@XmlType(name = "SessionType")
@XmlEnum
public enum SessionType {

    @XmlEnumValue("checking")
    CHECKING("checking"),
    @XmlEnumValue("terminology")
    TERMINOLOGY("terminology");
    private final String value;

    SessionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() for an exact, case-sensitive match, so "Checking" or null throws
     * IllegalArgumentException carrying the input.
     */
    public static SessionType fromValue(String v) {
        for (SessionType c: SessionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

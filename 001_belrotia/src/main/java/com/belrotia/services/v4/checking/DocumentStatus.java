/*
 * Lists three document status colours bound to lowercase XML tokens. fromValue maps a token back
 * to its constant.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DocumentStatus")
@XmlEnum
public enum DocumentStatus {

    @XmlEnumValue("green")
    GREEN("green"),
    @XmlEnumValue("yellow")
    YELLOW("yellow"),
    @XmlEnumValue("red")
    RED("red");
    private final String value;

    DocumentStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * A linear scan with exact equality, so "Green" or null finds nothing and ends in
     * IllegalArgumentException.
     */
    public static DocumentStatus fromValue(String v) {
        for (DocumentStatus c : DocumentStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

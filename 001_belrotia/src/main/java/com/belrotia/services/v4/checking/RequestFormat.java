/*
 * Binds the schema's three request format strings to enum constants. value() returns the string
 * written to XML, and fromValue turns that string back into a constant.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RequestFormat")
@XmlEnum
public enum RequestFormat {

    @XmlEnumValue("text")
    TEXT("text"),
    @XmlEnumValue("xml")
    XML("xml"),
    @XmlEnumValue("html")
    HTML("html");
    private final String value;

    RequestFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants with a case-sensitive equals, so "html" gives HTML while "HTML" or null
     * throws IllegalArgumentException.
     */
    public static RequestFormat fromValue(String v) {
        for (RequestFormat c: RequestFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

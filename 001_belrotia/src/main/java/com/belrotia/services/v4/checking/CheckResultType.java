/*
 * Lists the three kinds of check result content, each bound to its camel-case XML token. fromValue
 * does the reverse lookup.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CheckResultType")
@XmlEnum
public enum CheckResultType {


    @XmlEnumValue("checkReport")
    CHECK_REPORT("checkReport"),
    @XmlEnumValue("annotatedInputXml")
    ANNOTATED_INPUT_XML("annotatedInputXml"),
    @XmlEnumValue("termHarvestingOlif")
    TERM_HARVESTING_OLIF("termHarvestingOlif");
    private final String value;

    CheckResultType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Tokens are camel-case, so "checkreport" does not match CHECK_REPORT. An unknown token throws
     * IllegalArgumentException carrying the input.
     */
    public static CheckResultType fromValue(String v) {
        for (CheckResultType c: CheckResultType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

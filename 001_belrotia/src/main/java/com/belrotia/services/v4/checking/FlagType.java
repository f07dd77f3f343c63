/*
 * Lists nine kinds of flag, each bound to its XML token. fromValue turns a token back into a
 * constant.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FlagType")
@XmlEnum
public enum FlagType {


    @XmlEnumValue("spelling")
    SPELLING("spelling"),
    @XmlEnumValue("grammar")
    GRAMMAR("grammar"),
    @XmlEnumValue("style")
    STYLE("style"),
    @XmlEnumValue("reuse")
    REUSE("reuse"),
    /**
     * The four terminology kinds share a prefix but are separate constants, so each one needs its
     * own exact token.
     */
    @XmlEnumValue("terminologyDeprecated")
    TERMINOLOGY_DEPRECATED("terminologyDeprecated"),
    @XmlEnumValue("terminologyAdmitted")
    TERMINOLOGY_ADMITTED("terminologyAdmitted"),
    @XmlEnumValue("terminologyValid")
    TERMINOLOGY_VALID("terminologyValid"),
    @XmlEnumValue("terminologyHarvested")
    TERMINOLOGY_HARVESTED("terminologyHarvested"),
    @XmlEnumValue("seo")
    SEO("seo");
    private final String value;

    FlagType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against each token in declaration order. The tokens are distinct, so at most one
     * can match, and no match throws IllegalArgumentException carrying the input.
     */
    public static FlagType fromValue(String v) {
        for (FlagType c: FlagType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p class="title">Java class for Scope.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Scope">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="document"/>
 *     &lt;enumeration value="user"/>
 *     &lt;enumeration value="ruleSet"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Scope")
@XmlEnum
public enum Scope {

    @XmlEnumValue("document")
    DOCUMENT("document"), @XmlEnumValue("user")
    USER("user"), @XmlEnumValue("ruleSet")
    RULE_SET("ruleSet");
    private final String value;

    Scope(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on the XML string: "ruleset", an unknown value or null throws
     * IllegalArgumentException with that value as message.
     */
    public static Scope fromValue(final String v) {
        for (final Scope c : Scope.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

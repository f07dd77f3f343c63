/*
 * Binds the eight strings of the State schema type to enum constants. value() gives the string
 * written to XML, and fromValue maps that string back to its constant.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for State.
 */
@XmlType(name = "State")
@XmlEnum
public enum State {

    @XmlEnumValue("waiting")
    WAITING("waiting"),
    @XmlEnumValue("runningPreprocessing")
    RUNNING_PREPROCESSING("runningPreprocessing"),
    @XmlEnumValue("runningProcessing")
    RUNNING_PROCESSING("runningProcessing"),
    @XmlEnumValue("runningPostprocessing")
    RUNNING_POSTPROCESSING("runningPostprocessing"),
    @XmlEnumValue("cancelling")
    CANCELLING("cancelling"),
    @XmlEnumValue("cancelled")
    CANCELLED("cancelled"),
    @XmlEnumValue("failed")
    FAILED("failed"),
    @XmlEnumValue("done")
    DONE("done");
    private final String value;

    State(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact against the wire string: "runningProcessing" returns RUNNING_PROCESSING,
     * but the constant name "RUNNING_PROCESSING" throws IllegalArgumentException.
     */
    public static State fromValue(String v) {
        for (State c : State.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

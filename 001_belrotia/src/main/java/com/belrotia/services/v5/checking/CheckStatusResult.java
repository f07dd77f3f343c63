/*
 * Reports the progress of a running check as a State value plus the completion percentage of its
 * current phase, bound field by field in that order.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckStatusResult", propOrder = {
    "state",
    "percentCurrentRunningPhase"
})
public class CheckStatusResult {

    protected State state;
    // Primitive double, so it reads 0.0 when never set and is always marshalled; the shown code
    // puts no range on it.
    protected double percentCurrentRunningPhase;

    public State getState() {
        return state;
    }


    public void setState(State value) {
        this.state = value;
    }


    public double getPercentCurrentRunningPhase() {
        return percentCurrentRunningPhase;
    }


    public void setPercentCurrentRunningPhase(double value) {
        this.percentCurrentRunningPhase = value;
    }

}

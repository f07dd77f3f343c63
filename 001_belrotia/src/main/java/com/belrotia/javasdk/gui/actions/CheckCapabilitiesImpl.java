/*
 * Holds one flag fixed at construction and reports it through the CheckCapabilities interface and
 * in toString; the field is final, so it never changes afterwards.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.gui.checking.CheckCapabilities;

public class CheckCapabilitiesImpl implements CheckCapabilities {

    private final boolean useHardExclusion;

    public CheckCapabilitiesImpl(final boolean useHardExclusion) {
        this.useHardExclusion = useHardExclusion;
    }

    @Override
    public boolean isUseHardExclusion() {
        return useHardExclusion;
    }

    @Override
    public String toString() {
        return "CheckCapabilitiesImpl [useHardExclusion=" + useHardExclusion + "]";
    }
}

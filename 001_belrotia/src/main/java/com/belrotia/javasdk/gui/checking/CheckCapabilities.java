/*
 * Reports whether a check uses hard exclusion; EXTRACTION_CHECK is built with false.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.gui.actions.CheckCapabilitiesImpl;

public interface CheckCapabilities {

    boolean isUseHardExclusion();

    CheckCapabilities EXTRACTION_CHECK = new CheckCapabilitiesImpl(false);

}

/*
 * Supplies a RecheckSession through its single method, provideRecheckRequest.
 */
package com.belrotia.javasdk.gui.checking.inline;

public interface RecheckSessionProvider {

  RecheckSession provideRecheckRequest();

}

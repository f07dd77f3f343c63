/*
 * Scope of an extraction: the whole document or the current selection.
 */
package com.belrotia.javasdk.gui.sessions.impl;

public enum ExtractionScope {

  WHOLE,
  SELECTION;
}

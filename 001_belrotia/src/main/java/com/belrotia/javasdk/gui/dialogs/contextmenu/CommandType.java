/*
 * Kinds of entry a Command reports through getType; NULL and Separator mark the inert and
 * separator entries.
 */
package com.belrotia.javasdk.gui.dialogs.contextmenu;

public enum CommandType {
    NULL,
    About,
    InlineCheck,
    CorrectionCheck,
    Next,
    Previous,
    Separator,
    Options,
    Report,
    Simple,
    Recheck,
    ToggleMarkings,
    ToggleStepMode,
    SetMenuPosition,
    Help,
    ReplaceInWholeDocument
}

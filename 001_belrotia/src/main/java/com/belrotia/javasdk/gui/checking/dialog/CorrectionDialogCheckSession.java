/*
 * Combines check preparation with the correction-dialog callbacks; NULL reuses the null session
 * object from DocumentSession.
 */
package com.belrotia.javasdk.gui.checking.dialog;

import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

public interface CorrectionDialogCheckSession extends PrepareCheckCallback, CorrectionDialogCheckCallback {

    CorrectionDialogCheckSession NULL = DocumentSession.NULL;

}

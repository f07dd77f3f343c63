/*
 * Supplies the correction-dialog check session that a check reports to.
 */
package com.belrotia.javasdk.gui.checking.dialog;

public interface CorrectionDialogCheckSessionProvider {
    CorrectionDialogCheckSession provideCorrectionDialogCheckSession();
}

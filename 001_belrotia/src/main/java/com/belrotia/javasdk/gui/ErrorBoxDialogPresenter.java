/*
 * Declares one operation: showing an error-box dialog built from an ErrorBoxModel.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;

public interface ErrorBoxDialogPresenter {


	void presentErrorBoxDialog(final ErrorBoxPresenter.ErrorBoxModel errorBoxModel);

}

/*
 * Declares one call that presents a keywords dialog for a KeyWordsModel together with a
 * KeyWordsDialogCallback.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsDialogCallback;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsModel;

public interface KeyWordsDialogPresenter {

	void presentKeyWordsDialog(final KeyWordsModel model, KeyWordsDialogCallback callback);

}

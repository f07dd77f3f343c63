package com.belrotia.javasdk.gui.dialogs.seo.keywords;

import com.belrotia.javasdk.gui.dialogs.callbacks.DialogCallback;

/**
 * dialogClosed runs only after the keywords passed validation, with the model built just before
 * closing.
 */
public interface KeyWordsDialogCallback extends DialogCallback {

    /**
     * Called after the {@link KeyWordsPresenter.KeyWordsView} was closed successfully.
     *
     * @param model if {@link KeyWordsPresenter.KeyWordsView} return success, the model of the dialog.
     */
    void dialogClosed(KeyWordsModel model);

}

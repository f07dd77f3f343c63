/*
 * Runs a dialog for editing keywords, with one row of controls per keyword. display makes a row
 * for each model keyword and pads to one row, and the add button appends rows until there are ten.
 * Each row's up, down and remove buttons move text between rows instead of moving the rows, so the
 * keywordcontrols list always matches the view's row order. On OK the rows are checked for
 * disallowed characters; if all pass, the non-empty texts are collected into a new model, which
 * onOk hands to dialogClosed.
 */
package com.belrotia.javasdk.gui.dialogs.seo.keywords;

import belrotia.ListFactory;
import belrotia.Strings;

import com.belrotia.javasdk.api.check.Keyword;
import com.belrotia.javasdk.api.check.Keywords;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.AbstractDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;
import com.belrotia.javasdk.localization.Localizer;

import java.util.List;

public class KeyWordsPresenter {

    /**
     * Any of these characters in a keyword fails validation and is named in that row's error
     * label.
     */
    private static final String DISALLOWED_CHARS = ",!@%^*()={};~`<>?\\|";

    private final DefaultPresenter defaultDialogPresenter = new DefaultPresenter();

    private final ImageResourceLoader imageResourceLoader;

    private final Localizer localizer;

    public KeyWordsPresenter(ImageResourceLoader imageResourceLoader, Localizer localizer) {
        Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");

        this.imageResourceLoader = imageResourceLoader;
        this.localizer = localizer;
    }

    /**
     * addKeyword appends a row to the view and removeLastKeyword drops the last one; the presenter
     * keeps its list in step with both.
     */
    public interface KeyWordsView extends DefaultButtonView {

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.KeywordsView_Title)
        CaptionHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.KeywordsView_Info)
        CaptionHandler getInfoHandler();

        @WrapWithSyncProxy
        KeywordControls addKeyword();

        void removeLastKeyword();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getAddKeywordButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.KeywordsView_AddButton)
        CaptionHandler getAddKeywordButtonCaptionHandler();

    }

    /**
     * Handlers for one keyword row: the text field, the error label, and the remove, up and down
     * buttons with their images.
     */
    public interface KeywordControls {
        ButtonHandler getRemoveButtonHandler();

        ImageHandler getRemoveButtonImageHandler();

        TextHandler getKeywordHandler();

        HideableButtonHandler getUpButtonHandler();

        ImageHandler getUpButtonImageHandler();

        HideableButtonHandler getDownButtonHandler();

        ImageHandler getDownButtonImageHandler();

        TextHandler getErrorLabel();
    }

    /**
     * Parallel to the view's rows, oldest first. Row objects are never reordered, only their
     * texts, so each row's captured index stays its position.
     */
    private final List<KeywordControls> keywordcontrols = ListFactory.newArrayList();

    private static final int START_KEYWORD_COUNT = 1;

    /**
     * The add button is enabled only while there are fewer rows than this: adding the tenth row
     * disables it, and removing one re-enables it.
     */
    private static final int MAX_KEYWORD_COUNT = 10;

    public void present(final KeyWordsModel model, final KeyWordsDialogCallback callback, final KeyWordsView view) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(view, "view should not be null");

        bind(view);
        display(model, view);
        defaultDialogPresenter.present(view, new AbstractDialogCallback(callback) {

            private KeyWordsModel newModel;

            @Override
            public boolean onBeforeOk() {
                // Invalid text returns false before the model is built, leaving newModel unset.
                if (!areKeywordsValid()) {
                    return false;
                }
                // The snapshot is taken here so onOk forwards exactly the text that was just
                // validated.
                newModel = getKeywords();

                return super.onBeforeOk();
            }

            @Override
            public void onOk() {
                callback.dialogClosed(newModel);
            }
        });
    }

    /**
     * Every row is checked even after a failure, so each error label is updated, and a clean row
     * gets an empty label that clears any earlier error. For example, "a,b!" collects ",!" in
     * DISALLOWED_CHARS order and makes the result false.
     */
    protected boolean areKeywordsValid() {
        boolean isValid = true;

        for (final KeywordControls keyword : keywordcontrols) {

            final StringBuilder existingChars = new StringBuilder();
            for (int i = 0; i < DISALLOWED_CHARS.length(); i++) {
                final char disallowedChar = DISALLOWED_CHARS.charAt(i);
                if (keyword.getKeywordHandler().getText().contains("" + disallowedChar)) {
                    existingChars.append(disallowedChar);
                }
            }

            keyword.getErrorLabel().setText(createErrorMessageForChars(existingChars.toString()));
            isValid &= existingChars.length() == 0;

        }
        return isValid;
    }

    private String createErrorMessageForChars(String unwantedCharacters) {
        if (Strings.isNullOrEmpty(unwantedCharacters)) {
            return "";
        }

        // The found characters are passed into the localized invalid-character message.
        return Identifier.KeywordsView_InvalidChar.toString(localizer, unwantedCharacters);
    }

    private void display(final KeyWordsModel model, final KeyWordsView view) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(model.getKeyWords(), "model.getKeyWords() should not be null");
        Preconditions.checkNotNull(view, "view should not be null");

        for (Keyword keyword : model.getKeyWords()) {
            addKeyword(view).getKeywordHandler().setText(keyword.getKeyword());
        }

        // Pads with empty rows only up to START_KEYWORD_COUNT: a model with three keywords adds
        // none, and an empty model adds one.
        for (int i = keywordcontrols.size(); i < START_KEYWORD_COUNT; i++) {
            addKeyword(view);
        }
    }

    private void bind(final KeyWordsView view) {
        Preconditions.checkNotNull(view, "view should not be null");

        // Each click appends an empty row; the button's enabled state limits the count.
        view.getAddKeywordButtonHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                addKeyword(view);
            }
        });
    }

    private KeywordControls addKeyword(final KeyWordsView view) {
        Preconditions.checkNotNull(view, "view should not be null");

        final KeywordControls keyword = view.addKeyword();
        Preconditions.checkNotNull(keyword, "view.addKeyword() should not be null");

        // The row's position, captured by its click handlers below.
        final int index = keywordcontrols.size();

        // Only the first row lacks an up button.
        if (index == 0) {
            keyword.getUpButtonHandler().setVisibility(false);
        }

        // The new keyword is the last one, so it gets no down button.
        keyword.getDownButtonHandler().setVisibility(false);

        // The previous last row now has a successor, so its down button is shown.
        if (keywordcontrols.size() > 0) {
            keywordcontrols.get(keywordcontrols.size() - 1).getDownButtonHandler().setVisibility(true);
        }

        keyword.getDownButtonHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                swapKeywords(index, index + 1);
            }
        });
        keyword.getUpButtonHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                swapKeywords(index, index - 1);
            }
        });
        // Removal keeps the rows in place and bubbles this row's text to the end before dropping
        // the last row. For rows A,B,C, removing index 0 runs swap(0,1) to give B,A,C, then
        // swap(1,2) to give B,C,A; the last row is then removed, leaving B,C.
        keyword.getRemoveButtonHandler().addClickHandler(new ClickHandler() {
            @Override
            public void onClick() {
                for (int i = index; i < keywordcontrols.size() - 1; i++) {
                    swapKeywords(i, i + 1);
                }
                keywordcontrols.remove(keywordcontrols.size() - 1);
                view.removeLastKeyword();

                // The new last row loses its down button.
                if (keywordcontrols.size() > 0) {
                    keywordcontrols.get(keywordcontrols.size() - 1).getDownButtonHandler().setVisibility(false);
                }

                view.getAddKeywordButtonHandler().setEnabled(keywordcontrols.size() < MAX_KEYWORD_COUNT);
            }
        });

        keyword.getDownButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.KeywordsDown));
        keyword.getRemoveButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.KeywordsRemove));
        keyword.getUpButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.KeywordsUp));

        keywordcontrols.add(keyword);

        view.getAddKeywordButtonHandler().setEnabled(keywordcontrols.size() < MAX_KEYWORD_COUNT);

        return keyword;
    }

    /**
     * Swaps the keyword text and the error label text of two rows. List.get throws for an
     * out-of-range index; the hidden up button of row 0 and the hidden down button of the last row
     * keep callers in range.
     */
    private void swapKeywords(int index, int otherIndex) {
        final KeywordControls keyword1;
        KeywordControls keyword2;

        keyword1 = keywordcontrols.get(otherIndex);
        keyword2 = keywordcontrols.get(index);

        swapText(keyword1.getKeywordHandler(), keyword2.getKeywordHandler());
        swapText(keyword1.getErrorLabel(), keyword2.getErrorLabel());

    }

    private static void swapText(TextHandler handler1, TextHandler handler2) {
        // Reads the first text before overwriting it, so neither value is lost.
        String text = handler1.getText();
        handler1.setText(handler2.getText());
        handler2.setText(text);
    }

    /**
     * Builds the result from row texts in row order, skipping empty ones: rows "seo", "", "java"
     * give a model of two keywords.
     */
    private KeyWordsModel getKeywords() {
        final List<Keyword> keywords = ListFactory.<Keyword> newArrayList();
        for (KeywordControls keywordControls : keywordcontrols) {
            final String keywordText = keywordControls.getKeywordHandler().getText();
            if (!Strings.isNullOrEmpty(keywordText)) {
                keywords.add(Keywords.newKeyword(keywordText));
            }
        }
        return new KeyWordsModel(keywords);
    }
}

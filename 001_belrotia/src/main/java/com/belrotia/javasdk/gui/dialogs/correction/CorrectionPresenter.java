/*
 * Drives a correction dialog that shows one text chunk at a time with its markings. The user can
 * step between chunks that have markings, and between markings inside the chunk on screen. The
 * public present first checks that some chunk has markings and cancels at once if none does;
 * otherwise it binds click handlers, sets the button images and opens the dialog through
 * DefaultPresenter, first displaying the first marked chunk. The fields displayedChunkIndex and
 * view are shared state set during present and used by the click handlers, and OK ends with
 * callback.dialogClosed.
 */
package com.belrotia.javasdk.gui.dialogs.correction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.AbstractDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator.Direction;
import com.belrotia.javasdk.gui.sessions.impl.Markings;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

import java.util.List;

public class CorrectionPresenter {

    private final CorrectionModel model;

    private final DefaultPresenter presenter = new DefaultPresenter();

    /**
     * Set in bind before any chunk is displayed; displayChunk relies on it being set.
     */
    private TextHandler flagTextHandler;
    /**
     * Index into getChunks() of the chunk on screen; it changes only in displayChunk, and only for
     * a non-negative index.
     */
    private int displayedChunkIndex = 0;
    private final ImageResourceLoader imageResourceLoader;
    /**
     * Stored by the private present so that displayChunk and the click handlers can reach the view
     * after binding.
     */
    private CorrectionView view;

    public CorrectionPresenter(ImageResourceLoader imageResourceLoader, CorrectionModel model) {
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
        this.model = model;
        this.imageResourceLoader = imageResourceLoader;
    }

    public void present(CorrectionView view, WebPagePresenter webPagePresenter, CorrectionCallback callback) {
        Preconditions.checkNotNull(view, "correctionView should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");

        // With no marked chunk at all the dialog is never shown, and the caller gets onCancel
        // instead.
        if (!hasMarkings()) {
            callback.onCancel();
            return;
        }

        // Binding must come before the private present, because displaying the first chunk uses
        // flagTextHandler.
        bind(view, webPagePresenter);
        view.getNextComponentButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.NextComponent));
        view.getPreviousComponentButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.PreviousComponent));
        view.getNextMarkingButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.NextMarking));
        view.getPreviousMarkingButtonImageHandler().setImage(imageResourceLoader.getImageUrl(Images.PreviousMarking));
        present(view, callback);
    }

    private void displayChunk(int index) {
        // A -1 from nextChunkIndex (no marked chunk) leaves the shown chunk and the index
        // unchanged.
        if (index < 0){
            return;
        }
        displayedChunkIndex = index;
        // There is no upper-bound check; the index must come from nextChunkIndex, which reduces it
        // modulo the chunk count.
        Chunk chunk = getChunks().get(displayedChunkIndex);
        flagTextHandler.setText(chunk.getText());
        // Markings are applied after the text is set, using the view's markings and navigator for
        // the flag text.
        model.getCorrectionProxy().applyMarkingsForChunk(chunk, view.getFlagTextMarkings(), view.getFlagTextMarkingNavigator());
    }


    private void present(CorrectionView view, final CorrectionCallback callback) {
        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        // Must be set before displayChunk, which reads this.view.
        this.view = view;
        // The search starts at index 0 going forward. For example, with chunks [no markings, 2
        // markings, 1 marking] it shows index 1.
        displayChunk(nextChunkIndex(0, Direction.Next));

        // Only onOk is overridden here, turning OK into dialogClosed on the caller's callback.
        presenter.present(view, new AbstractDialogCallback(callback) {
            @Override
            public void onOk() {
                callback.dialogClosed();
            }
        });
    }

    private boolean hasMarkings() {
        for (Chunk chunk : getChunks()) {
            if (!chunk.getMarkings().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    // Walks the chunks cyclically from startParam in the given direction; -1 if no chunk has markings.
    private int nextChunkIndex(int startParam, Direction direction) {
        // Adding the size keeps the index non-negative when startParam is -1, so the modulo stays
        // in range. Example with 3 chunks, only index 0 marked, startParam -1 and a step of -1:
        // start = 2, and the loop runs while -index < -2 + 3, that is while index > -1. It visits
        // 2, 1 and 0 and returns 0. With no chunks the loop never runs and -1 results.
        int start = startParam + getChunks().size();
        int step = direction.getStep();
        for (int index = start; index * step < start * step + getChunks().size(); index += step) {
            // The modulo maps the shifted index back into 0..size-1, so the search wraps past
            // either end.
            Chunk chunk = getChunks().get(index % getChunks().size());
            if (chunk.getMarkings().size() > 0) {
                return index % getChunks().size();
            }
        }
        return -1;
    }

    private List<Chunk> getChunks() {
        // Not cached; every use asks the model's proxy again.
        return model.getCorrectionProxy().getChunks();
    }

    private void bind(CorrectionView view, final WebPagePresenter webPagePresenter) {
        flagTextHandler = view.getFlagTextHandler();

        // One handler instance serves both the image button and the text button for the same
        // action.
        ClickHandler nextComponentClickHandler = new ClickHandler() {

            @Override
            public void onClick() {
                onNextChunk();
            }
        };
        view.getNextComponentButtonHandler().addClickHandler(nextComponentClickHandler);
        view.getNextComponentTextButtonHandler().addClickHandler(nextComponentClickHandler);

        ClickHandler previousComponentClickHandler = new ClickHandler() {

            @Override
            public void onClick() {
                onPreviousChunk();
            }
        };
        view.getPreviousComponentButtonHandler().addClickHandler(previousComponentClickHandler);
        view.getPreviousComponentTextButtonHandler().addClickHandler(previousComponentClickHandler);

        // Marking buttons move the caret within the displayed chunk and never change
        // displayedChunkIndex.
        view.getNextMarkingButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                onStepMarking(Direction.Next);
            }
        });
        view.getPreviousMarkingButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                onStepMarking(Direction.Previous);
            }
        });

        view.getOpenReportButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                // The report URI is read from the model at click time, not at bind time.
                webPagePresenter.presentWebpage(model.getReportUri());
            }
        });
    }

    protected void onPreviousChunk() {
        // The search begins one before the current chunk and runs backwards, wrapping. For
        // example, from index 0 with 3 chunks, start = -1 + 3 = 2.
        displayChunk(nextChunkIndex(displayedChunkIndex - 1, Direction.Previous));
    }

    private void onNextChunk() {
        // The search begins one past the current chunk. On the last chunk startParam equals the
        // size, so start is twice the size and the modulo wraps to 0.
        displayChunk(nextChunkIndex(displayedChunkIndex + 1, Direction.Next));
    }

    // Sets the caret on the next or previous marking, counted from the marking on the caret, else from the caret.
    private void onStepMarking(Direction direction) {
        // The navigator is fetched from the view on each click rather than kept in a field.
        MarkingNavigator navigator = view.getFlagTextMarkingNavigator();
        Key key = navigator.getKeyOnCaret();
        navigator.setCaretAtStartOfKey(Key.NULL.equals(key) ? navigator.getKeyFromCursor(direction) : navigator.getKey(key, direction));
    }

    /**
     * Every getter carries WrapWithSyncProxy. All except the markings and navigator getters also
     * carry CacheResult, and each caption getter carries a Localize identifier.
     */
    public interface CorrectionView extends DefaultButtonView {

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getFlagTextHandler();

        /**
         * Unlike most getters here, this has no CacheResult, and displayChunk fetches it anew on
         * each display.
         */
        @WrapWithSyncProxy
        Markings getFlagTextMarkings();

        @WrapWithSyncProxy
        MarkingNavigator getFlagTextMarkingNavigator();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getNextComponentButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getPreviousComponentButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getNextComponentTextButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getPreviousComponentTextButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.CorrectionView_NextComponent)
        CaptionHandler getNextComponentTextCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.CorrectionView_PreviousComponent)
        CaptionHandler getPreviousComponentTextCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getNextComponentButtonImageHandler();

        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getPreviousComponentButtonImageHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getNextMarkingButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getPreviousMarkingButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getNextMarkingButtonImageHandler();

        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getPreviousMarkingButtonImageHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.CorrectionView_Title)
        CaptionHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getOpenReportButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.MenuCommands_OpenReport)
        CaptionHandler getOpenReportButtonCaptionHandler();
    }
}

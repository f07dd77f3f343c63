/*
 * Fills a result dialog from a report and then opens it through a DefaultPresenter. The dialog
 * shows per-flag summary rows, word and sentence counts, the quality score, a status image and
 * extra key-value lines. present validates its inputs, calls bind to create the integer
 * controllers and capture the status image handler, then calls display to write the values; bind
 * must run first or the controller fields are still null. setSummaryElement configures each
 * summary row from the flag's checked state, marking color and optional report link. Confirming
 * the dialog forwards onOk to the callback given at construction.
 */
package com.belrotia.javasdk.gui.dialogs.result;

import java.util.Optional;

import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.report.FlagSummary;
import com.belrotia.javasdk.api.report.ReportSummary;
import com.belrotia.javasdk.api.report.ReportSummaryFlagType;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.dialogs.DefaultPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.AbstractDialogCallback;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SummaryElementHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

import java.net.URI;
import java.util.Map;

public class ResultPresenter {

    /**
     * Receives onOk when the dialog is confirmed, and is also passed to the AbstractDialogCallback
     * constructor.
     */
    private final OkCancelDialogCallback callback;

    private final DefaultPresenter presenter = new DefaultPresenter();

    /**
     * Created anew by bind on each present call, wrapping the view's text handlers; display writes
     * through them.
     */
    private IntegerTextController wordCountHandler;
    private IntegerTextController sentenceCountHandler;
    private IntegerTextController belrotiaScoreHandler;
    private ImageHandler belrotiaStatusHandler;
    /**
     * Maps a flag's marking type to the color whose darker shade tints each summary row.
     */
    private final MarkingColorProvider flagColorProvider;
    /**
     * Opens a flag's report link when its button is clicked.
     */
    private final WebPagePresenter webPagePresenter;

    public ResultPresenter(OkCancelDialogCallback callback, MarkingColorProvider flagColorProvider, WebPagePresenter webPagePresenter) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(flagColorProvider, "flagColorProvider should not be null");
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");

        this.callback = callback;
        this.flagColorProvider = flagColorProvider;
        this.webPagePresenter = webPagePresenter;
    }

    /**
     * View contract the presenter reads its handlers from; display and bind query each getter once
     * per present call.
     */
    public interface ResultView extends DefaultButtonView {

        Location PROPOSED_SIZE = new Location(350, 601);

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_SpellingCount)
        SummaryElementHandler getSpellingCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_GrammarCount)
        SummaryElementHandler getGrammarCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_StyleCount)
        SummaryElementHandler getStyleCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_ReuseCount)
        SummaryElementHandler getReuseCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_NewTermCount)
        SummaryElementHandler getTermCandidateCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_WordCount)
        CaptionHandler getWordCountCaption();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getWordCountTextHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_SentenceCount)
        CaptionHandler getSentenceCountCaption();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getSentenceCountTextHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getBelrotiaScoreHandler();

        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getBelrotiaStatusHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_DeprecatedTermsCount)
        SummaryElementHandler getDeprecatedTermsCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_ValidTermsCount)
        SummaryElementHandler getValidTermsCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_AdmittedTermsCount)
        SummaryElementHandler getAdmittedTermsCountHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_BelrotiaScore)
        CaptionHandler getCheckingStatusHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_CheckingScope)
        CaptionHandler getCheckingScopeHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_Title)
        CaptionHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ResultView_SEOCount)
        SummaryElementHandler getSeoCountHandler();

        /**
         * Called once for each additional-information entry, in the model's map order.
         */
        void addAdditionalInfo(String key, String value);

    }

    /**
     * The report and its summary are checked up front because display dereferences both without
     * further checks.
     */
    public void present(final ResultView view, ResultModel resultModel) {
        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(resultModel, "resultModel should not be null");
        Preconditions.checkNotNull(resultModel.getReport(), "resultModel.getReport() should not be null");
        Preconditions.checkNotNull(resultModel.getReport().getSummary(),
                "resultModel.getReport().getSummary() should not be null");
        bind(view);
        display(view, resultModel);
        // Only onOk is overridden; the other callback methods come from the AbstractDialogCallback
        // built on the same callback.
        presenter.present(view, new AbstractDialogCallback(callback) {

            @Override
            public void onOk() {
                callback.onOk();
            }
        });

    }

    /**
     * Each summary row is set from its own flag type. The word and sentence counts come from the
     * report's checking scope and the score from its quality score, all shown through controllers
     * that clamp negatives to 0.
     */
    private void display(ResultView view, ResultModel resultModel) {
        ReportSummary summary = resultModel.getReport().getSummary();

        setSummaryElement(view.getSpellingCountHandler(), ReportSummaryFlagType.SPELLING, summary);
        setSummaryElement(view.getGrammarCountHandler(), ReportSummaryFlagType.GRAMMAR, summary);
        setSummaryElement(view.getStyleCountHandler(), ReportSummaryFlagType.STYLE, summary);
        setSummaryElement(view.getReuseCountHandler(), ReportSummaryFlagType.REUSE, summary);
        setSummaryElement(view.getTermCandidateCountHandler(), ReportSummaryFlagType.TERMCANDIDATE, summary);
        {
            // A customized admitted-term name replaces the localized caption before the row is
            // filled; otherwise the caption is left unchanged.
            SummaryElementHandler admittedTermsCountHandler = view.getAdmittedTermsCountHandler();
            if (resultModel.getReport().isAdmittedTermNameCustomized()) {
                admittedTermsCountHandler.setCaption(resultModel.getReport().getCustomizedAdmittedTermName());
            }
            setSummaryElement(admittedTermsCountHandler, ReportSummaryFlagType.ADMITTED, summary);
        }
        setSummaryElement(view.getDeprecatedTermsCountHandler(), ReportSummaryFlagType.DEPRECATED, summary);
        setSummaryElement(view.getValidTermsCountHandler(), ReportSummaryFlagType.VALID, summary);
        setSummaryElement(view.getSeoCountHandler(), ReportSummaryFlagType.SEO, summary);
        wordCountHandler.setInt(resultModel.getReport().getCheckingScope().getCheckedWordCount());
        sentenceCountHandler.setInt(resultModel.getReport().getCheckingScope().getCheckedSentenceCount());
        belrotiaScoreHandler.setInt(resultModel.getReport().getQualityScore());
        belrotiaStatusHandler.setImage(resultModel.getBelrotiaStatusImageUrl());

        // LinkedHashMap iterates in insertion order, so the lines appear in the order the model
        // built them.
        for (Map.Entry<String, String> metaInformation : resultModel.getAdditionalInformation().entrySet()) {
            view.addAdditionalInfo(metaInformation.getKey(), metaInformation.getValue());
        }

    }

    /**
     * Configures one summary row: enabled state, report-link button and count text all follow
     * flagSummary.isChecked(), so an unchecked flag shows a disabled row with "---" and no link.
     */
    private void setSummaryElement(SummaryElementHandler handler,
                                   final ReportSummaryFlagType reportSummaryFlagType, ReportSummary summary) {
        final FlagSummary flagSummary = summary.getFlagSummary(reportSummaryFlagType);

        handler.setEnabled(flagSummary.isChecked());
        handler.getCountTextHandler().setEnabled(flagSummary.isChecked());

        // The color is looked up by flag type and term status with a null third argument, then
        // darkened once and shared by the count and the label.
        final MarkingColor darkerColor = flagColorProvider.provideColor(
                MarkingType.getMarkingType(reportSummaryFlagType.getFlagType(), reportSummaryFlagType.getTermStatus(), null)).darker();
        handler.getCountTextColorHandler().setColor(darkerColor);
        handler.getLabelColorHandler().setColor(darkerColor);

        final Optional<URI> reportLink = flagSummary.getReportLink();
        // The link button shows only for a checked flag with a link; a checked flag without a
        // link, or an unchecked one with a link, gets a hidden, disabled button and no click
        // handler.
        final boolean showButton = flagSummary.isChecked() && reportLink.isPresent();
        handler.getReportLinkHandler().setEnabled(showButton);
        handler.getReportLinkHandler().setVisibility(showButton);

        if (showButton) {
            handler.getReportLinkHandler().addClickHandler(new ClickHandler() {
                @Override
                public void onClick() {
                    // The Optional is read again at click time; showButton already proved it
                    // present.
                    webPagePresenter.presentWebpage(flagSummary.getReportLink().get());
                }
            });
        }

        // setAvailable runs before setInt, so an unchecked flag with count 5 keeps "---", while a
        // checked flag with count -2 shows "0".
        IntegerTextController controller = new IntegerTextController(handler.getCountTextHandler());
        controller.setAvailable(flagSummary.isChecked());
        controller.setInt(flagSummary.getCount());
    }

    /**
     * Reassigns all four fields on each call, so a second present call binds to the new view.
     */
    private void bind(ResultView view) {
        wordCountHandler = new IntegerTextController(view.getWordCountTextHandler());
        sentenceCountHandler = new IntegerTextController(view.getSentenceCountTextHandler());
        belrotiaScoreHandler = new IntegerTextController(view.getBelrotiaScoreHandler());
        belrotiaStatusHandler = view.getBelrotiaStatusHandler();
    }
}

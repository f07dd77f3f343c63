/*
 * Puts a yes/no confirmation in front of a whole-document replacement. The dialog text gives the
 * number of flags the wrapped handler will touch, the text of the active flag and the suggested
 * surface. Only a yes answer runs the wrapped ReplaceInWholeDocumentCommandClickHandler, and a no
 * answer does nothing. The active flag is used only to build the message and does not choose what
 * gets replaced.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxButtons;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.gui.util.TextUtil;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.List;
import java.util.Set;

public class ReplaceInWholeDocumentCommandWithQuestionClickHandler implements ClickHandler {
  private final ReplaceInWholeDocumentCommandClickHandler clickHandler;
  private final MessageBoxDialogPresenter messageBoxPresenter;
  private final Localizer localizer;
  private final Flag activeFlag;

  /**
   * Checked entry point: validates all six arguments, then builds the inner replacement handler
   * from flags, suggestion and controller before wrapping it.
   */
  public static ClickHandler create(final Flag activeFlag, final Set<Flag> flags, final Suggestion suggestion,
                                    final InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
                                    final MessageBoxDialogPresenter messageBoxPresenter,
                                    final Localizer localizer) {
    Preconditions.checkNotNull(activeFlag, "activeFlag should not be null");
    Preconditions.checkNotNull(flags, "flags should not be null");
    Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");
    Preconditions.checkNotNull(suggestion, "suggestion should not be null");
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");

    return new ReplaceInWholeDocumentCommandWithQuestionClickHandler(
        activeFlag,
        new ReplaceInWholeDocumentCommandClickHandler(flags, suggestion, inlineCheckDocumentSessionController),
        messageBoxPresenter,
        localizer
    );
  }


  /**
   * Package-private, so callers outside the package go through create; this constructor checks
   * only the localizer and the presenter.
   */
  ReplaceInWholeDocumentCommandWithQuestionClickHandler(final Flag activeFlag,
                                                        final ReplaceInWholeDocumentCommandClickHandler clickHandler,
                                                        final MessageBoxDialogPresenter messageBoxPresenter,
                                                        final Localizer localizer) {
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");

    this.messageBoxPresenter = messageBoxPresenter;
    this.activeFlag = activeFlag;
    this.localizer = localizer;
    this.clickHandler = clickHandler;
  }

  @Override
  public void onClick() {

    // The message is built before the dialog opens, so the flag count it shows is taken at click
    // time, not when the user answers.
    String message = getMessage();

    messageBoxPresenter.presentMessageBoxDialog(
        new MessageBoxPresenter.MessageBoxModel(
            Identifier.Title_ReplaceInWholeDocument.toString(localizer), message).withButtons(MessageBoxButtons.YesNo),
        new OkCancelDialogCallback() {
          // Declining leaves the document and its markings untouched.
          @Override
          public void onCancel() {}

          @Override
          public void onOk() {
            // Yes delegates to the inner handler, which performs the replacement.
            clickHandler.onClick();
          }
        });

  }

  private String getMessage() {

    List<PartOfText> matches = activeFlag.getPositionalInformation().getMatches();

    StringBuilder textToBeReplacedStringBuilder = new StringBuilder();

    // Joins the matched parts with single spaces and no leading or trailing space; parts "foo" and
    // "bar" give "foo bar".
    boolean firstPart = true;
    for (PartOfText partOfText : matches) {
      if (!firstPart) {
        textToBeReplacedStringBuilder.append(" ");
      }
      textToBeReplacedStringBuilder.append(partOfText.getPart());
      firstPart = false;
    }
    String textToBeReplaced = textToBeReplacedStringBuilder.toString();

    Suggestion suggestion = clickHandler.getSuggestion();
    Preconditions.checkNotNull(suggestion, "suggestion should not be null");

    String surface = suggestion.getSurface();
    Preconditions.checkNotNull(surface, "surface should not be null");

    // getFlags is the filtered override, so the count covers only flags that offer a suggestion in
    // the chosen group; three such flags give "3".
    Set<Flag> flags = clickHandler.getFlags();
    Preconditions.checkNotNull(flags, "flags should not be null");

    // Placeholders are filled in this order: the count, the original text, then the surface with
    // protected spaces replaced by TextUtil.
    return Identifier.ReplaceInWholeDocumentQuestion.toString(localizer,
        "" + flags.size(),
        textToBeReplaced,
        TextUtil.replaceProtectedSpaces(surface));
  }
}

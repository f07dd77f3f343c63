/*
 * Builds the single context-menu Command objects used while checking inline: replacements, help
 * entries, ignore and edit actions, navigation, and dictionary or term submissions. The
 * constructor captures shared services once, namely localizer, image loader, marking colors,
 * server connection, settings, message box presenter and client properties. Each create method
 * checks its per-call arguments and hands them, with those services, to one concrete command
 * class. Most methods take a Listener that is given to the command to signal when it has finished,
 * and many take the InlineCheckDocumentSessionController the command works on.
 * createDeleteWordCommand reuses createReplaceCommand with a built-in empty suggestion.
 */
package com.belrotia.javasdk.gui.commands.factories;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import static com.belrotia.javasdk.gui.MarkingColorProvider.Util.provideDarkColor;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.report.SuggestionGroupId;
import com.belrotia.javasdk.api.report.TermCandidateFlag;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.commands.handler.FlagHelpCommandClickHandler;
import com.belrotia.javasdk.gui.commands.handler.FlagLocalHelpCommandClickHandler;
import com.belrotia.javasdk.gui.commands.handler.IgnoreFlagCommandClickHandler;
import com.belrotia.javasdk.gui.commands.impl.ContributeTermCommand;
import com.belrotia.javasdk.gui.commands.impl.EditMarkingCommand;
import com.belrotia.javasdk.gui.commands.impl.IgnoreInWholeDocumentCommand;
import com.belrotia.javasdk.gui.commands.impl.IgnoreMarkingCommand;
import com.belrotia.javasdk.gui.commands.impl.NextCommand;
import com.belrotia.javasdk.gui.commands.impl.NoOpCommand;
import com.belrotia.javasdk.gui.commands.impl.PreviousCommand;
import com.belrotia.javasdk.gui.commands.impl.ReplaceCommand;
import com.belrotia.javasdk.gui.commands.impl.ReplaceInTheWholeDocumentParentCommand;
import com.belrotia.javasdk.gui.commands.impl.SetMenuPositonCommand;
import com.belrotia.javasdk.gui.commands.impl.SubmitDictionaryParentEntryCommand;
import com.belrotia.javasdk.gui.commands.impl.ToggleStepModeCommand;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.SeparatorCommand;
import com.belrotia.javasdk.gui.dialogs.menu.SimpleNotifyingCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.net.URL;
import java.util.List;
import java.util.Set;

public class ContextMenuCommandFactory {
  /**
   * Supplies the dark marking color that tints both kinds of help command for a flag.
   */
  private final MarkingColorProvider flagColorProvider;
  private final ImageResourceLoader imageResourceLoader;
  private final Localizer localizer;
  /**
   * Source of the user adapter for term contribution and the check adapter for dictionary
   * submission; the check adapter is validated once in the constructor.
   */
  private final ServerConnection serverConnection;
  /**
   * Used only by createSubmitDictionaryEntryCommand.
   */
  private final CheckSettings checkSettings;
  /**
   * Client properties from check time; handed on only to the dictionary entry command.
   */
  private final ClientProperties checkTimeClientProperties;
  /**
   * Used only by the replace-in-whole-document command.
   */
  private final MessageBoxDialogPresenter messageBoxPresenter;

  public ContextMenuCommandFactory(MarkingColorProvider flagColorProvider,
      Localizer localizer, ImageResourceLoader imageResourceLoader,
      ServerConnection serverConnection, CheckSettings checkSettings,
      MessageBoxDialogPresenter messageBoxPresenter,
      ClientProperties checkTimeClientProperties) {
    checkNotNull(flagColorProvider, "flagColorProvider should not be null");
    checkNotNull(localizer, "localizer should not be null");
    checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
    checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
    checkNotNull(checkTimeClientProperties, "checkTimeClientProperties should not be null");
    checkNotNull(serverConnection, "serverConnection should not be null");
    // Relies on the serverConnection check just above having passed. Validating the check adapter
    // here lets createSubmitDictionaryEntryCommand pass it on later without checking it again.
    checkNotNull(serverConnection.getCheckAdapter(), "serverConnection.getCheckAdapter() should not be null");
    this.messageBoxPresenter = messageBoxPresenter;
    this.flagColorProvider = flagColorProvider;
    this.localizer = localizer;
    this.imageResourceLoader = imageResourceLoader;
    this.serverConnection = serverConnection;
    this.checkSettings = checkSettings;
    this.checkTimeClientProperties = checkTimeClientProperties;

  }

  /**
   * Returns the shared SeparatorCommand.INSTANCE, so every separator in a menu is the same object.
   */
  public Command createSeparator() {
    return SeparatorCommand.INSTANCE;
  }

  /**
   * A command that carries only its text and bold setting; NoOpCommand gets nothing else to act
   * on.
   */
  public Command createNoOpCommand(String text, boolean isBold) {
    checkNotNull(text, "text should not be null");

    return new NoOpCommand(text, isBold);
  }

  /**
   * All six arguments are required and go unchanged to ReplaceCommand. createDeleteWordCommand
   * also routes through this method, so changing these checks changes deletion too.
   */
  public Command createReplaceCommand(String text, Flag flag,
      Suggestion suggestion,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
      Listener commandFinishedListener, Key key) {
    checkNotNull(text, "text should not be null");
    checkNotNull(flag, "flag should not be null");
    checkNotNull(suggestion, "suggestion should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
    checkNotNull(key, "key should not be null");

    return new ReplaceCommand(text, flag, suggestion, inlineCheckDocumentSessionController,
        commandFinishedListener, key);
  }

  /**
   * The entry gets an empty second text, the flag's dark marking color from flagColorProvider, and
   * a FlagHelpCommandClickHandler built from the flag and webPagePresenter; helpImage is passed on
   * as given.
   */
  public Command createHelpCommand(String text, boolean isBold, boolean isIndented,
      Flag flag, WebPagePresenter webPagePresenter, URL helpImage,
      Listener commandFinishedListener) {
    checkNotNull(text, "text should not be null");
    checkNotNull(flag, "flag should not be null");
    checkNotNull(webPagePresenter, "webPagePresenter should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    return new SimpleNotifyingCommand(text, "", helpImage, isBold, isIndented,
        provideDarkColor(flagColorProvider, flag), new FlagHelpCommandClickHandler(flag,
        webPagePresenter), commandFinishedListener);
  }

  /**
   * Matches createHelpCommand in every argument except the click handler, a
   * FlagLocalHelpCommandClickHandler, so the two entries look alike and differ only in what a
   * click does.
   */
  public Command createLocalHelpCommand(String text, boolean isBold, boolean isIndented,
      Flag flag, WebPagePresenter webPagePresenter, URL helpImage,
      Listener commandFinishedListener) {
    checkNotNull(text, "text should not be null");
    checkNotNull(flag, "flag should not be null");
    checkNotNull(webPagePresenter, "webPagePresenter should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    return new SimpleNotifyingCommand(text, "", helpImage, isBold, isIndented,
        provideDarkColor(flagColorProvider, flag), new FlagLocalHelpCommandClickHandler(flag,
        webPagePresenter), commandFinishedListener);
  }

  /**
   * The label comes from the localized Commands_IgnoreFlag identifier rather than from caller
   * text, and the entry is never bold. The click handler receives both the flag and the inline
   * controller.
   */
  public Command createIgnoreFlagCommand(Flag flag,
      Listener commandFinishedListener,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    checkNotNull(flag, "flag should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    return new SimpleNotifyingCommand(Identifier.Commands_IgnoreFlag.toString(localizer), false,
        new IgnoreFlagCommandClickHandler(flag, inlineCheckDocumentSessionController),
        commandFinishedListener);
  }

  /**
   * Takes a provider rather than a controller; a caller holding a fixed controller can wrap it in
   * CheckControllerCallbackProviderAdapter. isShowText goes to NextCommand with the shared
   * localizer and image loader.
   */
  public Command createNextCommand(boolean isShowText,
      final DocumentSessionControllerProvider documentSessionControllerProvider,
      Listener commandFinishedListener) {
    checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    return new NextCommand(localizer, imageResourceLoader, isShowText,
        documentSessionControllerProvider, commandFinishedListener);
  }

  /**
   * Mirrors createNextCommand, building a PreviousCommand from the same arguments.
   */
  public Command createPreviousCommand(boolean isShowText,
      DocumentSessionControllerProvider documentSessionControllerProvider,
      Listener commandFinishedListener) {
    checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    return new PreviousCommand(localizer, imageResourceLoader, isShowText,
        documentSessionControllerProvider, commandFinishedListener);
  }

  /**
   * Passes true in the position where createNextCommand passes isShowText, so this command is
   * always built with that flag set.
   */
  public Command createToggleStepModeCommand(
      DocumentSessionControllerProvider documentSessionControllerProvider,
      Listener commandFinishedListener) {
    checkNotNull(documentSessionControllerProvider, "checkControllerCallbackProvider should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    return new ToggleStepModeCommand(localizer, imageResourceLoader, true,
        documentSessionControllerProvider, commandFinishedListener);
  }

  /**
   * Passes true in the same position as createToggleStepModeCommand, then the listener, presenter
   * and provider to SetMenuPositonCommand.
   */
  public Command createSetMenuPositionCommand(Listener commandFinishedListener,
      SetContextMenuPresenter presenter,
      DocumentSessionControllerProvider documentSessionControllerProvider) {
    return new SetMenuPositonCommand(localizer, imageResourceLoader, true, commandFinishedListener,
        presenter, documentSessionControllerProvider);
  }

  /**
   * The command receives the whole flag set of the marking rather than a single flag.
   */
  public Command createIgnoreMarkingCommand(Set<Flag> flags,
      Listener finishedListener,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    checkNotNull(flags, "flags should not be null");
    checkNotNull(finishedListener, "finishedListener should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");

    return new IgnoreMarkingCommand(localizer, imageResourceLoader, finishedListener, flags,
        inlineCheckDocumentSessionController);
  }


  /**
   * Same checks as createIgnoreMarkingCommand, but the key is also forwarded to
   * EditMarkingCommand.
   */
  public Command createEditMarkingCommand(Set<Flag> flags, Key key, Listener finishedListener,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    checkNotNull(flags, "flags should not be null");
    checkNotNull(finishedListener, "finishedListener should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");

    return new EditMarkingCommand(localizer, imageResourceLoader, finishedListener, flags, key,
        inlineCheckDocumentSessionController);
  }

  /**
   * Deletion is expressed as a replacement: an anonymous Suggestion with an empty surface,
   * spanning the flag's matched text, goes through createReplaceCommand under the localized
   * Commands_DeleteWord label.
   */
  public Command createDeleteWordCommand(final Flag flag, Key key,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
      Listener commandFinishedListener) {
    checkNotNull(flag, "flag should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

    Suggestion suggestion = new Suggestion() {
      private static final long serialVersionUID = 1L;

      @Override
      public String getSurface() {
        return "";
      }

      // Recomputed on each call from the flag's current matches as the largest end of any match.
      // Matches 3–7 and 10–15 give 15; with no matches the result is 0.
      @Override
      public int getEndReplacement() {
        int max = 0;
        for (PartOfText partOfText : flag.getPositionalInformation().getMatches()) {
          max = Math.max(max, partOfText.getEnd());
        }
        return max;
      }

      // The smallest begin of any match. With matches 3–7 and 10–15 this is 3, so the deleted
      // range is 3 to 15 and includes the gap between the matches. With no matches the value stays
      // Integer.MAX_VALUE.
      @Override
      public int getBeginReplacement() {
        int min = Integer.MAX_VALUE;
        for (PartOfText partOfText : flag.getPositionalInformation().getMatches()) {
          min = Math.min(min, partOfText.getBegin());
        }
        return min;
      }

      // Returns the SuggestionGroupId.NULL constant rather than a null reference.
      @Override
      public SuggestionGroupId getGroupId() {
        return SuggestionGroupId.NULL;
      }
    };

    return createReplaceCommand(Identifier.Commands_DeleteWord.toString(localizer), flag, suggestion,
        inlineCheckDocumentSessionController, commandFinishedListener, key);
  }

  /**
   * The user adapter is fetched from serverConnection when the command is created. It goes to
   * ContributeTermCommand with the term flag, the controller and the web page presenter.
   */
  public Command createContributeTermCommand(TermCandidateFlag flag,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
      Listener commandFinishedListener, WebPagePresenter webPagePresenter) {
    checkNotNull(flag, "flag should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");
    checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
    checkNotNull(webPagePresenter, "webPagePresenter should not be null");

    return new ContributeTermCommand(localizer, imageResourceLoader, commandFinishedListener, flag,
        inlineCheckDocumentSessionController, webPagePresenter, serverConnection.getUserAdapter());
  }

  /**
   * Passes the check adapter validated in the constructor; this is the only use of checkSettings
   * and checkTimeClientProperties.
   */
  public Command createSubmitDictionaryEntryCommand(SpellingFlag flag,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
      Listener finishedListener) {
    checkNotNull(flag, "flag should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");
    checkNotNull(finishedListener, "commandFinishedListener should not be null");

    return new SubmitDictionaryParentEntryCommand(localizer, imageResourceLoader, finishedListener,
        flag, inlineCheckDocumentSessionController, serverConnection.getCheckAdapter(), checkSettings,
        checkTimeClientProperties);
  }

  /**
   * Same inputs and checks as createIgnoreMarkingCommand, but builds an
   * IgnoreInWholeDocumentCommand.
   */
  public Command createIgnoreInWholeDocumentCommand(Set<Flag> flags,
      Listener finishedListener,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController) {
    checkNotNull(flags, "flags should not be null");
    checkNotNull(finishedListener, "finishedListener should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");
    return new IgnoreInWholeDocumentCommand(localizer, imageResourceLoader, finishedListener, flags,
        inlineCheckDocumentSessionController);
  }

  /**
   * Only similarFlags, the listener and the controller are validated. activeFlag, key and
   * suggestions go to ReplaceInTheWholeDocumentParentCommand as given, together with
   * messageBoxPresenter, the only use of that field.
   */
  public Command createReplaceInWholeDocumentCommand(Flag activeFlag, Set<Flag> similarFlags,
      Key key, Listener finishedListener,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
      List<Suggestion> suggestions) {
    checkNotNull(similarFlags, "similarFlags should not be null");
    checkNotNull(finishedListener, "finishedListener should not be null");
    checkNotNull(inlineCheckDocumentSessionController, "inlineCheckControllerCallback should not be null");

    return new ReplaceInTheWholeDocumentParentCommand(localizer, imageResourceLoader, finishedListener,
        activeFlag, similarFlags, key, inlineCheckDocumentSessionController, messageBoxPresenter,
        suggestions);
  }
}

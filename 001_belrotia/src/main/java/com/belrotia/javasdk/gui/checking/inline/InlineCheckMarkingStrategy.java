/*
 * Turns a server check result into editor markings and hands them to the plugin through an
 * InlineCheckCallback. run follows a fixed sequence: it clears any embedded checking status and
 * announces the colors. Then MarkingControllerImpl collects a marking for each non-empty matched
 * part of each flag, plus optional markings for neighbouring spaces. The sorted markings go to the
 * callback, followed by a session controller built around the same MarkingControllerImpl. The
 * document text is read only to find spaces, and several fields are only passed through to the
 * session controller factory.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.checking.status.CheckingStatusImpl;
import com.belrotia.javasdk.gui.inlinecheck.FlagUtil;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * Does the marking in the editor for the plugin.
 * 
 * The {@link MarkingControllerImpl} collects the {@link Marking}s, including
 * extra space markings, and delivers them sorted to the plugin.
 */
public class InlineCheckMarkingStrategy {

	/**
	 * Used only to print the sorted markings at debug level.
	 */
	private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(
			InlineCheckMarkingStrategy.class);

	private final InlineCheckCallback callback;

	private final CheckResult checkResult;

	private final MarkingColorProvider colorProvider;

	private final InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory;

	private final GuiCheckController guiCheckController;

	private final MessageBoxDialogPresenter messageBoxPresenter;

	private final SetContextMenuPresenter setContextMenuPresenter;

	private final ClientSettings clientSettings;

	/**
	 * Collects markings for all flags; after marking, this same instance is handed to the session
	 * controller factory.
	 */
	private final MarkingControllerImpl markingControllerImpl;

	/**
	 * Document text that the PartOfText begin and end offsets index into; read only by isSpace.
	 */
	private final String text;

	/**
	 * Privileges as cached when the check ran, passed unchanged to the session controller factory
	 * together with the matching client properties.
	 */
	private final CachedPrivileges checkTimePrivileges;

	private final ClientProperties checkTimeClientProperties;

	private final ServerConnection serverConnection;

	/**
	 * Takes a ready MarkingControllerImpl, while create builds one instead; every argument must be
	 * non-null or construction fails.
	 */
	public InlineCheckMarkingStrategy(MarkingColorProvider colorProvider, CheckResult checkResult,
			InlineCheckCallback callback,
			InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory,
			GuiCheckController guiCheckController, MessageBoxDialogPresenter messageBoxPresenter,
			SetContextMenuPresenter setContextMenuPresenter, ClientSettings clientSettings, String text,
			MarkingControllerImpl markingControllerImpl, CachedPrivileges checkTimePrivileges,
			ClientProperties checkTimeClientProperties, ServerConnection serverConnection) {
		super();
		Preconditions.checkNotNull(colorProvider, "colorProvider should not be null");
		Preconditions.checkNotNull(callback, "callback should not be null");
		Preconditions.checkNotNull(checkResult, "checkResult should not be null");
		Preconditions.checkNotNull(inlineCheckDocumentSessionControllerFactory,
				"inlineCheckDocumentSessionControllerFactory should not be null");
		Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
		Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
		Preconditions.checkNotNull(setContextMenuPresenter, "setContextMenuPresenter should not be null");
		Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
		Preconditions.checkNotNull(text, "text should not be null");
		Preconditions.checkNotNull(markingControllerImpl, "markingControllerImpl should not be null");
		Preconditions.checkNotNull(checkTimePrivileges, "checkTimePrivileges should not be null");
		Preconditions.checkNotNull(checkTimeClientProperties, "checkTimeClientProperties should not be null");
		Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");
		this.colorProvider = colorProvider;
		this.checkResult = checkResult;
		this.callback = callback;
		this.inlineCheckDocumentSessionControllerFactory = inlineCheckDocumentSessionControllerFactory;
		this.guiCheckController = guiCheckController;
		this.messageBoxPresenter = messageBoxPresenter;
		this.setContextMenuPresenter = setContextMenuPresenter;
		this.clientSettings = clientSettings;
		this.text = text;
		this.markingControllerImpl = markingControllerImpl;
		this.checkTimePrivileges = checkTimePrivileges;
		this.checkTimeClientProperties = checkTimeClientProperties;
		this.serverConnection = serverConnection;
	}

	/**
	 * Checks all arguments before building the MarkingControllerImpl, so a null argument fails
	 * before any controller exists; offset is used only by that controller's constructor.
	 */
	public static InlineCheckMarkingStrategy create(MarkingColorProvider colorProvider, CheckResult checkResult,
			InlineCheckCallback callback,
			InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory,
			GuiCheckController guiCheckController, int offset, MessageBoxDialogPresenter messageBoxPresenter,
			SetContextMenuPresenter setContextMenuPresenter, ClientSettings clientSettings, String text,
			CachedPrivileges checkTimePrivileges, ClientProperties checkTimeClientProperties,
			ServerConnection serverConnection) {
		Preconditions.checkNotNull(colorProvider, "colorProvider should not be null");
		Preconditions.checkNotNull(callback, "callback should not be null");
		Preconditions.checkNotNull(checkResult, "checkResult should not be null");
		Preconditions.checkNotNull(inlineCheckDocumentSessionControllerFactory,
				"inlineCheckDocumentSessionControllerFactory should not be null");
		Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
		Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
		Preconditions.checkNotNull(setContextMenuPresenter, "setContextMenuPresenter should not be null");
		Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
		Preconditions.checkNotNull(text, "text should not be null");
		Preconditions.checkNotNull(checkTimePrivileges, "checkTimePrivileges should not be null");
		Preconditions.checkNotNull(checkTimeClientProperties, "checkTimeClientProperties should not be null");
		Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");

		MarkingControllerImpl markingControllerImpl = new MarkingControllerImpl(colorProvider, offset);

		return new InlineCheckMarkingStrategy(colorProvider, checkResult, callback,
				inlineCheckDocumentSessionControllerFactory, guiCheckController, messageBoxPresenter,
				setContextMenuPresenter, clientSettings, text, markingControllerImpl, checkTimePrivileges,
				checkTimeClientProperties, serverConnection);
	}

	/**
	 * The order matters: the callback drops any embedded status and gets the colors before any
	 * mark call, and onAfterMarking comes only after every marking was delivered. A second call
	 * hands the check result to the same MarkingControllerImpl again.
	 */
	public void run() {
		// Perform the marking in the editor via the callback.

		callback.onRemoveCheckingStatus();
		this.callback.onBeforeMarking(MarkingColorProvider.Util.provideColorsForAllMarkingTypes(colorProvider));

		markingControllerImpl.addCheckResult(checkResult);

		for (Flag flag : checkResult.getReport().getFlags()) {

			final List<PartOfText> matches = flag.getPositionalInformation().getMatches();
			// After this sort the first part seen starts last in the text, so isLastPart is true
			// only for that part; begins 3, 10, 7 are visited as 10, 7, 3.
			reverseListByPosition(matches);

			boolean isLastPart = true;

			for (final PartOfText partOfText : matches) {
				// Parts with end not greater than begin cover no text and get neither a marking
				// nor extra space; they also leave isLastPart unchanged, so the next non-empty
				// part still counts as last.
				if ((partOfText.getEnd() - partOfText.getBegin()) <= 0) {
					continue;
				}

				markingControllerImpl.add(partOfText.getBegin(), partOfText.getEnd(),
						MarkingType.getMarkingTypeForFlag(flag), flag);
				markExtraSpaceIfNeeded(flag, partOfText, isLastPart);
				isLastPart = false;
			}
		}

		// Markings reach the callback in MarkingControllerImpl's sorted order, not in flag order.
		List<Marking> sortedMarkings = markingControllerImpl.getSortedMarkings();
		if (log.isDebugEnabled()) {
			log.debug("Markings: " + sortedMarkings);
		}
		for (final Marking marking : sortedMarkings) {
			callback.mark(marking);
		}

		this.callback.onAfterMarking(inlineCheckDocumentSessionControllerFactory.create(markingControllerImpl,
				callback, colorProvider, checkResult, guiCheckController, messageBoxPresenter,
				setContextMenuPresenter, checkTimePrivileges, clientSettings, checkTimeClientProperties,
				serverConnection));

		// Embedding happens only when the setting is exactly the string "true"; any other value,
		// or none, skips it.
		if ("true".equals(clientSettings.getExtensionSettings().getSettings().get("EmbedCheckingStatus"))) {
			callback.onEmbedCheckingStatus(CheckingStatusImpl.create(checkResult.getReport()));
		}
	}

	/**
	 * Sorts the given list in place by descending begin; parts with equal begin keep their
	 * relative order because Collections.sort is stable.
	 */
	private static void reverseListByPosition(List<PartOfText> matches) {
		Collections.sort(matches, new Comparator<PartOfText>() {

			@Override
			public int compare(final PartOfText partA, final PartOfText partB) {
				return partB.getBegin() - partA.getBegin();
			}
		});
	}

	/**
	 * May add one more marking of the flag's type over spaces next to the part. If a space sits
	 * before the part and the flag needs the delete-word command, that space is marked. Otherwise
	 * a following space is marked, either a single space for delete-word flags or the whole run of
	 * spaces for other non-last parts.
	 */
	private void markExtraSpaceIfNeeded(final Flag flag, final PartOfText partOfText, final boolean isLastPart) {
		if (!isMaybeNeedsExtraSpace(flag)) {
			return;
		}

		// Skip parts whose first or last character already is a space.
		if (startsOrEndsWithSpace(partOfText)) {
			return;
		}

		// A space before takes precedence: in "the the cat" with part 4..7, offset 3 is a space,
		// so 3..4 is marked and nothing behind.
		if (couldAddBefore(partOfText) && FlagUtil.isNeedsDeleteWordCommand(flag)) {
			markingControllerImpl.add(partOfText.getBegin() - 1, partOfText.getBegin(),
					MarkingType.getMarkingTypeForFlag(flag), flag);
			return;
		}

		// Every remaining case needs the character right after the part to be a space.
		if (!couldAddBehind(partOfText)) {
			return;
		}

		// Delete-word flags without a leading space get exactly one trailing space.
		if (FlagUtil.isNeedsDeleteWordCommand(flag)) {
			markingControllerImpl.add(partOfText.getEnd(), partOfText.getEnd() + 1,
					MarkingType.getMarkingTypeForFlag(flag), flag);
			return;
		}

		// No trailing space is marked behind the last part of the flag.
		if (isLastPart) {
			return;
		}

		// Other eligible flags get the whole run of spaces after a non-last part; two spaces after
		// end give end..end+2.
		markingControllerImpl.add(partOfText.getEnd(),
				partOfText.getEnd() + getLengthOfRightHandSpace(partOfText.getEnd()),
				MarkingType.getMarkingTypeForFlag(flag), flag);
	}

	private boolean couldAddBehind(final PartOfText partOfText) {
		return isSpace(partOfText.getEnd());
	}

	private boolean couldAddBefore(final PartOfText partOfText) {
		return isSpace(partOfText.getBegin() - 1);
	}

	/**
	 * Counts consecutive spaces starting at offset and stops at the first other character or at
	 * the end of the text; in "a  b" from offset 1 it returns 2, and it returns 0 if offset is not
	 * a space.
	 */
	private int getLengthOfRightHandSpace(final int offset) {
		int lengthOfRightHandSpace = 0;
		while (isSpace(offset + lengthOfRightHandSpace)) {
			lengthOfRightHandSpace++;
		}
		return lengthOfRightHandSpace;
	}

	/**
	 * Only the plain space character counts, not tabs or line breaks; offsets below zero or at or
	 * past the text length give false, so callers can probe begin - 1 and end without their own
	 * bounds checks.
	 */
	private boolean isSpace(final int offset) {
		if (offset < 0) {
			return false;
		}

		if ((offset + 1) > text.length()) {
			return false;
		}
		return " ".equals(text.substring(offset, offset + 1));
	}

	private boolean startsOrEndsWithSpace(final PartOfText partOfText) {
		// End is exclusive, so the part's last character sits at end - 1.
		return isSpace(partOfText.getBegin()) || isSpace(partOfText.getEnd() - 1);
	}

	/**
	 * Only duplicated-word flags, reuse flags, and flags whose single suggestion is a delete-word
	 * suggestion qualify; a delete-word flag with two or more suggestions does not.
	 */
	private static boolean isMaybeNeedsExtraSpace(final Flag flag) {
		if (FlagUtil.isDuplicatedWordFlag(flag)) {
			return true;
		}

		if (FlagUtil.isReuseFlag(flag)) {
			return true;
		}

		if ((flag.getSuggestions().size() == 1) && FlagUtil.hasDeleteWordSuggestion(flag)) {
			return true;
		}
		return false;
	}
}

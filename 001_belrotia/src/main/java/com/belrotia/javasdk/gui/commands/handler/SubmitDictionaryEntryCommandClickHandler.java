/*
 * Adds the word behind a spelling flag to a server dictionary, then removes the on-screen markings
 * for that flag and for any flags similar to it. The constructor fixes the flag, session
 * controller, check adapter, settings and scope. onClick follows the chain adapter, connection,
 * endpoint, client and factory. It builds a dictionary entry from the flag key, the language, the
 * rule set, the scope and the current file name, submits the entry, and then runs an ignore
 * handler over the similar flags. If submission fails authorization, the exception is only logged
 * at debug level, so the markings are still removed.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.SpellingFlag;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import org.apache.commons.logging.Log;

public class SubmitDictionaryEntryCommandClickHandler implements ClickHandler {

	private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory()
			.getLogger(SubmitDictionaryEntryCommandClickHandler.class);

	/**
	 * The flagged finding: its key becomes the entry's surface, and it is the seed for looking up
	 * similar flags whose markings are removed.
	 */
	private final SpellingFlag flag;

	private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;

	private final CheckAdapter checkAdapter;

	private final CheckSettings checkSettings;

	/**
	 * Passed unchanged to the entry builder.
	 */
	private final DictionaryScope scope;

	public SubmitDictionaryEntryCommandClickHandler(SpellingFlag flag,
			InlineCheckDocumentSessionController inlineCheckDocumentSessionController, CheckAdapter checkAdapter,
			CheckSettings checkSettings, DictionaryScope scope) {

		Preconditions.checkNotNull(flag, "flag should not be null");
		Preconditions.checkNotNull(inlineCheckDocumentSessionController,
				"inlineCheckDocumentSessionController should not be null");
		Preconditions.checkNotNull(checkAdapter, "checkAdapter should not be null");
		Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
		Preconditions.checkNotNull(scope, "scope should not be null");

		this.flag = flag;
		this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
		this.checkAdapter = checkAdapter;
		this.checkSettings = checkSettings;
		this.scope = scope;
	}

	@Override
	public void onClick() {

		// The marking controller is checked before any server work because the last step needs it
		// to find similar flags.
		Preconditions.checkNotNull(inlineCheckDocumentSessionController.getMarkingController(),
				"inlineCheckDocumentSessionController.getMarkingController() should not be null");

		// Each link of the chain below is passed to checkNotNull with a message naming that link,
		// so the failing step is identified.
		ServerConnection serverConnection = checkAdapter.getServerConnection();
		Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");

		ServerEndpoint serverEndpoint = serverConnection.getServerEndpoint();
		Preconditions.checkNotNull(serverEndpoint, "serverEndpoint should not be null");

		BelrotiaClient client = serverEndpoint.getClient();
		Preconditions.checkNotNull(client, "client should not be null");

		BelrotiaFactory belrotiaFactory = client.getBelrotiaFactory();
		Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");

		String surface = flag.getKey();
		Language language = checkSettings.getLanguage();
		RuleSet ruleSet = checkSettings.getRuleSet();
		// The file name of the inline check becomes the entry's input description id.
		FileName fileName = inlineCheckDocumentSessionController.getInlineCheckCallback().getFilename();

		try {
			checkAdapter.submitDictionaryEntry(belrotiaFactory.dictionaryEntries()
					.create()
					.withSurface(surface)
					.withLanguage(language)
					.withRuleSet(ruleSet)
					.withScope(scope)
					.withInputDescriptionId(fileName.getFilename())
					.build());
		} catch (AuthorizationFailedException e) {
			// The authorization failure stops here after a debug log, and control falls through to
			// removing the markings below.
			log.debug(e);
		}

		 //remove the marking
		 new IgnoreMarkingClickHandler(inlineCheckDocumentSessionController.getMarkingController().getSimilarFlags(flag), inlineCheckDocumentSessionController).onClick();
	}
}

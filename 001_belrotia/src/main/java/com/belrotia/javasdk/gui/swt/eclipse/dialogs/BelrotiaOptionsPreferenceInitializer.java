/*
 * Hands a bundle of callback, settings and helpers to the preference page through a single static
 * slot. A caller stores an initializer, and the next page creation takes it out and clears the
 * slot, so each stored initializer is used at most once. When nothing is stored, a default is
 * built from the check controller.
 */
package com.belrotia.javasdk.gui.swt.eclipse.dialogs;

import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.dialogs.options.ExtractionCheck;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;

/**
 * What the Belrotia preference page needs when Eclipse creates it. The options dialog hands one over before it opens
 * the page; a page opened from Eclipse's own preferences gets one made from the check controller.
 */
public class BelrotiaOptionsPreferenceInitializer {

	/**
	 * The pending initializer for the next page creation. Both static methods are synchronized on
	 * the class, so a store and a take cannot interleave.
	 */
	private static BelrotiaOptionsPreferenceInitializer next;

	private final OptionDialogCallback callback;
	private final ClientSettings settings;
	private final GuiCheckController checkController;
	private final ClientExtensionProvider clientExtensionProvider;
	private final ExtractionCheck extractionCheck;
	private final ServerSideSettingsProvider settingsProvider;

	/**
	 * Stores the six values as given; none of them is checked for null.
	 */
	public BelrotiaOptionsPreferenceInitializer(OptionDialogCallback callback, ClientSettings settings,
			GuiCheckController checkController, ClientExtensionProvider clientExtensionProvider,
			ExtractionCheck extractionCheck, ServerSideSettingsProvider settingsProvider) {
		this.callback = callback;
		this.settings = settings;
		this.checkController = checkController;
		this.clientExtensionProvider = clientExtensionProvider;
		this.extractionCheck = extractionCheck;
		this.settingsProvider = settingsProvider;
	}

	public static synchronized void setOptionDialogInitializerForNextCreateContents(
			BelrotiaOptionsPreferenceInitializer initializer) {
		next = initializer;
	}

	public static synchronized BelrotiaOptionsPreferenceInitializer getAndClearNextBelrotiaOptionsPreferencePageInitializer(
			GuiCheckController checkController, ClientExtensionProvider clientExtensionProvider) {
		BelrotiaOptionsPreferenceInitializer initializer = next;
		// The slot is cleared before returning, so a page created later without a new handoff gets
		// the default and not this initializer again.
		next = null;
		if (initializer != null) {
			return initializer;
		}
		// For the default, the callback, the settings and the settings store all come from the
		// controller, and extraction checking is DISABLED. checkController must not be null on
		// this path, or this line throws NullPointerException.
		return new BelrotiaOptionsPreferenceInitializer(checkController.getOptionDialogCallback(),
				checkController.getSettings(), checkController, clientExtensionProvider, ExtractionCheck.DISABLED,
				checkController.getClientSettingsStore());
	}

	public OptionDialogCallback getCallback() {
		return callback;
	}

	public ClientSettings getSettings() {
		return settings;
	}

	public GuiCheckController getCheckController() {
		return checkController;
	}

	public ClientExtensionProvider getClientExtensionProvider() {
		return clientExtensionProvider;
	}

	public ExtractionCheck getExtractionCheck() {
		return extractionCheck;
	}

	public ServerSideSettingsProvider getSettingsProvider() {
		return settingsProvider;
	}
}

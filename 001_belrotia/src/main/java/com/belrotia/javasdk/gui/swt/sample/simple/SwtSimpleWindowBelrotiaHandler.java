/*
 * Bridges the simple window to the check controller: it builds a view factory bound to the given
 * shell and a check controller for the sample client, then forwards check and options requests to
 * it. Check results are printed to standard output and then opened as a web page.
 */
package com.belrotia.javasdk.gui.swt.sample.simple;

import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.sample.SampleClient;

import org.eclipse.swt.widgets.Shell;

public class SwtSimpleWindowBelrotiaHandler {

	private final GuiCheckController guiCheckController;

	public SwtSimpleWindowBelrotiaHandler(SampleClient client, Shell shell) {
		Preconditions.checkNotNull(client, "client should not be null");
		Preconditions.checkNotNull(shell, "shell should not be null");

		ViewFactory viewFactory = client.getSwtFactory().createViewFactory(
				shell);

		guiCheckController = client
				.getGuiFactory()
				.guiCheckControllers()
				.createGuiCheckController(viewFactory, client.getClient());
	}

	public void checkText(String text) {
		Preconditions.checkNotNull(text, "text should not be null");
		// Options are shown before checking only when they are invalid, and the result is always
		// shown.
		guiCheckController.checkText(ShowOptionsStrategy.OnInvalidOptions,
				ShowResultStrategy.Always, text, new CheckCallback() {

					@Override
					public void onSuccess(String checkedText, int checkId,
							CheckResult checkResult,
							ClientSettings checkTimeClientSettings,
							CachedPrivileges checkTimePrivileges,
							ServerConnection checkTimeServerConnection,
							ClientProperties checkTimeClientProperties) {
						System.out.println(checkResult.getReport());

						// Prefers the HTML report when the result has one; otherwise the plain
						// report URI is opened.
						if (checkResult.hasHtmlCheckReport()) {
							guiCheckController.getDialogsPresenter()
									.presentWebpage(
											checkResult.getHtmlCheckReportUri());
						}
						else {
							guiCheckController.getDialogsPresenter()
									.presentWebpage(
											checkResult.getReportUri());
						}

					}

					@Override
					public void onCancel() {
						System.out.println("canceled");
					}

				});

	}

	public void showOptions() {
		guiCheckController.showOptions();
	}

}

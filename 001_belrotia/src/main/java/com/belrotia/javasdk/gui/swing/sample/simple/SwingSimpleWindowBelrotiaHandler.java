/*
 * Connects the sample window to the SDK's check controller, which is built once from the sample
 * client with a view factory that uses the shared font from FontUtil. checkText sends text to that
 * controller, which shows the options only when they are invalid and always shows the result. On
 * success the report is printed and a web page is opened: the HTML report if there is one,
 * otherwise the plain report. A cancelled check only prints a message.
 */
package com.belrotia.javasdk.gui.swing.sample.simple;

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
import com.belrotia.javasdk.gui.swing.sample.SampleClient;
import com.belrotia.javasdk.gui.swing.sample.util.FontUtil;

public class SwingSimpleWindowBelrotiaHandler {

  /**
   * Created once in the constructor and shared by checkText, its callback and showOptions.
   */
  private final GuiCheckController guiCheckController;

  public SwingSimpleWindowBelrotiaHandler(final SampleClient client) {
    Preconditions.checkNotNull(client, "client should not be null");
    final ViewFactory viewFactory =
        client.getSwingFactory().createViewFactory(FontUtil.getEastAsianLanguageSupportingFont());
    this.guiCheckController = client.getGuiFactory().guiCheckControllers()
        .createGuiCheckController(viewFactory, client.getClient());
  }

  public void checkText(final String text) {
    Preconditions.checkNotNull(text, "text should not be null");
    // The callback runs when the check finishes or is cancelled, not before this call returns.
    this.guiCheckController.checkText(ShowOptionsStrategy.OnInvalidOptions, ShowResultStrategy.Always, text,
        new CheckCallback() {

          @Override
          public void onSuccess(String text, int offset, CheckResult checkResult, ClientSettings clientSettings,
              CachedPrivileges checkTimePrivileges, ServerConnection serverConnection,
              ClientProperties checkTimeClientProperties) {
            System.out.println(checkResult.getReport());
            // Prefers the HTML report page and falls back to the plain report URI when no HTML
            // report exists.
            if (checkResult.hasHtmlCheckReport()) {
              guiCheckController.getDialogsPresenter().presentWebpage(checkResult.getHtmlCheckReportUri());
            }
            else {
              guiCheckController.getDialogsPresenter().presentWebpage(checkResult.getReportUri());
            }
          }

          @Override
          public void onCancel() {
            System.out.println("canceled");
          }
        });
  }

  public void showOptions() {
    this.guiCheckController.showOptions();
  }
}

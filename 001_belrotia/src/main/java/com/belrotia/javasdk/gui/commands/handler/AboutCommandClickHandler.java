/*
 * Click handler that reads the SDK build version and build number from JavaSDKVersion each time it
 * is clicked, and passes both to an AboutCommandCallback, which decides how to show them.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.core.version.JavaSDKVersion;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

public class AboutCommandClickHandler implements ClickHandler {

  private final AboutCommandCallback aboutCommandCallback;

  public AboutCommandClickHandler(AboutCommandCallback aboutCommandCallback) {
    this.aboutCommandCallback = aboutCommandCallback;
  }

  @Override
  public void onClick() {
    aboutCommandCallback.showAboutDialog(JavaSDKVersion.getImplBuildVersion(), JavaSDKVersion.getImplBuildNumber());
  }

}

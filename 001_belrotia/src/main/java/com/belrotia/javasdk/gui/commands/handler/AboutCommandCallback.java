/*
 * Callback contract for displaying an about dialog from a build version and build number.
 */
package com.belrotia.javasdk.gui.commands.handler;

public interface AboutCommandCallback {

  void showAboutDialog(String buildVersion, String buildNumber);

}

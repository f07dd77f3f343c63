/*
 * Fetches broadcast messages from the server and shows any in a notification dialog. run first
 * obtains a connection from the provider using the client's connection settings, then requests the
 * messages. If the list is empty, no dialog appears. An SdkRuntimeException while getting the
 * connection and an AuthorizationFailedException while fetching are logged and end the run. Other
 * exceptions are not caught here.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.List;

import org.apache.commons.logging.Log;

public class BroadcastMessageAction implements Runnable {

  private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(BroadcastMessageAction.class);
  private final ServerConnectionProvider serverConnectionProvider;
  private final ClientSettings clientSettings;
  private final DialogsPresenter dialogsPresenter;

  public BroadcastMessageAction(ServerConnectionProvider serverConnectionProvider, ClientSettings clientSettings,
                                DialogsPresenter dialogsPresenter) {
    // Each collaborator is checked before any field is set, so run never sees a null dependency
    // from this constructor.
    Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
    Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
    Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");

    this.serverConnectionProvider = serverConnectionProvider;
    this.clientSettings = clientSettings;
    this.dialogsPresenter = dialogsPresenter;
  }

  @Override
  public void run() {
    ServerConnection serverConnection;
    try {
      // Reuses an existing connection or creates one from the current connection settings,
      // depending on the provider.
      serverConnection = serverConnectionProvider.getOrCreateServerConnection(clientSettings.getConnectionSettings());
    } catch (SdkRuntimeException e1) {
      log.error("Could not get server notifications", e1);
      // Without a connection there is nothing to fetch, so the action ends silently apart from the
      // log entry.
      return;
    }
    try {
      List<BroadcastMessage> result = serverConnection.getBroadcastMessages();
      // An empty list means nothing is shown. A null list would throw here instead.
      if (result.isEmpty())
        return;
      dialogsPresenter.presentNotificationDialog(result);
    } catch (AuthorizationFailedException e) {
      log.error("Getting the server notifications failed", e);
    }
  }

}

/*
 * Receives notifications about server switches, either success or failure with an error message;
 * NULL ignores both.
 */
package com.belrotia.javasdk.gui.dialogs.options;

public interface ServerChangeListener {

	static ServerChangeListener NULL = new ServerChangeListener() {

		@Override
		public void onServerChanged() {

		}


		@Override
		public void onServerChangeFailed(String errorMessage) {

		}
	};

	void onServerChanged();
	
	void onServerChangeFailed(String errorMessage);

}

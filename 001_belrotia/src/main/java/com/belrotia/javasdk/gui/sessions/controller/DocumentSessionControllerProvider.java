/*
 * Gives access to the controller of whichever session the implementation treats as current.
 */
package com.belrotia.javasdk.gui.sessions.controller;

public interface DocumentSessionControllerProvider {

    DocumentSessionController getDocumentSessionController();
}

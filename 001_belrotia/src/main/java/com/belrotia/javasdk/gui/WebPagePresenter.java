/*
 * Interface for anything that can present a web page given its URI.
 */
package com.belrotia.javasdk.gui;

import java.net.URI;

public interface WebPagePresenter {

  void presentWebpage(URI uri);
}

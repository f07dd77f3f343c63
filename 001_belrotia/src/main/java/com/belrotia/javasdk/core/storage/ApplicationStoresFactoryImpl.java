package com.belrotia.javasdk.core.storage;

import com.belrotia.javasdk.api.factory.ApplicationStores;

/**
 * The {@link ApplicationStores} of the factory; the stores are made by its static methods.
 */
public abstract class ApplicationStoresFactoryImpl extends ApplicationStores {
}

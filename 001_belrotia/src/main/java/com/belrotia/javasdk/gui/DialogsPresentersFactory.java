/*
 * Builds DialogsPresenter instances. The short createDialogsPresenter path makes a
 * PresenterFactory from the localizer and the stored image loader. It then asks
 * ThreadSyncAndLocalizersFactory for a wrapper tied to the view factory's TaskManager and descends
 * the overload chain, where shorter overloads fill in ClientExtensionProvider.NULL and the
 * AwtDesktopWebpagePresenter singleton. The longest overload wraps the view factory and the client
 * extension provider with the same wrapper and hands both to DialogsPresenterImpl.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.extensions.SyncClientExtensionProvider;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;

public class DialogsPresentersFactory {

	private final ThreadSyncAndLocalizersFactory tasksAndLocalization;
	private final ImageResourceLoader images;

	/**
	 * Protected, so instances come from subclasses or the same package; both collaborators are
	 * checked once here and reused for every presenter built.
	 */
	protected DialogsPresentersFactory(final ThreadSyncAndLocalizersFactory tasksAndLocalization,
			final ImageResourceLoader images) {
		Preconditions.checkNotNull(tasksAndLocalization, "tasksAndLocalization should not be null");
		Preconditions.checkNotNull(images, "images should not be null");
		this.tasksAndLocalization = tasksAndLocalization;
		this.images = images;

	}

	public DialogsPresenter createDialogsPresenter(final ViewFactory viewFactory, final Localizer localizer) {
		Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
		// The task manager is checked up front because it is passed to tasksAndLocalization.create
		// below, together with the localizer.
		Preconditions.checkNotNull(viewFactory.getTaskManager(), "viewFactory.getTaskManager() should not be null");
		Preconditions.checkNotNull(localizer, "localizer should not be null");
		final PresenterFactory presenterFactory = createPresenterFactory(localizer);

		final TaskManager taskManager = viewFactory.getTaskManager();
		final ThreadSyncWrapperAndLocalizationSetter wrapper = tasksAndLocalization.create(localizer, taskManager);

		final DialogsPresenter dialogsPresenter = createDialogsPresenter(viewFactory, presenterFactory, wrapper);
		return dialogsPresenter;

	}

	public DialogsPresenter createDialogsPresenter(final ViewFactory viewFactory,
			final PresenterFactory presenterFactory, final ThreadSyncWrapperAndLocalizationSetter wrapper) {
		// Uses ClientExtensionProvider.NULL and the shared AwtDesktopWebpagePresenter instance as
		// defaults, for callers without extensions or their own web page presenter.
		return createDialogsPresenter(viewFactory, presenterFactory, wrapper, ClientExtensionProvider.NULL,
				AwtDesktopWebpagePresenter.getInstance());
	}

	public DialogsPresenter createDialogsPresenter(final ViewFactory viewFactory,
			final PresenterFactory presenterFactory, final ThreadSyncWrapperAndLocalizationSetter wrapper,
			final ClientExtensionProvider clientExtensionProvider) {
		return createDialogsPresenter(viewFactory, presenterFactory, wrapper, clientExtensionProvider,
				AwtDesktopWebpagePresenter.getInstance());
	}

	public DialogsPresenter createDialogsPresenter(final ViewFactory viewFactory,
			final PresenterFactory presenterFactory, final ThreadSyncWrapperAndLocalizationSetter wrapper,
			final ClientExtensionProvider clientExtensionProvider, final WebPagePresenter webPagePresenter) {
		Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
		Preconditions.checkNotNull(presenterFactory, "presenterFactory should not be null");
		Preconditions.checkNotNull(wrapper, "wrapper should not be null");

		// DialogsPresenterImpl receives this wrapped proxy rather than the caller's viewFactory,
		// and the extension provider is wrapped next with the same wrapper.
		final ViewFactory syncViewFactoryProxy = wrapper.wrapAndLocalize(viewFactory, ViewFactory.class);
		final SyncClientExtensionProvider wrapedClientExtensionProvider = new SyncClientExtensionProvider(
				clientExtensionProvider, wrapper);
		final DialogsPresenter dialogsPresenter = new DialogsPresenterImpl(syncViewFactoryProxy, presenterFactory,
				wrapedClientExtensionProvider, webPagePresenter);
		return dialogsPresenter;
	}

	/**
	 * Pairs the image loader fixed at construction with the per-call localizer; it is public so
	 * callers can build the PresenterFactory that the longer overloads take.
	 */
	public PresenterFactory createPresenterFactory(final Localizer localizer) {
		Preconditions.checkNotNull(localizer, "localizer should not be null");
		return new PresenterFactoryImpl(images, localizer);
	}

}

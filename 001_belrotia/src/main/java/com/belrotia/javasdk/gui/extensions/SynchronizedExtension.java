/*
 * Base class for extensions whose views are passed through a
 * ThreadSyncWrapperAndLocalizationSetter before being returned. createAndAddView asks the supplied
 * view factory for the real view, then hands it to wrapAndLocalize using the given view type.
 * Subclasses supply the presenter and the settings conversions. getLocalizer exposes the wrapper's
 * Localizer.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;

public abstract class SynchronizedExtension<ExtensionView, ExtensionSettings> implements ClientExtension<ExtensionView, ExtensionSettings> {

    private final ExtensionViewFactory<ExtensionView> extensionViewFactory;
    /**
     * Interface class handed to wrapAndLocalize, so the returned view is typed as this interface.
     */
    private final Class<ExtensionView> viewType;
    private final ThreadSyncWrapperAndLocalizationSetter wrapper;

    /**
     * All three arguments must be non-null.
     */
    public SynchronizedExtension(final ExtensionViewFactory<ExtensionView> extensionViewFactory, final Class<ExtensionView> viewType, final ThreadSyncWrapperAndLocalizationSetter wrapper) {
        Preconditions.checkNotNull(extensionViewFactory, "extensionViewFactory should not be null");
        Preconditions.checkNotNull(viewType, "viewType should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");

        this.extensionViewFactory = extensionViewFactory;
        this.viewType = viewType;
        this.wrapper = wrapper;
    }

    @Override
    public ExtensionView createAndAddView(Object parent) {
        Preconditions.checkNotNull(parent, "parent should not be null");
        final ExtensionView view = extensionViewFactory.createAndAddView(parent);
        final ExtensionView wrapedView = wrapper.wrapAndLocalize(view, viewType);
        return wrapedView;
    }

    /**
     * Redeclared abstract so each concrete extension must build its own presenter.
     */
    @Override
    public abstract ExtensionPresenter<ExtensionView, ExtensionSettings> createPresenter();

    /**
     * Returns whatever Localizer the shared wrapper holds, so the extension uses the same one as
     * its wrapped views.
     */
    public Localizer getLocalizer() {
        return wrapper.getLocalizer();
    }
}

/*
 * Connects one checkbox in an options tab to one boolean extension setting. The presenter from
 * createPresenter keeps the view given to display; present writes a Boolean into the checkbox, and
 * getSettings reads the checkbox back. toExtensionSettings and fromExtensionSettings convert that
 * Boolean to and from the string stored under EMBED_CHECKING_STATUS. display must run before
 * present or getSettings, because both use the view it stores.
 */
package com.belrotia.javasdk.gui.extensions.advanced;

import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.SynchronizedExtension;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

/**
 * Options tab with the choice to embed the checking status in the document after a check
 * (extension setting {@value #EMBED_CHECKING_STATUS} = "true"/"false").
 */
public class AdvancedOptionsExtension extends SynchronizedExtension<AdvancedOptionsExtensionView, Boolean> {

    /**
     * The settings key under which the flag is saved as "true" or "false".
     */
    static final String EMBED_CHECKING_STATUS = "EmbedCheckingStatus";

    private final ExtensionSettingsFactory extensionSettingsFactory;

    public AdvancedOptionsExtension(final ExtensionViewFactory<AdvancedOptionsExtensionView> extensionViewFactory,
            final ThreadSyncWrapperAndLocalizationSetter wrapper, final ExtensionSettingsFactory extensionSettingsFactory) {
        super(extensionViewFactory, AdvancedOptionsExtensionView.class, wrapper);
        Preconditions.checkNotNull(extensionSettingsFactory, "extensionSettingsFactory should not be null");
        this.extensionSettingsFactory = extensionSettingsFactory;
    }

    @Override
    public ExtensionPresenter<AdvancedOptionsExtensionView, Boolean> createPresenter() {
        return new ExtensionPresenter<AdvancedOptionsExtensionView, Boolean>() {

            // Set only by display and null until then, so present or getSettings called before
            // display fails on this field.
            private AdvancedOptionsExtensionView view;

            @Override
            public void display(final AdvancedOptionsExtensionView view) {
                Preconditions.checkNotNull(view, "view should not be null");
                this.view = view;
            }

            @Override
            public void present(final Boolean embedCheckingStatus, final Privileges privileges) {
                view.getCheckboxEmbedCheckingStatusInDocumentToggleHandler().setChecked(embedCheckingStatus);
            }

            @Override
            public Boolean getSettings() {
                return view.getCheckboxEmbedCheckingStatusInDocumentToggleHandler().isChecked();
            }
        };
    }

    @Override
    public ExtensionSettings toExtensionSettings(final Boolean embedCheckingStatus) {
        // String.valueOf yields "true" or "false", or "null" if the Boolean is null. Each call
        // builds fresh settings from the factory, holding only this key.
        return extensionSettingsFactory.create().put(EMBED_CHECKING_STATUS, String.valueOf(embedCheckingStatus)).build();
    }

    @Override
    public Boolean fromExtensionSettings(final ExtensionSettings settings) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        // Only the exact string "true" gives true. A missing key, "false", "TRUE" or any other
        // value reads as false, so absent settings mean the checkbox is unchecked.
        return "true".equals(settings.getSettings().get(EMBED_CHECKING_STATUS));
    }

    @Override
    public String getName() {
        return "Advanced";
    }
}

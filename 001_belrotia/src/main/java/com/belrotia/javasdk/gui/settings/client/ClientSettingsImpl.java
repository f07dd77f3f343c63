/*
 * Holds the four client settings groups in mutable fields and gives them value semantics.
 * Constructors fill any group not passed in with its NULL default. Every with method rejects null
 * and returns this for chaining, which the builder relies on when it mutates its working copy.
 * equals and hashCode both cover all four groups, so instances with equal groups behave alike as
 * map keys or set members.
 */
package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.NullCheckSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

public class ClientSettingsImpl implements ClientSettings {
    /**
     * Changed only through the with methods; every constructor and with method either assigns a
     * NULL default or checks the argument for null first.
     */
    private ConnectionSettings connectionSettings;
    private CheckSettings checkSettings;
    private PluginSettings pluginSettings;
    private ExtensionSettings extensionSettings;

    protected ClientSettingsImpl() {
        this.connectionSettings = ConnectionSettings.NULL;
        this.checkSettings = NullCheckSettings.INSTANCE;
        this.pluginSettings = PluginSettings.NULL;
        this.extensionSettings = ExtensionSettings.NULL;
    }

    protected ClientSettingsImpl(ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        this.connectionSettings = connectionSettings;
        this.checkSettings = NullCheckSettings.INSTANCE;
        this.pluginSettings = PluginSettings.NULL;
        this.extensionSettings = ExtensionSettings.NULL;
    }

    /**
     * Stores whatever the given settings' four getters return in a new instance. A null argument
     * throws NullPointerException at the first getter call, before any precondition runs, so
     * callers check for null first.
     */
    protected ClientSettingsImpl(ClientSettings clientSettings) {
        this(clientSettings.getConnectionSettings(), clientSettings.getCheckSettings(), clientSettings.getPluginSettings(),
                clientSettings.getExtensionSettings());
    }

    /**
     * Three groups are checked here and the extension group by withExtensionSettings, so a null in
     * any of the four throws during construction; the with calls repeat the checks for the first
     * three.
     */
    protected ClientSettingsImpl(ConnectionSettings connectionSettings, CheckSettings checkSettings,
                                 PluginSettings pluginSettings, ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        withConnectionSettings(connectionSettings);
        withCheckSettings(checkSettings);
        withPluginSettings(pluginSettings);
        withExtensionSettings(extensionSettings);
    }

    @Override
    public ConnectionSettings getConnectionSettings() {
        return connectionSettings;
    }

    /**
     * Returns this, not a new instance, so chained calls all mutate the same object.
     */
    public ClientSettingsImpl withConnectionSettings(ConnectionSettings connectionSettings) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        this.connectionSettings = connectionSettings;
        return this;
    }

    @Override
    public CheckSettings getCheckSettings() {
        return checkSettings;
    }

    public ClientSettingsImpl withCheckSettings(CheckSettings checkSettings) {
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        this.checkSettings = checkSettings;
        return this;
    }

    /**
     * Shared default with every group at its NULL value; ClientSettings.NULL points here.
     */
    static final ClientSettings NULL = new ClientSettingsImpl();

    @Override
    public String toString() {
        return "ClientSettingsImpl [connectionSettings=" + connectionSettings + ", checkSettings=" + checkSettings
                + ", pluginSettings=" + pluginSettings + ", extensionSettings=" + extensionSettings + "]";
    }

    @Override
    public PluginSettings getPluginSettings() {
        return pluginSettings;
    }

    public ClientSettingsImpl withPluginSettings(PluginSettings pluginSettings) {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        this.pluginSettings = pluginSettings;
        return this;
    }

    @Override
    public ExtensionSettings getExtensionSettings() {
        return extensionSettings;
    }

    public ClientSettingsImpl withExtensionSettings(ExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        this.extensionSettings = extensionSettings;
        return this;
    }

    /**
     * Folds the four hashes in the order check, connection, extension, plugin as result = 31 *
     * result + hash, using 0 for a null field. For example, hashes 1, 2, 3 and 4 give 32, then
     * 994, then 30817, and finally 955331. Int overflow simply wraps.
     */
    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((checkSettings == null) ? 0 : checkSettings.hashCode());
        result = prime
                * result
                + ((connectionSettings == null) ? 0 : connectionSettings
                .hashCode());
        result = prime
                * result
                + ((extensionSettings == null) ? 0 : extensionSettings
                .hashCode());
        result = prime * result
                + ((pluginSettings == null) ? 0 : pluginSettings.hashCode());
        return result;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * ClientSettingsImpl. It then compares the same four fields as hashCode, which keeps the
     * hashes of equal objects equal; a null field matches only a null field.
     */
    @Override
    @SuppressWarnings({"all"})
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ClientSettingsImpl other = (ClientSettingsImpl) obj;
        if (checkSettings == null) {
            if (other.checkSettings != null)
                return false;
        } else if (!checkSettings.equals(other.checkSettings))
            return false;
        if (connectionSettings == null) {
            if (other.connectionSettings != null)
                return false;
        } else if (!connectionSettings.equals(other.connectionSettings))
            return false;
        if (extensionSettings == null) {
            if (other.extensionSettings != null)
                return false;
        } else if (!extensionSettings.equals(other.extensionSettings))
            return false;
        if (pluginSettings == null) {
            if (other.pluginSettings != null)
                return false;
        } else if (!pluginSettings.equals(other.pluginSettings))
            return false;
        return true;
    }

    /**
     * Static copy entry point that checks for null before copying, unlike the protected copy
     * constructor.
     */
    public static ClientSettingsImpl copy(ClientSettings clientSettings) {
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        return new ClientSettingsImpl(clientSettings);
    }
}

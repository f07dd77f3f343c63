package belrotia;

/**
 * Marker for configuration interfaces: their getters are the properties read by the configuration framework.
 */
public interface Configuration {
}

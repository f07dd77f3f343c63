package belrotia;

/**
 * A condition on property values that a requirement states.
 */
public interface Condition {
}

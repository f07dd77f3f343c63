package belrotia;

/**
 * A reference to a property (a getter) of a configuration interface.
 */
public class PropertyRef<T> {
    private final Class<?> owner;
    private final String name;

    public PropertyRef(Class<?> owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public Class<?> getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Simple name only, so equally named classes in different packages print alike.
        return owner.getSimpleName() + "." + name;
    }
}

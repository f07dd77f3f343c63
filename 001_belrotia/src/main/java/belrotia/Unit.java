package belrotia;

/**
 * A unit of measure given by its name, e.g. "ms".
 */
public final class Unit {
    private final String name;

    public Unit(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name is not checked, so a null name gives null here.
        return name;
    }
}

package belrotia;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Turns the value of a getter called on a recording proxy (see
 * {@link com.belrotia.util.configuration.Requirements#proxyOf}) into the reference of that property.
 */
public final class PropertyArgs {

    /**
     * One deque per thread, so recording proxies used on different threads do not mix their
     * references.
     */
    private static final ThreadLocal<Deque<PropertyRef<?>>> recorded = new ThreadLocal<Deque<PropertyRef<?>>>() {
        @Override
        protected Deque<PropertyRef<?>> initialValue() {
            return new ArrayDeque<PropertyRef<?>>();
        }
    };

    private PropertyArgs() {
    }

    /** Called by the recording proxy for each getter call. */
    public static void record(PropertyRef<?> reference) {
        recorded.get().push(reference);
    }

    /**
     * @return the argument if it is a reference already, else the reference recorded last (which is then
     *         forgotten)
     */
    public static PropertyRef<?> of(Object argument) {
        if (argument instanceof PropertyRef) {
            return (PropertyRef<?>) argument;
        }
        if (recorded.get().isEmpty()) {
            throw new IllegalStateException("No property reference recorded: call a getter of a recording proxy.");
        }
        // Last in, first out: the most recent getter call is taken; earlier references stay
        // recorded until popped.
        return recorded.get().pop();
    }
}

package belrotia;

/**
 * The span of the extracted text that an element covers; start and end are offsets in the extracted text.
 */
public class ContextEntry<R> {
    private final R reference;
    private final int id;
    private final int start;
    private final int end;

    /**
     * In CsdExtractor an element without visible text gets start equal to end.
     */
    public ContextEntry(R reference, int id, int start, int end) {
        this.reference = reference;
        this.id = id;
        this.start = start;
        this.end = end;
    }

    public R getReference() {
        return reference;
    }

    /** The nesting depth of the element: 0 for the root element. */
    public int getId() {
        return id;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}

package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * A range of characters from begin (inclusive) to end (exclusive); ranges with the same bounds are equal.
 */
public interface Range {

    int getBegin();

    int getEnd();

    int getLength();

    Range intersect(Range range);

    /** the empty range at 0 */
    Range NULL = new Range() {

        @Override
        public int getBegin() {
            return 0;
        }

        @Override
        public int getEnd() {
            return 0;
        }

        @Override
        public int getLength() {
            return 0;
        }

        @Override
        public Range intersect(Range range) {
            // NULL intersected with anything stays the empty range at 0.
            return this;
        }

        @Override
        public int hashCode() {
            // 31 * 31 = 961. Any other Range with bounds 0 and 0 equals NULL, so it must also hash
            // to 961.
            return 31 * 31;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal to any Range with begin and end 0, whatever its class.
            return obj instanceof Range && ((Range) obj).getBegin() == 0 && ((Range) obj).getEnd() == 0;
        }

        @Override
        public String toString() {
            return "NullRange";
        }
    };
}

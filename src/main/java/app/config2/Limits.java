/*
 * A pair of long bounds, min and max, built through LimitsBuilder, where both start at 0, so
 * DEFAULT is (0, 0). Neither the constructor nor the builder compares the two, so a Limits with
 * min greater than max can be built.
 */
package app.config2;

public final class Limits {

    public final long min;

    public final long max;

    public static final Limits DEFAULT = newBuilder().build();

    public Limits(long j, long j2) {
        this.min = j;
        this.max = j2;
    }

    public static LimitsBuilder newBuilder() {
        return new LimitsBuilder();
    }

    public long getMax() {
        return this.max;
    }

    public long getMin() {
        return this.min;
    }

    public static final class LimitsBuilder {

        public long min = 0;
        public long max = 0;
        public LimitsBuilder() {
        }

        public Limits build() {
            return new Limits(this.min, this.max);
        }

        public LimitsBuilder setMax(long j) {
            this.max = j;
            return this;
        }

        public LimitsBuilder setMin(long j) {
            this.min = j;
            return this;
        }

    }

}

/*
 * A start and end pair of longs built through WindowBuilder, with both fields defaulting to 0, so
 * DEFAULT is (0, 0). Nothing requires start to be at or before end.
 */
package app.config2;

public final class Window2 {

    public final long start;

    public final long end;

    public static final Window2 DEFAULT = newBuilder().build();

    public Window2(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public static WindowBuilder newBuilder() {
        return new WindowBuilder();
    }

    public long getStart() {
        return this.start;
    }

    public long getEnd() {
        return this.end;
    }

    /**
     * Setters return the builder so calls can chain. For example,
     * newBuilder().setStart(5).setEnd(10).build() yields start 5 and end 10, and an unset field
     * stays 0.
     */
    public static final class WindowBuilder {
        public long start = 0;
        public long end = 0;

        public WindowBuilder() {
        }

        public Window2 build() {
            return new Window2(this.start, this.end);
        }

        public WindowBuilder setStart(long j) {
            this.start = j;
            return this;
        }

        public WindowBuilder setEnd(long j) {
            this.end = j;
            return this;
        }
    }

}

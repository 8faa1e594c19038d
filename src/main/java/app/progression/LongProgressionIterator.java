/*
 * Yields longs from first to last inclusive by step, so first 10, last 0, step -5 gives 10, 5, 0.
 */
package app.progression;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long end;
    public boolean inRange;
    public final long step;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // Empty when a positive step starts above last, or otherwise below it; next is then parked
        // at last.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.inRange = z;
        this.next = !z ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.inRange;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // The end is found by equality, so end is returned once before inRange drops, and any
        // further call throws.
        if (value != this.end) {
            this.next = this.step + value;
        } else if (this.inRange) {
            this.inRange = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}

/*
 * Walks the ints from first to last inclusive, moving by step, without boxing: first 1, last 7,
 * step 3 yields 1, 4, 7, and then hasNext turns false.
 */
package app.progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean inRange;
    public final int step;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // The progression is empty when a positive step starts past last, or otherwise starts
        // before it. A non-empty one must land on last exactly, because iteration stops only when
        // next equals end.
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
    public int nextInt() {
        int i = this.next;
        if (i != this.end) {
            this.next = this.step + i;
        } else if (this.inRange) {
            this.inRange = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }
}

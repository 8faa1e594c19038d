/*
 * Keeps a duplicate-free list of non-null objects that can be changed while it is being iterated.
 * Each open iterator raises a shared counter. While that counter is above zero, remove and clear
 * null out slots instead of shifting them and set a flag. When the last iterator ends, that flag
 * triggers one pass that drops the null slots. An iterator ends only when hasNext returns false or
 * next throws.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// While an iterator is open, removed slots are set to null and compacted once the last iterator finishes.
public class DeferredRemovalList implements Iterable {
    public final List items = new ArrayList();
    /**
     * Count of open iterators; while it is above zero, slot indices must stay stable.
     */
    public int iterating = 0;
    /**
     * Live element count, unlike size(), which counts every slot including nulled ones.
     */
    public int size = 0;
    public boolean needsCompaction = false;

    public void clear() {
        size = 0;
        if (iterating == 0) {
            items.clear();
        } else {
            int len = items.size();
            needsCompaction |= (len != 0);
            for (int i = 0; i < len; i++) {
                items.set(i, null);
            }
        }
    }

    public boolean add(Object item) {
        // Duplicates are rejected. An item added mid-iteration lands past the end captured by open
        // iterators, so they do not visit it.
        if (item == null || items.contains(item)) {
            return false;
        }
        items.add(item);
        size++;
        return true;
    }

    public boolean remove(Object item) {
        if (item == null) {
            return false;
        }

        int index = items.indexOf(item);
        if (index == -1) {
            return false;
        }

        if (iterating == 0) {
            items.remove(index);
        } else {
            // Example: with [a,b,c] and an iterator open, remove(b) gives [a,null,c] and size 2.
            // Compaction to [a,c] waits for endIteration.
            needsCompaction = true;
            items.set(index, null);
        }
        size--;
        return true;
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public Iterator iterator() {
        return new DeferredIterator();
    }

    public final Object get(int i) {
        return items.get(i);
    }

    public final int size() {
        return items.size();
    }

    public final void removeNulls() {
        // Walks backward so that removing a slot never shifts an index still to be checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) == null) {
                items.remove(i);
            }
        }
    }

    public final void beginIteration() {
        iterating++;
    }

    public final void endIteration() {
        iterating--;
        if (iterating > 0 || !needsCompaction) {
            return;
        }
        needsCompaction = false;
        removeNulls();
    }

    public class DeferredIterator implements Iterator {

        public int index = 0;
        public int end;
        public boolean finished = false;

        public DeferredIterator() {
            beginIteration();
            end = size();
        }

        public final void release() {
            // The finished flag keeps a repeated hasNext or next call past the end from lowering
            // the counter a second time.
            if (!finished) {
                finished = true;
                endIteration();
            }
        }

        @Override
        public boolean hasNext() {
            int i;
            for (i = index; i < end; i++) {
                if (get(i) != null) {
                    break;
                }
            }
            if (i < end) {
                return true;
            }
            release();
            return false;
        }

        @Override
        public Object next() {
            while (index < end && get(index) == null) {
                index++;
            }
            int i = index;
            if (i < end) {
                index = i + 1;
                return get(i);
            } else {
                release();
                throw new NoSuchElementException();
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}

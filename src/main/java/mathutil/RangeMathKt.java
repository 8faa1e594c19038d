/*
 * Integer helpers for stepped ranges. floorMod returns a remainder in [0, modulus) for a positive
 * modulus, and modDifference gives (first - second) mod modulus. The progressionLast methods use
 * modDifference to find the last value that a progression from start, with the given step, reaches
 * without passing end.
 */
package mathutil;

public abstract class RangeMathKt {

    public static final int modDifference(int first, int second, int modulus) {
        return floorMod(floorMod(first, modulus) - floorMod(second, modulus), modulus);
    }

    public static final long modDifferenceLong(long first, long second, long modulus) {
        return floorModLong(floorModLong(first, modulus) - floorModLong(second, modulus), modulus);
    }

    /**
     * Example: with start 1, end 9 and step 3, modDifference(9, 1, 3) = floorMod(0 - 1, 3) = 2, so
     * the result is 7 (1, 4, 7). When start already lies past end the result is end, and a zero
     * step throws.
     */
    public static final int progressionLastInt(int start, int end, int step) {
        if (step > 0) {
            return start < end ? end - RangeMathKt.modDifference(end, start, step) : end;
        }
        if (step < 0) {
            return start > end ? end + RangeMathKt.modDifference(start, end, -step) : end;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final long progressionLastLong(long start, long end, long step) {
        if (step > 0L) {
            return start < end ? end - RangeMathKt.modDifferenceLong(end, start, step) : end;
        }
        if (step < 0L) {
            return start > end ? end + RangeMathKt.modDifferenceLong(start, end, -step) : end;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        return remainder >= 0 ? remainder : remainder + modulus;
    }

    public static final long floorModLong(long value, long modulus) {
        long remainder = value % modulus;
        return remainder >= 0L ? remainder : remainder + modulus;
    }
}

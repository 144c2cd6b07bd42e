/*
 * Static wrappers that forward each call directly to the matching java.lang.Long method, plus SIZE
 * and BYTES copied from Long, which are 64 and 8.
 */
package io.codevo.misalix.sealmfa;

public class LongUtils {
    public static long reverse(long i) {
        return Long.reverse(i);
    }

    public static Long box(long i) {
        return i;
    }

    public static long lowestOneBit(long i) {
        return Long.lowestOneBit(i);
    }

    public static long reverseBytes(long i) {
        return Long.reverseBytes(i);
    }

    /**
     * As in Long.rotateRight, a negative distance rotates the other way and only the low six bits
     * of distance count.
     */
    public static long rotateRight(long i, int distance) {
        return Long.rotateRight(i, distance);
    }

    public static int numberOfTrailingZeros(long i) {
        return Long.numberOfTrailingZeros(i);
    }

    public static int numberOfLeadingZeros(long i) {
        return Long.numberOfLeadingZeros(i);
    }

    public static long rotateLeft(long i, int distance) {
        return Long.rotateLeft(i, distance);
    }

    public static long highestOneBit(long i) {
        return Long.highestOneBit(i);
    }

    public static final int SIZE = Long.SIZE;

    public final static int BYTES = Long.BYTES;
}

/*
 * Adds two ten-element int vectors entry by entry into a caller-supplied array, with no carry
 * between entries.
 */
package unnamed;

public class ArrayMathKt {
    // Element-wise sum of two 10-limb vectors into result
    public static void addVectors(int[] result, int[] vec1, int[] vec2) {
        // All twenty inputs are read before any write, so result may be the same array as vec1 or
        // vec2 without an early store changing a later read. Each array needs at least ten
        // entries. Sums wrap on int overflow, so Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        int vec1ByteOf0 = vec1[0];
        int vec1ByteOf1 = vec1[1];
        int vec1ByteOf2 = vec1[2];
        int vec1ByteOf3 = vec1[3];
        int vec1ByteOf4 = vec1[4];
        int vec1ByteOf5 = vec1[5];
        int vec1ByteOf6 = vec1[6];
        int vec1ByteOf7 = vec1[7];
        int vec1ByteOf8 = vec1[8];
        int vec1ByteOf9 = vec1[9];
        int vec2ByteOf0 = vec2[0];
        int vec2ByteOf1 = vec2[1];
        int vec2ByteOf2 = vec2[2];
        int vec2ByteOf3 = vec2[3];
        int vec2ByteOf4 = vec2[4];
        int vec2ByteOf5 = vec2[5];
        int vec2ByteOf6 = vec2[6];
        int vec2ByteOf7 = vec2[7];
        int vec2ByteOf8 = vec2[8];
        int vec2ByteOf9 = vec2[9];
        result[0] = vec1ByteOf0 + vec2ByteOf0;
        result[1] = vec1ByteOf1 + vec2ByteOf1;
        result[2] = vec1ByteOf2 + vec2ByteOf2;
        result[3] = vec1ByteOf3 + vec2ByteOf3;
        result[4] = vec1ByteOf4 + vec2ByteOf4;
        result[5] = vec1ByteOf5 + vec2ByteOf5;
        result[6] = vec1ByteOf6 + vec2ByteOf6;
        result[7] = vec1ByteOf7 + vec2ByteOf7;
        result[8] = vec1ByteOf8 + vec2ByteOf8;
        result[9] = vec1ByteOf9 + vec2ByteOf9;
    }
}

/*
 * Copies Integer values into a new int array of equal length; a null element throws
 * NullPointerException when unboxed.
 */
package im.diyalog.sdk.util;

public class BoxUtil {

    public static int[] unbox(Integer[] values) {
        int[] res = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            res[i] = values[i];
        }
        return res;
    }
}

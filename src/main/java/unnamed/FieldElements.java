/*
 * Field-element subtraction over ten int limbs, with no carry propagation and no reduction.
 */
package unnamed;

/**
 * Operations on field elements stored as ten int limbs.
 */

public class FieldElements {

    /**
     * Sets result to firstParam minus secondParam, limb by limb.
     */
    public static void subtract(int[] result, int[] firstParam, int[] secondParam) {
        // All twenty limbs are copied into locals before any write, so result may be the same
        // array as either input without corrupting limbs still to be read.
        int a0 = firstParam[0];
        int a1 = firstParam[1];
        int a2 = firstParam[2];
        int a3 = firstParam[3];
        int a4 = firstParam[4];
        int a5 = firstParam[5];
        int a6 = firstParam[6];
        int a7 = firstParam[7];
        int a8 = firstParam[8];
        int a9 = firstParam[9];
        int b0 = secondParam[0];
        int b1 = secondParam[1];
        int b2 = secondParam[2];
        int b3 = secondParam[3];
        int b4 = secondParam[4];
        int b5 = secondParam[5];
        int b6 = secondParam[6];
        int b7 = secondParam[7];
        int b8 = secondParam[8];
        int b9 = secondParam[9];
        // Each limb is subtracted on its own and may go negative, for example a0=5 and b0=7 give
        // result[0]=-2. Borrows are left for later carry handling, and int overflow wraps
        // silently.
        result[0] = a0 - b0;
        result[1] = a1 - b1;
        result[2] = a2 - b2;
        result[3] = a3 - b3;
        result[4] = a4 - b4;
        result[5] = a5 - b5;
        result[6] = a6 - b6;
        result[7] = a7 - b7;
        result[8] = a8 - b8;
        result[9] = a9 - b9;
    }


}

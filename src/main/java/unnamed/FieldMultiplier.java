/*
 * Squares a field element held as ten signed limbs, doubles the square, and reduces it back to the
 * same limb form. Each input limb is read once and premultiplied by 2, 19 or 38 where the
 * schoolbook terms need it. The 64-bit sums h0..h9 fold every product whose limb indices reach 10
 * or more back into the low limbs. Two interleaved carry chains then bring each limb into a signed
 * 26-bit or 25-bit range before it is written out.
 */
package unnamed;

public class FieldMultiplier
{
    // Computes 2 * input^2 for a 10-limb element of GF(2^255 - 19) and writes the carried result
    public static void multiply(int[] result, int[] input) {
        int f0 = input[0];
        int f1 = input[1];
        int f2 = input[2];
        int f3 = input[3];
        int f4 = input[4];
        int f5 = input[5];
        int f6 = input[6];
        int f7 = input[7];
        int f8 = input[8];
        int f9 = input[9];
        // Doubled copies serve the cross terms: in a square each product fi*fj with i != j appears
        // twice.
        int f0_2 = f0 * 2;
        int f1_2 = f1 * 2;
        int f3_2 = f3 * 2;
        int f5_2 = f5 * 2;
        int f4_2 = f4 * 2;
        int f6_2 = f6 * 2;
        int f2_2 = f2 * 2;
        // Multiples of 19 fold wrapped terms back, since 2^255 is 19 modulo the prime, and 38 =
        // 2*19 also covers the extra doubling of odd-odd pairs. These stay int, so input limbs
        // must be small enough that 38 times a limb does not overflow.
        int f5_38 = f5 * 38;
        int f6_19 = f6 * 19;
        int f7_38 = f7 * 38;
        int f8_19 = f8 * 19;
        int f7_2 = f7 * 2;
        long f0f0 = (long) f0 * f0;
        long f0f1_2 = (long) f0_2 * f1;
        int f9_38 = f9 * 38;
        long f0f2_2 = (long) f0_2 * f2;
        long f0f3_2 = (long) f0_2 * f3;
        long f0f4_2 = (long) f0_2 * f4;
        long f0f5_2 = (long) f0_2 * f5;
        long f0f6_2 = (long) f0_2 * f6;
        long f0f7_2 = (long) f0_2 * f7;
        long f0f8_2 = (long) f0_2 * f8;
        long f1f2_2 = (long) f1_2 * f2;
        // Odd limbs sit at bit offsets 26, 77, 128, 179 and 230, so two odd limbs multiply to one
        // bit above the target limb's weight: f1*f3 lands at bit 103 against h4's 102, hence the
        // factor 4 rather than 2.
        long f1f3_4 = (long) f1_2 * f3_2;
        long f1f4_2 = (long) f1_2 * f4;
        long f0f9_2 = (long) f0_2 * f9;
        long f1f5_4 = (long) f1_2 * f5_2;
        long f1f6_2 = (long) f1_2 * f6;
        long f1f1_2 = (long) f1 * f1_2;
        long f1f7_4 = (long) f1_2 * f7_2;
        long f1f8_2 = (long) f1_2 * f8;
        long f2f2 = (long) f2 * f2;
        long f1f9_76 = (long) f1_2 * f9_38;
        long f2f3_2 = (long) f2_2 * f3;
        long f2f4_2 = (long) f2_2 * f4;
        long f2f5_2 = (long) f2_2 * f5;
        long f2f6_2 = (long) f2_2 * f6;
        long f2f7_2 = (long) f2_2 * f7;
        long f3f3_2 = (long) f3 * f3_2;
        long f3f4_2 = (long) f3_2 * f4;
        long f3f5_4 = (long) f3_2 * f5_2;
        long f3f6_2 = (long) f3_2 * f6;
        // Example of the wrap: f1*f9 has index sum 10, so it enters h0 with factor 76 = 2 (cross
        // term) * 2 (both odd) * 19.
        long h0 = f0f0 + f1f9_76 + (long) f2_2 * f8_19 + (long) f3_2 * f7_38 + (long) f4_2 * f6_19 + (long) f5_38 * f5;
        long h1 = f0f1_2 + (long) f2 * f9_38 + (long) f3_2 * f8_19 + (long) f4 * f7_38 + (long) f5_2 * f6_19;
        long h2 = f0f2_2 + f1f1_2 + (long) f3_2 * f9_38 + (long) f4_2 * f8_19 + (long) f5_2 * f7_38 + (long) f6_19 * f6;
        long h3 = f0f3_2 + f1f2_2 + (long) f4 * f9_38 + (long) f5_2 * f8_19 + (long) f6 * f7_38;
        long h4 = f0f4_2 + f1f3_4 + f2f2 + (long) f5_2 * f9_38 + (long) f6_2 * f8_19 + (long) f7 * f7_38;
        long h5 = f0f5_2 + f1f4_2 + f2f3_2 + (long) f6 * f9_38 + (long) f7_2 * f8_19;
        long h6 = f0f6_2 + f1f5_4 + f2f4_2 + f3f3_2 + (long) f7_2 * f9_38 + (long) f8_19 * f8;
        long h7 = f0f7_2 + f1f6_2 + f2f5_2 + f3f4_2 + (long) f8 * f9_38;
        long h8 = f0f8_2 + f1f7_4 + f2f6_2 + f3f5_4 + (long) f4 * f4 + (long) f9_38 * f9;
        long h9 = f0f9_2 + f1f8_2 + f2f7_2 + f3f6_2 + (long) f4_2 * f5;
        // Doubling every sum yields 2*input^2 rather than the plain square.
        h0 += h0;
        h1 += h1;
        h2 += h2;
        h3 += h3;
        h4 += h4;
        h5 += h5;
        h6 += h6;
        h7 += h7;
        h8 += h8;
        h9 += h9;
        // Rounding carry: adding 2^25 before shifting by 26 leaves h0 in [-2^25, 2^25). For h0 =
        // 50,000,000 the carry is 1 and h0 becomes -17,108,864. Odd limbs use 25 bits with a 2^24
        // offset.
        long carry0 = h0 + 33554432L >> 26;
        h1 += carry0;
        h0 -= carry0 << 26;
        // Carries run as two chains, one from limb 0 and one from limb 4, taken in alternating
        // steps; limb 4 is carried again later because carry3 adds into it.
        long carry4 = h4 + 33554432L >> 26;
        h5 += carry4;
        h4 -= carry4 << 26;
        long carry1 = h1 + 16777216L >> 25;
        h2 += carry1;
        h1 -= carry1 << 25;
        long carry5 = h5 + 16777216L >> 25;
        h6 += carry5;
        h5 -= carry5 << 25;
        long carry2 = h2 + 33554432L >> 26;
        h3 += carry2;
        h2 -= carry2 << 26;
        long carry6 = h6 + 33554432L >> 26;
        h7 += carry6;
        h6 -= carry6 << 26;
        long carry3 = h3 + 16777216L >> 25;
        h4 += carry3;
        h3 -= carry3 << 25;
        long carry7 = h7 + 16777216L >> 25;
        h8 += carry7;
        h7 -= carry7 << 25;
        carry4 = h4 + 33554432L >> 26;
        h5 += carry4;
        h4 -= carry4 << 26;
        long carry8 = h8 + 33554432L >> 26;
        h9 += carry8;
        h8 -= carry8 << 26;
        // The carry out of limb 9 has weight 2^255, so it re-enters limb 0 multiplied by 19; that
        // can push h0 out of range again, hence the final carry from limb 0.
        long carry9 = h9 + 16777216L >> 25;
        h0 += 19L * carry9;
        h9 -= carry9 << 25;
        carry0 = h0 + 33554432L >> 26;
        h1 += carry0;
        h0 -= carry0 << 26;
        // All limbs were read into locals before any write, so result may be the same array as
        // input.
        result[0] = (int) h0;
        result[1] = (int) h1;
        result[2] = (int) h2;
        result[3] = (int) h3;
        result[4] = (int) h4;
        result[5] = (int) h5;
        result[6] = (int) h6;
        result[7] = (int) h7;
        result[8] = (int) h8;
        result[9] = (int) h9;
    }
}

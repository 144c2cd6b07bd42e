package io.codevo.misalix.sealmfa;

// Bit interleaving and bit permutation routines built from BitPermutation's permute steps
public class BitInterleave {

    public static final long EVEN_BITS_LONG = 0x5555555555555555L; // Bits at 0,2,4,...,62
    public static final long ODD_BITS_LONG = 0xAAAAAAAAAAAAAAAAL;  // Bits at 63,61,59,...
    public static final long EVEN_BITS_INT = 0x55555555L;   // Bits at 0,2,4,...,30

    // Permute steps with shifts 1, 2, 4 and 8, in the opposite order to shuffleInt
    public static int compactBitsInt(int v) {
        // The masks are 0x22222222, 0x0C0C0C0C, 0x00F000F0 and 0xFF00. They are the same pairs as
        // shuffleInt and spreadBits32, so change all three together.
        v = BitPermutation.permuteStepInt(v, 572662306, 1);
        v = BitPermutation.permuteStepInt(v, 202116108, 2);
        v = BitPermutation.permuteStepInt(v, 15728880, 4);
        v = BitPermutation.permuteStepInt(v, 65280, 8);
        return v;
    }

    public static long transpose(long v) {
        return transposeLong(v);
    }

    /**
     * Shuffles the int, then places its odd bits in the high word and its even bits
     * in the low word of the result, each at even bit positions.
     */
    public static long spreadBits32(int v) {
        int shuffled = v;
        shuffled = BitPermutation.permuteStepInt(shuffled, 65280, 8);
        shuffled = BitPermutation.permuteStepInt(shuffled, 15728880, 4);
        shuffled = BitPermutation.permuteStepInt(shuffled, 202116108, 2);
        shuffled = BitPermutation.permuteStepInt(shuffled, 572662306, 1);
        // Odd bits of shuffled go to the high 32 bits and even bits to the low 32, both at even
        // positions. The int widens with sign extension, but the mask clears everything above bit
        // 31, so a negative input cannot leak set bits.
        return (shuffled >>> 1 & 0x55555555L) << 32 | 0x55555555L & shuffled;
    }

    // Permute steps with shifts 24, 6, 12 and 3
    public static long permuteLong(long v) {
        // The masks are 0xFF00FF00, 0x00CC00CC00CC00CC, 0x0000F0F00000F0F0 and 0x0A0A0A0A0A0A0A0A.
        // unpermuteLong runs the same pairs backwards, so a change here must be made there too.
        v = BitPermutation.permuteStepLong(v, 4278255360L, 24);
        v = BitPermutation.permuteStepLong(v, 57421771435671756L, 6);
        v = BitPermutation.permuteStepLong(v, 264913582878960L, 12);
        v = BitPermutation.permuteStepLong(v, 723401728380766730L, 3);
        return v;
    }

    // Applies spreadLongBits' steps and splits the result into two words masked to the odd bit positions
    public static void deinterleaveIntoPair(long longValue, long[] tmpHolder, int index) {
        long tmp = longValue;
        tmp = BitPermutation.permuteStepLong(tmp, 4294901760L, 16);
        tmp = BitPermutation.permuteStepLong(tmp, 280375465148160L, 8);
        tmp = BitPermutation.permuteStepLong(tmp, 67555025218437360L, 4);
        tmp = BitPermutation.permuteStepLong(tmp, 868082074056920076L, 2);
        tmp = BitPermutation.permuteStepLong(tmp, 2459565876494606882L, 1);
        // This writes index and index+1, so tmpHolder needs length of at least index+2. The shift
        // left moves the even bits onto the odd mask.
        tmpHolder[index] = tmp &  0xaaaaaaaaaaaaaaaaL;
        tmpHolder[index + 1] = (tmp << 1) &  0xaaaaaaaaaaaaaaaaL;
    }

    // Spreads the lower 16 bits into the even positions (bit 0, 2, 4,...) of a 32-bit int
    public static int spreadBits16(int v) {
        v = v & 0x0000FFFF;          // Keep only lower 16 bits
        // Example: 0x0003 becomes 0x0005, and 0xFFFF becomes 0x55555555. Bits above 15 are dropped
        // first.
        v = (v | (v << 8)) & 0x00FF00FF;
        v = (v | (v << 4)) & 0x0F0F0F0F;
        v = (v | (v << 2)) & 0x33333333;
        v = (v | (v << 1)) & 0x55555555;
        return v;
    }

    // Permute steps with shifts 16, 8, 4, 2 and 1
    public static long spreadLongBits(long v) {
        // The masks are 0xFFFF0000, 0x0000FF000000FF00, 0x00F000F000F000F0, 0x0C0C…0C and
        // 0x2222…22. They are shared with both deinterleave methods and compactLongBits.
        v = BitPermutation.permuteStepLong(v, 4294901760L, 16);
        v = BitPermutation.permuteStepLong(v, 280375465148160L, 8);
        v = BitPermutation.permuteStepLong(v, 67555025218437360L, 4);
        v = BitPermutation.permuteStepLong(v, 868082074056920076L, 2);
        v = BitPermutation.permuteStepLong(v, 2459565876494606882L, 1);
        return v;
    }

    // Applies spreadLongBits' steps and splits the result into two words masked to the even bit positions
    public static void deinterleaveTo(long v, long[] tmp, int i) {
        v = BitPermutation.permuteStepLong(v, 4294901760L, 16);
        v = BitPermutation.permuteStepLong(v, 280375465148160L, 8);
        v = BitPermutation.permuteStepLong(v, 67555025218437360L, 4);
        v = BitPermutation.permuteStepLong(v, 868082074056920076L, 2);
        v = BitPermutation.permuteStepLong(v, 2459565876494606882L, 1);
        tmp[i] = v & 0x5555555555555555L;
        // The target array needs room for i and i+1. The mask has bit 63 clear, so this shift
        // yields the same result as a signed shift would.
        tmp[i + 1] = (v >>> 1) & 0x5555555555555555L;
    }

    // Runs deinterleaveTo over count source words, writing two target words for each
    public static void deinterleaveRange(long[] source, int offset, int count, long[] target, int targetOffset) {
        // The target needs at least targetOffset + 2*count slots, and the source needs offset +
        // count. A count of zero or less writes nothing. The caller's targetOffset is not changed.
        for (int k = 0; k < count; k++) {
            deinterleaveTo(source[offset + k], target, targetOffset);
            targetOffset += 2;
        }
    }

    // Permute steps with shifts 8, 4, 14 and 7
    public static int swapNibbles(int byte4) {
        int tmp = byte4;
        // The masks 0xCCCC and 0x00AA00AA are shared with swapBitPairs, which runs these steps in
        // reverse order.
        tmp = BitPermutation.permuteStepInt(tmp, 65280, 8);
        tmp = BitPermutation.permuteStepInt(tmp, 15728880, 4);
        tmp = BitPermutation.permuteStepInt(tmp, 52428, 14);
        tmp = BitPermutation.permuteStepInt(tmp, 11141290, 7);
        return tmp;
    }

    // Spreads out byte into even positions (bit 0, 2, 4,...) of 16-bit word
    public static int spreadBits8(int v) {
        v = v & 0x000000FF;          // Keep lower byte
        // Example: 0x03 becomes 0x05, and 0xFF becomes 0x5555. Only the low byte of the input is
        // used.
        v = (v | (v << 4)) & 0x00000F0F;
        v = (v | (v << 2)) & 0x00003333;
        v = (v | (v << 1)) & 0x00005555;
        return v;
    }

    // Permute steps with shifts 7, 14 and 28
    public static long transposeLong(long v) {
        // The masks are 0x00AA00AA00AA00AA, 0x0000CCCC0000CCCC and 0xF0F0F0F0. transpose simply
        // delegates here.
        v = BitPermutation.permuteStepLong(v, 47851476196393130L, 7);
        v = BitPermutation.permuteStepLong(v, 225176545447116L, 14);
        v = BitPermutation.permuteStepLong(v, 4042322160L, 28);
        return v;
    }

    // Permute steps with shifts 8, 4, 2 and 1
    public static int shuffleInt(int v) {
        v = BitPermutation.permuteStepInt(v, 65280, 8);
        v = BitPermutation.permuteStepInt(v, 15728880, 4);
        v = BitPermutation.permuteStepInt(v, 202116108, 2);
        v = BitPermutation.permuteStepInt(v, 572662306, 1);
        return v;
    }

    // spreadLongBits' steps in the opposite order
    public static long compactLongBits(long v) {
        v = BitPermutation.permuteStepLong(v, 2459565876494606882L, 1);
        v = BitPermutation.permuteStepLong(v, 868082074056920076L, 2);
        v = BitPermutation.permuteStepLong(v, 67555025218437360L, 4);
        v = BitPermutation.permuteStepLong(v, 280375465148160L, 8);
        v = BitPermutation.permuteStepLong(v, 4294901760L, 16);
        return v;
    }

    // swapNibbles' steps in the opposite order
    public static int swapBitPairs(int byte4) {
        int tmp = byte4;
        tmp = BitPermutation.permuteStepInt(tmp, 11141290, 7);
        tmp = BitPermutation.permuteStepInt(tmp, 52428, 14);
        tmp = BitPermutation.permuteStepInt(tmp, 15728880, 4);
        tmp = BitPermutation.permuteStepInt(tmp, 65280, 8);
        return tmp;
    }

    // permuteLong's steps in the opposite order
    public static long unpermuteLong(long v) {
        v = BitPermutation.permuteStepLong(v, 723401728380766730L, 3);
        v = BitPermutation.permuteStepLong(v, 264913582878960L, 12);
        v = BitPermutation.permuteStepLong(v, 57421771435671756L, 6);
        v = BitPermutation.permuteStepLong(v, 4278255360L, 24);
        return v;
    }
}

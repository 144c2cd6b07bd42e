/*
 * Incremental MD5 hash. Callers feed little-endian 32-bit words through addWord, which compresses
 * the running state whenever sixteen words fill the block. setLength puts a 64-bit length into the
 * last two block words. doFinal runs the inherited finish step, writes the four state words out as
 * a 16-byte digest and resets, so one instance can hash one message after another. The four state
 * words and the word block are the whole state, and transform leaves the block zeroed for the next
 * round.
 */
package unnamed;

public class Md5Digest extends BaseDigest {
    /**
     * Running chaining words, updated by transform after each block and set back to fixed start
     * values by reset.
     */
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    /**
     * Sixteen message words of the block being filled; wordIndex is the next free slot, from 0 to
     * 15.
     */
    public int[] block;
    public int wordIndex;

    public Md5Digest() {
        // The block must exist before reset runs, because reset clears it by walking block.length.
        block = new int[16];
        reset();
    }

    @Override
    public void setLength(long v) {
        // Words 14 and 15 are kept for the length; if 15 words are already filled, that block is
        // compressed first, so the length goes into a fresh zeroed block.
        if (wordIndex > 14) {
            transform();
        }
        // Low half first: v = 0x100000008 puts 8 in block[14] and 1 in block[15]; no transform
        // follows here.
        block[14] = (int) v;
        block[15] = (int) (v >>> 32);
    }

    @Override
    public void addWord(byte[] input, int offset) {
        // Builds the word from four bytes, low byte first, so bytes 01 02 03 04 become 0x04030201.
        block[wordIndex++] = (input[offset] & 0xFF) | ((input[offset + 1] & 0xFF) << 8) | ((input[offset + 2] & 0xFF) << 16) | ((input[offset + 3] & 0xFF) << 24);
        // A full block is compressed at once, which also sets wordIndex back to 0.
        if (wordIndex == 16) {
            transform();
        }
    }

    // MD5 compression of one 16-word block into the running state
    @Override
    public void transform() {
        int a = stateA, b = stateB, c = stateC, d = stateD;
        // Round one: sixteen steps with auxF over the block words in order, rotating by 7, 12, 17
        // and 22.
        a = rotateLeft(a + auxF(b, c, d) + block[0] + 0xd76aa478, 7) + b;
        d = rotateLeft(d + auxF(a, b, c) + block[1] + 0xe8c7b756, 12) + a;
        c = rotateLeft(c + auxF(d, a, b) + block[2] + 0x242070db, 17) + d;
        b = rotateLeft(b + auxF(c, d, a) + block[3] + 0xc1bdceee, 22) + c;
        a = rotateLeft(a + auxF(b, c, d) + block[4] + 0xf57c0faf, 7) + b;
        d = rotateLeft(d + auxF(a, b, c) + block[5] + 0x4787c62a, 12) + a;
        c = rotateLeft(c + auxF(d, a, b) + block[6] + 0xa8304613, 17) + d;
        b = rotateLeft(b + auxF(c, d, a) + block[7] + 0xfd469501, 22) + c;
        a = rotateLeft(a + auxF(b, c, d) + block[8] + 0x698098d8, 7) + b;
        d = rotateLeft(d + auxF(a, b, c) + block[9] + 0x8b44f7af, 12) + a;
        c = rotateLeft(c + auxF(d, a, b) + block[10] + 0xffff5bb1, 17) + d;
        b = rotateLeft(b + auxF(c, d, a) + block[11] + 0x895cd7be, 22) + c;
        a = rotateLeft(a + auxF(b, c, d) + block[12] + 0x6b901122, 7) + b;
        d = rotateLeft(d + auxF(a, b, c) + block[13] + 0xfd987193, 12) + a;
        c = rotateLeft(c + auxF(d, a, b) + block[14] + 0xa679438e, 17) + d;
        b = rotateLeft(b + auxF(c, d, a) + block[15] + 0x49b40821, 22) + c;
        // Round two uses auxG and visits the words in steps of 5 starting at word 1, rotating by
        // 5, 9, 14 and 20.
        a = rotateLeft(a + auxG(b, c, d) + block[1] + 0xf61e2562, 5) + b;
        d = rotateLeft(d + auxG(a, b, c) + block[6] + 0xc040b340, 9) + a;
        c = rotateLeft(c + auxG(d, a, b) + block[11] + 0x265e5a51, 14) + d;
        b = rotateLeft(b + auxG(c, d, a) + block[0] + 0xe9b6c7aa, 20) + c;
        a = rotateLeft(a + auxG(b, c, d) + block[5] + 0xd62f105d, 5) + b;
        d = rotateLeft(d + auxG(a, b, c) + block[10] + 0x02441453, 9) + a;
        c = rotateLeft(c + auxG(d, a, b) + block[15] + 0xd8a1e681, 14) + d;
        b = rotateLeft(b + auxG(c, d, a) + block[4] + 0xe7d3fbc8, 20) + c;
        a = rotateLeft(a + auxG(b, c, d) + block[9] + 0x21e1cde6, 5) + b;
        d = rotateLeft(d + auxG(a, b, c) + block[14] + 0xc33707d6, 9) + a;
        c = rotateLeft(c + auxG(d, a, b) + block[3] + 0xf4d50d87, 14) + d;
        b = rotateLeft(b + auxG(c, d, a) + block[8] + 0x455a14ed, 20) + c;
        a = rotateLeft(a + auxG(b, c, d) + block[13] + 0xa9e3e905, 5) + b;
        d = rotateLeft(d + auxG(a, b, c) + block[2] + 0xfcefa3f8, 9) + a;
        c = rotateLeft(c + auxG(d, a, b) + block[7] + 0x676f02d9, 14) + d;
        b = rotateLeft(b + auxG(c, d, a) + block[12] + 0x8d2a4c8a, 20) + c;
        // Round three uses auxH, in steps of 3 from word 5, with rotations 4, 11, 16 and 23.
        a = rotateLeft(a + auxH(b, c, d) + block[5] + 0xfffa3942, 4) + b;
        d = rotateLeft(d + auxH(a, b, c) + block[8] + 0x8771f681, 11) + a;
        c = rotateLeft(c + auxH(d, a, b) + block[11] + 0x6d9d6122, 16) + d;
        b = rotateLeft(b + auxH(c, d, a) + block[14] + 0xfde5380c, 23) + c;
        a = rotateLeft(a + auxH(b, c, d) + block[1] + 0xa4beea44, 4) + b;
        d = rotateLeft(d + auxH(a, b, c) + block[4] + 0x4bdecfa9, 11) + a;
        c = rotateLeft(c + auxH(d, a, b) + block[7] + 0xf6bb4b60, 16) + d;
        b = rotateLeft(b + auxH(c, d, a) + block[10] + 0xbebfbc70, 23) + c;
        a = rotateLeft(a + auxH(b, c, d) + block[13] + 0x289b7ec6, 4) + b;
        d = rotateLeft(d + auxH(a, b, c) + block[0] + 0xeaa127fa, 11) + a;
        c = rotateLeft(c + auxH(d, a, b) + block[3] + 0xd4ef3085, 16) + d;
        b = rotateLeft(b + auxH(c, d, a) + block[6] + 0x04881d05, 23) + c;
        a = rotateLeft(a + auxH(b, c, d) + block[9] + 0xd9d4d039, 4) + b;
        d = rotateLeft(d + auxH(a, b, c) + block[12] + 0xe6db99e5, 11) + a;
        c = rotateLeft(c + auxH(d, a, b) + block[15] + 0x1fa27cf8, 16) + d;
        b = rotateLeft(b + auxH(c, d, a) + block[2] + 0xc4ac5665, 23) + c;
        // Round four uses auxI, in steps of 7 from word 0, with rotations 6, 10, 15 and 21.
        a = rotateLeft(a + auxI(b, c, d) + block[0] + 0xf4292244, 6) + b;
        d = rotateLeft(d + auxI(a, b, c) + block[7] + 0x432aff97, 10) + a;
        c = rotateLeft(c + auxI(d, a, b) + block[14] + 0xab9423a7, 15) + d;
        b = rotateLeft(b + auxI(c, d, a) + block[5] + 0xfc93a039, 21) + c;
        a = rotateLeft(a + auxI(b, c, d) + block[12] + 0x655b59c3, 6) + b;
        d = rotateLeft(d + auxI(a, b, c) + block[3] + 0x8f0ccc92, 10) + a;
        c = rotateLeft(c + auxI(d, a, b) + block[10] + 0xffeff47d, 15) + d;
        b = rotateLeft(b + auxI(c, d, a) + block[1] + 0x85845dd1, 21) + c;
        a = rotateLeft(a + auxI(b, c, d) + block[8] + 0x6fa87e4f, 6) + b;
        d = rotateLeft(d + auxI(a, b, c) + block[15] + 0xfe2ce6e0, 10) + a;
        c = rotateLeft(c + auxI(d, a, b) + block[6] + 0xa3014314, 15) + d;
        b = rotateLeft(b + auxI(c, d, a) + block[13] + 0x4e0811a1, 21) + c;
        a = rotateLeft(a + auxI(b, c, d) + block[4] + 0xf7537e82, 6) + b;
        d = rotateLeft(d + auxI(a, b, c) + block[11] + 0xbd3af235, 10) + a;
        c = rotateLeft(c + auxI(d, a, b) + block[2] + 0x2ad7d2bb, 15) + d;
        b = rotateLeft(b + auxI(c, d, a) + block[9] + 0xeb86d391, 21) + c;
        // Int overflow makes these additions wrap modulo 2^32, as the algorithm needs.
        stateA += a;
        stateB += b;
        stateC += c;
        stateD += d;
        // Zeroing means the unfilled words of a later, partly filled block read as 0.
        wordIndex = 0;
        for (int i = 0; i != block.length; i++) {
            block[i] = 0;
        }
    }

    @Override
    public void reset() {
        super.reset();
        stateA = 0x67452301;
        stateB = 0xefcdab89;
        stateC = 0x98badcfe;
        stateD = 0x10325476;
        wordIndex = 0;
        for (int i = 0; i != block.length; i++) {
            block[i] = 0;
        }
    }

    /**
     * For example, rotateLeft(0x80000001, 1) gives 0x00000003.
     */
    public final int rotateLeft(int x, int n) {
        return (x << n) | (x >>> (32 - n));
    }

    /**
     * Bitwise choice: each result bit comes from y where x has a 1, and from z otherwise.
     */
    public final int auxF(int x, int y, int z) {
        return (x & y) | ((~x) & z);
    }

    /**
     * Choice keyed on z: bits of x where z is 1, bits of y where z is 0.
     */
    public final int auxG(int x, int y, int z) {
        return (x & z) | (y & (~z));
    }

    /**
     * Bitwise parity of the three inputs.
     */
    public final int auxH(int x, int y, int z) {
        return x ^ y ^ z;
    }

    /**
     * Gives y with a bit flipped wherever x is 1 or z is 0.
     */
    public final int auxI(int x, int y, int z) {
        return y ^ (x | (~z));
    }

    // Writes a word to the array in little-endian order
    public final void unpackWord(int word, byte[] out, int offset) {
        out[offset] = (byte) word;
        out[offset + 1] = (byte) (word >>> 8);
        out[offset + 2] = (byte) (word >>> 16);
        out[offset + 3] = (byte) (word >>> 24);
    }

    public int doFinal(byte[] out, int offset) {
        // finish must run first so the state covers the last block before it is read out.
        finish();
        // Writes stateA to stateD in that order, each low byte first, so out needs 16 bytes from
        // offset; the value returned is that byte count.
        this.unpackWord(stateA, out, offset);
        this.unpackWord(stateB, out, offset + 4);
        this.unpackWord(stateC, out, offset + 8);
        this.unpackWord(stateD, out, offset + 12);
        reset();
        return 16;
    }
}

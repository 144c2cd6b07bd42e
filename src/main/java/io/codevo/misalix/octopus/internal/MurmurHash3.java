/*
 * Integer hash helpers. hash32x86 follows the MurmurHash3 x86 32-bit layout: 4-byte little-endian
 * blocks go through mixK, the tail bytes are mixed, the length is xored in and fmix32 finalizes.
 * hash32 and hashBytes compute FNV-1a, not Murmur, so the two families give different values for
 * the same input.
 */
package io.codevo.misalix.octopus.internal;

public final class MurmurHash3 {

    private static final int BLOCK_MULTIPLIER_1 = 0xcc9e2d51;
    private static final int BLOCK_MULTIPLIER_2 = 0x1b873593;
    private static final int BLOCK_ROTATION = 15;
    private static final int HASH_ROTATION = 13;
    private static final int HASH_MULTIPLIER = 5;
    private static final int HASH_INCREMENT = 0xe6546b64;
    private static final int hashC = 0x85ebca6b;
    private static final int hashD = 0xc2b2ae35;

    /**
     * Final avalanche step: alternating xor-shifts and multiplies spread every input bit across
     * the result.
     */
    public static int fmix32(int hash) {
        hash ^= hash >>> 16;
        hash *= hashC;
        hash ^= hash >>> 13;
        hash *= hashD;
        hash ^= hash >>> 16;
        return hash;
    }

    /**
     * Scrambles one 4-byte block and folds it into the running hash. Note the argument order:
     * block first, hash second.
     */
    public static int mixK(int k1, int hash) {
        k1 *= BLOCK_MULTIPLIER_1;
        k1 = Integer.rotateLeft(k1, BLOCK_ROTATION);
        k1 *= BLOCK_MULTIPLIER_2;

        hash = hash ^ k1;
        hash = Integer.rotateLeft(hash, HASH_ROTATION);
        hash = hash * HASH_MULTIPLIER + HASH_INCREMENT;
        return hash;
    }

    public static int hash32(byte[] data) {
        return hashBytes(data, data.length);
    }

    // FNV-1a over the first len bytes.
    public static int hashBytes(byte[] data, int len) {
        int hash = 0x811c9dc5;

        for (int i = 0; i < len; i++) {
            hash ^= (data[i] & 0xff);
            hash *= 0x01000193;

        }
        return hash;
    }

    public static int hash32x86(byte[] key, int offset, int len, int seed) {

        int hash = seed;
        // Number of whole 4-byte blocks. For len 7 that gives nblocks 1, covering bytes offset to
        // offset+3.
        final int nblocks = len >> 2;

        // body
        for (int i = 0; i < nblocks; i++) {
            final int index = offset + (i << 2);
            final int k = getIntLE(key, index);
            hash = mixK(k, hash);
        }

        // tail
        final int index = offset + (nblocks << 2);
        int k1 = 0;
        // The cases fall through on purpose. With len 7 there are 3 tail bytes at offset+4: case 3
        // adds byte index+2, then cases 2 and 1 add the rest before the block is scrambled.
        switch (offset + len - index) {
            case 3:
                k1 ^= (key[index + 2] & 0xff) << 16;
            case 2:
                k1 ^= (key[index + 1] & 0xff) << 8;
            case 1:
                k1 ^= (key[index] & 0xff);
                k1 *= BLOCK_MULTIPLIER_1;
                k1 = Integer.rotateLeft(k1, BLOCK_ROTATION);
                k1 *= BLOCK_MULTIPLIER_2;
                hash ^= k1;
        }

        // Mixing in the total length keeps inputs that differ only by trailing zero bytes apart.
        hash ^= len;
        return fmix32(hash);
    }

    /**
     * Little-endian read: bytes 01 02 03 04 give 0x04030201. At least four bytes must follow
     * offset.
     */
    public static int getIntLE(byte[] data, int offset) {
        return (data[offset] & 0xff) |
                ((data[offset + 1] & 0xff) << 8) |
                ((data[offset + 2] & 0xff) << 16) |
                ((data[offset + 3] & 0xff) << 24);
    }

    public static int hashArray(byte[] data) {
        return hash32x86(data, 0, data.length, 0);
    }
}

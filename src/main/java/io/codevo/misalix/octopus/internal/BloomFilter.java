package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bloom filter over strings with four fixed sizes. A value that was added is never reported as
 * definitely absent.
 */
public final class BloomFilter {

    /**
     * Parallel arrays: index i pairs a bit size, the largest element count it is chosen for, and
     * the number of probes.
     */
    public static final int[] SIZES_BITS = {1024, 2048, 4096, 8192};
    public static final int[] CAPACITY_LIMITS = {70, 140, 280, Integer.MAX_VALUE};
    public static final int[] HASH_COUNTS = {10, 10, 10, 10};
    public int hashCount;
    public byte[] bits;
    public int bitSize;
    public boolean powerOfTwo;

    public BloomFilter(@NonNull List<String> values) {
        this(values.size());
        for (String value : values) {
            add(value);
        }
    }

    /**
     * Picks the smallest size whose limit covers expectedCount. For example, 100 elements gives
     * 2048 bits, which is 256 bytes. The last limit is Integer.MAX_VALUE, so every count matches.
     */
    public BloomFilter(int expectedCount) {
        for (int i = 0; i < SIZES_BITS.length; ++i) {
            if (expectedCount <= CAPACITY_LIMITS[i]) {
                bitSize = SIZES_BITS[i];
                hashCount = HASH_COUNTS[i];
                break;
            }
        }

        bits = new byte[bitSize >> 3]; // 3 == /8
        powerOfTwo = isPowerOfTwo(bitSize);
    }

    public BloomFilter(@NonNull String base64) {
        initFromBase64(base64);
    }

    public BloomFilter(@NonNull byte[] bits) {
        initFromBytes(bits);
    }

    public void add(@NonNull String value) {
        int h1 = MurmurHash3.hashArray(value.getBytes());
        int h2 = MurmurHash3.hash32(value.getBytes());
        for (int i = 0; i < hashCount; ++i) {
            // Double hashing: probe k uses h1 + k*h2, so ten probes come from two hash values. Int
            // overflow wraps around, and wrapIndex brings the result back into range.
            int hash = hashIndex(h1, h2, i);
            setBit(hash);
        }
    }

    // Maps a hash into [0, bitSize); uses a mask when the size is a power of two.
    public final int wrapIndex(int index) {
        if (powerOfTwo) {
            // The mask also covers negative inputs; for example, -1 & 1023 gives 1023.
            return index & (bitSize - 1);
        }

        // Java % keeps the sign of the dividend, so negative remainders are shifted up by bitSize.
        return index % bitSize < 0
                ? index % bitSize + bitSize
                : index % bitSize;
    }

    public final void setBit(int index) {
        bits[index / 8] |= (byte) (1 << (((float) index / 8.0) != 0 ? (index & 7) : 0));
    }

    /**
     * Returns true as soon as one probed bit is clear. All bits set only means the value may be
     * present.
     */
    public boolean definitelyNotContains(@NonNull String value) {
        int h1 = MurmurHash3.hashArray(value.getBytes());
        int h2 = MurmurHash3.hash32(value.getBytes());
        for (int i = 0; i < hashCount; ++i) {
            int hash = hashIndex(h1, h2, i);
            if (!(getBit(hash) == 1)) {
                return true;
            }
        }
        return false;
    }

    public final int getBit(int index) {
        return (bits[index / 8] >> (((float) index / 8.0) != 0 ? (index & 7) : 0) & 1);
    }

    public final int hashIndex(int h1, int h2, int k) {
        return wrapIndex(h1 + k * h2);
    }

    public void initFromBase64(@NonNull String base64) {
        initFromBytes(Base64.decode(base64, Base64.NO_WRAP));
    }

    /**
     * The hash count is inferred from the byte length, so only arrays of 128, 256, 512 or 1024
     * bytes are accepted.
     */
    public final int getHashCount(@NonNull byte[] data) {
        int bitCount = data.length << 3;
        for (int i = 0; i < SIZES_BITS.length; ++i) {
            if (bitCount == SIZES_BITS[i]) {
                return HASH_COUNTS[i];
            }
        }

        throw new IllegalArgumentException("Invalid data!");
    }

    public void initFromBytes(@NonNull byte[] bytes) {
        if (bytes.length > 0xFFFFFFF) {
            throw new IllegalArgumentException("Data is too large.");
        }

        if (bytes.length < 1) {
            throw new IllegalArgumentException("Data cannot be empty.");
        }

        hashCount = getHashCount(bytes);

        // The array is kept by reference, not copied, so later changes by the caller alter this
        // filter.
        this.bits = bytes;
        this.bitSize = bits.length << 3; // == *8
        powerOfTwo = isPowerOfTwo(bitSize);
    }

    public final boolean isPowerOfTwo(int number) {
        String binary = Integer.toBinaryString(number);
        // A binary form of "1" followed only by zeros means a power of two. Zero gives "0" and
        // does not match.
        Pattern pattern = Pattern.compile("10*");
        Matcher matcher = pattern.matcher(binary);
        return matcher.matches();
    }

    @NonNull
    public byte[] toByteArray() {
        // Returns a copy, so callers cannot change the filter's bits.
        return bits.clone();
    }

    @NonNull
    public String toBase64() {
        return Base64.encodeToString(toByteArray(), Base64.NO_WRAP);
    }
}

/*
 * Three hash choices, each carrying a LazyString name built by its wrapped object's toString.
 * fromName maps a constant name to its value and falls back to SHA256 on any failure.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

@Internal
public enum HashAlgorithm {
    SHA256(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = -281053991;
            byte[] k = new byte[]{(byte) 1487955, (byte) 8776, (byte) 8229697, (byte) 45, (byte) 77106, (byte) 46353461,
                    (byte) 1003478326};
            return new String(k);
        }
    }),
    SHA384(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = -248219403;
            byte[] k = new byte[]{(byte) 45609811, (byte) 328, (byte) 20801, (byte) 38733613, (byte) 208179, (byte) 56,
                    (byte) 61748};
            return new String(k);
        }
    }),
    SHA512(new Object() {
        public int seed;

        @NotNull
        @Override
        public String toString() {
            seed = 26234303;
            byte[] k = new byte[]{(byte) 5019731, (byte) 5960, (byte) 6083393, (byte) 2492461, (byte) 64592437, (byte) 817,
                    (byte) 50};
            return new String(k);
        }
    });

    private final LazyString algorithmName;

    HashAlgorithm(Object obj) {
        algorithmName  = new LazyString(obj);
    }

    /**
     * Only exact enum constant names match. For example "SHA384" gives SHA384, while "sha384"
     * makes valueOf throw, which is caught and gives SHA256. Null also gives SHA256, so callers
     * never receive null.
     */
    public static HashAlgorithm fromName(String name) {
        try {
            if (name == null) {
                return SHA256;
            } else {
                return HashAlgorithm.valueOf(name);
            }
        } catch (Exception ex) {
            return SHA256;
        }
    }

    /**
     * Returns the wrapped object's string, which need not equal the constant's name.
     */
    public String getAlgorithm() {
        return algorithmName.toString();
    }
}

/*
 * Pairs a mode number with a bit field of source flags and turns the set bits into a set of enum
 * values.
 */
package io.codevo.misalix.octopus.internal;

import java.util.HashSet;
import java.util.Set;

public class FlagSet {

    /**
     * Each constant carries its own bit mask; allFlags lists the constants by hand, while toSet
     * walks values().
     */
    public enum SourceFlag {
        ONLY_SEND_UNKNOWN_SOURCE(1);

        public final int bit;

        SourceFlag(int bit) {
            this.bit = bit;
        }

        public static SourceFlag[] allFlags() {
            return new SourceFlag[]{SourceFlag.ONLY_SEND_UNKNOWN_SOURCE};
        }

        public int getBit() {
            return bit;
        }
    }

    public final int mode;
    public final int flags;

    public FlagSet(int mode, int flags) {
        this.mode = mode;
        this.flags = flags;
    }

    public Set<SourceFlag> toSet() {
        Set<SourceFlag> result = new HashSet<>();
        SourceFlag[] allFlags = SourceFlag.values();
        for (SourceFlag flag : allFlags) {
            if (hasFlag(flag)) {
                result.add(flag);
            }
        }
        return result;
    }

    public boolean hasFlag(SourceFlag flag) {
        // Tests one bit: with flags 3 and bit 1, 1 & 3 = 1, which is above zero, so the flag is
        // present.
        return (flag.getBit() & flags) > 0;
    }

    public int getMode() {
        return mode;
    }
}

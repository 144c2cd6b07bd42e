/*
 * Packs thirteen boolean flags of a RuntimeIntegrityStatus into one int, with flagBitN in bit N,
 * so the result ranges from 0 to 8191.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

public class IntegrityFlags {

    /**
     * Shifts 1 or 0 left by bitPos; toBit(true, 3) gives 8.
     */
    public static int toBit(boolean value, int bitPos) {
        return (value ? 1 : 0) << bitPos;
    }

    // Packs the status flags into a bitmask
    public static Integer computeFlags(RuntimeIntegrityStatus stat) {
        // A null status yields 0, the same as all flags false; with only flagBit0 and flagBit2 set
        // the result is 1 | 4 = 5.
        if (stat == null) return 0;

        int val = 0;
        val |= toBit(stat.flagBit0(), 0);
        val |= toBit(stat.flagBit1(), 1);
        val |= toBit(stat.flagBit2(), 2);
        val |= toBit(stat.flagBit3(), 3);
        val |= toBit(stat.flagBit4(), 4);
        val |= toBit(stat.flagBit5(), 5);
        val |= toBit(stat.flagBit6(), 6);
        val |= toBit(stat.flagBit7(), 7);
        val |= toBit(stat.flagBit8(), 8);
        val |= toBit(stat.flagBit9(), 9);
        val |= toBit(stat.flagBit10(), 10);
        val |= toBit(stat.flagBit11(), 11);

        val |= toBit(stat.flagBit12(), 12);

        return val;
    }
}

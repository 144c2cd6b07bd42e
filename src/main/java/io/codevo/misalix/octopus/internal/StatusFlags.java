/*
 * Wraps an int bitmask in which each StatusFlag value is one bit; hasFlag tests a single bit and
 * isThreatened combines the four lowest.
 */
package io.codevo.misalix.octopus.internal;

public class StatusFlags {
    public final int flags;

    public enum StatusFlag {
        MALWARE_DETECTED(1),
        ACCESSIBILITY_ENABLED(2),
        MALWARE_AND_ACCESSIBILITY_ENABLED(4),
        ALWAYS_ENABLED(8),
        HOOK_ENABLED(16),
        DELEGATE_ENABLED(32);
        
        /**
         * Holds the mask value, not a bit index; HOOK_ENABLED's 16 is 1 << 4.
         */
        public final int bit;

        StatusFlag(int bitPosition) {
            this.bit = bitPosition;
        }

        public static StatusFlag[] allValues() {
            return new StatusFlag[]{MALWARE_DETECTED, ACCESSIBILITY_ENABLED, MALWARE_AND_ACCESSIBILITY_ENABLED, ALWAYS_ENABLED, HOOK_ENABLED, DELEGATE_ENABLED};
        }

        public int getBit() {
            return this.bit;
        }
    }

    public StatusFlags(int bitFlags) {
        this.flags = bitFlags;
    }

    public int getFlags() {
        return this.flags;
    }

    public boolean hasFlag(StatusFlag flag) {
        // All masks are small positive powers of two, so a non-zero AND is positive; flags 18
        // contains HOOK_ENABLED (16) and ACCESSIBILITY_ENABLED (2).
        return (flag.getBit() & this.flags) > 0;
    }

    public boolean isThreatened() {
        // True when any of bits 1, 2, 4 or 8 is set; HOOK_ENABLED and DELEGATE_ENABLED alone do
        // not count, so flags 48 gives false.
        return hasFlag(StatusFlag.MALWARE_DETECTED) || hasFlag(StatusFlag.ACCESSIBILITY_ENABLED) || hasFlag(StatusFlag.MALWARE_AND_ACCESSIBILITY_ENABLED) || hasFlag(StatusFlag.ALWAYS_ENABLED);
    }
}

/*
 * Wraps an int bitmask and maps its set bits to ThreatFlag values, each of which owns one distinct
 * power of two from 1 to 16.
 */
package io.codevo.misalix.octopus.internal;

import java.util.HashSet;
import java.util.Set;

public class ThreatFlags {

    public final int flags;

    public ThreatFlags(int flags) {
        this.flags = flags;
    }

    public Set<ThreatFlag> getActiveThreats() {
        Set<ThreatFlag> threatFlags = new HashSet<>();
        // For example, flags = 5 (1 + 4) yields MALWARE_DETECTED and ACCESSIBILITY_ENABLED. Bits
        // above 16 match no flag and are ignored.
        for (ThreatFlag flag : ThreatFlag.values()) {
            if (isActive(flag)) {
                threatFlags.add(flag);
            }
        }
        return threatFlags;
    }

    public boolean isActive(ThreatFlag threatFlag) {
        // Each bit is a positive power of two, so the masked result is either 0 or that bit, and >
        // 0 means the bit is set.
        return (flags & threatFlag.getBit()) > 0;
    }

    public enum ThreatFlag {
        MALWARE_DETECTED(1),
        REMOTE_ACCESS_APP_INSTALLED(2),
        ACCESSIBILITY_ENABLED(4),
        ALWAYS_ENABLED(8),
        UNKNOWN_SRC_ACCESSIBILITY_ENABLED(16);

        public final int bit;

        ThreatFlag(int bit) {
            this.bit = bit;
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static ThreatFlag[] all() {
            return new ThreatFlag[]{
                    MALWARE_DETECTED,
                    REMOTE_ACCESS_APP_INSTALLED,
                    ACCESSIBILITY_ENABLED,
                    ALWAYS_ENABLED,
                    UNKNOWN_SRC_ACCESSIBILITY_ENABLED,
            };
        }

        public int getBit() {
            return bit;
        }
    }
}

/*
 * Turns text parts into a SampleGate backed by an integer bit set. When the first part is missing
 * or not an integer, it falls back to an all-clear gate with bits 0. Each flag's mask includes the
 * previous flag's bits, so a gate is valid only when busy and busy only when open.
 */
package io.codevo.misalix.octopus.internal;

public class ProtectionFlagsParser extends Provider2.ParserBase<SampleGate> {
    @Override
    public SampleGate parseParts(String[] arr) {
        try {
            // Only arr[0] is read; for example, "3" sets bits 1 and 2.
            return new ProtectionFlags(Integer.parseInt(arr[0]));
        } catch (Exception e) {
            return toJson();
        }
    }

    @Override
    public SampleGate toJson() {
        return new ProtectionFlags(0);
    }

    public enum Flag {
        ADD_VIEW(1),
        /**
         * Masks are cumulative: ADD_VIEW is 1, SEND_INFO is 3 and INTERCEPT_TOUCH is 7.
         */
        SEND_INFO(ADD_VIEW.mask | 2),
        INTERCEPT_TOUCH(SEND_INFO.mask | 4);

        public final int mask;

        Flag(int mask) {
            this.mask = mask;
        }

        public static Flag[] allFlags() {
            return new Flag[]{ADD_VIEW, SEND_INFO, INTERCEPT_TOUCH};
        }

        /**
         * True only when every bit of the mask is present. For example, bits 3 passes SEND_INFO
         * but fails INTERCEPT_TOUCH, since 3 & 7 is 3.
         */
        public boolean isSet(int bits) {
            int m = this.mask;
            return m == (bits & m);
        }
    }

    public static final class ProtectionFlags implements SampleGate {
        public final int bits;

        public ProtectionFlags(int bits) {
            this.bits = bits;
        }

        @Override
        public boolean isOpen() {
            return Flag.ADD_VIEW.isSet(this.bits);
        }

        @Override
        public boolean isBusy() {
            return Flag.SEND_INFO.isSet(this.bits);
        }

        @Override
        public boolean isValid() {
            return Flag.INTERCEPT_TOUCH.isSet(this.bits);
        }
    }
}

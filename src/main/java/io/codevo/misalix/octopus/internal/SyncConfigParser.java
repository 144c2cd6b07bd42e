package io.codevo.misalix.octopus.internal;

public class SyncConfigParser extends ResultParser.ParserBase<StatsReader> {

    @Override
    public StatsReader toJson() {
        // Fallback values: flags 0 (no flag matches), timeout 600, interval 3600.
        return new SyncConfig(0, 600, 3600);
    }

    @Override
    public StatsReader parseParts(String[] parts) {
        // Any bad input falls back to the defaults instead of failing. This includes fewer than
        // three parts or a non-number.
        try {
            int flags = Integer.parseInt(parts[0]);
            int timeout = Integer.parseInt(parts[1]);
            int interval = Integer.parseInt(parts[2]);
            return new SyncConfig(flags, timeout, interval);
        } catch (Exception e) {
            return toJson();
        }
    }

    public static final class SyncConfig implements StatsReader {

        public final int flags;
        public final int timeout;
        public final int interval;

        public SyncConfig(int flags, int timeout, int interval) {
            this.flags = flags;
            this.timeout = timeout;
            this.interval = interval;
        }

        @Override
        public int getCount() {
            return timeout;
        }

        @Override
        public boolean isActive() {
            return SyncFlags.INVOKE_HANDLERS.matches(flags);
        }

        @Override
        public boolean isFull() {
            return SyncFlags.LISTEN.matches(flags);
        }

        @Override
        public int getLimit() {
            return interval;
        }

        @Override
        public boolean isValid() {
            return SyncFlags.SEND_CHANGES.matches(flags);
        }
    }

    /**
     * Levels are cumulative: LISTEN is 1, SEND_CHANGES is 3 and INVOKE_HANDLERS is 7. Each level
     * therefore implies all lower ones.
     */
    public enum SyncFlags {
        LISTEN(1),
        SEND_CHANGES(LISTEN.bits | (1 << 1)),
        INVOKE_HANDLERS(SEND_CHANGES.bits | (1 << 2));

        public final int bits;

        SyncFlags(int bits) {
            this.bits = bits;
        }

        /**
         * True only when every bit of this level is set. For example, flags 3 matches LISTEN and
         * SEND_CHANGES but not INVOKE_HANDLERS.
         */
        public boolean matches(int flags) {
            return bits == (flags & bits);
        }

        public static SyncFlags[] all() {
            return new SyncFlags[]{LISTEN, SEND_CHANGES, INVOKE_HANDLERS};
        }
    }
}

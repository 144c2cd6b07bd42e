package io.codevo.misalix.octopus.internal;

/**
 * Parser that converts two integer tokens into a {@link ScreenMetrics} instance.
 *
 * <p>Falls back to a zeroed pair if parsing fails.</p>
 */
public class PairFactory extends ResultParser.ParserBase<ScreenMetrics> {
    @Override
    public ScreenMetrics defaultValue() {
        // Zero for both values, so isValid() on this default returns false.
        return new Pair2(0, 0);
    }

    @Override
    public ScreenMetrics parseParts(String[] parts) {
        try {
            // Fewer than two parts or a non-numeric token throws, and the zeroed default is
            // returned. For example, ["3"] gives (0, 0).
            return new Pair2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (Exception e) {
            return defaultValue();
        }
    }

    /**
     * Immutable implementation of {@link ScreenMetrics}.
     */
    public static final class Pair2 implements ScreenMetrics {
        public final int first;
        public final int second;

        public Pair2(int first, int second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public float getWidthRatio() {
            // The int is widened to float. For example, 3 gives 3.0f.
            return first;
        }

        @Override
        public float getHeightRatio() {
            return second;
        }

        @Override
        public boolean isValid() {
            // Only the pair (0, 0) is invalid, so a parsed "0,0" equals the fallback.
            return first != 0 || second != 0;
        }
    }
}

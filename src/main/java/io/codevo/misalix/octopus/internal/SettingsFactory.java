/*
 * Supplies LimitSource bounds for ResultParser.ParserBase: parseParts reads an integer minimum and
 * maximum from the first two parts, and toJson gives the fixed 0 to 24 default.
 */
package io.codevo.misalix.octopus.internal;

public class SettingsFactory extends ResultParser.ParserBase<LimitSource> {

    public static final class Bounds implements LimitSource {
        public final int min;
        public final int max;

        public Bounds(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getMinimum() {
            return min;
        }

        @Override
        public int getMaximum() {
            return max;
        }
    }

    // Default bounds, also used when parsing fails
    @Override
    public LimitSource toJson() {
        return new Bounds(0, 24);
    }

    @Override
    public LimitSource parseParts(String[] parts) {
        try {
            // Fewer than two parts, a null array or non-numeric text all end in the catch and
            // return 0 to 24; for {"3", "10", "x"} the result is 3 to 10, since extra parts are
            // ignored.
            int min = Integer.parseInt(parts[0]);
            int max = Integer.parseInt(parts[1]);

            return new Bounds(min, max);
        } catch (Exception e) {
            return toJson();
        }
    }
}

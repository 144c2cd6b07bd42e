/*
 * Wraps a fixed Integer that toJson returns as is.
 */
package io.codevo.misalix.octopus.internal;

public class IntegerResult extends Provider2.ParserBase<Integer> {
    public final Integer value;

    public IntegerResult(Integer valueIn) {
        value = valueIn;
    }

    @Override
    public Integer toJson() {
        return value;
    }

    @Override
    public Integer parseParts(String[] parts) {
        // Only parts[0] is read: 42 parses to 42, while x, a null entry or an empty array throws
        // and falls back to value.
        try {
            return Integer.parseInt(parts[0]);
        }
        catch (Exception ignored) {
            // ignored
        }
        return value;
    }
}

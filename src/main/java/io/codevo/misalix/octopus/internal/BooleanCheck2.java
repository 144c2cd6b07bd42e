/*
 * Parses a boolean from the first string part and serializes it as a Boolean, falling back to the
 * value given at construction.
 */
package io.codevo.misalix.octopus.internal;

public class BooleanCheck2 extends ResultParser.ParserBase<Boolean> {
    public final boolean value;

    public BooleanCheck2() {
        this.value = false;
    }

    public BooleanCheck2(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean toJson() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public Boolean parseParts(String[] values) {
        Object result;
        // An empty or null array throws here, so the fallback is used. Any string other than
        // "true" (case ignored), including null, parses to false.
        try {
            String value = values[0];
            result = Boolean.parseBoolean(value);
        } catch (Exception e) {
            result = Boolean.valueOf(this.value);
        }
        return (Boolean) result;
    }
}

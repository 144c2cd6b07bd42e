package io.codevo.misalix.octopus.internal;

public class LongDefault extends Provider2.ParserBase<Long> {

    public final Long defaultValue;

    public LongDefault(Long defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Returns defaultValue, not the last parsed value.
     */
    @Override
    public Long toJson() {
        return defaultValue;
    }

    @Override
    public Long parseParts(String[] items) {
        // Only the first part is parsed. A null or empty array, or non-numeric text, yields
        // defaultValue; "12" yields 12.
        try {
            return Long.parseLong(items[0]);
        } catch (Exception e) {
            return defaultValue;
        }
    }

}

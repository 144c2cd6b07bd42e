package io.codevo.misalix.octopus.internal;

import java.util.List;

/**
 * Immutable after construction. The shorter constructors leave the trailing fields null. The list
 * is stored and returned as given.
 */
public class NamedRangeRule {

    public final String name;
    public final List < String > items;
    public final Long minValue;
    public final Long maxValue;

    public NamedRangeRule(String name) {
        this(name, null);
    }

    public NamedRangeRule(String name, List < String > items) {
        this(name, items, null);
    }

    public NamedRangeRule(String name, List < String > items, Long minValue) {
        this(name, items, minValue, null);
    }

    public NamedRangeRule(String name, List < String > items, Long minValue, Long maxValue) {
        this.name = name;
        this.items = items;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public List < String > getItems() {
        return items;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public String getName() {
        return name;
    }

    public Long getMinValue() {
        return minValue;
    }
}

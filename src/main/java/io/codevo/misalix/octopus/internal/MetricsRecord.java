/*
 * Mutable bag of nullable numeric fields plus a NetworkType2 mode, with plain getters and setters
 * and no validation or derived values.
 */
package io.codevo.misalix.octopus.internal;

public class MetricsRecord {
    /**
     * Every field is a boxed type and starts null, so callers must check for null before unboxing
     * a value into an int or a long.
     */
    public Integer total;
    public Long timestamp;
    public Long duration;
    public Integer count;
    /**
     * offset and limit are not checked against total or count, and negative values are accepted.
     */
    public Integer offset;
    public Integer limit;
    public Integer level;
    public NetworkType2 mode;
    /**
     * minValue and maxValue are stored independently; nothing here keeps minValue at or below
     * maxValue.
     */
    public Integer minValue;
    public Integer maxValue;

    public Integer getMaxValue() {
        return maxValue;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getTotal() {
        return total;
    }

    public void setMode(NetworkType2 mode) {
        this.mode = mode;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Integer getLimit() {
        return limit;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getCount() {
        return count;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public Long getDuration() {
        return duration;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public NetworkType2 getMode() {
        return mode;
    }

    public void setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public Integer getLevel() {
        return level;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }
}

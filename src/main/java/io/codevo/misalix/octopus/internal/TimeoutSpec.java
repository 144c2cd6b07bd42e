package io.codevo.misalix.octopus.internal;

import java.util.concurrent.TimeUnit;

/**
 * Immutable pair of a duration and its unit. Neither value is checked, so a negative duration or a
 * null unit is stored as given.
 */
public final class TimeoutSpec {

    public final long duration;
    public final TimeUnit unit;

    public TimeoutSpec(long duration, TimeUnit unit) {
        this.duration = duration;
        this.unit = unit;
    }

    public long getDuration() {
        return duration;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}

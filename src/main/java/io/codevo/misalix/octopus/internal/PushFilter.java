package io.codevo.misalix.octopus.internal;

/**
 * Filters report priority 0 unless they override getPriority.
 */
public abstract class PushFilter {

    public int getPriority() {
        return 0;
    }

    public abstract boolean matches3(PackageRecord event, MatchRule rule);

    public abstract boolean accepts(MatchRule kind);
}

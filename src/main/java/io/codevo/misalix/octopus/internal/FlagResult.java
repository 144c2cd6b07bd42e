package io.codevo.misalix.octopus.internal;

/**
 * Mutable holder: enabled is public, so getEnabled returns whatever was last written.
 */
public class FlagResult {

    public boolean enabled;

    public FlagResult(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}

package io.codevo.misalix.octopus.internal;

/**
 * Immutable flag. defaultOptions is built from a fresh Builder, so it is disabled.
 */
public final class FeatureToggle {
    public static final FeatureToggle defaultOptions = new Builder().build();
    public final boolean enabled;

    public FeatureToggle(boolean enabled) {
        this.enabled = enabled;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Builder {
        public boolean enabled;

        /**
         * Copies the current state, so newBuilder().build() gives an equal toggle.
         */
        public Builder(FeatureToggle options) {
            this.enabled = false;
            this.enabled = options.isEnabled();
        }

        public Builder() {
            this.enabled = false;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public FeatureToggle build() {
            return new FeatureToggle(this.enabled);
        }
    }
}

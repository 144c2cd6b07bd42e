/*
 * Immutable pair of strict and verbose flags. It can be built directly or through the nested
 * Builder, whose setters chain and whose build copies the current flags into a new
 * SecurityOptions.
 */
package io.codevo.misalix.octopus.internal;

public final class SecurityOptions {

    public final boolean strictMode;
    public final boolean verbose;

    public SecurityOptions(boolean strict, boolean isVerbose) {

        this.strictMode = strict;
        this.verbose = isVerbose;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Both flags default to false, so a builder with no setter calls produces non-strict,
         * non-verbose options.
         */
        public boolean strict = false;
        public boolean verbose = false;

        public Builder setStrict(boolean strict) {
            this.strict = strict;
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * Each call creates a new instance, so later setter calls do not change options that were
         * already built.
         */
        public SecurityOptions build() {
            return new SecurityOptions(
                    strict,
                    verbose
            );
        }
    }
}

package io.codevo.misalix.octopus.internal;

/**
 * Carries one StatusFlags value, set at construction and read back through getConfig, under the
 * marker interface.
 */
public class ConfigWrapper implements MarkerInterface {

    public final StatusFlags config;

    public ConfigWrapper(StatusFlags config) {
        this.config = config;
    }

    public StatusFlags getConfig() {
        return config;
    }

}

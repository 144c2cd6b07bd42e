package io.codevo.misalix.octopus.internal;

/**
 * Implementations report whether they are enabled and a tag that identifies them.
 */
public interface Loggable2 {

    boolean isEnabled();

    String getTag();

}

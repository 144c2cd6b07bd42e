/*
 * Contract for an item that exposes a title, an integer priority and an enabled flag.
 */
package io.codevo.misalix.octopus.internal;

public interface Descriptor {
    String getTitle();

    int getPriority();

    boolean isEnabled();
}

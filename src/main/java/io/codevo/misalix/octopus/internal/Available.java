/*
 * Declares a single yes-or-no capability check, isAvailable(), for implementers to answer.
 */
package io.codevo.misalix.octopus.internal;

public interface Available {

    boolean isAvailable();
}

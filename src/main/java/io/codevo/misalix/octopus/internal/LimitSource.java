package io.codevo.misalix.octopus.internal;

/**
 * Reports an int range; nothing here makes the minimum not exceed the maximum.
 */
public interface LimitSource {

    int getMinimum();

    int getMaximum();

}

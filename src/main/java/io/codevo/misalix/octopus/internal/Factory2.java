package io.codevo.misalix.octopus.internal;

/**
 * Simple factory method to create a new object
 */
public interface Factory2<T> {

    /**
     * The implementations shown return a new object on each call, so created items never share
     * state.
     */
    T create();

}

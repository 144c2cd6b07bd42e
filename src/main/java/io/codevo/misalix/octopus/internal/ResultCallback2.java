package io.codevo.misalix.octopus.internal;

/**
 * Receives a single result of type T.
 */
public interface ResultCallback2<T> {
    public void onResult(T result);
}

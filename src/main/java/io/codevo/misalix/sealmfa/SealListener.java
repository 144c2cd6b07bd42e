package io.codevo.misalix.sealmfa;

/**
 * Listener interface through which the services deliver operation results.
 *
 * @param <T> Type of the result object
 */
@Internal
public interface SealListener<T> {
    /**
     * Called with the result of the operation.
     * @param result Operation result.
     */
    void onResult(T result);
}

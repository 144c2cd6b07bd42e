/*
 * Generic single-method callback that delivers one value of type T and can be written as a lambda.
 */
package io.codevo.misalix.octopus.integrityapi;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
@FunctionalInterface
public interface IntegrityAPICallback<T> {

    void onResult(T data);
}

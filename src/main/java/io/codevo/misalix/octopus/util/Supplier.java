/*
 * Produces a value of type T on each call to get.
 */
package io.codevo.misalix.octopus.util;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public interface Supplier<T> {
    T get();
}

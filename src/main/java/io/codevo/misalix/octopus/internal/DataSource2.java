/*
 * Generic supplier: getData returns a value of type T and takes no arguments.
 */
package io.codevo.misalix.octopus.internal;

public interface DataSource2<T> {
    T getData();
}

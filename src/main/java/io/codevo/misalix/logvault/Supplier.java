/*
 * Minimal value supplier, used here to produce SSL socket factories on demand.
 */
package io.codevo.misalix.logvault;

public interface Supplier<T> {
    T get();
}

/*
 * Cloneable contract that adds a test against a given fingerprint value.
 */
package io.codevo.misalix.sealmfa;

public interface Copyable<T> extends Cloneable {

    boolean matches(T fingerprint);

    Object clone();

}

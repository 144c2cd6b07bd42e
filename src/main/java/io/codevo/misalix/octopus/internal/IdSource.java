/*
 * Single-method contract for anything that supplies a string identifier.
 */
package io.codevo.misalix.octopus.internal;

public interface IdSource {
    String getId();
}

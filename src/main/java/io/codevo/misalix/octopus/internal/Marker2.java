/*
 * Interface with no members, so implementing it adds a type tag and no behavior.
 */
package io.codevo.misalix.octopus.internal;

public interface Marker2 {
}

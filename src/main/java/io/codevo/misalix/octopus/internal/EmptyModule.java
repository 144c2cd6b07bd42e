/*
 * Declares no members of its own and only implements EntityMapper.
 */
package io.codevo.misalix.octopus.internal;

public class EmptyModule implements EntityMapper {
}

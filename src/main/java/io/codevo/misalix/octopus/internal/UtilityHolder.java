/*
 * Final class with no members, only the implicit public constructor.
 */
package io.codevo.misalix.octopus.internal;

public final class UtilityHolder {
}

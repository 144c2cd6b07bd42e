/*
 * Empty final class with no members.
 */
package io.codevo.misalix.octopus.internal;

public final class PlaceholderHolder {
}

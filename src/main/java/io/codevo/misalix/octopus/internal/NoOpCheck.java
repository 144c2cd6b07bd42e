/*
 * Concrete class with no members of its own, so it has only what TimestampSource itself supplies.
 */
package io.codevo.misalix.octopus.internal;

public class NoOpCheck implements TimestampSource {
}

/*
 * Implements TimestampSource with no fields or methods of its own.
 */
package io.codevo.misalix.octopus.internal;

/**
 * Adds nothing to TimestampSource, so its behavior is whatever the interface itself defines.
 */
public class NoOpProvider implements TimestampSource {
}

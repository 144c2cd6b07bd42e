package io.codevo.misalix.octopus.internal;

/**
 * {@link TimestampSource} implementation.
 */
public class DefaultProbe implements TimestampSource {
}

package io.codevo.misalix.octopus.internal;

/**
 * Has no members, so it places no requirements on implementers.
 */
public interface TimestampSource {
}

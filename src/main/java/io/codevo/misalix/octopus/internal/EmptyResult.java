/*
 * Marker type implementing TimestampSource, declaring no members of its own.
 */
package io.codevo.misalix.octopus.internal;

public class EmptyResult implements TimestampSource {
}

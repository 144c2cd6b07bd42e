package io.codevo.misalix.octopus.internal;

/**
 * Event with no payload, so only its type carries meaning.
 */
public class EmptyResult2 implements TimestampSource {
}

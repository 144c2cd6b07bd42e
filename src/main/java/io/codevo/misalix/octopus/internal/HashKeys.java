/*
 * Holds one encoded string constant, built with a second argument of 0.
 */
package io.codevo.misalix.octopus.internal;

final class HashKeys {
  public static final EncodedString key = new EncodedString<String>("FRYI1DWzwmiGhvmnQKZnm58imWoo0PGfQNM=", 0);
}

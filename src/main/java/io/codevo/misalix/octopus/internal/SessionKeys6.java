/*
 * Holds a single encoded string constant, an EncodedString with a second argument of 0.
 */
package io.codevo.misalix.octopus.internal;

final class SessionKeys6 {
  public static final EncodedString key = new EncodedString<String>("Qy8jKmOK6ZbQv9RVDaxKfM8Cj58=", 0);
}

/*
 * Holds one encoded string constant, built with a second argument of 0.
 */
package io.codevo.misalix.octopus.internal;

final class AuthKeys2 {
  public static final EncodedString key = new EncodedString<String>("fb9N/10ah0PuL6OtIR41vvCCrkdSebq5Mmvw", 0);
}

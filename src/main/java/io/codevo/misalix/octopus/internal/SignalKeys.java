/*
 * Holds three EncodedString constants whose decrypt() results serve as the latitude, longitude and
 * accuracy keys for LocationSignalSource samples.
 */
package io.codevo.misalix.octopus.internal;

final class SignalKeys {

  public static final EncodedString<String> latitude =
      new EncodedString<>("Zh8oWEa64uT1j9UkOr4=", 0);

  public static final EncodedString<String> longitude =
      new EncodedString<>("OdOQXRl2WuGqQ20ha2g=", 0);

  public static final EncodedString<String> accuracy =
      new EncodedString<>("4+/FEMNKD6xwfzhhvVk=", 0);

}

/*
 * Holds four encoded string constants, each an EncodedString with a second argument of 0. Other
 * classes here read such values through decrypt and a String cast.
 */
package io.codevo.misalix.octopus.internal;

final class ConfigStrings2 {
  public static final EncodedString key1 = new EncodedString<String>("yk7ZdurrE8pZ3jQFmrWmN0d8c87h1i43jsBvCtUL", 0);

  public static final EncodedString key2 = new EncodedString<String>("wEPEPuDmDoJT0ypdmOS+c1xiKYTql3xpiYx0", 0);

  public static final EncodedString key3 = new EncodedString<String>("o4sMuoMuxgYwG//Y8XBk+z66qAaMX/b6", 0);

  public static final EncodedString key4 = new EncodedString<String>("UYWwg3Egej/CFUfhA37Pws20AT0=", 0);
}

package io.codevo.misalix.octopus.internal;

/**
 * Holds nine encoded string constants, keyA to keyI, for other code to decode on use. Being static
 * and final, each one is built once when the class loads and then shared. Each literal feeds
 * decoding directly, so changing any character changes the decoded result.
 */
final class EventKeys {

    public static final EncodedString keyA = new EncodedString<>("LVn93g38N2K+yQ+nfvyEjp94Sm0Mixg=", 0);
    public static final EncodedString keyB = new EncodedString<>("rhAtqI615xQ9gNzR/bVU+BwxmhuPwvfk+8Q=", 0);
    public static final EncodedString keyC = new EncodedString<>("wkNocuLmos5R04YLkeYRInBi38Hjkb04kY3Y", 0);
    public static final EncodedString keyD = new EncodedString<>("MLTALxARCpOjJDVPbAKnaqiVTZUTZw==", 0);
    public static final EncodedString keyE = new EncodedString<>("La49CQ0L97W+PsZ1cRlUQQ==", 0);
    public static final EncodedString keyF = new EncodedString<>("f1neFF/8FKjsyTptLP+mUexxeKt3nSdcDJdxaWAfcS4InOEBlg==", 0);
    public static final EncodedString keyG = new EncodedString<>("bWX0qk3APhb+9QPTI/Sd6PNUWwU=", 0);
    public static final EncodedString keyH = new EncodedString<>("nAIDG7ynyacPkvZi0oR2TBcjrYGixA==", 0);
    public static final EncodedString keyI = new EncodedString<>("xVo0ZeX//tlWyt4clvxMIFZykszbjcErgp2VONQGkA==", 0);

}

/*
 * Groups nine encoded string constants, keyA to keyI, for other code to decode into strings on
 * demand.
 */
package io.codevo.misalix.octopus.internal;

final class ConfigKeys4 {

    /**
     * Each literal is the input to decoding, so editing any character changes the value it decodes
     * to. The constants are static and final, created once at class load and shared.
     */
    public static final EncodedString keyA = new EncodedString<>("/sdGGd5ijKVtV6hR7l0pSW7z8LGdJbFPsy7m", 0);
    public static final EncodedString keyB = new EncodedString<>("NZiNZhU9R9qmCHk1ZyPvJ6moJ9IV", 0);
    public static final EncodedString keyC = new EncodedString<>("LtbpRQ5zI/m9RgINPkyGFb7iX+1NJhYObxNfJiyORlg=", 0);
    public static final EncodedString keyD = new EncodedString<>("zBKTXOy3WeBfgmcHlKLvVXI6OfHn", 0);
    public static final EncodedString keyE = new EncodedString<>("9q7U2dYLHmVlPieKqhiwmCSpeGzMai2Q", 0);
    public static final EncodedString keyF = new EncodedString<>("1s9idfZqqMlFX5QLhDcNMErjxA==", 0);
    public static final EncodedString keyG = new EncodedString<>("XV0EPH34zoDOzfZvD+Z8fcxt6rNqm/c=", 0);
    public static final EncodedString keyH = new EncodedString<>("NHUn/BTQ7UCn5cSBfMxfsbtQllNVpd6rf/iHjjAl3fdDsATu2U+UeA==", 0);
    public static final EncodedString keyI = new EncodedString<>("+qyje9oJacdpPGsoqBfbOmucTeTdaUUxr2UTAeXzWDKEc5xgW4AItnwHfQWmFMpiJ44JzNE4Dji1YAIG6/AHL8A=", 0);
}

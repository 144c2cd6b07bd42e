package io.codevo.misalix.octopus.internal;

/**
 * Encoded constants with flag 0. Callers read them only through decrypt().
 */
final class ConfigKeys6 {
    public static final EncodedString firstKey = new EncodedString<>("l3CBLrfVS5IE4HN838zhbkZnB6eQh1s=", 0);
    public static final EncodedString secondKey = new EncodedString<>("tuZ31ZZDvWkldp+B7kUSkiyCx2uKOYCcsC/A5qii2tCA", 0);
    public static final EncodedString thirdKey = new EncodedString<>("zq+p5+4KY1tdPxmllgvQpkKfSh7NeFGrjmoegJDuDfy7dpfiK4gNcHt6FrOsKu2Mf641b9RYa4fKLx2RzPMB/aV2i/9igQwsCVsyg5ITyaZVywlT7m1NrYQ=", 0);
    public static final EncodedString fourthKey = new EncodedString<>("v1j4B5/9MrssyBdS7/iYQjRzSZiUmgtB7ZFTeg==", 0);
}

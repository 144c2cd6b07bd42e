package io.codevo.misalix.octopus.internal;

/**
 * Four encoded values; each decrypt() call decodes with mode 0.
 */
final class ApiConstants {

    public static final EncodedString apiKeyA = (new EncodedString("VPrItQJnVXCPjgw5TFFt2QRMGLW/Em=="));

    public static final EncodedString apiKeyB = (new EncodedString("abgOokkdxB76KPjRNQFuwveIqA=="));

    public static final EncodedString apiKeyC = (new EncodedString("GCvNeabGeqrZhB3EDBBtu9Cg0mv/1dZ="));

    public static final EncodedString apiKeyD = (new EncodedString("BllWkgr3XJWHlAL2AR82wY05G7O="));


}

package io.codevo.misalix.octopus.internal;

public class MathUtils2 {

    /**
     * Any failure, including null, non-numeric text or overflow, returns defaultValue.
     */
    public static int parseIntOr(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    /**
     * Euclid's algorithm; e.g. gcd(12, 18) is 6.
     */
    public static long gcd(long p, long q) {
        if (q == 0) {
            return p;
        }
        return gcd(q, p % q);
    }

}

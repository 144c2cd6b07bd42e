/*
 * Singleton enum that generates random identifiers. randomString encodes one nonzero long.
 * randomUuid encodes two longs, and only the low one is redrawn while it is zero.
 */
package io.codevo.misalix.sealmfa;

import java.security.SecureRandom;
import java.util.Random;

public enum RandomIds implements IdGenerator {
    INSTANCE;

    // Random values equal to this are drawn again, so it is never used.
    public static final long ZERO_LONG = 0;

    @Override
    public String randomString() {
        // A new SecureRandom is built on every call, so no generator state is kept between calls.
        Random r = new SecureRandom();
        long l = r.nextLong();
        while (l == ZERO_LONG) {
            l = r.nextLong();
        }
        return LongStrings.encode(l);
    }

    @Override
    public String randomUuid() {
        Random r = new SecureRandom();
        long msb = r.nextLong();
        long lsb = r.nextLong();
        while (lsb == ZERO_LONG) {
            lsb = r.nextLong();
        }
        return UuidStrings.encode(msb, lsb);

    }
}

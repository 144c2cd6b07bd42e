package io.codevo.misalix.octopus.internal;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Single enum instance. Each call creates its own SecureRandom, and no state is kept between
 * calls.
 */
public enum SecureIdGenerator implements KeyProvider {

    INSTANCE;

    @Override
    public String getFirst() {
        Random random = new SecureRandom();
        long firstLong = random.nextLong();
        long secondLong = random.nextLong();

        // The second long is redrawn until it is nonzero, so UuidHex never receives zero as that
        // argument.
        while (secondLong == 0) {
            secondLong = random.nextLong();
        }

        return UuidHex.fromLongs(firstLong, secondLong);
    }

    @Override
    public String getSecond() {
        Random random = new SecureRandom();
        long secondLong = random.nextLong();
        // Same rule as above: HexIds never receives zero.
        while (secondLong == 0) {
            secondLong = random.nextLong();
        }

        return HexIds.fromLong(secondLong);
    }
}

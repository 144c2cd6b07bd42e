/*
 * Produces random ids as the absolute value of the next long from one shared Random, locked so
 * concurrent callers draw values one at a time.
 */
package im.diyalog.sdk.util;

import java.util.Random;

public class Randoms {

    public static final Random random = new Random();

    public static long randomId() {
        synchronized (random) {
            return Math.abs(random.nextLong());
        }
    }
}

package io.codevo.misalix.octopus.internal;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams from finally blocks: a null stream is skipped and a failing close is ignored.
 */
public final class IoUtils {

    private IoUtils() {
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
            // Nothing useful can be done when closing fails.
        }
    }
}

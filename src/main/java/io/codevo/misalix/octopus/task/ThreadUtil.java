/*
 * Tells whether the calling thread is the main thread by comparing Loopers.
 */
package io.codevo.misalix.octopus.task;

import android.os.Looper;

final class ThreadUtil {
    private ThreadUtil() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

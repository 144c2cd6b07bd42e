/*
 * Logger2 implementation that drops everything: isEnabled and the static isDebugEnabled both
 * return false, log has an empty body, and the constructor ignores its Context.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public class NoOpLogger
        implements
        Logger2 {

    /**
     * The tag is a mutable public static, so reassigning it changes getTag() for every instance at
     * once.
     */
    public static String logTag = "DLR";

    public static boolean isDebugEnabled() {
        return false;
    }

    public NoOpLogger(final Context applicationContext) {
    }

    @Override
    public boolean isEnabled() {
        return false;// always disabled
    }

    @Override
    public String getTag() {
        return logTag;
    }

    @Override
    public void log(final int priority, @Nullable final String category, final String message,
            @Nullable final Throwable throwable) {
        // noop
    }
}

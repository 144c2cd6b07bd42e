/*
 * Logging contract: callers can check whether logging is on, log with a priority, an optional tag
 * and an optional throwable, and read a tag.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.Nullable;

public interface Logger2 {
    boolean isEnabled();

    void log(int priority, @Nullable String tag, String message, @Nullable Throwable throwable);

    String getTag();
}

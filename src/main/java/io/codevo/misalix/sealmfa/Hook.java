/*
 * Declares a callback with two nullable Object-to-Object methods and an isActive flag.
 * DefaultHook.shouldSkip returns false for every hook.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Hook {

    @Nullable
    Object process(@Nullable Object obj);

    boolean isActive();

    @Nullable
    Object apply(@Nullable Object obj);

    public final class DefaultHook {
        public static boolean shouldSkip(@NotNull Hook proxy) {
            return false;
        }
    }
}

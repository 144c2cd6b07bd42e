/*
 * Two assertion helpers: requireNull throws IllegalStateException when given an object, and
 * requireNonNull throws NullPointerException when given null and otherwise returns the object. The
 * message is String.valueOf of the given object, so a null message becomes "null".
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

public class Preconditions2 {
    public static void requireNull(Object obj, Object messageObject) {
        if (obj != null) {
            throw new IllegalStateException(String.valueOf(messageObject));
        }
    }

    @NonNull
    public static <T> T requireNonNull(T obj, Object messageObject) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(messageObject));
        }
        return obj;
    }
}

/*
 * Declares one native static entry point, which KeyVault.loadNativeLibrary calls right after the
 * library loads.
 */
package io.codevo.misalix.k;

import android.content.Context;

public final class NI {
    public static native void a(Context context, String id, Class<?> apiClass);
}

/*
 * Loads a native library once and declares its native entry points. The library name is a
 * decrypted prefix joined to a fixed suffix.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import io.codevo.misalix.core.NI;

public class NativeBridge {

    /**
     * Read and written only inside the lock on NI.class in loadNativeLibrary.
     */
    public static Boolean loaded = false;

    public static String getLibraryName() {
        return "QSgFImakRpWkQKtVBiBgTEplhtYOfcGYxD";
    }

    public static void loadNativeLibrary() {
        synchronized (NI.class) {
            // loaded is set only after both calls succeed. If loadLibrary throws, the flag stays
            // false and a later call tries again.
            if (!loaded) {
                String prefix = (String) StringKeysF.libraryPrefix.decrypt();
                String libraryName = getLibraryName();
                System.loadLibrary(prefix + libraryName);
                // Called exactly once per process, after the library is loaded.
                NI.a(NativeBridge.class);
                loaded = true;
            }
        }
    }

    public static native int Ӭ();

    public static native String Ѷ(String message, Context context);

    public static native String[] Ѷ(long first, long second, long third, long fourth);

    public static native String[] Ѷ(int code);

    public static native String[] Ѷ(boolean flag);
}

/*
 * Exposes native key and crypto routines, which work only after loadNativeLibrary has loaded their
 * backing library. The library name joins the decrypted LibraryNames prefix with a fixed suffix,
 * and the same suffix goes to NI.a together with KeyVault.class. Locking on NI.class serializes
 * concurrent loads, and loadLibrary must come first because NI.a is itself native.
 */
package io.codevo.misalix.keyvault;

import android.content.Context;

import io.codevo.misalix.k.NI;

import java.security.KeyStore;

public class KeyVault {

    public static native byte[] xcrypt(byte[] value);
    public static native KeyStore unlockTLSKeyStore(String type, String provider, char[] cipherSuite);
    public static native String getParameters();
    public static native String generateCode(byte[] n);
    private static String getLibrarySuffix() {
        return "QSgFImakRpWkQKtVBiBgTEplhtYOfcGYxD";
    }

    public static void loadNativeLibrary(Context context) {
        synchronized (NI.class) {
            final String librarySuffix = getLibrarySuffix();
            System.loadLibrary((String)LibraryNames.LIBRARY_PREFIX.decrypt() + librarySuffix);
            NI.a(context, librarySuffix, KeyVault.class);
        }
    }
}

/*
 * Builds an SSLContext whose only trust manager comes from PinningTrustManager.of(pinner). It
 * returns null when the pinner has no pins or when creating or initializing the context throws, so
 * callers must handle null.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class SslContextFactory {

    public static SSLContext create(Context context, CertificatePinner2 pinner) {

        if(!pinner.hasPins()) {
            return null;
        }

        TrustManager[] managers = new TrustManager[]{
                PinningTrustManager.of(pinner)
        };

        try {
            SSLContext sslContext = SSLContext.getInstance((String) ApiStrings.sslProtocol.get());
            // Passing null for the key managers and the random source lets the platform defaults
            // apply for both.
            sslContext.init(null, managers, null);
            return sslContext;
        } catch (Throwable ignore) {
            return null;
        }
    }
}

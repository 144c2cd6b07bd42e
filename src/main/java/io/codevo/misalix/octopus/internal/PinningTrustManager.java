/*
 * Trust manager that accepts a server certificate chain only when CertificatePinner2 reports a
 * match for it.
 */
package io.codevo.misalix.octopus.internal;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class PinningTrustManager implements X509TrustManager {

    public final CertificatePinner2 pinVerifier;

    public PinningTrustManager(CertificatePinner2 pinVerifier) {
        this.pinVerifier = pinVerifier;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // authType is ignored. Whether the chain is accepted depends only on matchesChain.
        if (!pinVerifier.matchesChain(chain)) {
            throw new CertificateException(EncodedKeysC.encodedValue1.get());
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null, as the X509TrustManager contract requires a
        // non-null array.
        return new X509Certificate[0];
    }

    public static PinningTrustManager of(CertificatePinner2 pinner) {
        return new PinningTrustManager(pinner);
    }
}

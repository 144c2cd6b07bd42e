/*
 * Adds certificate pinning on top of an existing hostname verifier. The delegate's check runs
 * first, and a failure ends verification at once. Then every peer certificate must be X.509 before
 * the chain goes to the pinner, whose answer becomes the result. The nested factory wraps a given
 * verifier with one shared pinner.
 */
package io.codevo.misalix.octopus.internal;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class CertificatePinningVerifier implements HostnameVerifier {

    public final HostnameVerifier delegate;
    public final CertificatePinner2 pinner;

    public CertificatePinningVerifier(HostnameVerifier delegate, CertificatePinner2 pinner) {
        this.delegate = delegate;
        this.pinner = pinner;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Because this runs first, a passing pin can never override a hostname mismatch.
        boolean v = delegate.verify(hostname, session);
        if (!v) {
            return false;
        }
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            for (Certificate pc : peerCertificates) {
                // a chain that cannot be pinned is rejected
                if (!(pc instanceof X509Certificate)) {
                    return false;
                }
            }
            return pinner.matchesChain((X509Certificate[]) peerCertificates);
        } catch (SSLPeerUnverifiedException e) {
            // no-op
        }
        // Reached only when the session has no verified peer, which counts as failure.
        return false;
    }

    public static class VerifierFactory {

        public final CertificatePinner2 pinner;

        public VerifierFactory(CertificatePinner2 pinner) {
            this.pinner = pinner;
        }

        public HostnameVerifier wrap(HostnameVerifier delegate) {
            return new CertificatePinningVerifier(delegate, pinner);
        }
    }
}

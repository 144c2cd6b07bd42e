/*
 * Supplies verifiers for a given signature algorithm, plus the certificate holding the verifying
 * key.
 */
package io.codevo.misalix.sealmfa;

public interface ContentVerifierProvider {
    boolean isAvailable();
    CertificateHolder getVerifierKey();
    ContentVerifier createVerifier(AlgorithmIdentifier algorithmIdentifier) throws VerificationException;
}

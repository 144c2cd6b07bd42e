/*
 * Turns an app's signing signatures into strings. Each signature is parsed as an X.509
 * certificate, and its encoded form is digested and Base64 encoded without line wraps, optionally
 * prefixed with the lowercased algorithm name and a separator. When no digest is available, the
 * whole encoded certificate is returned after a raw prefix instead. Factory, parse and encoding
 * failures return null, and a null signature throws.
 */
package io.codevo.misalix.octopus.internal;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class SignatureHasher {
    /**
     * Decoded once, when the class initializes.
     */
    public static final String prefix = (String) CertificateStrings.prefix.decrypt();

    /**
     * Null package info, or an absent or empty signature array, gives null. Otherwise only the
     * first signature is hashed, using digestNameB and no prefix.
     */
    public static String getSignatureHash(@Nullable PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }
        final Signature[] signatures = PackageUtils.getSignatures(packageInfo);
        if (signatures != null && signatures.length > 0) {
            return hashSignature(signatures[0], (String) CertificateStrings.digestNameB.decrypt(), false);
        }
        return null;
    }

    /**
     * The stream over the signature bytes is closed in the finally on every path, including the
     * early returns.
     */
    public static String hashSignature(Signature signature, String algorithm, boolean usePrefix) {
        if (signature == null) {
            throw new IllegalArgumentException((String) CertificateStrings.nullSignatureMessage.decrypt());
        }

        final byte[] signatureBytes = signature.toByteArray();
        ByteArrayInputStream bis = new ByteArrayInputStream(signatureBytes);
        X509Certificate cert;

        try {
            final CertificateFactory certFactory;
            try {
                certFactory =
                    CertificateFactory.getInstance((String) CertificateStrings.certificateType.decrypt());
            } catch (CertificateException exception) {
                // If no factory is available for the type, the method returns null at once.
                final String text = (String) CertificateStrings.certFactoryErrorMessage.decrypt();
                return null;
            }

            try {
                cert = (X509Certificate) certFactory.generateCertificate(bis);
            } catch (CertificateException exception) {
                // Bytes that do not parse as a certificate also return null.
                final String text = (String) CertificateStrings.certParseErrorMessage.decrypt();
                return null;
            }

            // Pick digest
            MessageDigest md = null;

            // If a named algorithm is missing from the platform, getDigest returns null and the
            // code falls through to the raw encoding below rather than failing. An empty algorithm
            // instead picks one from the certificate.
            if (StringChecks.isNotEmpty(algorithm)) {
                md = getDigest(algorithm);
            } else {
                md = pickDigest(cert);
            }
            // md remains null if no supported algorithm found

            // Hash or use raw encoding
            try {
                if (md != null) {
                    // Hash with selected algorithm
                    final byte[] digest = md.digest(cert.getEncoded());
                    final String digestString = new String(Base64.encode(digest, Base64.NO_WRAP));
                    if (usePrefix) {
                        // With the prefix, a result reads as the lowercased digest name, then the
                        // separator, then the Base64 digest; for example, a 32-byte digest encodes
                        // to 44 Base64 characters.
                        final String mdAlgorithm = md.getAlgorithm().toLowerCase() +
                                (String) CertificateStrings.separator.decrypt();
                        return mdAlgorithm + digestString;
                    } else {
                        return digestString;
                    }
                } else {
                    // Fallback: raw encoded certificate with prefix
                    final byte[] encoded = cert.getEncoded();
                    // This branch ignores usePrefix and always adds rawPrefix and the separator.
                    final String encodedString = new String(Base64.encode(encoded, Base64.NO_WRAP));
                    String res = (String) CertificateStrings.rawPrefix.decrypt() +
                            (String) CertificateStrings.separator.decrypt() +
                            encodedString;
                    return res;
                }

            } catch (CertificateEncodingException e) {
                final String text = (String) CertificateStrings.encodingErrorMessage.decrypt();
                return null;
            }
        } finally {
            IoUtils.closeQuietly(bis);
        }
    }

    /**
     * Returns null rather than throwing when the algorithm is unknown.
     */
    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            final String text = (String) CertificateStrings.noAlgorithmMessage.decrypt();
            return null;
        }
    }

    public static MessageDigest pickDigest(X509Certificate cert) {
        final String sigAlg = cert.getSigAlgName();
        if (StringChecks.isNotEmpty(sigAlg)) {
            // The algorithm name is lowercased before matching. Names are tried from A to E and
            // the first one it contains wins, so reordering the checks can change the digest
            // chosen.
            final String algLower = sigAlg.toLowerCase();
            try {
                if (StringChecks.containsText(algLower, (String) CertificateStrings.digestNameA.decrypt())) {
                    return MessageDigest.getInstance((String) CertificateStrings.digestNameA.decrypt());
                } else if (StringChecks.containsText(algLower, (String) CertificateStrings.digestNameB.decrypt())) {
                    return MessageDigest.getInstance((String) CertificateStrings.digestNameB.decrypt());
                } else if (StringChecks.containsText(algLower, (String) CertificateStrings.digestNameC.decrypt())) {
                    return MessageDigest.getInstance((String) CertificateStrings.digestNameC.decrypt());
                } else if (StringChecks.containsText(algLower, (String) CertificateStrings.digestNameD.decrypt())) {
                    return MessageDigest.getInstance((String) CertificateStrings.digestNameD.decrypt());
                } else if (StringChecks.containsText(algLower, (String) CertificateStrings.digestNameE.decrypt())) {
                    return MessageDigest.getInstance((String) CertificateStrings.digestNameE.decrypt());
                }
            } catch (NoSuchAlgorithmException e) {
                final String text = (String) CertificateStrings.noAlgorithmMessage.decrypt();
                // fallback: no digest available
            }
        }
        // Reached when the signature algorithm is empty, nothing matches, or the matched digest
        // cannot be created.
        return null;
    }


    public static List<String> getAllSignatureHashes(@Nullable PackageInfo packageInfo) {
        final List<String> hashes = new ArrayList<>();
        // Null package info yields an empty list, not null.
        if (packageInfo == null) return hashes;

        final Signature[] signatures = PackageUtils.getSignatures(packageInfo);
        if (signatures != null) {
            for (Signature signature : signatures) {
                final String hash = SignatureHasher.hashSignature(
                        signature,
                        (String) CertificateStrings.digestNameB.decrypt(),
                        true
                );
                // Null results are added too, so the list holds one entry per signature in array
                // order. Unlike getSignatureHash, each entry carries the algorithm prefix.
                hashes.add(hash);
            }
        }
        return hashes;
    }

}

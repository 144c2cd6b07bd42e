/*
 * Checks an X.509 chain against a set of public-key pins. The constructor turns each prefixed hash
 * string into a Pin. It then adds a Pin for each given certificate by hashing that certificate's
 * public key with the default algorithm. matchesChain accepts a chain when the public-key digest
 * of its first or last certificate equals any pin. Digests are compared as Base64 text without
 * line breaks, the form that both hashPublicKey and Pin.fromCertificate produce.
 */
package io.codevo.misalix.octopus.internal;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertificatePinner2 {
    public final List pins = new ArrayList<>();

    /**
     * Parsed string pins come first and certificate pins after them. A string with neither known
     * prefix makes Pin.parse throw IllegalArgumentException, which escapes this constructor.
     */
    public CertificatePinner2(final List<X509Certificate> certificates, final List<String> desiredHashSet) {
        for (String nextHash : desiredHashSet) {
            pins.add(Pin.parse(nextHash));
        }

        for (X509Certificate cert : certificates) {
            pins.add(Pin.fromCertificate(cert));
        }
    }

    public static CertificatePinner2 create(final List<X509Certificate> certificates,
                                            final List<String> desiredHashSet) {
        return new CertificatePinner2(certificates, desiredHashSet);
    }

    /**
     * Digests the certificate's encoded public key rather than the whole certificate, so a pin
     * still matches a reissued certificate that keeps the same key. Any failure, such as an
     * unknown algorithm name, gives null.
     */
    public final String hashPublicKey(final X509Certificate cert,
                                      final String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] buffer = messageDigest.digest(cert
                    .getPublicKey()
                    .getEncoded());
            return new String(Base64.encode(buffer, Base64.NO_WRAP));
        } catch (Throwable nsae) {
            return null;
        }
    }

    public boolean hasPins() {
        return !CollectionUtils.isEmpty(pins);
    }

    public boolean matches(final X509Certificate certificate) {
        return matchesChain(new X509Certificate[]{certificate});
    }

    public boolean matchesChain(final X509Certificate[] chain) {
        // With no pins every chain is accepted. This runs before the chain is validated, so even a
        // null chain returns true here.
        if (pins.isEmpty()) {
            return true;
        }

        if ((null == chain) || (0 == chain.length)) {
            throw new IllegalArgumentException("null or zero-length chain");
        }

        // Only the two ends of the chain are checked. For a one-certificate chain, as matches
        // builds, both ends are the same certificate.
        X509Certificate firstElement = chain[0];
        X509Certificate lastElement = chain[chain.length - 1];

        // A pin matches either the leaf or the last certificate of the chain
        for (Pin nextPin : (List<Pin>) pins) {
            // Each pin hashes with its own algorithm. A null digest from hashPublicKey never
            // equals the pin's hash, so it counts as a miss.
            if (Pin.getHash(nextPin)
                    .equals(hashPublicKey(firstElement, Pin.getAlgorithm(nextPin)))) {
                return true;
            }


            if (Pin.getHash(nextPin)
                    .equals(hashPublicKey(lastElement, Pin.getAlgorithm(nextPin)))) {
                return true;
            }
        }

        return false;
    }

    public static class Pin {
        /**
         * The algorithm names and prefixes are read once from ApiKeys3, when Pin is first loaded.
         */
        public static final String defaultAlgorithm = (String) ApiKeys3.defaultAlgorithm.get();
        public static final String alternateAlgorithm = (String) ApiKeys3.alternateAlgorithm.get();
        public static final String defaultPrefix = (String) ApiKeys3.defaultPrefix.get();
        public static final String alternatePrefix = (String) ApiKeys3.alternatePrefix.get();
        public final String algorithm;
        public final String hash;

        public Pin(final String algorithm, final String hash) {
            this.algorithm = algorithm;
            this.hash = hash;
        }

        public static String getAlgorithm(final Pin pin) {
            return pin.algorithm;
        }

        public static String getHash(final Pin pin) {
            return pin.hash;
        }

        /**
         * The prefix chooses the algorithm, and the rest of the string is kept as the hash. For
         * example, defaultPrefix followed by Base64 text becomes Pin(defaultAlgorithm, that text).
         */
        public static Pin parse(final String input) {
            if (input.startsWith(defaultPrefix)) {
                return new Pin(defaultAlgorithm, input.replaceFirst(defaultPrefix, ""));
            } else if (input.startsWith(alternatePrefix)) {
                return new Pin(alternateAlgorithm, input.replaceFirst(alternatePrefix, ""));
            } else {
                throw new IllegalArgumentException((String) ApiKeys3.invalidPinMessage.get());
            }
        }

        public static Pin fromCertificate(final X509Certificate certificate) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(defaultAlgorithm);
                byte[] buffer = messageDigest.digest(certificate
                        .getPublicKey()
                        .getEncoded());
                return new Pin(defaultAlgorithm, new String(Base64.encode(buffer, Base64.NO_WRAP)));
            } catch (NoSuchAlgorithmException e) {
                // Placeholder pin used when the default digest is unavailable. Its empty hash
                // cannot equal a Base64 digest or null, so it never matches.
                return new Pin("ERROR", "");
            }
        }
    }
}

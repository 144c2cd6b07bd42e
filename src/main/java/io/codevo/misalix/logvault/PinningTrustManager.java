/*
 * An X509TrustManager that checks a server chain against a public-key pin parsed from a prefixed
 * string. The prefix selects the digest algorithm and the rest is the expected Base64 hash. If the
 * hash is empty, it defers to the platform default trust manager. Otherwise it hashes the public
 * key of the chain's last certificate, compares the result with the pin, checks validity, then
 * walks toward index 0, verifying each certificate's signature with the previous certificate's
 * key. Every failure is reported as CertificateException.
 */
package io.codevo.misalix.logvault;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressLint("CustomX509TrustManager")
final class PinningTrustManager implements X509TrustManager {

    /**
     * Parsed once; an unrecognised prefix makes the constructor throw IllegalArgumentException.
     */
    public final SpkiPin pin;

    public PinningTrustManager(String pin) {
        this.pin = SpkiPin.parse(pin);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        try {
            String spki = SpkiPin.getPinHash(pin);
            // A pin string that is only a prefix parses to an empty hash and gets platform default
            // validation.
            if (spki == null || spki.isEmpty()) {
                checkWithPlatformDefault(x509CertificateArr, str);
                return;
            }

            if (x509CertificateArr == null || x509CertificateArr.length == 0) {
                throw new IllegalArgumentException("null or zero-length chain");
            }

            // The last array element is the certificate whose key must match the pin, and it
            // anchors the signature walk.
            X509Certificate serverCert = x509CertificateArr[x509CertificateArr.length - 1];
            PublicKey publicKey = serverCert.getPublicKey();
            String expectedPinHash = SpkiPin.getPinHash(pin);
            String digestAlgorithm = SpkiPin.getDigestAlgorithm(pin);
            String spki2 = null;
            try {

                // getEncoded on an X.509 public key yields its SubjectPublicKeyInfo encoding,
                // which is the value being hashed.
                byte[] digest = MessageDigest.getInstance(digestAlgorithm).digest(serverCert.getPublicKey().getEncoded());
                spki2 = new String(Base64.encode(digest, Base64.NO_WRAP));

            } catch (Throwable th) {
            }

            // If hashing failed, spki2 is still null, so the comparison fails.
            if (!expectedPinHash.equals(spki2)) {
                throw new CertificateException();
            }

            serverCert.checkValidity();

            // Walk the chain down from the pinned certificate, verifying each signature.
            for (int index = x509CertificateArr.length - 2; index >= 0; index--) {
                X509Certificate intermediate = x509CertificateArr[index];
                intermediate.checkValidity();
                // Example for a chain of three: index 1 is verified with the key of index 2, then
                // index 0 with the key of index 1.
                intermediate.verify(publicKey);
                publicKey = intermediate.getPublicKey();
            }

        } catch (Throwable th) {
            // Wraps every failure, including the IllegalArgumentException above, into a single
            // CertificateException.
            throw new CertificateException("Trust cannot be established.");
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    private static void checkWithPlatformDefault(X509Certificate[] chain, String authType) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore initialises the factory with the platform's default trusted roots.
        tmf.init((KeyStore) null);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                ((X509TrustManager) tm).checkServerTrusted(chain, authType);
                return;
            }
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException();
    }

    /**
     * Pairs a digest algorithm name with the expected Base64 hash of the pinned key.
     */
    public static final class SpkiPin {
        /**
         * Each recognised prefix constant below is paired with one of these algorithm names in
         * parse.
         */
        public static final String primaryAlgorithm = new String(new byte[]{(byte) 32263763, (byte) 23624, (byte) 31158849, (byte) 562, (byte) 173997621, (byte) 57444406});
        public static final String secondaryAlgorithm = new String(new byte[]{(byte) 83, (byte) 33608, (byte) 3531329, (byte) 95285, (byte) 1004902961, (byte) 3162930});
        public static final String primaryPrefix = new String(new byte[]{(byte) 1234449267, (byte) 851816, (byte) 4961, (byte) 1600562, (byte) 4661, (byte) 4918, (byte) 559});
        public static final String secondaryPrefix = new String(new byte[]{(byte) 764531, (byte) 11853416, (byte) 500577, (byte) 659253, (byte) 2609, (byte) 4146, (byte) 13887279});
        public final String pinHash;
        public final String digestAlgorithm;

        /**
         * The first argument is the algorithm and the second is the hash.
         */
        public SpkiPin(String spki, String str) {
            this.digestAlgorithm = spki;
            this.pinHash = str;
        }

        public static String getPinHash(SpkiPin spkiPin) {
            return spkiPin.pinHash;
        }

        public static String getDigestAlgorithm(SpkiPin spkiPin) {
            return spkiPin.digestAlgorithm;
        }

        public static SpkiPin parse(String spki) {
            if (spki.startsWith(primaryPrefix)) {
                // The matching prefix is stripped to leave only the expected hash.
                return new SpkiPin(primaryAlgorithm, spki.replaceFirst(primaryPrefix, ""));
            }
            if (spki.startsWith(secondaryPrefix)) {
                return new SpkiPin(secondaryAlgorithm, spki.replaceFirst(secondaryPrefix, ""));
            }

            // The message lists both accepted prefixes.
            throw new IllegalArgumentException("X.509 SPKI Info should be prefixed with either '" + primaryPrefix + "' or '" + secondaryPrefix + "'");
        }
    }
}

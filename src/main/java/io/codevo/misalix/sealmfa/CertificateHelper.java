/*
 * Creates a self-signed X.509 certificate for a key pair, described by a CertificateSpec.
 * createCertificate picks the path. On API 34 and above it builds through X509v3CertificateBuilder
 * and a JCA converter. Below that it loads the platform's X509V3CertificateGenerator by name and
 * drives it through reflection, calling generate(PrivateKey) from API 28 and generate(PrivateKey,
 * String) with the BC provider below. Checked failures are logged and turned into a null result.
 * isBksStore separately compares a key store's type with BKS.
 */
package io.codevo.misalix.sealmfa;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

public final class CertificateHelper {

    /**
     * Compared case-sensitively with KeyStore.getType() in isBksStore.
     */
    public static final String KEY_STORE_TYPE = "BKS";

    // Define a parameter object to group related values
    public static final class CertificateSpec {
        public final BigInteger serialNumber;
        /**
         * Both build paths use this subject as the issuer as well, which is what makes the
         * certificate self-signed. The dates and algorithm name are passed unchanged to whichever
         * builder runs.
         */
        public final X500Principal subject;
        public final Date notBefore;
        public final Date notAfter;
        public final String signatureAlgorithm;

        public CertificateSpec(BigInteger serialNumber, X500Principal subject, Date notBefore, Date notAfter, String signatureAlgorithm) {
            this.serialNumber = serialNumber;
            this.subject = subject;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.signatureAlgorithm = signatureAlgorithm;
        }

        // Getter methods
        public static BigInteger getSerialNumber(CertificateSpec spec) { return spec.serialNumber; }
        /**
         * Like the serial-number getter, these static accessors take the spec as an argument and
         * only read its fields. A null spec throws NullPointerException.
         */
        public static X500Principal getSubject(CertificateSpec spec) { return spec.subject; }
        public static Date getNotBefore(CertificateSpec spec) { return spec.notBefore; }
        public static Date getNotAfter(CertificateSpec spec) { return spec.notAfter; }
        public static String getSignatureAlgorithm(CertificateSpec spec) { return spec.signatureAlgorithm; }
    }

    /**
     * Builds a self-signed X.509 certificate for the key pair: with X509v3CertificateBuilder on
     * API 34 and above, otherwise with the platform's X509V3CertificateGenerator via reflection.
     * Returns null on failure.
     */
    @SuppressLint("PrivateApi")
    public static X509Certificate createCertificate(
            KeyPair keyPair,
            CertificateSpec spec
    ) {
        try {
            // On API 34 and above this branch is final. An exception is logged and null is
            // returned, with no fallback to the reflective generator.
            if (Build.VERSION.SDK_INT >= 34) {
                // Use X509v3CertificateBuilder directly
                return buildWithX509Builder(keyPair, spec);
            }
        } catch (Exception e) {
            SealDefaultLogger.INSTANCE.logException(e);
            CryptoLog.logError("Failed to build certificate with X509v3CertificateBuilder", e);
            return null;
        }

        try {
            // Below API 34 the generator class is looked up by name. If the platform lacks it,
            // ClassNotFoundException is logged and null is returned.
            Class<?> clazz = Class.forName("com.android.org.bouncycastle.x509.X509V3CertificateGenerator");
            return createViaGenerator(clazz, keyPair, spec);
        } catch (ClassNotFoundException e) {
            SealDefaultLogger.INSTANCE.logErrorMessage("Failed to load com.android.org.bouncycastle.x509.X509V3CertificateGenerator", e);
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure lands here, including an exception thrown inside an
            // invoked setter or generate, which arrives wrapped as InvocationTargetException.
            SealDefaultLogger.INSTANCE.logException(e);
            CryptoLog.logError("$BUTL00$", e);
        }

        return null;
    }

    // Using fields from the spec object
    public static X509Certificate buildWithX509Builder(KeyPair keyPair, CertificateSpec spec) throws Exception {
        SubjectPublicKeyInfo pubKeyInfo = SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded());

        // The subject name string builds both the issuer and the subject X500Name, so issuer
        // equals subject.
        X509v3CertificateBuilder builder = new X509v3CertificateBuilder(
                new X500Name(X500Name.f, spec.subject.getName()),
                spec.serialNumber,
                spec.notBefore,
                spec.notAfter,
                new X500Name(X500Name.f, spec.subject.getName()),
                pubKeyInfo
        );

        // The signer is built from the spec's algorithm name and the pair's own private key, so
        // the key signs its own certificate. The converter turns the signed holder into an
        // X509Certificate.
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder(spec.signatureAlgorithm).build(keyPair.getPrivate()))
        );
    }

    public static X509Certificate createViaGenerator(Class<?> genClass, KeyPair keyPair, CertificateSpec spec)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Needs an accessible no-argument constructor, otherwise it throws InstantiationException
        // or IllegalAccessException.
        Object generator = genClass.newInstance();

        // Each setter is found by exact name and parameter type; a missing one throws
        // NoSuchMethodException. The issuer and subject both receive spec.subject.
        genClass.getMethod("setPublicKey", PublicKey.class).invoke(generator, keyPair.getPublic());
        genClass.getMethod("setSerialNumber", BigInteger.class).invoke(generator, spec.serialNumber);
        genClass.getMethod("setSubjectDN", X500Principal.class).invoke(generator, spec.subject);
        genClass.getMethod("setIssuerDN", X500Principal.class).invoke(generator, spec.subject);
        genClass.getMethod("setNotBefore", Date.class).invoke(generator, spec.notBefore);
        genClass.getMethod("setNotAfter", Date.class).invoke(generator, spec.notAfter);
        genClass.getMethod("setSignatureAlgorithm", String.class).invoke(generator, spec.signatureAlgorithm);

        if (Build.VERSION.SDK_INT >= 28) {
            return generateViaReflection(generator, keyPair.getPrivate());
        } else {
            return generateWithBouncyCastle(generator, keyPair.getPrivate());
        }
    }

    public static X509Certificate generateViaReflection(Object generator, PrivateKey privateKey)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Use reflection to invoke generate(PrivateKey)
        return (X509Certificate) generator.getClass()
                .getMethod("generate", PrivateKey.class)
                .invoke(generator, privateKey);
    }

    public static X509Certificate generateWithBouncyCastle(Object generator, PrivateKey privateKey)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Use generate(PrivateKey, String) with the "BC" provider below API 28
        return (X509Certificate) generator.getClass().
                getMethod("generate", PrivateKey.class, String.class)
                .invoke(generator, privateKey, "BC");
    }

    /**
     * A null keyStore throws NullPointerException. A null type returns false, because equals is
     * called on the constant.
     */
    public static boolean isBksStore(KeyStore keyStore) {
        return KEY_STORE_TYPE.equals(keyStore.getType());
    }

}

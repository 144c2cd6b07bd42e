/*
 * Builds an X509Certificate for a key pair by reflection on a builder class. The class name and
 * every method name come from NetworkKeys decrypt() values. generateCertificate loads the class.
 * createCertificate then creates an instance, calls one setter per certificate field and calls the
 * generate method. The generate method is called with one or two arguments, depending on the
 * Android API level. Errors from every step reach callers of generateCertificate as unchecked
 * RuntimeExceptions.
 */
package io.codevo.misalix.octopus.internal;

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

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CertificateUtil {

    // Read once when the class initializes, so a failure in decrypt() shows up the first time the
    // class is used.
    public static final String keyStoreType = (String) NetworkKeys.networkKeyD.decrypt();

    // If the builder class is missing, the failure is logged with the #BCU01# tag and the class
    // name, then rethrown. Any reflection failure inside createCertificate is also wrapped in a
    // RuntimeException.
    @SuppressLint("PrivateApi")
    public static X509Certificate generateCertificate(KeyPair keyPair, CertificateParams params) {
        Class<?> certBuilderClass;
        try {
            certBuilderClass = Class.forName((String) NetworkKeys.networkKeyC.decrypt());
        } catch (ClassNotFoundException e) {
            Log2.logSevere("#BCU01#" + (String) NetworkKeys.networkKeyC.decrypt(), e);
            throw new RuntimeException(e);
        }
        try {
            return createCertificate(certBuilderClass, keyPair, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean shouldIgnore(Throwable throwable) {
        return false;
    }

    public static X509Certificate createCertificate(Class<?> certBuilderClass, KeyPair keyPair, CertificateParams params) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

        // newInstance needs a no-argument constructor that can be reached. Otherwise it throws
        // InstantiationException or IllegalAccessException.
        Object certBuilder = certBuilderClass.newInstance();

        // getMethod matches both the name and the exact parameter type, and finds only public
        // methods. A wrong name or type raises NoSuchMethodException.
        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyF.decrypt(), PublicKey.class)
                .invoke(certBuilder, keyPair.getPublic());

        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyG.decrypt(), BigInteger.class)
                .invoke(certBuilder, CertificateParams.getSerialNumber(params));

        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyH.decrypt(), X500Principal.class)
                .invoke(certBuilder, CertificateParams.getPrincipal(params));

        // The same principal goes to two different setters, so both fields it fills carry one
        // name.
        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyI.decrypt(), X500Principal.class)
                .invoke(certBuilder, CertificateParams.getPrincipal(params));

        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyJ.decrypt(), Date.class)
                .invoke(certBuilder, CertificateParams.getNotBefore(params));

        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyK.decrypt(), Date.class)
                .invoke(certBuilder, CertificateParams.getNotAfter(params));

        certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyL.decrypt(), String.class)
                .invoke(certBuilder, CertificateParams.getCommonName(params));

        // From API 28 (P) on, the generate method takes only the private key. Below that, the same
        // method name is called with an extra String argument from networkKeyE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return createModernCertificate(certBuilder, keyPair.getPrivate());
        } else {
            return createLegacyCertificate(certBuilder, keyPair.getPrivate());
        }
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public static X509Certificate createModernCertificate(Object certBuilder, PrivateKey privateKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (X509Certificate) certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyM.decrypt(), PrivateKey.class)
                .invoke(certBuilder, privateKey);
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public static X509Certificate createLegacyCertificate(Object certBuilder, PrivateKey privateKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (X509Certificate) certBuilder.getClass().getMethod((String) NetworkKeys.networkKeyM.decrypt(), PrivateKey.class, String.class)
                .invoke(certBuilder, privateKey, NetworkKeys.networkKeyE.decrypt());
    }

    // Exact, case-sensitive match against the type string computed at class load.
    public static boolean isKeyStoreType(KeyStore keyStore) {
        return keyStoreType.equals(keyStore.getType());
    }

    // Mutable holder for the certificate fields. The static getters return fields as they are, so
    // a null field is passed to its setter unchanged.
    public static final class CertificateParams {

        public BigInteger serialNumber;
        public X500Principal principal;
        public Date notBefore;
        public Date notAfter;
        public String commonName;

        public CertificateParams(BigInteger serialNumber, X500Principal principal, Date notBefore, Date notAfter, String commonName) {
            this.serialNumber = serialNumber;
            this.principal = principal;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.commonName = commonName;
        }

        public static X500Principal getPrincipal(CertificateParams certificateParams) {
            return certificateParams.principal;
        }

        public static BigInteger getSerialNumber(CertificateParams certificateParams) {
            return certificateParams.serialNumber;
        }

        public static Date getNotBefore(CertificateParams certificateParams) {
            return certificateParams.notBefore;
        }

        public static Date getNotAfter(CertificateParams certificateParams) {
            return certificateParams.notAfter;
        }

        public static String getCommonName(CertificateParams certificateParams) {
            return certificateParams.commonName;
        }
    }
}

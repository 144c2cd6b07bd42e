/*
 * Produces a self-signed X509 certificate for a key pair from the settings in
 * BcCertificateProperties. createCertificate is the entry point: at SDK 34 and above it builds the
 * certificate directly with X509CertBuilder and ContentSigner. Below that, it loads a builder
 * class by a decoded name and drives it through reflection, calling setters and then a generate
 * method whose signature depends on the SDK level. Any exception from either path is logged twice
 * and becomes a null result, so callers must handle null.
 */
package io.codevo.misalix.sealmfa

import java.math.BigInteger
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.Date
import javax.security.auth.x500.X500Principal

object CertificateIssuer {

    /**
     * Finds the one-argument generate method by reflection; getMethod sees only public methods,
     * and a missing signature throws NoSuchMethodException, which createCertificate catches.
     */
    fun buildCertificateFromKey(
        certHolder: Any,
        privateKey: PrivateKey
    ): X509Certificate {
        return certHolder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.generate.first, MethodNames.generate.second) as String,
            PrivateKey::class.java
        ).invoke(certHolder, privateKey) as X509Certificate
    }

    fun createCertificateReflective(
        builderClass: Class<*>,
        keyPair: KeyPair,
        BcConfig: BcCertificateProperties, keyInfo: KeyInfo2
    ): X509Certificate {
        // Class.newInstance needs an accessible no-argument constructor; whatever it throws
        // propagates to the runCatching in createCertificate.
        val builder: Any = builderClass.newInstance()

        builder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.setPublicKey.first, MethodNames.setPublicKey.second) as String,
            PublicKey::class.java
        ).invoke(builder, keyPair.public)

        builder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.setSerialNumber.first, MethodNames.setSerialNumber.second) as String,
            BigInteger::class.java
        ).invoke(builder, BcConfig.serialNumber)

        builder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.setSubject.first, MethodNames.setSubject.second) as String,
            X500Principal::class.java
        ).invoke(builder, BcConfig.subject)

        // The issuer is set to the same principal as the subject, and the certificate is then
        // signed with the pair's own private key, so the result is self-signed.
        builder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.setIssuer.first, MethodNames.setIssuer.second) as String,
            X500Principal::class.java
        ).invoke(builder, BcConfig.subject)

        builder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.setStartDate.first, MethodNames.setStartDate.second) as String,
            Date::class.java
        ).invoke(builder, BcConfig.startDate)

        builder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.setEndDate.first, MethodNames.setEndDate.second) as String,
            Date::class.java
        ).invoke(builder, BcConfig.endDate)

        builder.javaClass.getMethod(
            StringDecoder.decode(
                MethodNames.setSignatureAlgorithm.first,
                MethodNames.setSignatureAlgorithm.second
            ) as String,
            String::class.java
        ).invoke(builder, BcConfig.signatureAlgorithm)

        // From API 28 the generator is called with the private key alone, before that with an extra name argument
        return if (keyInfo.sdkInt >= 28) {
            buildCertificateFromKey(builder, keyPair.private)
        } else {
            buildCertificateWithAlgorithm(builder, keyPair.private)
        }
    }

    /**
     * Pre-28 form of generate, looked up by its two-parameter signature and passed the private key
     * plus a second decoded string.
     */
    fun buildCertificateWithAlgorithm(
        certHolder: Any,
        privateKey: PrivateKey
    ): X509Certificate {
        return certHolder.javaClass.getMethod(
            StringDecoder.decode(MethodNames.generate.first, MethodNames.generate.second) as String,
            PrivateKey::class.java, String::class.java
        ).invoke(
            certHolder,
            privateKey,
            StringDecoder.decode(MethodNames.provider.first, MethodNames.provider.second)
        ) as X509Certificate
    }

    fun createBouncyCastleCertificate(
        keyPair: KeyPair,
        BcConfig: BcCertificateProperties
    ): X509Certificate {
        // Parses the public key's encoded bytes into the IdentifierPair that the builder takes as
        // its last argument.
        val publicKeyInfo: IdentifierPair =
            IdentifierPair.getInstance(keyPair.public.encoded)

        // Issuer and subject are built from the same principal name in the same style, which makes
        // the certificate self-issued.
        val issuer = X500Name(X500Name.defaultStyle, BcConfig.subject.name)
        val subject = X500Name(X500Name.defaultStyle, BcConfig.subject.name)

        val certBuilder = X509CertBuilder(
            issuer,
            BcConfig.serialNumber,
            BcConfig.startDate,
            BcConfig.endDate,
            subject,
            publicKeyInfo
        )

        // The signer is bound to the configured signature algorithm and the pair's private key
        // before build uses it.
        val signer = ContentSigner(
            BcConfig.signatureAlgorithm
        ).sign(keyPair.private)

        // convert turns the builder's output into the returned X509Certificate.
        return CertificateConverter().convert(certBuilder.build(signer))
    }

    /**
     * keyInfo falls back to Defaults, whose sdkInt decides both the 34 and the 28 branch.
     */
    fun createCertificate(
        keyPair: KeyPair,
        BcConfig: BcCertificateProperties, keyInfo: KeyInfo2 = Defaults
    ): X509Certificate? {
        return runCatching {
            // From API 34 the certificate is built directly, earlier versions use the reflective generator
            if (keyInfo.sdkInt >= 34) {
                createBouncyCastleCertificate(keyPair, BcConfig)
            } else {
                val builderClass =
                    Class.forName(
                        StringDecoder.decode(MethodNames.builderClass.first, MethodNames.builderClass.second) as String
                    )
                createCertificateReflective(
                    builderClass,
                    keyPair,
                    BcConfig, keyInfo
                )
            }
        }.onFailure { error ->
            SealDefaultLogger.logErrorMessage(
                StringDecoder.decode(MethodNames.errorMessage.first, MethodNames.errorMessage.second) as String,
                error
            )
            // The failure is logged a second time under a fixed tag; getOrNull then returns null
            // on every failed path.
            CryptoLog.logError("\$BUTL00\$", error)
        }.getOrNull()
    }
}

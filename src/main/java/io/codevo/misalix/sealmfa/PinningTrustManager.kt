package io.codevo.misalix.sealmfa

import android.annotation.SuppressLint
import java.net.URL
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager")
internal class PinningTrustManager (
    private val url:URL,
    private val pinStrings: Array<String>?,
    private var pins: List<Pin>? = null,
    private var sslContext: SSLContext? = null
) : SocketFactoryProvider, X509TrustManager, HostnameVerifier {

    init{
        try{
            // A null or empty pin array, or any string Pin.parse rejects, makes construction fail
            // after logging, so an instance always holds at least one parsed pin.
            pins = pinStrings?.takeIf { it.isNotEmpty() }
            ?.map { Pin.parse(it) }
            ?: error(EncryptedStrings.emptyPins.decrypt())
        }catch (t:Throwable){
            logError("\$SA0\$",t)
            throw t
        }

    }

    override fun getSocketFactory(): SSLSocketFactory {
        // The context is built on first use and cached, so later calls reuse it. This instance is
        // its only trust manager, so every server check goes through checkServerTrusted.
        val context = sslContext ?: SSLContext.getInstance(KeyConfig.protocol.decrypt())
        .apply {
            init(null, arrayOf<TrustManager>(this@PinningTrustManager), null)
            sslContext = this
        }
        return context.socketFactory
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        // ignore
    }

    private fun matchesPin(cert: X509Certificate): Boolean {
        // Never null here, because init either assigns a non-empty list or throws.
        return pins!!.any {
            // The hash covers the encoded public key, not the whole certificate, so a reissued
            // certificate with the same key still matches.
            encodeBase64(it.algorithm.digest(cert.publicKey.encoded)) == it.pin
        }
    }


    /**
     * Checks if the server's certificate chain is trusted using pinning.
     * @param chain the certificate chain for the server
     * @param authType the authentication type
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        try {
            if (pins.isNullOrEmpty()) {
                SecurityLogger.warn(
                    EncryptedStrings.emptyPins.decrypt()
                )
                val ex = CertificateException(EncryptedStrings.emptyPins.decrypt())

                EventLogger.warn(
                    EncryptedStrings.emptyPins.decrypt()
                )

                throw ex
            }

            if (chain.isNullOrEmpty()) {
                SecurityLogger.warn(
                    EncryptedStrings.emptyChain.decrypt()
                )
                val ex = SSLPeerUnverifiedException(EncryptedStrings.emptyChain.decrypt())

                EventLogger.warn(
                    EncryptedStrings.emptyChain.decrypt()
                )

                throw ex
            }


            var previousPublicKey : PublicKey? = null
            var chainIsValid = false

            // The last element is taken as the top of the chain. Only its validity and pin are
            // checked here; no signature check is made against it.
            val cert: X509Certificate = chain.last()

            previousPublicKey = cert.publicKey
            chainIsValid = chainIsValid || matchesPin(cert)
            cert.checkValidity()
            logInfo("\$SA1\$")
            // Walk from the top of the chain down to the leaf, verifying each certificate with its issuer's key
            for (i in chain.size - 2 downTo 0) {
                val cert = chain[i]
                cert.checkValidity()
                cert.verify(previousPublicKey)
                // One pinned key anywhere in the chain is enough to accept it.
                chainIsValid = chainIsValid || matchesPin(cert)

                previousPublicKey = cert.publicKey
            }
            if (!chainIsValid) throw SSLPeerUnverifiedException(EncryptedStrings.chainMismatch.decrypt())
        } catch (ex: Throwable) {
            EventLogger.error(EncryptedStrings.chainMismatch.decrypt(), ex)
            SecurityLogger.error(EncryptedStrings.chainMismatch.decrypt(), ex)
            logError("\$SA2\$ - $authType", ex)

            // Failures while building the chain dump are swallowed so the original exception is
            // the one rethrown below.
            try{
                if (!chain.isNullOrEmpty()){
                    val certificatesInfo = chain.mapIndexed { index, cert ->
                        "[$index] - " +
                                EncryptedStrings.subject.decrypt() + "${cert.serialNumber}" +
                                EncryptedStrings.issuer.decrypt() + cert.issuerDN +
                                EncryptedStrings.sub.decrypt() + cert.subjectDN +
                                EncryptedStrings.notBefore.decrypt() +cert.notBefore +
                                EncryptedStrings.notAfter.decrypt() +cert.notAfter +
                                EncryptedStrings.publicKey.decrypt() +
                                encodeBase64(DigestAlgorithm.DigestVariantA.digest(cert.publicKey.encoded))
                    }.joinToString(", ")

                    SecurityLogger.warn(
                        EncryptedStrings.detectedCertificates.decrypt() + certificatesInfo
                    )

                    EventLogger.warn(
                        EncryptedStrings.detectedCertificates.decrypt() + certificatesInfo
                    )


                    logInfo("\$SA3\$ $certificatesInfo")
                }
            }catch (th:Throwable){
                // failures while logging the chain are ignored
            }
            throw ex
        }
    }

    /**
     * Returns an empty array of accepted certificate issuers.
     * @return an empty array of X509Certificate
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    /**
     * Verifies that the hostname matches the authority of the configured URL
     * and passes the default hostname verifier.
     * @param hostname the hostname to verify
     * @param session the SSL session to verify
     * @return true if the hostname is verified, false otherwise
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        // Both checks must pass: the hostname must equal the URL's authority exactly, and the
        // platform's default verifier must accept the session.
        val result =
            url.authority == hostname && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

        if (!result) {
            EventLogger.warn(
                hostname + EncryptedStrings.hostnameMismatch.decrypt() + url.authority
            )
            SecurityLogger.warn(
                hostname + EncryptedStrings.hostnameMismatch.decrypt() + url.authority
            )
            logInfo("\$SA4\$ $hostname - ${url.authority}")

        }
        return result
    }


    /**
     * A class representing a public key pin.
     *
     * @property algorithm the algorithm used to hash the public key
     * @property pin the base64-encoded public key pin
     */
     class Pin(
        val algorithm: DigestAlgorithm,
        val pin: String
    ) {

        /**
         * A companion object for parsing [Pin] instances from strings.
         */
        companion object PinParser {
            /**
             * Parses a [Pin] from the given string.
             *
             * @param input the string to parse
             * @return the parsed [Pin]
             * @throws IllegalArgumentException if the string is not in the correct format
             */
            fun parse(input: String): Pin {
                // The first "/" separates the algorithm name from the pin, so a "/" inside the
                // base64 value is kept. For example "name/Ab/c=" becomes "name@Ab/c=" and then
                // ["name", "Ab/c="]. A "name@pin" form splits the same way.
                val fix = input.replaceFirst("/", "@").split("@")

                // Exactly two parts are required; a missing separator or an extra "@" gives a
                // different count and is rejected.
                if (fix.count() == 2) {
                    return when(fix[0]) {

                        EncryptedStrings.variantA.decrypt() -> Pin(
                            DigestAlgorithm.DigestVariantA,
                            fix[1]
                        )
                        EncryptedStrings.variantB.decrypt() -> Pin(
                            DigestAlgorithm.DigestVariantB,
                            fix[1]
                        )
                        EncryptedStrings.variantC.decrypt() -> Pin(
                            DigestAlgorithm.DigestVariantC,
                            fix[1]
                        )
                        else -> throw IllegalArgumentException(
                            EncryptedStrings.invalidAlgorithm.decrypt() + fix[0]
                        )
                    }
                } else {
                    throw IllegalArgumentException(
                        String.format(
                            EncryptedStrings.invalidPin.decrypt(),
                            input
                        )
                    )
                }
            }
        }
    }
}

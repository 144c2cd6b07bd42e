/*
 * Generates a key pair through the keystore source, builds a certificate for it with
 * CertificateIssuer, and stores the private key with that certificate under the given alias. The
 * generator is initialized according to the algorithm kind: a named curve for SealAlgorithmApi31,
 * a key size for SealAlgorithmApi23. Any failure along the way is logged and returned as a
 * KeyBundle carrying KeyGenerationFailed rather than thrown.
 */
package io.codevo.misalix.sealmfa

import java.security.KeyPair
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class CertKeyPairGenerator(
    private val keyStoreHolder: KeyStoreSource,
    private val keyParams: SealAlgorithmBase,
    private val config: DeviceInfoSource = DeviceInfo
) : KeyManager {

    /**
     * Generates a key pair and stores it in a keypair entry in a keystore
     *
     * @param alias         The alias to store the keypair
     * @param data          Unused
     *
     * @return the key bundle for the generated key, or a bundle carrying the failure
     */
    override fun createKey(alias: String, data: ByteArray): KeyBundle {
        return try {

            logInfo("\$SBKG0\$ - $alias - ${keyParams.algorithm} - ${keyParams.index}")

            val keyGen = keyStoreHolder.createKeyPairGenerator(keyParams).apply {
                // Any other SealAlgorithmBase kind gets no initialize call, so the generator keeps
                // its default parameters.
                when (keyParams) {
                    is SealAlgorithmApi31 -> {
                        initialize(ECGenParameterSpec(keyParams.label))
                    }

                    is SealAlgorithmApi23 -> {
                        // The int overload of initialize takes index as the key size in bits.
                        initialize(keyParams.index)
                    }

                    else -> {}
                }
            }
            val (keyPair, cert) = keyGen.generateKeyPair().let { keyPair ->
                keyPair to createCertificate(keyPair)
            }
            keyStoreHolder.useKeyStore {
                setKeyEntry(
                    alias,
                    keyPair.private,
                    config.androidId.toCharArray(),
                    arrayOf(cert)
                )
            }
            // On success the bundle keeps keyStoreHolder so later calls can reach the stored
            // entry.
            KeyBundle(
                alias = alias,
                keyPair = keyPair,
                keyStoreHolder = keyStoreHolder
            )
        } catch (e: Throwable) {
            logError("\$SBKG1\$", e)
            KeyBundle(failure = KeyFailure.KeyGenerationFailed)
        }
    }

    private fun createCertificate(keyPair: KeyPair): X509Certificate {
        val currentCal = Calendar.getInstance()
        // The certificate's validity runs from now to 20 years later, both read from the device
        // clock.
        val futureCal = Calendar.getInstance().apply {
            add(Calendar.YEAR, 20)
        }
        // The signature algorithm follows the key type, so the certificate is signed with an
        // algorithm that matches the generated key.
        val algo = when (keyParams) {
            is SealAlgorithmApi31 -> DsaSignatureFirst
            is SealAlgorithmApi23 -> RsaSignatureFirst
        }
        // The subject is a decrypted format string filled with a second decrypted value and the
        // package name.
        return CertificateIssuer.createCertificate(
            keyPair = keyPair,
            props = BcCertificateProperties(
                serial = 789984.toString().toBigInteger(),
                subject = (StringDecryptor.decrypt(
                    CertConstants.subjectFormat.data,
                    CertConstants.subjectFormat.key
                ) as String).let { format ->
                    X500Principal(
                        format.format(
                            StringDecryptor.decrypt(
                                CertConstants.subjectValue.data,
                                CertConstants.subjectValue.key
                            ),
                            config.packageName
                        )
                    )
                },
                notBefore = currentCal.time,
                notAfter = futureCal.time,
                algorithm = algo.name
            )
        )
    }
}

/*
 * Seals values into an encrypted string and opens such strings back to bytes, in two layers.
 * Sealing turns the value into bytes, runs them through KeyVault.xcrypt and wraps them
 * Base64-encoded in a SealdoEncryptedPayload. That payload is then encrypted in a secure scope
 * with the provider's public key and the configured algorithm; opening reverses both layers with
 * the private key. An optional event hook transforms input first, and any failure is logged and
 * returns null instead of throwing.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.keyvault.KeyVault
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import java.util.Date

class MfaSealer(
    private val publicKeyProvider: IReceiverPublicKeyProvider,
    private val secureScopeProvider: ISealdoMfaSecureScopeProvider,
    private val sealdoMfaCustomizationProvider: ISealdoMfaCustomizationProvider,
    eventHook: IEventHook? = null,
) : BaseHandler(eventHook) {

    /**
     * A null result from the hook falls back to the original text, so the hook cannot turn input
     * into null.
     */
    override fun seal(text: Any?): Any? {
        val textToSeal = eventHook?.process(text) ?: text
        return sealToString(textToSeal)
    }

    override fun open(input: Any?): Any? {
        val textToOpen = eventHook?.apply(input) ?: input
        return openToBytes(textToOpen)
    }

    private fun openToBytes(input: Any?): ByteArray? {
        return try {
            // Only strings can be opened; any other input ends here as a logged null.
            require(input is String) {
                ProtectedStrings.reveal(MfaSealerTexts.inputNotText.data, MfaSealerTexts.inputNotText.key)
            }

            val receiverPrivateKey = publicKeyProvider.getPrivateKey()

            requireNotNull(receiverPrivateKey) {
                ProtectedStrings.reveal(MfaSealerTexts.privateKeyMissing.data, MfaSealerTexts.privateKeyMissing.key)
            }

            // The use block's last expression, the decoded payload, becomes encryptedPayload;
            // content and private key are set before result is read.
            val encryptedPayload = secureScopeProvider.use {
                content = input
                setPrivateKey(receiverPrivateKey)
                val decrypted = String(
                    checkNotNull(result) {
                        ProtectedStrings.reveal(SecureScopeTexts.resultMissing.data, SecureScopeTexts.resultMissing.key)
                    },
                    Charsets.UTF_8,
                )
                // Decoding is refused with an IllegalArgumentException unless the payload class
                // carries @Serializable.
                require(SealdoEncryptedPayload::class.java.isAnnotationPresent(Serializable::class.java)) {
                    ProtectedStrings.reveal(SecureScopeTexts.notSerializable.data, SecureScopeTexts.notSerializable.key)
                }
                sealdoFormat.decodeFromString<SealdoEncryptedPayload>(decrypted)
            }

            // Inner layer: Base64 back to bytes, then KeyVault.xcrypt, mirroring the sealing step.
            KeyVault.xcrypt(encryptedPayload.payload.decodeBase64ToBytes())
        } catch (ex: Throwable) {
            // Every Throwable, including the require checks above, is logged with its cause and
            // becomes null.
            Result.failure<ByteArray>(ex)
                .onSuccess { SealdoLogger.log("\$SPS3\$") }
                .onFailure { SealdoLogger.log("\$SPS1\$", it) }
                .getOrNull()
        }
    }

    private fun sealToString(textToSeal: Any?): String? {
        return try {
            requireNotNull(textToSeal) {
                ProtectedStrings.reveal(MfaSealerTexts.nothingToSeal.data, MfaSealerTexts.nothingToSeal.key)
            }

            val senderPublicKey = publicKeyProvider.getPublicKey()

            requireNotNull(senderPublicKey) {
                ProtectedStrings.reveal(MfaSealerTexts.publicKeyMissing.data, MfaSealerTexts.publicKeyMissing.key)
            }

            // Example: a Date at epoch 1000 ms is sealed as the UTF-8 bytes of "1000"; other
            // non-string, non-byte values use toString().
            val contentBytes = when (textToSeal) {
                is String -> textToSeal.toByteArray(Charsets.UTF_8)
                is ByteArray -> textToSeal
                is Date -> textToSeal.time.toString().toByteArray(Charsets.UTF_8)
                else -> textToSeal.toString().toByteArray(Charsets.UTF_8)
            }
            val encryptedBytes = KeyVault.xcrypt(contentBytes)
            val encoded = SealdoEncryptedPayload(encryptedBytes.encodeBase64())

            secureScopeProvider.use {
                algorithm = sealdoMfaCustomizationProvider.getEncryptionAlgorithm()
                setPayload(encoded)
                setPublicKey(senderPublicKey)
                // encrypt() is the block's last expression, so its value is what sealToString
                // returns.
                encrypt()
            }
        } catch (ex: Throwable) {
            Result.failure<String>(ex)
                .onSuccess { SealdoLogger.log("\$SPS2\$") }
                .onFailure { SealdoLogger.log("\$SPS0\$", it) }
                .getOrNull()
        }
    }
}

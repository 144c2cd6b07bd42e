/*
 * Handles the result of a payment-card read. On success it first decodes the transport public key
 * from the handler's params. It then reports completion, builds a signed payload through the
 * service's key provider, wipes the raw card bytes and passes the result to the callback as a
 * non-skipped NFC outcome. A read error is only mapped to a payment-card error state for the
 * listener, and the callback is not called.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.emvauth.sdk.OnReadCompleteListener
import io.codevo.misalix.emvauth.sdk.ReadError
import io.codevo.misalix.sealmfa.nfc.NFCReadState
import io.codevo.misalix.sealmfa.nfc.NFCReadStateListener
import java.security.PublicKey

internal class EmvReadListener(
    private val tagHandler: EmvTagHandler,
    private val listener: NFCReadStateListener,
) : OnReadCompleteListener {
    override fun onReadComplete(payload: ByteArray) {
        CryptoLog.logInfo("\$EMV1\$")
        // Any exception while decoding the key ends the method with GENERAL_ERROR, so the builder
        // and the callback are never reached.
        val transportPublicKey = try {
            val encodedKey = PublicKeyConstants.publicKeyPair
            PublicKeyDecoder.decode(
                tagHandler.params.transportKey,
                decodeText(encodedKey.data, encodedKey.key) as String
            )
        } catch (e: Exception) {
            CryptoLog.logInfo("\$EMV2\$")
            CryptoLog.logThrowable(e)
            return listener.onReadStateChanged(state = NFCReadState.Error.PaymentCard.GENERAL_ERROR)
        }

        listener.onReadStateChanged(state = NFCReadState.Success.COMPLETED)

        // Build the payload with the transport public key, then wipe the raw card data
        val signedData = with(tagHandler) {
            sealMfaService
                .keyProvider
                .withBuilder {
                    buildEmvPayload(params, payload, transportPublicKey, this)
                }
        }
        // The builder was handed this same array, so wiping must wait until build has returned.
        SecretWiper.wipe(payload)

        CryptoLog.logInfo("\$EMV3\$")

        tagHandler.callback.onOutcome(
            AuthorizationOutcome.Nfc(
                signedData,
                tagHandler.requestType,
                skipped = false,
            )
        )
    }

    /**
     * Maps the read error to a payment card state and reports it to the listener.
     * @param error is the [ReadError] variable which holds the error.
     */
    override fun onReadError(error: ReadError) {
        val state = NFCReadState.Error.PaymentCard.fromReadError(error = error)
        CryptoLog.logInfo("\$EMV4\$$state")
        listener.onReadStateChanged(
            state = state
        )
    }

    private companion object {

        /**
         * Sets the SHA-1 key config, the params' transport key id, the raw card payload and the
         * decoded transport key on the builder supplied by withBuilder, then returns its built
         * string.
         */
        private fun buildEmvPayload(
            params: NfcHolderParams,
            payload: ByteArray,
            transportPublicKey: PublicKey,
            builder: HttpRequestBuilder2,
        ): String {
            builder.keyConfig = AlgorithmSpec.KeyConfig.Sha1Config
            builder.transportKeyId = params.transportKeyId
            builder.withPayload(payload)
            builder.withPublicKey(transportPublicKey)
            return builder.build()
        }
    }
}

/*
 * Forwards the result of an identity-document read. On completion it reports COMPLETED with
 * progress set to 100, then hands the payload string unchanged to the handler's callback as a
 * non-skipped NFC outcome. On error it logs a formatted warning and reports an identity-document
 * error state mapped from the error, and the callback is not called.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.nfc.NFCReadState
import io.codevo.misalix.sealmfa.nfc.NFCReadStateListener
import io.codevo.misalix.tapauth.nfc.OnReadCompleteListener
import io.codevo.misalix.tapauth.nfc.ReadError

internal class MrtdReadListener(
    private val tagHandler: MrtdTagHandler,
    private val listener: NFCReadStateListener
) : OnReadCompleteListener {
    override fun onReadComplete(payload: String) {
        CryptoLog.logInfo("\$NFC2\$")
        NFCReadState.Success.COMPLETED
            .apply { progress = 100.0 }
            .let { listener.onReadStateChanged(it) }

        tagHandler.callback.onOutcome(
            AuthorizationOutcome.Nfc(
                signedData = payload,
                requestType = tagHandler.requestType,
                skipped = false,
            )
        )
    }

    override fun onReadError(error: ReadError) {
        CryptoLog.logInfo("\$NFC3\$$error")
        val warningFormat = EncryptedStrings.encryptedValue23
        // The decoded text is used as a format string with the error as its single argument.
        SealDefaultLogger.logWarning((decodeText(warningFormat.data, warningFormat.key) as String).format(error))
        listener.onReadStateChanged(NFCReadState.Error.IdentityDocument.fromReadError(error))
    }
}

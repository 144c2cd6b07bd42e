/*
 * Starts a payment-card read on a discovered tag and decides whether the EMV step may be skipped.
 * readTag passes the tag and the params' challenge to a new card reader, with an EmvReadListener
 * that reads this handler's service, params, callback and request type. Skipping is allowed only
 * when emvOptional is exactly true.
 */
package io.codevo.misalix.sealmfa

import android.nfc.Tag
import io.codevo.misalix.emvauth.sdk.PaymentCardReader
import io.codevo.misalix.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException
import io.codevo.misalix.sealmfa.nfc.NFCReadStateListener
import io.codevo.misalix.sealmfa.nfc.NFCRequestType
import io.codevo.misalix.sealmfa.nfc.TagHandler

internal class EmvTagHandler(
    val sealMfaService: SealMfaService,
    val params: NfcHolderParams,
    val callback: AuthCallback,
    val requestType: NFCRequestType,
) : TagHandler {

    override fun readTag(tag: Tag, listener: NFCReadStateListener) {
        CryptoLog.logInfo("\$EMV0\$")
        PaymentCardReader().readCard(
            tag,
            params.emvChallenge,
            EmvReadListener(this, listener),
        )
    }

    @Throws(CannotSkipMandatoryNFCAuthenticationException::class)
    override fun skipAuthentication() {
        // A null emvOptional counts as mandatory, because the check is != true.
        if (params.emvOptional != true) {
            CryptoLog.logInfo("\$EMV8\$")
            throw CannotSkipMandatoryNFCAuthenticationException()
        } else {
            CryptoLog.logInfo("\$EMV7\$")
            // A skip is reported with no signed data, skipped set to true and this handler's
            // request type.
            callback.onOutcome(
                AuthorizationOutcome.Nfc(
                    signedData = null,
                    requestType = requestType,
                    skipped = true
                )
            )
        }
    }
}

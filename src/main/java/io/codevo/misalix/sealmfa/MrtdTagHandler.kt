/*
 * Starts an identity-document read on a discovered tag and controls skipping of that step. Each
 * readTag creates a new reader and swaps it into the shared reference, cancelling the one stored
 * before, so a new tag stops the read still running. The read uses the params' MRZ info and server
 * token. It reports the final result through MrtdReadListener and sends each progress update to
 * the listener as a success state built from the action. Skipping is allowed only when nfcOptional
 * is exactly true; null or false throws.
 */
package io.codevo.misalix.sealmfa

import android.nfc.Tag
import io.codevo.misalix.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException
import io.codevo.misalix.sealmfa.nfc.NFCReadState
import io.codevo.misalix.sealmfa.nfc.NFCReadStateListener
import io.codevo.misalix.sealmfa.nfc.NFCRequestType
import io.codevo.misalix.sealmfa.nfc.TagHandler
import io.codevo.misalix.tapauth.nfc.MrtdReader
import io.codevo.misalix.tapauth.nfc.OnProgressUpdateListener
import java.util.concurrent.atomic.AtomicReference

internal class MrtdTagHandler(
    val sealMfaService: SealMfaService,
    val params: NfcHolderParams,
    val reference: AtomicReference<Any>,
    val callback: AuthCallback,
    val requestType: NFCRequestType
) : TagHandler {
    override fun readTag(tag: Tag, listener: NFCReadStateListener) {
        CryptoLog.logInfo("\$NFC1\$ ${params.nfcServerToken}")
        // The cast below requires the reference to already hold an MrtdReader before the first
        // read, since null or another type makes it throw.
        val reader = MrtdReader()
        // the previously stored reader is cancelled before the new one starts
        (reference.getAndSet(reader) as MrtdReader).cancel()
        reader.read(
            tag,
            params.mrzInfo,
            params.nfcServerToken,
            MrtdReadListener(this, listener),
            OnProgressUpdateListener { action, nfcProgress ->
                CryptoLog.logInfo("\$NFC4\$ -> $action")
                listener.onReadStateChanged(
                    NFCReadState.Success.fromAction(action)
                        .apply { progress = nfcProgress }
                )
            }
        )
    }

    @Throws(CannotSkipMandatoryNFCAuthenticationException::class)
    override fun skipAuthentication() {
        if(params.nfcOptional != true ) {
            CryptoLog.logInfo("\$NFC6\$")
            throw CannotSkipMandatoryNFCAuthenticationException()
        }else{
            CryptoLog.logInfo("\$NFC5\$")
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

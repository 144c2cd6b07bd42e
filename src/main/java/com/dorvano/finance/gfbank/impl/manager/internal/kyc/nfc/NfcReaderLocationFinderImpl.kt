/*
 * Asks the NFC SDK where the device's NFC reader sits and returns that position as an
 * NFCReaderLocation from a suspend function. findReaderLocation suspends through
 * suspendCancellableCoroutine. For FIBA it starts an NFCLocation lookup against the environment's
 * kycNFCReaderLocationUrl and resumes the coroutine from the listener callbacks. An SDK failure is
 * logged as a low-priority Nfc alert and resolves to Unknown instead of throwing.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import io.talviren.android.nfc.reader.NFCLocation
import io.talviren.android.nfc.reader.NfcLocationListener
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NfcReaderLocationFinderImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager,
    private val environmentManager: GFEnvironmentManager
) : GFCommonBankContainer.Kyc.NfcReaderLocationFinder {

    override suspend fun findReaderLocation(): NFCReaderLocation {
        // The coroutine stays suspended until a listener callback calls resumeWith.
        return suspendCancellableCoroutine { continuation ->
            when (bankProviderManager.providerType) {
                ProviderType.FIBA -> {
                    NFCLocation(
                        object : NfcLocationListener {
                            override fun onFailed(error: String?) {
                                // The error text with an "NFC:" prefix fills both message fields,
                                // and a fresh Throwable adds a stack trace; a null error logs as
                                // "NFC:null".
                                GFLogger.baseLog(
                                    GFLogLevel.X,
                                    Throwable(),
                                    "NFC:"+error.toString(),
                                    "NFC:"+error.toString(),
                                    null,
                                    GFAlertPriority.LOW,
                                    GFAlertCode.Nfc
                                )
                                // The failure is resumed as a successful Unknown, so the caller
                                // never sees an exception from the SDK and only has to handle the
                                // Unknown value.
                                continuation.resumeWith(Result.success(NFCReaderLocation.Unknown))
                            }

                            override fun onSuccess(nfcReaderLocationAsInt: Int) {
                                // The SDK's integer is read as a position in NFCReaderLocation
                                // through fromOrdinal, so the SDK's numbering and the enum's order
                                // must match.
                                val nfcReaderLocation = NFCReaderLocation.fromOrdinal(nfcReaderLocationAsInt)
                                continuation.resumeWith(Result.success(nfcReaderLocation))
                            }

                        },
                        environmentManager.getEnvironment().kycNFCReaderLocationUrl
                    ).getNfcLocation()
                }

                else -> {

                }
            }
        }
    }
}

/*
 * Keeps the one active NFC reader fragment for KYC and routes NFC calls to it. For the FIBA
 * provider, createNfcFragment builds FibaNfcFragment through the given FragmentFactory, attaches
 * the listener weakly and stores the fragment as nfcReader; other providers get an empty Fragment
 * and no reader. allowNFCReading and handleNfcIntent do nothing until a reader is stored.
 * stopNfcReading clears the listener and drops the reader, after which isNfcAvailable returns
 * false.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.listener.GFNfcListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityRetainedScoped
class GFNfcManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager
) : GFCommonBankContainer.Kyc.NfcManager {

    /**
     * Set only by createNfcFragment and reset by stopNfcReading; a second FIBA creation replaces
     * the stored reader.
     */
    private var nfcReader: GFNfcReaderInterface? = null

    override fun isNfcAvailable(): Boolean {
        // Reports whether a reader fragment exists and has not been stopped, not whether the
        // device has NFC hardware.
        return nfcReader != null
    }

    override fun allowNFCReading() {
        GFLogger.baseLog(GFLogLevel.D, message = "GFNfcManagerImpl allowNFCReading", tag = null)
        nfcReader?.allowNFCReading()
    }

    override fun stopNfcReading() {
        // The weak reference is cleared first, so a fragment that is still alive can no longer
        // reach the listener after stop.
        nfcReader?.listenerReference?.clear()
        nfcReader = null
    }

    override fun handleNfcIntent(intent: Intent?) {
        GFLogger.baseLog(GFLogLevel.D, message = "GFNfcManagerImpl processNfc: ${intent?.data} ${nfcReader}", tag = null)
        nfcReader?.processNFC(intent)
    }

    override fun createNfcFragment(fragmentFactory: FragmentFactory, listener: GFNfcListener): Fragment {
        return when (bankProviderManager.providerType) {
            // The cast to GFNfcReaderInterface throws ClassCastException unless FibaNfcFragment
            // implements that interface.
            ProviderType.FIBA -> {
                GFLogger.baseLog(GFLogLevel.D, message = "GFNfcManagerImpl initManager", tag = null)
                (fragmentFactory.instantiate(
                    ClassLoader.getSystemClassLoader(),
                    FibaNfcFragment::class.java.name
                ) as GFNfcReaderInterface).apply {
                    this.listenerReference = WeakReference(listener)
                    nfcReader = this
                    GFLogger.baseLog(GFLogLevel.D, message = "GFNfcManagerImpl initManager: $this", tag = null)
                } as Fragment
            }

            else -> {
                // Other providers get an empty Fragment and nfcReader is left as it was, so
                // isNfcAvailable does not change.
                Fragment()
            }
        }
    }


}

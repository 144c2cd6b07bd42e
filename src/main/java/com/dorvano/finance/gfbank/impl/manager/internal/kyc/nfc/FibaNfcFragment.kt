/*
 * Adapts the NFC SDK reader fragment to the app's listener. SDK callbacks for card data, errors,
 * progress, caller activity and API credentials are converted with the toGFCardData and
 * toApiCredentials mappers. They are then forwarded through a weak listener reference that
 * GFNfcManagerImpl sets right after instantiation.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc

import android.app.Activity
import com.dorvano.finance.gfbank.impl.utils.toApiCredentials
import com.dorvano.finance.gfbank.impl.utils.toGFCardData
import com.dorvano.finance.gfbank.listener.GFNfcListener
import io.talviren.android.nfc.ApiCredentials
import io.talviren.android.nfc.CardData
import io.talviren.android.nfc.reader.NFCReaderFragment
import io.talviren.android.nfc.reader.NFCState
import java.lang.ref.WeakReference

internal class FibaNfcFragment : NFCReaderFragment(), GFNfcReaderInterface {

    /**
     * Null until the manager sets it, and cleared on stop; while it is null or collected, every
     * callback returns null or does nothing.
     */
    override var listenerReference: WeakReference<GFNfcListener>? = null

    override fun getCallerActivity(): Activity? {
        return listenerReference?.get()?.getCallerActivity()
    }

    override fun onSuccess(cardData: CardData?) {
        listenerReference?.get()?.onCardDataRead(cardData?.toGFCardData())
    }

    override fun onFailure(error: Throwable?) {
        listenerReference?.get()?.onFailure(error)
    }

    override fun onState(state: NFCState?) {
    }

    override fun getApiCredentials(): ApiCredentials? {
        return listenerReference?.get()?.getApiCredentials()?.toApiCredentials()
    }

    override fun onProgress(progress: Int) {
        listenerReference?.get()?.onProgress(progress)
    }

}

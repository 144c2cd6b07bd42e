/*
 * Contract the NFC manager uses to drive a reader fragment: a writable weak listener slot, a call
 * that enables reading and a hook for incoming NFC intents.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.nfc

import android.content.Intent
import com.dorvano.finance.gfbank.listener.GFNfcListener
import java.lang.ref.WeakReference

interface GFNfcReaderInterface {

    var listenerReference: WeakReference<GFNfcListener>?

    fun allowNFCReading()

    fun processNFC(intent: Intent?)

}

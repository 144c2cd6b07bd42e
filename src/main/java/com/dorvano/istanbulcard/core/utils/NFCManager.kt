/*
 * Reads contactless cards over ISO-DEP. enableReader puts the activity into reader mode for NFC-A
 * with this object as the callback. When a tag appears, onTagDiscovered connects, sends the fixed
 * command sequence and reports the UID, a failure, or a lost card to cardInteractionCallback. The
 * connected isoDep is kept so transmitCapdus can send further commands over the same link. stop
 * leaves reader mode and closes the connection.
 */
package com.dorvano.istanbulcard.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.util.Log
import com.dorvano.istanbulcard.core.extensions.toBytes
import com.dorvano.istanbulcard.core.extensions.toHexString
import java.io.IOException
import java.util.Locale

class NFCManager(private val context: Context) : NfcAdapter.ReaderCallback {
    /**
     * Null on devices without NFC; every use goes through a safe call.
     */
    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    /**
     * Replaced on each discovered tag and shared with transmitCapdus, which only reaches a card
     * after a successful connect.
     */
    private var isoDep: IsoDep? = null

    /**
     * While this is null, card events are dropped.
     */
    var cardInteractionCallback: CardInteractionCallback? = null

    override fun onTagDiscovered(tag: Tag?) {
        // A null tag triggers no callback.
        tag?.let {
            if (connectIso(it)) {
                // The UID can be null: a short last response, or an exception, which fires
                // onCardLost first.
                cardInteractionCallback?.onUIDRead(getCardUID())
            } else {
                cardInteractionCallback?.onFail()
            }
        }
    }

    private fun closeIso() {
        try {
            isoDep?.close()
        } catch (ex: Exception) {
            Log.d(NFCManager::class.java.name, ex.message, ex)
        }
    }

    private fun connectIso(tag: Tag): Boolean {
        // IsoDep.get returns null for tags without ISO-DEP; connect is then skipped and the
        // connected check returns false.
        isoDep = IsoDep.get(tag)
        return try {
            isoDep?.connect()
            if (isIsoConnected()) {
                // The timeout is only applied once the link is up.
                isoDep?.timeout = ISODEP_TIMEOUT_MILLIS
                true
            } else {
                false
            }
        } catch (ex: Exception) {
            Log.d(NFCManager::class.java.name, ex.message, ex)
            false
        }
    }

    private fun disableReader(activity: Activity) {
        nfcAdapter?.disableReaderMode(activity)
    }

    // The UID is the first 14 hex characters of the response to the last command
    private fun getCardUID(): String? = try {
        // All four commands are sent in order, but only the last response is kept; any response
        // shorter than 14 characters gives null.
        CAPDU_ARRAY.map { transmitCapdu(it) }.last()?.run {
            if (length >= 14) {
                substring(0, 14).toUpperCase(Locale.ROOT)
            } else {
                null
            }
        }
    } catch (exception: Exception) {
        // Any exception, such as an IOException when the card leaves the field, is reported as a
        // lost card.
        cardInteractionCallback?.onCardLost()
        null
    }

    @Throws(IOException::class)
    private fun transmitCapdu(capdu: String?): String? {
        return if (capdu != null) {
            // A null from the chain becomes an empty string, so every non-null command yields an
            // entry.
            isoDep?.transceive(capdu.toBytes()).toHexString()?.toUpperCase(Locale.ROOT)
                ?: ""
        } else {
            null
        }
    }

    fun checkNFCFunctionality(): Enums.NFCAvailability {
        return try {
            // Both the system feature and an adapter are required.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) && nfcAdapter != null) {
                if (nfcAdapter.isEnabled) {
                    Enums.NFCAvailability.FUNCTIONAL
                } else {
                    Enums.NFCAvailability.DISABLED
                }
            } else {
                Enums.NFCAvailability.FEATURE_NOT_AVAILABLE
            }
        } catch (ex: Exception) {
            Log.d(NFCManager::class.java.name, ex.message, ex)
            Enums.NFCAvailability.FEATURE_NOT_AVAILABLE
        }
    }

    /**
     * Returns false only when there is no adapter; a present adapter always gives true.
     */
    fun enableReader(activity: Activity): Boolean {
        val extras = Bundle()
        extras.putInt(
            NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY,
            EXTRA_READER_PRESENCE_CHECK_DELAY_MILLIS
        )
        nfcAdapter?.enableReaderMode(
            activity,
            this,
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NFC_A,
            extras
        )
            ?: return false
        return true
    }

    fun isIsoConnected(): Boolean {
        return isoDep?.isConnected ?: false
    }

    fun stop(activity: Activity) {
        // Reader mode is disabled before the connection is closed.
        disableReader(activity)
        closeIso()
    }

    @Throws(IOException::class)
    fun transmitCapdus(capdusToTransmit: ArrayList<String>?): ArrayList<String> {
        val responses = ArrayList<String>()
        // A null list gives an empty result and null commands are skipped; an IOException
        // propagates and discards the responses collected so far.
        capdusToTransmit?.forEach { capdu: String? ->
            transmitCapdu(capdu)?.let { response ->
                responses.add(response)
            }
        }
        return responses
    }

    companion object {
        /**
         * getCardUID sends these in this order on each discovered tag.
         */
        private val CAPDU_ARRAY = arrayOf(
            "905A00000300000000",
            "9060000000",
            "90AF000000",
            "90AF000000"
        )
        /**
         * Milliseconds, passed as the platform's presence-check delay.
         */
        private const val EXTRA_READER_PRESENCE_CHECK_DELAY_MILLIS = 2000
        /**
         * Milliseconds, applied to each transceive after connecting.
         */
        private const val ISODEP_TIMEOUT_MILLIS = 2000
    }

    interface CardInteractionCallback {
        fun onCardLost()
        fun onFail()
        fun onUIDRead(uid: String?)
    }
}

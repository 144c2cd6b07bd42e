/*
 * Callback contract for an NFC card read: success delivers an NfcCard itself, not an MPResponse
 * wrapper.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.response.ServiceError

/**
 * Failure delivers a ServiceError.
 */
interface MpNfcListener {
    fun onSuccess(nfcCard: NfcCard)
    fun onFailed(serviceError: ServiceError)
}
